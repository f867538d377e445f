/*
 * Gives typed access to two views of the layout_toolbar_search_activity layout and the static ways
 * to get a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout's id, and both bind overloads end in ViewDataBinding.bind on a view that already
 * exists. Where a caller passes no component, DataBindingUtil.getDefaultComponent() fills it in.
 * The concrete subclass finds the views and hands them to the protected constructor, which keeps
 * them in final fields.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnoza.R;
import com.belnoza.ui.widget.CustomEditText;

/**
 * Views of layout_toolbar_search_activity: the search field and its cancel icon.
 */
public abstract class LayoutToolbarSearchActivityBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so it names the same view for the binding's whole life.
   */
  @NonNull
  public final ImageView ivSearchCancel;

  @NonNull
  public final CustomEditText tvSearch;

  /**
   * _localFieldCount sizes the superclass's table of observed fields; the concrete subclass passes
   * 0.
   */
  protected LayoutToolbarSearchActivityBinding(Object _bindingComponent, View _root, int
      _localFieldCount, ImageView ivSearchCancel, CustomEditText tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearchCancel = ivSearchCancel;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static LayoutToolbarSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarSearchActivityBinding>inflateInternal(inflater, R.layout.layout_toolbar_search_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<LayoutToolbarSearchActivityBinding>inflateInternal(inflater, R.layout.layout_toolbar_search_activity, null, false, component);
  }

  public static LayoutToolbarSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of this layout.
    return (LayoutToolbarSearchActivityBinding)bind(component, view, R.layout.layout_toolbar_search_activity);
  }
}
