/*
 * Binds a preference filter row, a LinearLayout root with a toggle and a text label, and exposes
 * both as fields once bind has checked that they exist. inflate builds the row first and hands it
 * to bind.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoza.R;
import com.belnoza.ui.widget.CustomTextView;

public final class LayoutPrefernceFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton toggleBtnPrefernceFilter;

  @NonNull
  public final CustomTextView tvPrefernceFilter;

  private LayoutPrefernceFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton toggleBtnPrefernceFilter,
      @NonNull CustomTextView tvPrefernceFilter) {
    this.rootView = rootView;
    this.toggleBtnPrefernceFilter = toggleBtnPrefernceFilter;
    this.tvPrefernceFilter = tvPrefernceFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrefernceFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrefernceFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated row, not parent, reaches bind; parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.layout_prefernce_filter_item, parent, false);
    // attachToParent true needs a non-null parent, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrefernceFilterItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The toggle is looked up before the label, so when both are missing the message names the
      // toggle id.
      id = R.id.toggle_btn_prefernce_filter;
      ToggleButton toggleBtnPrefernceFilter = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtnPrefernceFilter == null) {
        break missingId;
      }

      id = R.id.tv_prefernce_filter;
      CustomTextView tvPrefernceFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefernceFilter == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a LinearLayout
      // then fails with ClassCastException, not the missing-view message.
      return new LayoutPrefernceFilterItemBinding((LinearLayout) rootView,
          toggleBtnPrefernceFilter, tvPrefernceFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
