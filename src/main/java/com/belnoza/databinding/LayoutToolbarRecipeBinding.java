/*
 * Abstract binding for layout_toolbar_recipe, exposing the search and sort images, the title text
 * view and the bottom line view, with static factories. Inflate overloads end in the library's
 * inflateInternal with the layout_toolbar_recipe id. Bind overloads end in the library's bind with
 * the same id. Overloads that take no component use DataBindingUtil's default component.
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
 * Views of layout_toolbar_recipe: title, sort and search icons, and the line under the toolbar.
 */
public abstract class LayoutToolbarRecipeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View vBottomLine;

  /**
   * The parameter order is search, sort, title, line; LayoutToolbarRecipeBindingImpl passes slots
   * 3, 1, 2 and 4 to match it, not slots in order.
   */
  protected LayoutToolbarRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearch, ImageView ivSort, CustomTextView tvTitle, View vBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.ivSort = ivSort;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
  }

  @NonNull
  public static LayoutToolbarRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarRecipeBinding>inflateInternal(inflater, R.layout.layout_toolbar_recipe, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarRecipeBinding>inflateInternal(inflater, R.layout.layout_toolbar_recipe, null, false, component);
  }

  public static LayoutToolbarRecipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this type.
    return (LayoutToolbarRecipeBinding)bind(component, view, R.layout.layout_toolbar_recipe);
  }
}
