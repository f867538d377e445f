/*
 * Declares the fields and static factories for the OK/Cancel dialog layout, exposing its title,
 * message, OK button and Cancel button as CustomTextViews. The non-deprecated inflate and bind
 * overloads add DataBindingUtil's default component and forward to the deprecated ones. Those
 * overloads call ViewDataBinding to inflate or bind R.layout.dialog_ok_cancel and cast the result
 * to this type.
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

public abstract class DialogOkCancelBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The parameter order btnCancel, btnOk, tvMessage, tvTitle is the order
   * DialogOkCancelBindingImpl follows when it reads entries from its bindings array.
   */
  protected DialogOkCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnCancel, CustomTextView btnOk, CustomTextView tvMessage,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogOkCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOkCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogOkCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOkCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. The cast fails with a
    // ClassCastException if the layout yields a binding of another type.
    return (DialogOkCancelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ok_cancel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogOkCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogOkCancelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ok_cancel, null, false, component);
  }

  @Deprecated
  public static DialogOkCancelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOkCancelBinding) ViewDataBinding.bind(component, view, R.layout.dialog_ok_cancel);
  }
}
