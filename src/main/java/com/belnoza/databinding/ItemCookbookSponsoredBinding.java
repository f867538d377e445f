/*
 * Holds direct references to the views of the sponsored cookbook card layout, whose root is a
 * CardView, so callers do not repeat lookups. Both inflate overloads inflate the layout
 * unattached, add the root to the parent only when asked, and pass it to bind. bind finds each
 * required child by ID in a fixed order and wraps each of the six dietary slots in an
 * ItemDietaryRecipeBinding. It then either builds the instance from all fifteen references or
 * throws at the first child it cannot find.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoza.R;
import com.belnoza.ui.widget.CustomTextView;

public final class ItemCookbookSponsoredBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given root to CardView only after
   * every child lookup has succeeded, so a root of another type throws ClassCastException at that
   * last step.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each of the six dietary slots is a nested data binding rather than a plain view. bind creates
   * it by passing the child with ID item_dietary_N to ItemDietaryRecipeBinding.bind, and it
   * exposes that child's own icon and name views.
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
  public final ImageView ivBrandLogo;

  @NonNull
  public final ImageView ivRecipeImage;

  @NonNull
  public final RelativeLayout rlBottomContainer;

  @NonNull
  public final RelativeLayout rlDietaryContainer;

  @NonNull
  public final RelativeLayout rlRecipeContainer;

  @NonNull
  public final CustomTextView tvBrandName;

  @NonNull
  public final CustomTextView tvRecipeFrom;

  @NonNull
  public final CustomTextView tvRecipeName;

  private ItemCookbookSponsoredBinding(@NonNull CardView rootView,
      @NonNull ItemDietaryRecipeBinding itemDietary1,
      @NonNull ItemDietaryRecipeBinding itemDietary2,
      @NonNull ItemDietaryRecipeBinding itemDietary3,
      @NonNull ItemDietaryRecipeBinding itemDietary4,
      @NonNull ItemDietaryRecipeBinding itemDietary5,
      @NonNull ItemDietaryRecipeBinding itemDietary6, @NonNull ImageView ivBrandLogo,
      @NonNull ImageView ivRecipeImage, @NonNull RelativeLayout rlBottomContainer,
      @NonNull RelativeLayout rlDietaryContainer, @NonNull RelativeLayout rlRecipeContainer,
      @NonNull CustomTextView tvBrandName, @NonNull CustomTextView tvRecipeFrom,
      @NonNull CustomTextView tvRecipeName) {
    this.rootView = rootView;
    this.itemDietary1 = itemDietary1;
    this.itemDietary2 = itemDietary2;
    this.itemDietary3 = itemDietary3;
    this.itemDietary4 = itemDietary4;
    this.itemDietary5 = itemDietary5;
    this.itemDietary6 = itemDietary6;
    this.ivBrandLogo = ivBrandLogo;
    this.ivRecipeImage = ivRecipeImage;
    this.rlBottomContainer = rlBottomContainer;
    this.rlDietaryContainer = rlDietaryContainer;
    this.rlRecipeContainer = rlRecipeContainer;
    this.tvBrandName = tvBrandName;
    this.tvRecipeFrom = tvRecipeFrom;
    this.tvRecipeName = tvRecipeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCookbookSponsoredBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCookbookSponsoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so parent serves only to
    // build layout params. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_cookbook_sponsored, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCookbookSponsoredBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out while id still holds the ID that failed. That
    // skips the return and falls through to the throw below.
    missingId: {
      id = R.id.item_dietary_1;
      View itemDietary1;
      itemDietary1 = ViewBindings.findChildViewById(rootView, id);
      if (itemDietary1 == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before any later child is
      // checked. A later failure therefore discards the nested bindings made so far.
      ItemDietaryRecipeBinding binding_itemDietary1 = ItemDietaryRecipeBinding.bind(itemDietary1);

      id = R.id.item_dietary_2;
      View itemDietary2;
      itemDietary2 = ViewBindings.findChildViewById(rootView, id);
      if (itemDietary2 == null) {
        break missingId;
      }
      ItemDietaryRecipeBinding binding_itemDietary2 = ItemDietaryRecipeBinding.bind(itemDietary2);

      id = R.id.item_dietary_3;
      View itemDietary3;
      itemDietary3 = ViewBindings.findChildViewById(rootView, id);
      if (itemDietary3 == null) {
        break missingId;
      }
      ItemDietaryRecipeBinding binding_itemDietary3 = ItemDietaryRecipeBinding.bind(itemDietary3);

      id = R.id.item_dietary_4;
      View itemDietary4;
      itemDietary4 = ViewBindings.findChildViewById(rootView, id);
      if (itemDietary4 == null) {
        break missingId;
      }
      ItemDietaryRecipeBinding binding_itemDietary4 = ItemDietaryRecipeBinding.bind(itemDietary4);

      id = R.id.item_dietary_5;
      View itemDietary5;
      itemDietary5 = ViewBindings.findChildViewById(rootView, id);
      if (itemDietary5 == null) {
        break missingId;
      }
      ItemDietaryRecipeBinding binding_itemDietary5 = ItemDietaryRecipeBinding.bind(itemDietary5);

      id = R.id.item_dietary_6;
      View itemDietary6;
      itemDietary6 = ViewBindings.findChildViewById(rootView, id);
      if (itemDietary6 == null) {
        break missingId;
      }
      ItemDietaryRecipeBinding binding_itemDietary6 = ItemDietaryRecipeBinding.bind(itemDietary6);

      // Plain children are only null-checked. The generic findChildViewById gives each lookup its
      // declared type, so a view of another type under this ID fails with ClassCastException at
      // the assignment.
      id = R.id.iv_brand_logo;
      ImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.iv_recipe_image;
      ImageView ivRecipeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipeImage == null) {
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

      id = R.id.tv_brand_name;
      CustomTextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_recipe_from;
      CustomTextView tvRecipeFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeFrom == null) {
        break missingId;
      }

      id = R.id.tv_recipe_name;
      CustomTextView tvRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeName == null) {
        break missingId;
      }

      // Reached only when all fourteen child lookups succeeded. The order of arguments must match
      // the private constructor's parameter list.
      return new ItemCookbookSponsoredBinding((CardView) rootView, binding_itemDietary1,
          binding_itemDietary2, binding_itemDietary3, binding_itemDietary4, binding_itemDietary5,
          binding_itemDietary6, ivBrandLogo, ivRecipeImage, rlBottomContainer, rlDietaryContainer,
          rlRecipeContainer, tvBrandName, tvRecipeFrom, tvRecipeName);
    }
    // id is the last ID assigned before the break, so the message names that view, in
    // package:id/name form. For example "Missing required view with ID:
    // com.belnoza:id/tv_brand_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
