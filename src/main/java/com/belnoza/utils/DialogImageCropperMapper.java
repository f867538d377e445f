package com.belnoza.utils;

import android.app.Dialog;

import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Hands the crop dialog and its crop view back to the caller of ImageCropDialogUtil.showCropDialog.
 */
public class DialogImageCropperMapper {
    private CropImageView mCropImageView;
    private Dialog mDialog;

    public CropImageView getmCropImageView() {
        return mCropImageView;
    }

    public void setmCropImageView(CropImageView mCropImageView) {
        this.mCropImageView = mCropImageView;
    }

    public Dialog getmDialog() {
        return mDialog;
    }

    public void setmDialog(Dialog mDialog) {
        this.mDialog = mDialog;
    }
}
