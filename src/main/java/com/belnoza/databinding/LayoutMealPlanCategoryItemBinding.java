/*
 * Wraps the inflated meal-plan category row in an object holding typed references to its views, so
 * callers use fields instead of repeated id lookups. Both inflate overloads build the view tree
 * and pass it to bind. bind resolves every required child once and returns the immutable binding,
 * or throws naming the first id it could not find. getRoot returns the same root view that bind
 * received.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoza.R;
import com.belnoza.ui.widget.CustomTextView;

public final class LayoutMealPlanCategoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root view, because bind casts the root itself into this field instead of
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout rlMealType;

  @NonNull
  public final RelativeLayout rlNoRecipeData;

  @NonNull
  public final RelativeLayout rlRecipeCategory;

  @NonNull
  public final RecyclerView rvCategoryRecipe;

  @NonNull
  public final CustomTextView tvCategoryName;

  @NonNull
  public final CustomTextView tvNoRecipeFound;

  @NonNull
  public final CustomTextView tvRepeat;

  private LayoutMealPlanCategoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlMealType, @NonNull RelativeLayout rlNoRecipeData,
      @NonNull RelativeLayout rlRecipeCategory, @NonNull RecyclerView rvCategoryRecipe,
      @NonNull CustomTextView tvCategoryName, @NonNull CustomTextView tvNoRecipeFound,
      @NonNull CustomTextView tvRepeat) {
    this.rootView = rootView;
    this.rlMealType = rlMealType;
    this.rlNoRecipeData = rlNoRecipeData;
    this.rlRecipeCategory = rlRecipeCategory;
    this.rvCategoryRecipe = rvCategoryRecipe;
    this.tvCategoryName = tvCategoryName;
    this.tvNoRecipeFound = tvNoRecipeFound;
    this.tvRepeat = tvRepeat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealPlanCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from a container; use the
    // three-argument form when the row goes into a list or other parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealPlanCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root and
    // still return the inflated root; with attach true it would return parent, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.layout_meal_plan_category_item, parent, false);
    // attachToParent true needs a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealPlanCategoryItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException before any child lookup
      // runs.
      RelativeLayout rlMealType = (RelativeLayout) rootView;

      // Lookups run in a fixed order and stop at the first null; if rl_no_recipe_data exists but
      // rl_recipe_category does not, id holds R.id.rl_recipe_category at the break and the message
      // names it.
      id = R.id.rl_no_recipe_data;
      RelativeLayout rlNoRecipeData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoRecipeData == null) {
        break missingId;
      }

      id = R.id.rl_recipe_category;
      RelativeLayout rlRecipeCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlRecipeCategory == null) {
        break missingId;
      }

      id = R.id.rv_category_recipe;
      RecyclerView rvCategoryRecipe = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryRecipe == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      CustomTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_no_recipe_found;
      CustomTextView tvNoRecipeFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecipeFound == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      CustomTextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      return new LayoutMealPlanCategoryItemBinding((RelativeLayout) rootView, rlMealType,
          rlNoRecipeData, rlRecipeCategory, rvCategoryRecipe, tvCategoryName, tvNoRecipeFound,
          tvRepeat);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
