/*
 * Abstract data binding for the item_dietary_recipe layout that exposes its icon view and its name
 * view. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout ID. When no component is given, the overloads fill in
 * DataBindingUtil's default component, and they cast the returned binding to this type.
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

public abstract class ItemDietaryRecipeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDietary;

  @NonNull
  public final CustomTextView tvDietaryName;

  /**
   * _localFieldCount goes straight to ViewDataBinding. ItemDietaryRecipeBindingImpl passes 0 here.
   */
  protected ItemDietaryRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDietary, CustomTextView tvDietaryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDietary = ivDietary;
    this.tvDietaryName = tvDietaryName;
  }

  @NonNull
  public static ItemDietaryRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDietaryRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDietaryRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated view only when attachToRoot is true.
    return (ItemDietaryRecipeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dietary_recipe, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDietaryRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemDietaryRecipeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dietary_recipe, null, false, component);
  }

  public static ItemDietaryRecipeBinding bind(@NonNull View view) {
    // ItemCookbookSponsoredBinding calls this overload for each of its six dietary slots, so it
    // always uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDietaryRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDietaryRecipeBinding)ViewDataBinding.bind(component, view, R.layout.item_dietary_recipe);
  }
}
