/*
 * Declares typed references to the list, refresh layout and empty-state text of
 * fragment_recipe_category, plus static ways to inflate or bind it. Overloads without a component
 * fill in DataBindingUtil's default and delegate to deprecated forms. Those forms call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_recipe_category. The protected
 * constructor sets each final field once.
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

public abstract class FragmentRecipeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * tvNoData is a CustomTextView, so callers get that widget type without a cast.
   */
  @NonNull
  public final CustomTextView tvNoData;

  /**
   * _localFieldCount passes straight to ViewDataBinding as the number of observed fields the
   * subclass tracks.
   */
  protected FragmentRecipeCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      CustomTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentRecipeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil.getDefaultComponent, so a component set
    // there reaches every binding made this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecipeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, as the overload it reaches shows, so the root
    // comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRecipeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecipeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is typed through the generic call, and the layout id chooses which binding class is
    // built.
    return ViewDataBinding.<FragmentRecipeCategoryBinding>inflateInternal(inflater, R.layout.fragment_recipe_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecipeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecipeCategoryBinding>inflateInternal(inflater, R.layout.fragment_recipe_category, null, false, component);
  }

  @Deprecated
  public static FragmentRecipeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view through this layout id and casts it, so a view from
    // another layout will not give this type.
    return (FragmentRecipeCategoryBinding)bind(component, view, R.layout.fragment_recipe_category);
  }
}
