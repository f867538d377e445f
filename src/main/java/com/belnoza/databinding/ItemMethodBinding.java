/*
 * Wraps the item_method layout, whose root is a RelativeLayout, in typed final fields for its five
 * child views. Both inflate overloads funnel into bind, which looks each child up by id and builds
 * the instance only when all five are present. The private constructor sets the fields once, and
 * they then stay tied to that one view tree.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoza.R;
import com.belnoza.ui.widget.CustomTextView;

public final class ItemMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView tvMethod;

  @NonNull
  public final View tvMethodBaseView;

  @NonNull
  public final CustomTextView tvMethodStep;

  @NonNull
  public final View viewLineStepBottom;

  @NonNull
  public final View viewLineStepTop;

  private ItemMethodBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView tvMethod,
      @NonNull View tvMethodBaseView, @NonNull CustomTextView tvMethodStep,
      @NonNull View viewLineStepBottom, @NonNull View viewLineStepTop) {
    this.rootView = rootView;
    this.tvMethod = tvMethod;
    this.tvMethodBaseView = tvMethodBaseView;
    this.tvMethodStep = tvMethodStep;
    this.viewLineStepBottom = viewLineStepBottom;
    this.viewLineStepTop = viewLineStepTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, and bind
    // needs that root for its cast; the parent still supplies layout params. So attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMethodBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on the first null the break leaves it holding that
    // view's id. For example, a missing tv_method_step stops the search there, and its resource
    // name goes into the exception.
    missingId: {
      id = R.id.tv_method;
      CustomTextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tv_method_base_view;
      View tvMethodBaseView = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodBaseView == null) {
        break missingId;
      }

      id = R.id.tv_method_step;
      CustomTextView tvMethodStep = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodStep == null) {
        break missingId;
      }

      id = R.id.view_line_step_bottom;
      View viewLineStepBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineStepBottom == null) {
        break missingId;
      }

      id = R.id.view_line_step_top;
      View viewLineStepTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineStepTop == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemMethodBinding((RelativeLayout) rootView, tvMethod, tvMethodBaseView,
          tvMethodStep, viewLineStepBottom, viewLineStepTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
