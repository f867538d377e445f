/*
 * Declares the fields and static factories for the OK dialog layout, exposing its title, message
 * and OK button as CustomTextViews. The three-argument inflate, the one-argument inflate and the
 * one-argument bind each pass DataBindingUtil's default component to the matching deprecated
 * overload. Those overloads delegate to ViewDataBinding to inflate or bind R.layout.dialog_ok and
 * cast the result. DialogOkBindingImpl extends this class and supplies the three views through the
 * protected constructor.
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

public abstract class DialogOkBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * _localFieldCount sizes the set of observed fields the binding tracks; DialogOkBindingImpl
   * passes 0 because it observes none.
   */
  protected DialogOkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnOk, CustomTextView tvMessage, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogOkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding produced for R.layout.dialog_ok is a DialogOkBinding;
    // otherwise a ClassCastException is thrown.
    return (DialogOkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ok, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogOkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ok, null, false, component);
  }

  @Deprecated
  public static DialogOkBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOkBinding) ViewDataBinding.bind(component, view, R.layout.dialog_ok);
  }
}
