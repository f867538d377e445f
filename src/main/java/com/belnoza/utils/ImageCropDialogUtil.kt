/*
 * Shows a modal dialog with no title bar that holds a square crop view and two buttons, and
 * returns a DialogImageCropperMapper holding that view and dialog so the caller can reach them.
 * The crop button closes the dialog and then passes the caller's own Intent to the optional
 * listener. The cancel button only dismisses the dialog.
 */
package com.belnoza.utils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Window
import androidx.appcompat.widget.AppCompatButton
import com.belnoza.R
import com.theartofdev.edmodo.cropper.CropImageView

object ImageCropDialogUtil {

    val ASPECT_RATIO_SQUARE_X = 1
    val ASPECT_RATIO_SQUARE_Y = 1
    interface OnCropOKListener {
        fun onCropOkay(data: Intent?)
    }

    interface OnCropCancelListener {
        fun onCropCancel()
    }

    fun showCropDialog(data: Intent?, context: Context,
                       okCropListener: OnCropOKListener?): DialogImageCropperMapper {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_image_crop)

        val cropImageView = dialog.findViewById<CropImageView>(R.id.image_crop)
        // Both values are 1, so the crop frame is fixed to a square.
        cropImageView.setAspectRatio(ASPECT_RATIO_SQUARE_X, ASPECT_RATIO_SQUARE_Y)
        val dialogImageCropperMapper = DialogImageCropperMapper()
        // The mapper is filled before the dialog is shown, so the returned object already holds
        // the live view and dialog.
        dialogImageCropperMapper.setmCropImageView(cropImageView)
        dialogImageCropperMapper.setmDialog(dialog)
        val okButton = dialog.findViewById<AppCompatButton>(R.id.button_crop)
        okButton.setOnClickListener {
            // The dialog is cancelled first. Then the same Intent given to showCropDialog is
            // handed on unchanged, and nothing is sent when the listener is null.
            dialog.cancel()
            okCropListener?.onCropOkay(data)
        }
        val cancelButton = dialog.findViewById<AppCompatButton>(R.id.button_cancel)
        cancelButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
        return dialogImageCropperMapper
    }
}
