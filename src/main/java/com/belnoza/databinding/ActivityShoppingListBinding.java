/*
 * Abstract binding for the shopping list activity. Its only exposed member is the binding of an
 * included fragment_shopping_list layout. The static inflate and bind overloads resolve
 * R.layout.activity_shopping_list through ViewDataBinding, and the overloads without a component
 * fall back to DataBindingUtil's default component.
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

public abstract class ActivityShoppingListBinding extends ViewDataBinding {
  @NonNull
  public final FragmentShoppingListBinding shopping;

  /**
   * The subclass passes 1 as _localFieldCount, for the nested shopping binding.
   */
  protected ActivityShoppingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentShoppingListBinding shopping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopping = shopping;
  }

  @NonNull
  public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, which only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityShoppingListBinding>inflateInternal(inflater, R.layout.activity_shopping_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach gives a detached tree, as used when the binding becomes an
    // activity's content view.
    return ViewDataBinding.<ActivityShoppingListBinding>inflateInternal(inflater, R.layout.activity_shopping_list, null, false, component);
  }

  public static ActivityShoppingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_shopping_list layout; the layout id picks the
    // binding class that is built.
    return (ActivityShoppingListBinding)bind(component, view, R.layout.activity_shopping_list);
  }
}
