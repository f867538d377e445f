/*
 * Declares the typed view fields of the collection-detail toolbar as an abstract data binding.
 * Instances come from ViewDataBinding.inflateInternal or bind, which pick the binding for this
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent(), and the
 * overloads that take one are deprecated.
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

public abstract class LayoutToolbarCollectionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View vBottomLine;

  protected LayoutToolbarCollectionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, CustomTextView tvTitle, View vBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
  }

  @NonNull
  public static LayoutToolbarCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless one was set, and it is then passed on as null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachment is left to inflateInternal, so root and
    // attachToRoot are forwarded as given.
    return ViewDataBinding.<LayoutToolbarCollectionDetailBinding>inflateInternal(inflater, R.layout.layout_toolbar_collection_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarCollectionDetailBinding>inflateInternal(inflater, R.layout.layout_toolbar_collection_detail, null, false, component);
  }

  public static LayoutToolbarCollectionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarCollectionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected ViewDataBinding.bind returns a general ViewDataBinding for this layout id, so
    // the result is cast down to this type.
    return (LayoutToolbarCollectionDetailBinding)bind(component, view, R.layout.layout_toolbar_collection_detail);
  }
}
