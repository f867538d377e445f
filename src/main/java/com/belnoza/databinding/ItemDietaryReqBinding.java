/*
 * Holds the views of the item_dietary_req layout: a RelativeLayout root with two images and a text
 * view. inflate builds the layout unattached, adds it to the parent only on request, and hands it
 * to bind. bind looks up the three children by ID and either returns the binding or throws a
 * NullPointerException naming the first ID it did not find.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoza.R;
import com.belnoza.ui.widget.CustomTextView;

public final class ItemDietaryReqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlDietaryContainer;

  @NonNull
  public final CustomTextView tvDietary;

  private ItemDietaryReqBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivSelect, @NonNull RelativeLayout rlDietaryContainer,
      @NonNull CustomTextView tvDietary) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.rlDietaryContainer = rlDietaryContainer;
    this.tvDietary = tvDietary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietaryReqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietaryReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_dietary_req, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDietaryReqBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the failing ID in id and jumps past the return to the throw.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // No lookup here: the field is the root itself, so rlDietaryContainer and getRoot() return
      // the same RelativeLayout. A root of another type throws ClassCastException at this cast,
      // before tv_dietary is checked.
      RelativeLayout rlDietaryContainer = (RelativeLayout) rootView;

      id = R.id.tv_dietary;
      CustomTextView tvDietary = ViewBindings.findChildViewById(rootView, id);
      if (tvDietary == null) {
        break missingId;
      }

      return new ItemDietaryReqBinding((RelativeLayout) rootView, ivImage, ivSelect,
          rlDietaryContainer, tvDietary);
    }
    // Example: if only iv_select is absent, the message reads "Missing required view with ID:
    // com.belnoza:id/iv_select".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
