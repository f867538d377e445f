/*
 * Abstract data binding for the item_loc layout, exposing two text views, text1 and text2. All its
 * inflate and bind overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_loc and cast the result to this type. When the caller gives no component, they
 * substitute DataBindingUtil's default component.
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
import com.belnoza.ui.widget.CustomTextView;

public abstract class ItemLocBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView text1;

  @NonNull
  public final CustomTextView text2;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; ItemLocBindingImpl passes 0.
   */
  protected ItemLocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView text1, CustomTextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static ItemLocBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true.
    return (ItemLocBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_loc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLocBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemLocBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_loc, null, false, component);
  }

  public static ItemLocBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLocBinding)ViewDataBinding.bind(component, view, R.layout.item_loc);
  }
}
