/*
 * Exposes the views of the tips detail layout, along with static factories that inflate the layout
 * or attach to a tree that already exists. Each inflate overload ends in inflateInternal with
 * R.layout.activity_tips_detail. Each bind overload casts the result of ViewDataBinding.bind for
 * the same id, and the shorter forms supply DataBindingUtil.getDefaultComponent().
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnoza.R;

/**
 * Views of activity_tips_detail: the included toolbar and the web view showing the tip.
 */
public abstract class ActivityTipsDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarGeneralBinding toolbarTop;

  @NonNull
  public final WebView webview;

  /**
   * The subclass passes 1 as _localFieldCount, which is the slot for the toolbar binding; both
   * fields are final and are set only here.
   */
  protected ActivityTipsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarGeneralBinding toolbarTop, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarTop = toolbarTop;
    this.webview = webview;
  }

  @NonNull
  public static ActivityTipsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which uses no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTipsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTipsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and the new tree is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityTipsDetailBinding>inflateInternal(inflater, R.layout.activity_tips_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTipsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTipsDetailBinding>inflateInternal(inflater, R.layout.activity_tips_detail, null, false, component);
  }

  public static ActivityTipsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTipsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an activity_tips_detail layout for this cast to hold.
    return (ActivityTipsDetailBinding)bind(component, view, R.layout.activity_tips_detail);
  }
}
