/*
 * Gives typed access to the preference-filter layout: a back ImageView, the header and done-button
 * containers, the rvPreferenceFilter list, the tvClearFilter text and a plain View named viewLine.
 * Static factories inflate R.layout.activity_preference_filter or attach to an existing view.
 * Overloads without a component argument supply DataBindingUtil's default component and forward to
 * variants that call ViewDataBinding's inflateInternal or bind helper and cast the result. The
 * protected constructor stores views a subclass has already resolved, in final fields.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoza.ui.widget.CustomTextView;

public abstract class ActivityPreferenceFilterBinding extends ViewDataBinding {
  /**
   * Unlike the meal-plan and personal-detail bindings, ivBack here is typed as a plain ImageView,
   * so callers cannot assume an AppCompatImageView.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llPersonalDetailsHeader;

  @NonNull
  public final RelativeLayout rlDoneBtn;

  /**
   * The binding only holds the list; nothing here sets an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView rvPreferenceFilter;

  @NonNull
  public final CustomTextView tvClearFilter;

  @NonNull
  public final View viewLine;

  /**
   * Parameter order must match the subclass's positional casts. llPersonalDetailsHeader and
   * rlDoneBtn are both RelativeLayouts, so a swap between them would compile.
   */
  protected ActivityPreferenceFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RelativeLayout llPersonalDetailsHeader,
      RelativeLayout rlDoneBtn, RecyclerView rvPreferenceFilter, CustomTextView tvClearFilter,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llPersonalDetailsHeader = llPersonalDetailsHeader;
    this.rlDoneBtn = rlDoneBtn;
    this.rvPreferenceFilter = rvPreferenceFilter;
    this.tvClearFilter = tvClearFilter;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityPreferenceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater can take layout params from it, and attachToParent true also
    // adds the root to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by generated code only.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityPreferenceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityPreferenceFilterBinding)inflateInternal(inflater, com.belnoza.R.layout.activity_preference_filter, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPreferenceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by generated code only.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityPreferenceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached and without parent layout params.
    return (ActivityPreferenceFilterBinding)inflateInternal(inflater, com.belnoza.R.layout.activity_preference_filter, null, false, component);
  }

  public static ActivityPreferenceFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by generated code only.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityPreferenceFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_preference_filter; the cast assumes that
    // layout resolves to this class.
    return (ActivityPreferenceFilterBinding)bind(component, view, com.belnoza.R.layout.activity_preference_filter);
  }
}
