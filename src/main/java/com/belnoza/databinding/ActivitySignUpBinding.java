/*
 * Exposes the views of the activity_sign_up layout, that is its text inputs, their TextInputLayout
 * wrappers, buttons, images and labels, as public final fields of an abstract ViewDataBinding.
 * Callers get an instance only through the static inflate and bind methods, which pass
 * R.layout.activity_sign_up to ViewDataBinding and cast the result to this type. Overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent(). A subclass supplies the
 * concrete views through the protected constructor.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.belnoza.R;
import com.belnoza.ui.widget.CustomEditText;
import com.belnoza.ui.widget.CustomTextView;

public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignup;

  @NonNull
  public final CustomEditText etAddress;

  @NonNull
  public final CustomEditText etConfirmPassword;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final TextInputLayout etLayoutAddress;

  @NonNull
  public final TextInputLayout etLayoutConfirmPassword;

  @NonNull
  public final TextInputLayout etLayoutEmail;

  @NonNull
  public final TextInputLayout etLayoutName;

  @NonNull
  public final TextInputLayout etLayoutPassword;

  @NonNull
  public final TextInputLayout etLayoutPostalCode;

  @NonNull
  public final CustomEditText etName;

  @NonNull
  public final CustomEditText etPassword;

  @NonNull
  public final CustomEditText etPostalCode;

  @NonNull
  public final ImageView ivLoginBack;

  @NonNull
  public final LinearLayout layoutPrivacyPolicy;

  @NonNull
  public final CustomTextView tvPrivacyPolicy;

  @NonNull
  public final CustomTextView tvPrivacyPolicy2;

  @NonNull
  public final CustomTextView tvSigningIn;

  @NonNull
  public final CustomTextView tvSignup;

  @NonNull
  public final CustomTextView tvWelcomeSignup;

  /**
   * Stores each view found in the inflated tree in its field, in this fixed parameter order; many
   * parameters share a type, so a subclass that swaps two of them, such as etEmail and etName,
   * still compiles but wires the wrong view.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignup, CustomEditText etAddress, CustomEditText etConfirmPassword,
      CustomEditText etEmail, TextInputLayout etLayoutAddress,
      TextInputLayout etLayoutConfirmPassword, TextInputLayout etLayoutEmail,
      TextInputLayout etLayoutName, TextInputLayout etLayoutPassword,
      TextInputLayout etLayoutPostalCode, CustomEditText etName, CustomEditText etPassword,
      CustomEditText etPostalCode, ImageView ivLoginBack, LinearLayout layoutPrivacyPolicy,
      CustomTextView tvPrivacyPolicy, CustomTextView tvPrivacyPolicy2, CustomTextView tvSigningIn,
      CustomTextView tvSignup, CustomTextView tvWelcomeSignup) {
    // ViewDataBinding sizes its table of observed local fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignup = btnSignup;
    this.etAddress = etAddress;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etLayoutAddress = etLayoutAddress;
    this.etLayoutConfirmPassword = etLayoutConfirmPassword;
    this.etLayoutEmail = etLayoutEmail;
    this.etLayoutName = etLayoutName;
    this.etLayoutPassword = etLayoutPassword;
    this.etLayoutPostalCode = etLayoutPostalCode;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPostalCode = etPostalCode;
    this.ivLoginBack = ivLoginBack;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPrivacyPolicy2 = tvPrivacyPolicy2;
    this.tvSigningIn = tvSigningIn;
    this.tvSignup = tvSignup;
    this.tvWelcomeSignup = tvWelcomeSignup;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the cast holds only while that
    // binding is a subclass of this type, otherwise it throws ClassCastException.
    return (ActivitySignUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false, so the caller
    // must attach the returned root, for example through setContentView.
    return (ActivitySignUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from activity_sign_up; the layout id tells
    // ViewDataBinding which binding class to build.
    return (ActivitySignUpBinding)ViewDataBinding.bind(component, view, R.layout.activity_sign_up);
  }
}
