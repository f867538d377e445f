/*
 * Exposes six views of activity_meal_plan as typed final fields: two AppCompatImageView icons, two
 * RelativeLayout buttons and two RecyclerViews. Static factories either inflate the layout or wrap
 * an inflated tree. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_meal_plan, each bind overload ends in ViewDataBinding.bind with that id, and
 * an omitted component becomes the default component.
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

import com.belnoza.R;

/**
 * Views of activity_meal_plan. MealPlanActivity reaches the same views through synthetic
 * properties; this binding only sets the content.
 */
public abstract class ActivityMealPlanBinding extends ViewDataBinding {
  /**
   * Back icon, filled from mapping slot 1.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Cart icon, filled from mapping slot 3.
   */
  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final RelativeLayout rlIvPreferenceFilter;

  @NonNull
  public final RelativeLayout rlSaveMealPlanBtn;

  /**
   * First RecyclerView, filled from mapping slot 4.
   */
  @NonNull
  public final RecyclerView rvCalender;

  /**
   * Second RecyclerView, filled from mapping slot 5.
   */
  @NonNull
  public final RecyclerView rvRecipeCategory;

  /**
   * Parameters are in alphabetical field order, not layout order, so a caller must match each view
   * to its name; _localFieldCount is 0, since nothing is observed.
   */
  protected ActivityMealPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivCart, RelativeLayout rlIvPreferenceFilter,
      RelativeLayout rlSaveMealPlanBtn, RecyclerView rvCalender, RecyclerView rvRecipeCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.rlIvPreferenceFilter = rlIvPreferenceFilter;
    this.rlSaveMealPlanBtn = rlSaveMealPlanBtn;
    this.rvCalender = rvCalender;
    this.rvRecipeCategory = rvRecipeCategory;
  }

  @NonNull
  public static ActivityMealPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent, so layout params declared on its top element are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMealPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMealPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only provides layout params unless attachToRoot is true, in which case the inflated
    // tree is also added to it; component may be null.
    return ViewDataBinding.<ActivityMealPlanBinding>inflateInternal(inflater, R.layout.activity_meal_plan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMealPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMealPlanBinding>inflateInternal(inflater, R.layout.activity_meal_plan, null, false, component);
  }

  public static ActivityMealPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMealPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the top of an inflated activity_meal_plan tree.
    return (ActivityMealPlanBinding)bind(component, view, R.layout.activity_meal_plan);
  }
}
