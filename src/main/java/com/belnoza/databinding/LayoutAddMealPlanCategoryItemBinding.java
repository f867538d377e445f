/*
 * Wraps an inflated meal-type row, whose root is a RelativeLayout, and exposes its checkbox, inner
 * container and label as fields. Both inflate overloads go through bind, which looks the children
 * up by id. It either builds the immutable holder or throws, naming the first id it could not
 * find.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoza.R;
import com.belnoza.ui.widget.CustomTextView;

/**
 * A view binding class for the layout {@code layout_add_meal_plan_category_item.xml}.
 */
public final class LayoutAddMealPlanCategoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cvMealtype;

  @NonNull
  public final RelativeLayout rlAddMealPlanCategory;

  @NonNull
  public final CustomTextView tvMealTypeName;

  private LayoutAddMealPlanCategoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cvMealtype, @NonNull RelativeLayout rlAddMealPlanCategory,
      @NonNull CustomTextView tvMealTypeName) {
    this.rootView = rootView;
    this.cvMealtype = cvMealtype;
    this.rlAddMealPlanCategory = rlAddMealPlanCategory;
    this.tvMealTypeName = tvMealTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddMealPlanCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddMealPlanCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params; attachment
    // is done separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_add_meal_plan_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddMealPlanCategoryItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    // Ids are checked in field order and id always holds the one being tried, so after a break it
    // names exactly the missing view; a layout missing both the checkbox and the label reports
    // only the checkbox.
    missingId: {
      id = R.id.cv_mealtype;
      AppCompatCheckBox cvMealtype = ViewBindings.findChildViewById(rootView, id);
      if (cvMealtype == null) {
        break missingId;
      }

      id = R.id.rl_add_meal_plan_category;
      RelativeLayout rlAddMealPlanCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlAddMealPlanCategory == null) {
        break missingId;
      }

      id = R.id.tv_mealType_name;
      CustomTextView tvMealTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvMealTypeName == null) {
        break missingId;
      }

      // The root is cast without a check, so bind needs the layout's own root RelativeLayout; any
      // other view type throws ClassCastException here.
      return new LayoutAddMealPlanCategoryItemBinding((RelativeLayout) rootView, cvMealtype,
          rlAddMealPlanCategory, tvMealTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
