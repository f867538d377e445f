/*
 * Declares typed references for fragment_shopping_list, namely the list, the refresh layout, the
 * empty-state text and the included toolbar binding, together with static inflate and bind
 * factories. Overloads without a component supply DataBindingUtil's default and delegate to
 * deprecated versions. Those versions call inflateInternal or bind with
 * R.layout.fragment_shopping_list. The protected constructor stores each reference once.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnoza.R;
import com.belnoza.ui.widget.CustomTextView;

public abstract class FragmentShoppingListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The empty-state text here is named textNoData, not tvNoData as in the other fragment bindings.
   */
  @NonNull
  public final CustomTextView textNoData;

  /**
   * The included toolbar is exposed as its own binding, so its views are reached through this
   * field.
   */
  @NonNull
  public final LayoutToolbarShoppingListBinding toolbarTop;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of fields the subclass
   * observes.
   */
  protected FragmentShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, CustomTextView textNoData,
      LayoutToolbarShoppingListBinding toolbarTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textNoData = textNoData;
    this.toolbarTop = toolbarTop;
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so every binding made through this
    // overload shares it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the caller adds the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShoppingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: a null root means no layout params and
    // no attach.
    return ViewDataBinding.<FragmentShoppingListBinding>inflateInternal(inflater, R.layout.fragment_shopping_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingListBinding>inflateInternal(inflater, R.layout.fragment_shopping_list, null, false, component);
  }

  @Deprecated
  public static FragmentShoppingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the fragment_shopping_list layout id and the result is cast, so the view
    // must be that layout's root.
    return (FragmentShoppingListBinding)bind(component, view, R.layout.fragment_shopping_list);
  }
}
