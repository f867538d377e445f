/*
 * Gives an activity typed access to the four views of the privacy policy screen: a back image, a
 * header row, a title text and a web view. The static inflate methods build the layout and the
 * binding together, while bind wraps a view tree that was inflated earlier. The shorter forms
 * fetch the default binding component and delegate to the deprecated forms that take one
 * explicitly.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnoza.R;
import com.belnoza.ui.widget.CustomTextView;

public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final CustomTextView tvPrivacyPolicy2;

  @NonNull
  public final WebView webView;

  /**
   * Views arrive already resolved from the inflated tree; each is stored once in a final field and
   * never replaced.
   */
  protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout layoutHeader, CustomTextView tvPrivacyPolicy2,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutHeader = layoutHeader;
    this.tvPrivacyPolicy2 = tvPrivacyPolicy2;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root view stays detached and the caller must add it,
    // for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityPrivacyPolicyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_policy, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityPrivacyPolicyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_policy, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects the root of a view tree already inflated from activity_privacy_policy; no new views
   * are created.
   */
  public static ActivityPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyPolicyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityPrivacyPolicyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_privacy_policy);
  }
}
