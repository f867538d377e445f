/*
 * Inflates or wraps the add-to-meal-plan dialog layout. It exposes the collapse image, the done
 * button container, two RecyclerViews and a category text as final fields alongside the root
 * RelativeLayout. The inflate overloads funnel into bind. bind looks up all five children in a
 * fixed order and throws on the first one that is missing. The binding is built only once every
 * view is found.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoza.R;
import com.belnoza.ui.widget.CustomTextView;

public final class DialogAddToMealPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final RelativeLayout rlAddMealDoneBtn;

  @NonNull
  public final RecyclerView rvMealTypes;

  @NonNull
  public final RecyclerView rvRepeatCalender;

  @NonNull
  public final CustomTextView tvRepeatCat;

  private DialogAddToMealPlanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCollapse,
      @NonNull RelativeLayout rlAddMealDoneBtn, @NonNull RecyclerView rvMealTypes,
      @NonNull RecyclerView rvRepeatCalender, @NonNull CustomTextView tvRepeatCat) {
    this.rootView = rootView;
    this.ivCollapse = ivCollapse;
    this.rlAddMealDoneBtn = rlAddMealDoneBtn;
    this.rvMealTypes = rvMealTypes;
    this.rvRepeatCalender = rvRepeatCalender;
    this.tvRepeatCat = tvRepeatCat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddToMealPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddToMealPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attaching, so the parent supplies layout params only, and the
    // addView below does the attaching when asked.
    View root = inflater.inflate(com.belnoza.R.layout.dialog_add_to_meal_plan, parent, false);
    if (attachToParent) {
      // This throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddToMealPlanBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it holds the ID that failed.
    int id;
    missingId: {
      id = R.id.iv_collapse;
      // Lookups run in the order iv_collapse, rl_add_meal_done_btn, rv_meal_types,
      // rv_repeat_calender, tv_repeat_cat. If the first and last are both missing, only
      // iv_collapse is reported.
      ImageView ivCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapse == null) {
        break missingId;
      }

      id = R.id.rl_add_meal_done_btn;
      RelativeLayout rlAddMealDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlAddMealDoneBtn == null) {
        break missingId;
      }

      id = R.id.rv_meal_types;
      RecyclerView rvMealTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvMealTypes == null) {
        break missingId;
      }

      id = R.id.rv_repeat_calender;
      RecyclerView rvRepeatCalender = ViewBindings.findChildViewById(rootView, id);
      if (rvRepeatCalender == null) {
        break missingId;
      }

      id = R.id.tv_repeat_cat;
      CustomTextView tvRepeatCat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatCat == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException here, after all five lookups have succeeded.
      return new DialogAddToMealPlanBinding((RelativeLayout) rootView, ivCollapse, rlAddMealDoneBtn,
          rvMealTypes, rvRepeatCalender, tvRepeatCat);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
