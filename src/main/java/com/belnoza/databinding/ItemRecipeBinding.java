/*
 * Wraps the item_recipe layout, whose root is a CardView, in typed final fields: image views, a
 * progress bar, RelativeLayout containers, text views and six nested ItemDietaryRecipeBinding
 * objects. Both inflate overloads route through bind, which walks the ids in a fixed order, stops
 * at the first one it cannot find, and otherwise hands every result to the private constructor.
 * Each nested binding is built by passing the found child view to ItemDietaryRecipeBinding.bind,
 * so one call here binds the whole card tree. Nothing is looked up again later, so the fields
 * describe that one tree for the binding's lifetime.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoza.R;
import com.belnoza.ui.widget.CustomTextView;

public final class ItemRecipeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icMealPlan;

  /**
   * itemDietary1 to itemDietary6 hold bindings built from the child views with ids item_dietary_1
   * to item_dietary_6, not the views themselves.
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
  public final ImageView ivRecipeImage;

  @NonNull
  public final ImageView ivRecipeLike;

  @NonNull
  public final ImageView ivRecipeNonDietary;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlAddMealPlan;

  @NonNull
  public final RelativeLayout rlBottomContainer;

  @NonNull
  public final RelativeLayout rlDietaryContainer;

  @NonNull
  public final RelativeLayout rlRecipeContainer;

  @NonNull
  public final RelativeLayout rlRecipeDownload;

  @NonNull
  public final CustomTextView tvAddToMealPlan;

  @NonNull
  public final CustomTextView tvIsFree;

  @NonNull
  public final CustomTextView tvRecipeFrom;

  @NonNull
  public final CustomTextView tvRecipeLikeCount;

  @NonNull
  public final CustomTextView tvRecipeName;

  @NonNull
  public final CustomTextView tvRecipeSubcategory;

  /**
   * Takes the already resolved views in the same order bind finds them; bind is its only caller,
   * so no binding can be built with a missing child.
   */
  private ItemRecipeBinding(@NonNull CardView rootView, @NonNull ImageView icMealPlan,
      @NonNull ItemDietaryRecipeBinding itemDietary1,
      @NonNull ItemDietaryRecipeBinding itemDietary2,
      @NonNull ItemDietaryRecipeBinding itemDietary3,
      @NonNull ItemDietaryRecipeBinding itemDietary4,
      @NonNull ItemDietaryRecipeBinding itemDietary5,
      @NonNull ItemDietaryRecipeBinding itemDietary6, @NonNull ImageView ivFavourite,
      @NonNull ImageView ivRecipeDownload, @NonNull ImageView ivRecipeImage,
      @NonNull ImageView ivRecipeLike, @NonNull ImageView ivRecipeNonDietary,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlAddMealPlan,
      @NonNull RelativeLayout rlBottomContainer, @NonNull RelativeLayout rlDietaryContainer,
      @NonNull RelativeLayout rlRecipeContainer, @NonNull RelativeLayout rlRecipeDownload,
      @NonNull CustomTextView tvAddToMealPlan, @NonNull CustomTextView tvIsFree,
      @NonNull CustomTextView tvRecipeFrom, @NonNull CustomTextView tvRecipeLikeCount,
      @NonNull CustomTextView tvRecipeName, @NonNull CustomTextView tvRecipeSubcategory) {
    this.rootView = rootView;
    this.icMealPlan = icMealPlan;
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
    this.rlAddMealPlan = rlAddMealPlan;
    this.rlBottomContainer = rlBottomContainer;
    this.rlDietaryContainer = rlDietaryContainer;
    this.rlRecipeContainer = rlRecipeContainer;
    this.rlRecipeDownload = rlRecipeDownload;
    this.tvAddToMealPlan = tvAddToMealPlan;
    this.tvIsFree = tvIsFree;
    this.tvRecipeFrom = tvRecipeFrom;
    this.tvRecipeLikeCount = tvRecipeLikeCount;
    this.tvRecipeName = tvRecipeName;
    this.tvRecipeSubcategory = tvRecipeSubcategory;
  }

  /**
   * Returns the CardView that bind received, which is the same object the inflate overloads
   * produced.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the card with no parent, so it gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned view is the CardView itself, which bind casts.
    // When attachToParent is true, the card is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of the labeled block leaves id naming
    // the first missing view. Lookups run in field order: if item_dietary_3 is absent,
    // ic_meal_plan and the first two dietary children have already been found and bound, that work
    // is discarded, and the exception reports item_dietary_3.
    missingId: {
      id = R.id.ic_meal_plan;
      ImageView icMealPlan = ViewBindings.findChildViewById(rootView, id);
      if (icMealPlan == null) {
        break missingId;
      }

      id = R.id.item_dietary_1;
      // The child is fetched as a plain View and checked for null here before being handed on, so
      // ItemDietaryRecipeBinding.bind is only ever given a non-null view.
      View itemDietary1 = ViewBindings.findChildViewById(rootView, id);
      if (itemDietary1 == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so whatever it does with its own
      // children happens even when a later id here turns out to be missing.
      ItemDietaryRecipeBinding binditemDietary1 = ItemDietaryRecipeBinding.bind(itemDietary1);

      id = R.id.item_dietary_2;
      View itemDietary2 = ViewBindings.findChildViewById(rootView, id);
      if (itemDietary2 == null) {
        break missingId;
      }
      ItemDietaryRecipeBinding binditemDietary2 = ItemDietaryRecipeBinding.bind(itemDietary2);

      id = R.id.item_dietary_3;
      View itemDietary3 = ViewBindings.findChildViewById(rootView, id);
      if (itemDietary3 == null) {
        break missingId;
      }
      ItemDietaryRecipeBinding binditemDietary3 = ItemDietaryRecipeBinding.bind(itemDietary3);

      id = R.id.item_dietary_4;
      View itemDietary4 = ViewBindings.findChildViewById(rootView, id);
      if (itemDietary4 == null) {
        break missingId;
      }
      ItemDietaryRecipeBinding binditemDietary4 = ItemDietaryRecipeBinding.bind(itemDietary4);

      id = R.id.item_dietary_5;
      View itemDietary5 = ViewBindings.findChildViewById(rootView, id);
      if (itemDietary5 == null) {
        break missingId;
      }
      ItemDietaryRecipeBinding binditemDietary5 = ItemDietaryRecipeBinding.bind(itemDietary5);

      id = R.id.item_dietary_6;
      View itemDietary6 = ViewBindings.findChildViewById(rootView, id);
      if (itemDietary6 == null) {
        break missingId;
      }
      ItemDietaryRecipeBinding binditemDietary6 = ItemDietaryRecipeBinding.bind(itemDietary6);

      // From here on each lookup yields a widget that is stored as is, with no nested binding
      // step.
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
      ImageView ivRecipeImage = ViewBindings.findChildViewById(rootView, id);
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

      // The lookup is generic, so the declared type of the local decides the cast; a view with
      // this id but of another class fails with ClassCastException rather than returning null.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_add_meal_plan;
      RelativeLayout rlAddMealPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlAddMealPlan == null) {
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

      id = R.id.rl_recipe_download;
      RelativeLayout rlRecipeDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlRecipeDownload == null) {
        break missingId;
      }

      id = R.id.tv_add_to_meal_plan;
      CustomTextView tvAddToMealPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToMealPlan == null) {
        break missingId;
      }

      id = R.id.tv_is_free;
      CustomTextView tvIsFree = ViewBindings.findChildViewById(rootView, id);
      if (tvIsFree == null) {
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

      // All twenty-four children have passed their null checks by this point. The root cast fails
      // with ClassCastException if item_recipe's root is not a CardView.
      return new ItemRecipeBinding((CardView) rootView, icMealPlan, binditemDietary1, binditemDietary2, binditemDietary3, binditemDietary4, binditemDietary5, binditemDietary6, ivFavourite, ivRecipeDownload, ivRecipeImage, ivRecipeLike, ivRecipeNonDietary, progressBar, rlAddMealPlan, rlBottomContainer, rlDietaryContainer, rlRecipeContainer, rlRecipeDownload, tvAddToMealPlan, tvIsFree, tvRecipeFrom, tvRecipeLikeCount, tvRecipeName, tvRecipeSubcategory);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
