/*
 * Holds the four children of the item_ingredient layout, whose root is a LinearLayout: an
 * add-to-cart image and three text views. inflate always inflates unattached, adds the root to the
 * parent only on request, and passes it to bind. bind checks the children in field order and
 * builds the binding only when all four are present; otherwise it throws, naming the first absent
 * ID.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoza.R;
import com.belnoza.ui.widget.CustomTextView;

public final class ItemIngredientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddToCart;

  @NonNull
  public final CustomTextView tvAvailableOn;

  @NonNull
  public final CustomTextView tvCategory;

  @NonNull
  public final CustomTextView tvIngredient;

  private ItemIngredientBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddToCart,
      @NonNull CustomTextView tvAvailableOn, @NonNull CustomTextView tvCategory,
      @NonNull CustomTextView tvIngredient) {
    this.rootView = rootView;
    this.ivAddToCart = ivAddToCart;
    this.tvAvailableOn = tvAvailableOn;
    this.tvCategory = tvCategory;
    this.tvIngredient = tvIngredient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false uses parent only for layout params. addView below does
    // the attaching, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIngredientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which ID the error names. For example, if both tv_category and
      // tv_ingredient are absent, the message names tv_category.
      id = R.id.iv_add_to_cart;
      ImageView ivAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToCart == null) {
        break missingId;
      }

      id = R.id.tv_available_on;
      CustomTextView tvAvailableOn = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableOn == null) {
        break missingId;
      }

      id = R.id.tv_category;
      CustomTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_ingredient;
      CustomTextView tvIngredient = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredient == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A root that is not a LinearLayout
      // passes all four lookups and then throws ClassCastException.
      return new ItemIngredientBinding((LinearLayout) rootView, ivAddToCart, tvAvailableOn,
          tvCategory, tvIngredient);
    }
    // getResourceName turns the int ID into package:id/name text for the message. It throws
    // Resources.NotFoundException if the view's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
