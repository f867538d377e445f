/*
 * Declares typed references to the list and the empty-state text of fragment_recipe_downloaded,
 * with static factories to inflate or bind it. The short overloads supply DataBindingUtil's
 * default component and forward to deprecated overloads. Those call inflateInternal or bind with
 * R.layout.fragment_recipe_downloaded. Subclasses set both final fields through the protected
 * constructor.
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

import com.belnoza.R;
import com.belnoza.ui.widget.CustomTextView;

public abstract class FragmentRecipeDownloadedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvNoData;

  /**
   * The count passes straight to ViewDataBinding and sets how many observed fields the subclass
   * tracks.
   */
  protected FragmentRecipeDownloadedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, CustomTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentRecipeDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecipeDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, as the two-argument overload shows, so the
    // view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRecipeDownloadedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecipeDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; with attachToRoot true, the
    // inflated view joins root.
    return ViewDataBinding.<FragmentRecipeDownloadedBinding>inflateInternal(inflater, R.layout.fragment_recipe_downloaded, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecipeDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecipeDownloadedBinding>inflateInternal(inflater, R.layout.fragment_recipe_downloaded, null, false, component);
  }

  @Deprecated
  public static FragmentRecipeDownloadedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_recipe_downloaded layout, because the lookup uses
    // that layout id and the result is cast.
    return (FragmentRecipeDownloadedBinding)bind(component, view, R.layout.fragment_recipe_downloaded);
  }
}
