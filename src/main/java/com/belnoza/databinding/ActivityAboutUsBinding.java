/*
 * Abstract view binding for the activity_about_us layout, holding the nested toolbar binding and
 * the WebView as final fields set once by a subclass constructor. Every inflate and bind overload
 * ends in a ViewDataBinding call keyed by R.layout.activity_about_us, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarGeneralBinding toolbarTop;

  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; ActivityAboutUsBindingImpl passes 1,
   * reserving local field 0 for the toolbar binding.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarGeneralBinding toolbarTop, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarTop = toolbarTop;
    this.webview = webview;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from activity_about_us, the layout id handed to bind.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
