/*
 * Declares the fields and static factories for the subscription-success dialog layout, exposing
 * its continue button, name and three message views as CustomTextViews. The inflate and bind
 * overloads without a component add DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads ask ViewDataBinding to inflate or bind
 * R.layout.dialog_success_subscription and cast the returned binding to this type.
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

public abstract class DialogSuccessSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnContinue;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvMessage1;

  @NonNull
  public final CustomTextView tvMessageHeader1;

  @NonNull
  public final CustomTextView tvName;

  /**
   * The five views arrive in the order btnContinue, tvMessage, tvMessage1, tvMessageHeader1,
   * tvName. A subclass must pass them in this order, or fields receive the wrong views.
   */
  protected DialogSuccessSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnContinue, CustomTextView tvMessage,
      CustomTextView tvMessage1, CustomTextView tvMessageHeader1, CustomTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.tvMessage = tvMessage;
    this.tvMessage1 = tvMessage1;
    this.tvMessageHeader1 = tvMessageHeader1;
    this.tvName = tvName;
  }

  @NonNull
  public static DialogSuccessSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in here; root and attachToRoot pass through unchanged to the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSuccessSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSuccessSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSuccessSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the layout yields a DialogSuccessSubscriptionBinding; otherwise a
    // ClassCastException is thrown.
    return (DialogSuccessSubscriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_success_subscription, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSuccessSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogSuccessSubscriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_success_subscription, null, false, component);
  }

  @Deprecated
  public static DialogSuccessSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated rather than inflating a new one, using the same layout
    // id to select the binding.
    return (DialogSuccessSubscriptionBinding) ViewDataBinding.bind(component, view, R.layout.dialog_success_subscription);
  }
}
