/*
 * Binds the meal-plan recipe card, resolving its images, texts, toggle, progress bar, containers
 * and six nested dietary sub-layouts into one immutable object. inflate builds the view tree and
 * calls bind. bind looks up each required view by id in a fixed order and wraps each nested
 * include in its own ItemDietaryRecipeBinding. It then either returns the complete binding or
 * throws with the resource name of the first view it could not find. Callers read the public
 * fields and getRoot, and none of them can be reassigned after construction.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoza.R;
import com.belnoza.ui.widget.CustomTextView;
import com.belnoza.ui.widget.roundedimageview.RoundedImageView;

public final class LayoutMealPlanRecipeItemBinding implements ViewBinding {
  /**
   * The root is typed as RelativeLayout and has no public field of its own, unlike the category
   * binding, so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of the six itemDietary fields is a nested binding for an included sub-layout, not a view;
   * its own fields give access to the views inside that include.
   */
  @NonNull
  public final ItemDietaryRecipeBinding itemDietary1;

  @NonNull
  public final ItemDietaryRecipeBinding itemDietary2;

  @NonNull
  public final ItemDietaryRecipeBinding itemDietary3;

  @NonNull
  public final ItemDietaryRecipeBinding itemDietary4;

  @NonNull
  public final ItemDietaryRecipeBinding itemDietary5;

  @NonNull
  public final ItemDietaryRecipeBinding itemDietary6;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivRecipeDownload;

  @NonNull
  public final RoundedImageView ivRecipeImage;

  @NonNull
  public final ImageView ivRecipeLike;

  @NonNull
  public final ImageView ivRecipeNonDietary;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBottomContainer;

  @NonNull
  public final RelativeLayout rlDietaryContainer;

  @NonNull
  public final RelativeLayout rlRecipeContainer;

  @NonNull
  public final ToggleButton toggleRecipeSelection;

  @NonNull
  public final CustomTextView tvRecipeFrom;

  @NonNull
  public final CustomTextView tvRecipeLikeCount;

  @NonNull
  public final CustomTextView tvRecipeName;

  @NonNull
  public final CustomTextView tvRecipeSubcategory;

  /**
   * Typed as plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View viewShadow;

  private LayoutMealPlanRecipeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemDietaryRecipeBinding itemDietary1, @NonNull ItemDietaryRecipeBinding itemDietary2,
      @NonNull ItemDietaryRecipeBinding itemDietary3, @NonNull ItemDietaryRecipeBinding itemDietary4,
      @NonNull ItemDietaryRecipeBinding itemDietary5, @NonNull ItemDietaryRecipeBinding itemDietary6,
      @NonNull ImageView ivFavourite, @NonNull ImageView ivRecipeDownload,
      @NonNull RoundedImageView ivRecipeImage, @NonNull ImageView ivRecipeLike,
      @NonNull ImageView ivRecipeNonDietary, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlBottomContainer, @NonNull RelativeLayout rlDietaryContainer,
      @NonNull RelativeLayout rlRecipeContainer, @NonNull ToggleButton toggleRecipeSelection,
      @NonNull CustomTextView tvRecipeFrom, @NonNull CustomTextView tvRecipeLikeCount,
      @NonNull CustomTextView tvRecipeName, @NonNull CustomTextView tvRecipeSubcategory,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.itemDietary1 = itemDietary1;
    this.itemDietary2 = itemDietary2;
    this.itemDietary3 = itemDietary3;
    this.itemDietary4 = itemDietary4;
    this.itemDietary5 = itemDietary5;
    this.itemDietary6 = itemDietary6;
    this.ivFavourite = ivFavourite;
    this.ivRecipeDownload = ivRecipeDownload;
    this.ivRecipeImage = ivRecipeImage;
    this.ivRecipeLike = ivRecipeLike;
    this.ivRecipeNonDietary = ivRecipeNonDietary;
    this.progressBar = progressBar;
    this.rlBottomContainer = rlBottomContainer;
    this.rlDietaryContainer = rlDietaryContainer;
    this.rlRecipeContainer = rlRecipeContainer;
    this.toggleRecipeSelection = toggleRecipeSelection;
    this.tvRecipeFrom = tvRecipeFrom;
    this.tvRecipeLikeCount = tvRecipeLikeCount;
    this.tvRecipeName = tvRecipeName;
    this.tvRecipeSubcategory = tvRecipeSubcategory;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealPlanRecipeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; inside a list, use the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealPlanRecipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build the root's layout params
    // while returning the inflated root; attach true would return parent, and bind would search
    // the wrong view.
    View root = inflater.inflate(R.layout.layout_meal_plan_recipe_item, parent, false);
    // attachToParent true needs a non-null parent, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealPlanRecipeItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // id is assigned before each lookup so the throw below can name whichever view was missing;
      // lookups stop at the first null, so only one missing id is reported even when several are
      // absent.
      id = R.id.item_dietary_1;
      View itemDietary1 = ViewBindings.findChildViewById(rootView, id);
      if (itemDietary1 == null) {
        break missingId;
      }
      // The nested binding is built only after its view is found; any exception from
      // ItemDietaryRecipeBinding.bind propagates unchanged, since nothing here catches it, and the
      // remaining lookups are then skipped.
      ItemDietaryRecipeBinding binding_itemDietary1 = ItemDietaryRecipeBinding.bind(itemDietary1);

      id = R.id.item_dietary_2;
      View itemDietary2 = ViewBindings.findChildViewById(rootView, id);
      if (itemDietary2 == null) {
        break missingId;
      }
      ItemDietaryRecipeBinding binding_itemDietary2 = ItemDietaryRecipeBinding.bind(itemDietary2);

      id = R.id.item_dietary_3;
      View itemDietary3 = ViewBindings.findChildViewById(rootView, id);
      if (itemDietary3 == null) {
        break missingId;
      }
      ItemDietaryRecipeBinding binding_itemDietary3 = ItemDietaryRecipeBinding.bind(itemDietary3);

      id = R.id.item_dietary_4;
      View itemDietary4 = ViewBindings.findChildViewById(rootView, id);
      if (itemDietary4 == null) {
        break missingId;
      }
      ItemDietaryRecipeBinding binding_itemDietary4 = ItemDietaryRecipeBinding.bind(itemDietary4);

      id = R.id.item_dietary_5;
      View itemDietary5 = ViewBindings.findChildViewById(rootView, id);
      if (itemDietary5 == null) {
        break missingId;
      }
      ItemDietaryRecipeBinding binding_itemDietary5 = ItemDietaryRecipeBinding.bind(itemDietary5);

      id = R.id.item_dietary_6;
      View itemDietary6 = ViewBindings.findChildViewById(rootView, id);
      if (itemDietary6 == null) {
        break missingId;
      }
      ItemDietaryRecipeBinding binding_itemDietary6 = ItemDietaryRecipeBinding.bind(itemDietary6);

      // Plain views follow the six includes; if iv_recipe_like is absent, the three image lookups
      // before it succeed, id ends as R.id.iv_recipe_like, and the break skips every later lookup.
      id = R.id.iv_favourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.iv_recipe_download;
      ImageView ivRecipeDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipeDownload == null) {
        break missingId;
      }

      id = R.id.iv_recipe_image;
      // findChildViewById is generic and infers RoundedImageView from this assignment, so a view
      // with this id of another class fails with ClassCastException rather than the missing-view
      // message.
      RoundedImageView ivRecipeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipeImage == null) {
        break missingId;
      }

      id = R.id.iv_recipe_like;
      ImageView ivRecipeLike = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipeLike == null) {
        break missingId;
      }

      id = R.id.iv_recipe_non_dietary;
      ImageView ivRecipeNonDietary = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipeNonDietary == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_bottom_container;
      RelativeLayout rlBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomContainer == null) {
        break missingId;
      }

      id = R.id.rl_dietary_container;
      RelativeLayout rlDietaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlDietaryContainer == null) {
        break missingId;
      }

      id = R.id.rl_recipe_container;
      RelativeLayout rlRecipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlRecipeContainer == null) {
        break missingId;
      }

      id = R.id.toggle_recipe_selection;
      ToggleButton toggleRecipeSelection = ViewBindings.findChildViewById(rootView, id);
      if (toggleRecipeSelection == null) {
        break missingId;
      }

      id = R.id.tv_recipe_from;
      CustomTextView tvRecipeFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeFrom == null) {
        break missingId;
      }

      id = R.id.tv_recipe_like_count;
      CustomTextView tvRecipeLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_recipe_name;
      CustomTextView tvRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeName == null) {
        break missingId;
      }

      id = R.id.tv_recipe_subcategory;
      CustomTextView tvRecipeSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeSubcategory == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      // This is the last check; once it passes, each of the 21 looked-up references is non-null,
      // which is what the @NonNull fields promise.
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a root of another type
      // fails with ClassCastException only once every child was found.
      return new LayoutMealPlanRecipeItemBinding((RelativeLayout) rootView, binding_itemDietary1,
          binding_itemDietary2, binding_itemDietary3, binding_itemDietary4, binding_itemDietary5,
          binding_itemDietary6, ivFavourite, ivRecipeDownload, ivRecipeImage, ivRecipeLike,
          ivRecipeNonDietary, progressBar, rlBottomContainer, rlDietaryContainer, rlRecipeContainer,
          toggleRecipeSelection, tvRecipeFrom, tvRecipeLikeCount, tvRecipeName, tvRecipeSubcategory,
          viewShadow);
    }
    // Reached only through a break; id then holds the failing lookup's id, and getResourceName
    // gives its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
