/*
 * Exposes five views of the login screen as typed final fields and provides static factories that
 * inflate activity_login or bind a tree that was inflated elsewhere. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_login, and each bind overload ends in
 * ViewDataBinding.bind with the same layout id. Omitted components are replaced by the default
 * component.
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
import com.belnoza.ui.widget.CustomTextView;

/**
 * Views of activity_login: email and password fields, the forgot password link, the login button
 * and the back arrow.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  /**
   * Email input, a CustomEditText; the subclass fills it from mapping slot 2.
   */
  @NonNull
  public final CustomEditText etEmail;

  /**
   * Password input, filled from mapping slot 3.
   */
  @NonNull
  public final CustomEditText etPassword;

  @NonNull
  public final ImageView ivLoginBack;

  @NonNull
  public final CustomTextView tvForgotPassword;

  /**
   * Parameters are taken in alphabetical field order, which differs from the order of the views in
   * the layout; _localFieldCount is 0 here, since the subclass observes nothing.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button
      btnLogin, CustomEditText etEmail, CustomEditText etPassword, ImageView ivLoginBack,
      CustomTextView tvForgotPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivLoginBack = ivLoginBack;
    this.tvForgotPassword = tvForgotPassword;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root gets no parent, so layout params declared on its top element are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only provides layout params unless attachToRoot is true, in which case the inflated
    // tree is also added to it; component may be null.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the top of an inflated activity_login tree.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
