/*
 * Declares the typed view references for fragment_recipe and the static factories that inflate or
 * bind it. Each factory without a component argument passes DataBindingUtil's default component to
 * a deprecated overload, which calls inflateInternal or bind with R.layout.fragment_recipe.
 * Subclasses fill the final fields once, through the protected constructor.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belnoza.R;

public abstract class FragmentRecipeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The two included layouts are exposed as their own bindings, so callers reach the toolbar views
   * through these fields.
   */
  @NonNull
  public final LayoutToolbarRecipeBinding toolbarTop;

  @NonNull
  public final LayoutToolbarSearchBinding toolbarTopSearch;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observed fields the
   * subclass tracks; the view arguments are stored unchanged.
   */
  protected FragmentRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutToolbar, TabLayout tabLayout, LayoutToolbarRecipeBinding toolbarTop,
      LayoutToolbarSearchBinding toolbarTopSearch, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.tabLayout = tabLayout;
    this.toolbarTop = toolbarTop;
    this.toolbarTopSearch = toolbarTopSearch;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRecipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate; with attachToRoot true, the new view
    // is added to root.
    return ViewDataBinding.<FragmentRecipeBinding>inflateInternal(inflater, R.layout.fragment_recipe, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecipeBinding>inflateInternal(inflater, R.layout.fragment_recipe, null, false, component);
  }

  @Deprecated
  public static FragmentRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout id to ViewDataBinding.bind and casts the result, so the view
    // must come from fragment_recipe.
    return (FragmentRecipeBinding)bind(component, view, R.layout.fragment_recipe);
  }
}
