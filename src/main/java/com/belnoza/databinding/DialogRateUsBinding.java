/*
 * Declares the fields and static factories for the rate-us dialog layout, exposing a message and
 * two buttons, later and rate-us, as CustomTextViews. The inflate and bind overloads without a
 * component fill in DataBindingUtil's default one and forward to the deprecated overloads. Those
 * overloads have ViewDataBinding inflate or bind R.layout.dialog_rate_us and cast the result.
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

public abstract class DialogRateUsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnLater;

  @NonNull
  public final CustomTextView btnRateUs;

  @NonNull
  public final CustomTextView tvMessage;

  /**
   * The parameter order btnLater, btnRateUs, tvMessage is the order DialogRateUsBindingImpl
   * follows when it reads its bindings array.
   */
  protected DialogRateUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnLater, CustomTextView btnRateUs, CustomTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLater = btnLater;
    this.btnRateUs = btnRateUs;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRateUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout yields a DialogRateUsBinding; otherwise a
    // ClassCastException is thrown.
    return (DialogRateUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rate_us, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogRateUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rate_us, null, false, component);
  }

  @Deprecated
  public static DialogRateUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRateUsBinding) ViewDataBinding.bind(component, view, R.layout.dialog_rate_us);
  }
}
