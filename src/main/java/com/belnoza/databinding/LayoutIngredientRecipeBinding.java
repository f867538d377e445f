/*
 * Holds typed references to three views of layout_ingredient_recipe, whose root is a LinearLayout:
 * an ImageView, a RecyclerView and a CustomTextView. Either inflate overload inflates the layout
 * and calls bind. bind looks up each child by id in order and throws a NullPointerException that
 * names the first one it cannot find.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoza.R;
import com.belnoza.ui.widget.CustomTextView;

public final class LayoutIngredientRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecipeIngredientDrop;

  /**
   * This class only stores the RecyclerView; it sets no adapter or layout manager, so the caller
   * must configure it.
   */
  @NonNull
  public final RecyclerView recyclerViewRecipeIngredient;

  @NonNull
  public final CustomTextView tvRecipeName;

  private LayoutIngredientRecipeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRecipeIngredientDrop,
      @NonNull RecyclerView recyclerViewRecipeIngredient, @NonNull CustomTextView tvRecipeName) {
    this.rootView = rootView;
    this.ivRecipeIngredientDrop = ivRecipeIngredientDrop;
    this.recyclerViewRecipeIngredient = recyclerViewRecipeIngredient;
    this.tvRecipeName = tvRecipeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIngredientRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   * The parent still shapes the layout params because it is passed to the inflater.
   */
  @NonNull
  public static LayoutIngredientRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ingredient_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIngredientRecipeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if iv_recipe_ingredient_drop is found but recycler_view_recipe_ingredient is not,
    // id is left as R.id.recycler_view_recipe_ingredient, and tv_recipe_name is never searched
    // for.
    missingId: {
      id = R.id.iv_recipe_ingredient_drop;
      ImageView ivRecipeIngredientDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipeIngredientDrop == null) {
        break missingId;
      }

      id = R.id.recycler_view_recipe_ingredient;
      RecyclerView recyclerViewRecipeIngredient = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecipeIngredient == null) {
        break missingId;
      }

      id = R.id.tv_recipe_name;
      CustomTextView tvRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a root of
      // another type fails with ClassCastException instead of the missing-view message.
      return new LayoutIngredientRecipeBinding((LinearLayout) rootView, ivRecipeIngredientDrop,
          recyclerViewRecipeIngredient, tvRecipeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
