/*
 * Provides the email field, submit button and back arrow of activity_forgot_password, and creates
 * the binding either by inflating that layout or by binding a view already inflated from it. Each
 * overload without a component supplies the default one and passes the call on. The overloads with
 * a component use R.layout.activity_forgot_password.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnoza.R;
import com.belnoza.ui.widget.CustomEditText;

/**
 * Views of activity_forgot_password: the email field, the submit button and the back arrow.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnForgotPass;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final ImageView ivLoginBack;

  /**
   * Stores the views exactly as the subclass hands them over, in the order button, email field,
   * back arrow.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int
      _localFieldCount, Button btnForgotPass, CustomEditText etEmail, ImageView ivLoginBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotPass = btnForgotPass;
    this.etEmail = etEmail;
    this.ivLoginBack = ivLoginBack;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; otherwise the same as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the new view is not added to root, and root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    // Passes the default component on to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to get the right binding for the view. The cast fails for a view from any
    // other layout.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
