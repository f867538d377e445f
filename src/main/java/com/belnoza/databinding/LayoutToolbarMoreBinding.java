/*
 * Abstract binding for layout_toolbar_more, holding only its title text view, with static
 * factories. Each inflate overload ends in the library's inflateInternal with the
 * layout_toolbar_more id. Each bind overload ends in the library's bind with that same id.
 * Overloads without a component argument use DataBindingUtil's default component and forward to
 * the deprecated ones.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnoza.R;
import com.belnoza.ui.widget.CustomTextView;

/**
 * Views of layout_toolbar_more, the More tab's toolbar with its title.
 */
public abstract class LayoutToolbarMoreBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The title view is found by the subclass and stored here once.
   */
  protected LayoutToolbarMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutToolbarMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; if attachToRoot is true, the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarMoreBinding>inflateInternal(inflater, R.layout.layout_toolbar_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarMoreBinding>inflateInternal(inflater, R.layout.layout_toolbar_more, null, false, component);
  }

  public static LayoutToolbarMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from layout_toolbar_more; the cast narrows the library's
    // ViewDataBinding result.
    return (LayoutToolbarMoreBinding)bind(component, view, R.layout.layout_toolbar_more);
  }
}
