/*
 * Abstract binding for layout_toolbar_general, exposing its back ImageView and title text view,
 * with static inflate and bind entry points. The short overloads fill in DataBindingUtil's default
 * component and forward to the deprecated overloads that take a component. Those in turn call the
 * library's inflateInternal or bind with the layout_toolbar_general id. FragmentTipsBindingImpl
 * receives an instance of this type for its included toolbar.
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
import com.belnoza.ui.widget.CustomTextView;

/**
 * Views of layout_toolbar_general, the toolbar with a back arrow and a centred title.
 */
public abstract class LayoutToolbarGeneralBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the two views arrive
   * already found.
   */
  protected LayoutToolbarGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutToolbarGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is only used for the inflated root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarGeneralBinding>inflateInternal(inflater, R.layout.layout_toolbar_general, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarGeneralBinding>inflateInternal(inflater, R.layout.layout_toolbar_general, null, false, component);
  }

  public static LayoutToolbarGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns ViewDataBinding, hence the cast.
    return (LayoutToolbarGeneralBinding)bind(component, view, R.layout.layout_toolbar_general);
  }
}
