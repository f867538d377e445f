/*
 * Holds typed references to the views of the layout_collection_detail_recipe_item layout, whose
 * root is a CardView. Both inflate overloads inflate that layout and hand the root to bind. bind
 * looks up 23 required children by id in a fixed order, wraps six of them in nested
 * ItemDietaryRecipeBinding objects, and passes everything to the private constructor. A missing
 * child stops construction with a NullPointerException that names its id, so a returned instance
 * has every field set. All fields are final and assigned once.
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

public final class LayoutCollectionDetailRecipeItemBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot; bind casts the view it was given to
   * CardView to fill it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icMealPlan;

  @NonNull
  public final ImageView icRecipeDownload;

  /**
   * First of six nested bindings. Each wraps the child found under its own id, item_dietary_1
   * through item_dietary_6, and is built by ItemDietaryRecipeBinding.bind while bind runs.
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
  public final CustomTextView tvRecipeLikeCount;

  @NonNull
  public final CustomTextView tvRecipeName;

  @NonNull
  public final CustomTextView tvRecipeSubcategory;

  /**
   * Private, so instances come only from bind, which passes only views it has found. The
   * constructor just stores references and does no checks of its own.
   */
  private LayoutCollectionDetailRecipeItemBinding(@NonNull CardView rootView,
      @NonNull ImageView icMealPlan, @NonNull ImageView icRecipeDownload,
      @NonNull ItemDietaryRecipeBinding itemDietary1, @NonNull ItemDietaryRecipeBinding itemDietary2,
      @NonNull ItemDietaryRecipeBinding itemDietary3, @NonNull ItemDietaryRecipeBinding itemDietary4,
      @NonNull ItemDietaryRecipeBinding itemDietary5, @NonNull ItemDietaryRecipeBinding itemDietary6,
      @NonNull ImageView ivFavourite, @NonNull ImageView ivRecipeImage,
      @NonNull ImageView ivRecipeLike, @NonNull ImageView ivRecipeNonDietary,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlAddMealPlan,
      @NonNull RelativeLayout rlBottomContainer, @NonNull RelativeLayout rlDietaryContainer,
      @NonNull RelativeLayout rlRecipeContainer, @NonNull RelativeLayout rlRecipeDownload,
      @NonNull CustomTextView tvAddToMealPlan, @NonNull CustomTextView tvIsFree,
      @NonNull CustomTextView tvRecipeLikeCount, @NonNull CustomTextView tvRecipeName,
      @NonNull CustomTextView tvRecipeSubcategory) {
    this.rootView = rootView;
    this.icMealPlan = icMealPlan;
    this.icRecipeDownload = icRecipeDownload;
    this.itemDietary1 = itemDietary1;
    this.itemDietary2 = itemDietary2;
    this.itemDietary3 = itemDietary3;
    this.itemDietary4 = itemDietary4;
    this.itemDietary5 = itemDietary5;
    this.itemDietary6 = itemDietary6;
    this.ivFavourite = ivFavourite;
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
    this.tvRecipeLikeCount = tvRecipeLikeCount;
    this.tvRecipeName = tvRecipeName;
    this.tvRecipeSubcategory = tvRecipeSubcategory;
  }

  /**
   * Returns the same CardView object that bind received, so changes made through it affect the
   * displayed view.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not turned into layout
   * params; the container that later adds the view must supply them.
   */
  @NonNull
  public static LayoutCollectionDetailRecipeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static LayoutCollectionDetailRecipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately because inflating with attachToRoot true would return the parent rather than
    // the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.layout_collection_detail_recipe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a new binding on each call, so two calls on the same view give two objects that share
   * the same child views. It returns only if every lookup below succeeds, in the order written.
   */
  @NonNull
  public static LayoutCollectionDetailRecipeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before searching. Example: if ic_meal_plan is found but
    // ic_recipe_download is not, the block exits with id = R.id.ic_recipe_download, and the
    // lookups after it never run. Because every break follows an assignment, id is definitely
    // assigned once control passes the block.
    missingId: {
      id = R.id.ic_meal_plan;
      ImageView icMealPlan = ViewBindings.findChildViewById(rootView, id);
      if (icMealPlan == null) {
        break missingId;
      }

      id = R.id.ic_recipe_download;
      ImageView icRecipeDownload = ViewBindings.findChildViewById(rootView, id);
      if (icRecipeDownload == null) {
        break missingId;
      }

      id = R.id.item_dietary_1;
      View itemDietary1 = ViewBindings.findChildViewById(rootView, id);
      if (itemDietary1 == null) {
        break missingId;
      }
      // The nested binding is built as soon as its child is found, before the remaining lookups.
      // Any exception thrown by the nested bind propagates from this call and skips the
      // missing-view message below.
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

      id = R.id.iv_favourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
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

      // Reached only when all 23 lookups have succeeded. The root is cast to CardView only here,
      // so a root of another type fails with ClassCastException, and only after every child was
      // found.
      return new LayoutCollectionDetailRecipeItemBinding((CardView) rootView, icMealPlan,
          icRecipeDownload, binding_itemDietary1, binding_itemDietary2, binding_itemDietary3,
          binding_itemDietary4, binding_itemDietary5, binding_itemDietary6, ivFavourite,
          ivRecipeImage, ivRecipeLike, ivRecipeNonDietary, progressBar, rlAddMealPlan,
          rlBottomContainer, rlDietaryContainer, rlRecipeContainer, rlRecipeDownload,
          tvAddToMealPlan, tvIsFree, tvRecipeLikeCount, tvRecipeName, tvRecipeSubcategory);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/entry name, so the message ends in, for example, id/ic_recipe_download rather
    // than a raw number. This local variable can share its name with the block label because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps bind's @NonNull result true on every path
    // that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
