/*
 * Exposes typed references to the views of the meal-plan screen layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate and bind overload without a component argument supplies DataBindingUtil's default
 * component. It then forwards to its component-taking sibling, which passes the layout resource id
 * to ViewDataBinding's inflateInternal or bind helper and casts the result. The protected
 * constructor receives the ten views that a subclass has already resolved and stores them in final
 * fields, so a binding keeps the same view instances for its whole life.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoza.ui.widget.CustomTextView;

public abstract class ActivityMyMealPlanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final AppCompatImageView ivExport;

  @NonNull
  public final RelativeLayout llPersonalDetailsHeader;

  @NonNull
  public final RelativeLayout rlIvPreferenceFilter;

  @NonNull
  public final RelativeLayout rlSaveMealPlanBtn;

  /**
   * The binding only holds the two lists; nothing in this class sets an adapter or a layout
   * manager on rvCalender or rvRecipeCategory.
   */
  @NonNull
  public final RecyclerView rvCalender;

  @NonNull
  public final RecyclerView rvRecipeCategory;

  @NonNull
  public final CustomTextView tvNoRecipeSelected;

  @NonNull
  public final View viewLine;

  /**
   * Subclasses pass views by position, so this parameter order and the subclass's casts must
   * agree. ivBack, ivCart and ivExport share a type, so a swapped argument would compile and
   * quietly cross two fields.
   */
  protected ActivityMyMealPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivCart, AppCompatImageView ivExport,
      RelativeLayout llPersonalDetailsHeader, RelativeLayout rlIvPreferenceFilter,
      RelativeLayout rlSaveMealPlanBtn, RecyclerView rvCalender, RecyclerView rvRecipeCategory,
      CustomTextView tvNoRecipeSelected, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivExport = ivExport;
    this.llPersonalDetailsHeader = llPersonalDetailsHeader;
    this.rlIvPreferenceFilter = rlIvPreferenceFilter;
    this.rlSaveMealPlanBtn = rlSaveMealPlanBtn;
    this.rvCalender = rvCalender;
    this.rvRecipeCategory = rvRecipeCategory;
    this.tvNoRecipeSelected = tvNoRecipeSelected;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityMyMealPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater can take layout params from it, and attachToParent true also
    // adds the inflated root to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by generated code only.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMyMealPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_my_meal_plan and returns the binding created for
    // it. The cast holds only while that layout resolves to this class.
    return (ActivityMyMealPlanBinding)inflateInternal(inflater, com.belnoza.R.layout.activity_my_meal_plan, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMyMealPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by generated code only.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMyMealPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and without parent layout
    // params; the caller must add binding.getRoot() itself.
    return (ActivityMyMealPlanBinding)inflateInternal(inflater, com.belnoza.R.layout.activity_my_meal_plan, null, false, component);
  }

  public static ActivityMyMealPlanBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_my_meal_plan rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by generated code only.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMyMealPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyMealPlanBinding)bind(component, view, com.belnoza.R.layout.activity_my_meal_plan);
  }
}
