/*
 * Abstract binding for layout_toolbar_recipe_detail, exposing the back and share images and the
 * title text view, with static factories. Every inflate overload reaches the library's
 * inflateInternal with the layout_toolbar_recipe_detail id. Every bind overload reaches the
 * library's bind with that id. Overloads lacking a component argument supply DataBindingUtil's
 * default one.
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
 * Views of layout_toolbar_recipe_detail: back arrow, recipe title and share icon.
 */
public abstract class LayoutToolbarRecipeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The order is back, share, title; the subclass passes slots 1, 3 and 2 to fit it.
   */
  protected LayoutToolbarRecipeDetailBinding(Object _bindingComponent, View _root, int
      _localFieldCount, ImageView ivBack, ImageView ivShare, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutToolbarRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, and the result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarRecipeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot true adds the inflated tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarRecipeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarRecipeDetailBinding>inflateInternal(inflater, R.layout.layout_toolbar_recipe_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarRecipeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarRecipeDetailBinding>inflateInternal(inflater, R.layout.layout_toolbar_recipe_detail, null, false, component);
  }

  public static LayoutToolbarRecipeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarRecipeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the cast narrows the library's result.
    return (LayoutToolbarRecipeDetailBinding)bind(component, view, R.layout.layout_toolbar_recipe_detail);
  }
}
