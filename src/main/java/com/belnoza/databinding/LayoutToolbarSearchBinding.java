/*
 * Gives typed access to four views of the layout_toolbar_search layout and the static ways to
 * create or attach a binding. Inflate overloads converge on ViewDataBinding.inflateInternal with
 * R.layout.layout_toolbar_search, and bind overloads converge on ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() stands in when no component is given. The concrete
 * subclass locates the views and passes them, in alphabetical field order, to the protected
 * constructor, which stores them in final fields.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnoza.R;
import com.belnoza.ui.widget.CustomAutoCompleteTextView;

/**
 * Views of layout_toolbar_search: the suggestion field, its progress bar and cancel icon, and the
 * box the suggestions drop down from.
 */
public abstract class LayoutToolbarSearchBinding extends ViewDataBinding {
  @NonNull
  public final CustomAutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final ImageView ivSearchCancel;

  /**
   * A RelativeLayout nested under the layout's root, which is a LinearLayout held privately by the
   * subclass.
   */
  @NonNull
  public final RelativeLayout layoutToolbarSearch;

  @NonNull
  public final ProgressBar progressSearch;

  /**
   * Argument order follows the field order, not the order of the views in the layout; the subclass
   * casts each array slot to the matching type.
   */
  protected LayoutToolbarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAutoCompleteTextView autoCompleteTextView, ImageView ivSearchCancel, RelativeLayout
      layoutToolbarSearch, ProgressBar progressSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextView = autoCompleteTextView;
    this.ivSearchCancel = ivSearchCancel;
    this.layoutToolbarSearch = layoutToolbarSearch;
    this.progressSearch = progressSearch;
  }

  @NonNull
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot matters only when root is non-null; otherwise the inflated tree stays
    // unattached.
    return ViewDataBinding.<LayoutToolbarSearchBinding>inflateInternal(inflater, R.layout.layout_toolbar_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarSearchBinding>inflateInternal(inflater, R.layout.layout_toolbar_search, null, false, component);
  }

  public static LayoutToolbarSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutToolbarSearchBinding)bind(component, view, R.layout.layout_toolbar_search);
  }
}
