/*
 * Gives typed access to the back arrow and item-count views of the layout_toolbar_shopping_list
 * layout, plus static factories for a binding. All inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout's id, and both bind overloads reach
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The concrete subclass supplies the views to the protected constructor.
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
 * Views of layout_toolbar_shopping_list: the back arrow, shown only in the stand-alone screen, and
 * the item count.
 */
public abstract class LayoutToolbarShoppingListBinding extends ViewDataBinding {
  /**
   * Final fields, assigned once in the constructor from the views the subclass found by id.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CustomTextView tvCartCount;

  /**
   * The subclass passes 0 for _localFieldCount, since the layout observes nothing.
   */
  protected LayoutToolbarShoppingListBinding(Object _bindingComponent, View _root, int
      _localFieldCount, ImageView ivBack, CustomTextView tvCartCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvCartCount = tvCartCount;
  }

  @NonNull
  public static LayoutToolbarShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes to the four-argument overload with the default component; that overload is
    // deprecated, this one is not.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarShoppingListBinding>inflateInternal(inflater, R.layout.layout_toolbar_shopping_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarShoppingListBinding>inflateInternal(inflater, R.layout.layout_toolbar_shopping_list, null, false, component);
  }

  public static LayoutToolbarShoppingListBinding bind(@NonNull View view) {
    // bind works on a view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarShoppingListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutToolbarShoppingListBinding)bind(component, view, R.layout.layout_toolbar_shopping_list);
  }
}
