/*
 * Exposes every view of the recipe detail screen as a typed public field, so activity code reaches
 * the image, timing, nutrition, dietary, video, cart and meal plan widgets without id lookups. Six
 * dietary entries and the top toolbar come from included layouts and are held as their own nested
 * bindings. The inflate methods build the layout and binding in one call, and bind wraps an
 * existing view tree. Each form without a component argument supplies the default binding
 * component and delegates to the deprecated variant that takes it explicitly.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.belnoza.R;
import com.belnoza.ui.widget.CustomTextView;
import com.belnoza.ui.widget.roundedimageview.RoundedImageView;

public abstract class ActivityRecipeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icRecipeDownload;

  /**
   * Each itemDietary field is a binding for an included layout rather than a View; its own fields
   * reach the views inside that include, and its root is reached through getRoot().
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

  /**
   * The six dietary bindings share one type and are not held in an array, so code that treats them
   * as a list has to name each field in turn.
   */
  @NonNull
  public final ItemDietaryRecipeBinding itemDietary6;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivCookTime;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivNutritionalImage;

  @NonNull
  public final ImageView ivPrepTime;

  /**
   * Typed as RoundedImageView rather than ImageView, so methods of that widget can be called
   * without a cast.
   */
  @NonNull
  public final RoundedImageView ivPrepVideo;

  @NonNull
  public final ImageView ivPrepVideoPlay;

  @NonNull
  public final ImageView ivRecipeImage;

  @NonNull
  public final ImageView ivSettingTime;

  @NonNull
  public final ImageView ivVideoDownload;

  @NonNull
  public final RelativeLayout layoutCart;

  @NonNull
  public final RelativeLayout layoutNutritionalInfo;

  @NonNull
  public final RelativeLayout llNameContainer;

  @NonNull
  public final LinearLayout llNutritionalFactGradient;

  @NonNull
  public final LinearLayout llNutritionalInfoGradient;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A separate bar from progressBar above; showing or hiding one leaves the other unchanged.
   */
  @NonNull
  public final ProgressBar progressBarVideo;

  @NonNull
  public final CardView recipeDetailPrepVideoCv;

  /**
   * The binding sets no adapter or layout manager here, and a RecyclerView without a layout
   * manager shows no items, so the screen code must attach both.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlAddMealPlan;

  @NonNull
  public final RelativeLayout rlDietaryContainer;

  @NonNull
  public final RelativeLayout rlNutritionalFact;

  @NonNull
  public final RelativeLayout rlPrepCookTime;

  @NonNull
  public final RelativeLayout rlRecipeContainer;

  @NonNull
  public final RelativeLayout rlTabLayout;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Material TabLayout; this binding creates no tabs, so they must be added before any appear.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Nested binding for the included toolbar layout, used the same way as the dietary bindings.
   */
  @NonNull
  public final LayoutToolbarRecipeDetailBinding toolbarTop;

  @NonNull
  public final CustomTextView tvAddToCartLabel;

  @NonNull
  public final CustomTextView tvAddToMealPlan;

  /**
   * Unlike the neighbouring labels this is a plain TextView, so any behaviour that CustomTextView
   * adds does not apply to it.
   */
  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final CustomTextView tvCookTime;

  @NonNull
  public final CustomTextView tvCookTimeVal;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvIngredientSubheaderName;

  @NonNull
  public final CustomTextView tvIsFree;

  @NonNull
  public final CustomTextView tvNonDietaryTxt;

  @NonNull
  public final CustomTextView tvNutritionalDetailsNote;

  @NonNull
  public final CustomTextView tvNutritionalDetailsNoteMsg;

  @NonNull
  public final CustomTextView tvNutritionalFacts;

  @NonNull
  public final CustomTextView tvNutritionalLabel;

  @NonNull
  public final CustomTextView tvPrepTime;

  @NonNull
  public final CustomTextView tvPrepTimeVal;

  @NonNull
  public final CustomTextView tvPrepVideo;

  @NonNull
  public final CustomTextView tvRecipeFrom;

  @NonNull
  public final CustomTextView tvRecipeName;

  @NonNull
  public final CustomTextView tvRecipeSubcategory;

  @NonNull
  public final CustomTextView tvServeTo;

  @NonNull
  public final CustomTextView tvSettingTime;

  @NonNull
  public final CustomTextView tvSettingTimeVal;

  /**
   * Parameters are positional and many share a type, such as the run of CustomTextView arguments,
   * so a subclass passing two of them out of order would put the wrong view in a field without any
   * error; the order must follow the field list.
   */
  protected ActivityRecipeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icRecipeDownload, ItemDietaryRecipeBinding itemDietary1,
      ItemDietaryRecipeBinding itemDietary2, ItemDietaryRecipeBinding itemDietary3,
      ItemDietaryRecipeBinding itemDietary4, ItemDietaryRecipeBinding itemDietary5,
      ItemDietaryRecipeBinding itemDietary6, ImageView ivCart, ImageView ivCookTime,
      ImageView ivFavourite, ImageView ivNutritionalImage, ImageView ivPrepTime,
      RoundedImageView ivPrepVideo, ImageView ivPrepVideoPlay, ImageView ivRecipeImage,
      ImageView ivSettingTime, ImageView ivVideoDownload, RelativeLayout layoutCart,
      RelativeLayout layoutNutritionalInfo, RelativeLayout llNameContainer,
      LinearLayout llNutritionalFactGradient, LinearLayout llNutritionalInfoGradient,
      ProgressBar progressBar, ProgressBar progressBarVideo, CardView recipeDetailPrepVideoCv,
      RecyclerView recyclerview, RelativeLayout rlAddMealPlan, RelativeLayout rlDietaryContainer,
      RelativeLayout rlNutritionalFact, RelativeLayout rlPrepCookTime,
      RelativeLayout rlRecipeContainer, RelativeLayout rlTabLayout, NestedScrollView scrollview,
      TabLayout tabLayout, LayoutToolbarRecipeDetailBinding toolbarTop,
      CustomTextView tvAddToCartLabel, CustomTextView tvAddToMealPlan, TextView tvCartCount,
      CustomTextView tvCookTime, CustomTextView tvCookTimeVal, CustomTextView tvDescription,
      CustomTextView tvIngredientSubheaderName, CustomTextView tvIsFree,
      CustomTextView tvNonDietaryTxt, CustomTextView tvNutritionalDetailsNote,
      CustomTextView tvNutritionalDetailsNoteMsg, CustomTextView tvNutritionalFacts,
      CustomTextView tvNutritionalLabel, CustomTextView tvPrepTime, CustomTextView tvPrepTimeVal,
      CustomTextView tvPrepVideo, CustomTextView tvRecipeFrom, CustomTextView tvRecipeName,
      CustomTextView tvRecipeSubcategory, CustomTextView tvServeTo, CustomTextView tvSettingTime,
      CustomTextView tvSettingTimeVal) {
    // The superclass receives the component, root and local field count before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.icRecipeDownload = icRecipeDownload;
    this.itemDietary1 = itemDietary1;
    this.itemDietary2 = itemDietary2;
    this.itemDietary3 = itemDietary3;
    this.itemDietary4 = itemDietary4;
    this.itemDietary5 = itemDietary5;
    this.itemDietary6 = itemDietary6;
    this.ivCart = ivCart;
    this.ivCookTime = ivCookTime;
    this.ivFavourite = ivFavourite;
    this.ivNutritionalImage = ivNutritionalImage;
    this.ivPrepTime = ivPrepTime;
    this.ivPrepVideo = ivPrepVideo;
    this.ivPrepVideoPlay = ivPrepVideoPlay;
    this.ivRecipeImage = ivRecipeImage;
    this.ivSettingTime = ivSettingTime;
    this.ivVideoDownload = ivVideoDownload;
    this.layoutCart = layoutCart;
    this.layoutNutritionalInfo = layoutNutritionalInfo;
    this.llNameContainer = llNameContainer;
    this.llNutritionalFactGradient = llNutritionalFactGradient;
    this.llNutritionalInfoGradient = llNutritionalInfoGradient;
    this.progressBar = progressBar;
    this.progressBarVideo = progressBarVideo;
    this.recipeDetailPrepVideoCv = recipeDetailPrepVideoCv;
    this.recyclerview = recyclerview;
    this.rlAddMealPlan = rlAddMealPlan;
    this.rlDietaryContainer = rlDietaryContainer;
    this.rlNutritionalFact = rlNutritionalFact;
    this.rlPrepCookTime = rlPrepCookTime;
    this.rlRecipeContainer = rlRecipeContainer;
    this.rlTabLayout = rlTabLayout;
    this.scrollview = scrollview;
    this.tabLayout = tabLayout;
    this.toolbarTop = toolbarTop;
    this.tvAddToCartLabel = tvAddToCartLabel;
    this.tvAddToMealPlan = tvAddToMealPlan;
    this.tvCartCount = tvCartCount;
    this.tvCookTime = tvCookTime;
    this.tvCookTimeVal = tvCookTimeVal;
    this.tvDescription = tvDescription;
    this.tvIngredientSubheaderName = tvIngredientSubheaderName;
    this.tvIsFree = tvIsFree;
    this.tvNonDietaryTxt = tvNonDietaryTxt;
    this.tvNutritionalDetailsNote = tvNutritionalDetailsNote;
    this.tvNutritionalDetailsNoteMsg = tvNutritionalDetailsNoteMsg;
    this.tvNutritionalFacts = tvNutritionalFacts;
    this.tvNutritionalLabel = tvNutritionalLabel;
    this.tvPrepTime = tvPrepTime;
    this.tvPrepTimeVal = tvPrepTimeVal;
    this.tvPrepVideo = tvPrepVideo;
    this.tvRecipeFrom = tvRecipeFrom;
    this.tvRecipeName = tvRecipeName;
    this.tvRecipeSubcategory = tvRecipeSubcategory;
    this.tvServeTo = tvServeTo;
    this.tvSettingTime = tvSettingTime;
    this.tvSettingTimeVal = tvSettingTimeVal;
  }

  /**
   * Shorthand for inflating with the default component and no parent.
   */
  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means the root's layout_ attributes are not turned
    // into layout params and the view is not attached; the caller adds it, for example with
    // setContentView.
    return (ActivityRecipeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_recipe_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when a parent is known, so the root's layout params are taken from it even
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Each inflate path ends here or at the two-argument variant, both naming
    // activity_recipe_detail as the layout to build.
    return (ActivityRecipeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_recipe_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_recipe_detail instead of creating new views.
   */
  public static ActivityRecipeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecipeDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Given the component, the view and the layout id, the library returns the binding for that
    // tree, which is then cast to this type.
    return (ActivityRecipeDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_recipe_detail);
  }
}
