/*
 * Holds typed references to the views of the image-crop dialog layout: a RelativeLayout root,
 * cancel and crop buttons, and a CropImageView. Both inflate overloads inflate
 * R.layout.dialog_image_crop and hand the root to bind. bind looks up each child by id and builds
 * the binding only when all three are found. The root view doubles as activityMain, so getRoot and
 * activityMain return the same object.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoza.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class DialogImageCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonCrop;

  @NonNull
  public final CropImageView imageCrop;

  private DialogImageCropBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull AppCompatButton buttonCancel,
      @NonNull AppCompatButton buttonCrop, @NonNull CropImageView imageCrop) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.buttonCancel = buttonCancel;
    this.buttonCrop = buttonCrop;
    this.imageCrop = imageCrop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here, even when attachToParent is true. The parent still
    // supplies layout params, and the single add happens just below. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageCropBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than searched for, so it must be a RelativeLayout or a
      // ClassCastException is thrown before any child lookup.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.button_cancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_crop;
      AppCompatButton buttonCrop = ViewBindings.findChildViewById(rootView, id);
      if (buttonCrop == null) {
        break missingId;
      }

      id = R.id.image_crop;
      CropImageView imageCrop = ViewBindings.findChildViewById(rootView, id);
      if (imageCrop == null) {
        break missingId;
      }

      return new DialogImageCropBinding((RelativeLayout) rootView, activityMain, buttonCancel,
          buttonCrop, imageCrop);
    }
    // Reached only through a break, so id names the first view that was not found. For example, if
    // button_cancel exists but button_crop does not, the message names button_crop and image_crop
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
