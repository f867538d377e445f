/*
 * Abstract binding for the search screen layout. It exposes the result list, the included toolbar
 * binding and the no-data text view as final fields. Its static inflate and bind overloads go
 * through ViewDataBinding for R.layout.activity_search, which returns the concrete implementation;
 * overloads without a component use DataBindingUtil's default component.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoza.R;
import com.belnoza.ui.widget.CustomTextView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final LayoutToolbarSearchActivityBinding toolbarTop;

  @NonNull
  public final CustomTextView tvNoData;

  /**
   * _localFieldCount is how many observable local fields the subclass tracks; the search
   * implementation passes 1, for the toolbar.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSearchResult, LayoutToolbarSearchActivityBinding toolbarTop,
      CustomTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSearchResult = rvSearchResult;
    this.toolbarTop = toolbarTop;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach give a detached view tree without parent layout parameters, as
    // an activity content view would be created.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_search layout; the layout id selects which binding
    // class is built for it.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
