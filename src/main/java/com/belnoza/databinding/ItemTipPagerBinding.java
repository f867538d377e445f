/*
 * Declares the data-binding class for item_tip_pager, exposing an image, a RelativeLayout and a
 * text view as final fields. It is abstract: the inflate and bind methods delegate to
 * ViewDataBinding and DataBindingUtil, which create the concrete instance for the layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() in its place.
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

import com.belnoza.R;
import com.belnoza.ui.widget.CustomTextView;

public abstract class ItemTipPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout tipLayout;

  @NonNull
  public final CustomTextView tvTipName;

  protected ItemTipPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, RelativeLayout tipLayout, CustomTextView tvTipName) {
    // The base class receives the component, root and local field count, while the child views
    // arrive already resolved from the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tipLayout = tipLayout;
    this.tvTipName = tvTipName;
  }

  @NonNull
  public static ItemTipPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated by getDefaultComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTipPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the binding's root starts out detached.
    return ViewDataBinding.<ItemTipPagerBinding>inflateInternal(inflater, R.layout.item_tip_pager, null, false, component);
  }

  @NonNull
  public static ItemTipPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated by getDefaultComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTipPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTipPagerBinding>inflateInternal(inflater, R.layout.item_tip_pager, parent, attachToParent, component);
  }

  public static ItemTipPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated by getDefaultComponent.
   */
  @Deprecated
  public static ItemTipPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_tip_pager layout; the binding looked up for that layout
    // is cast to this type.
    return (ItemTipPagerBinding) ViewDataBinding.bind(component, view, R.layout.item_tip_pager);
  }
}
