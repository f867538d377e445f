/*
 * Gives typed access to the personal-detail form layout: the etName and etDob edit fields, a
 * gender spinner, a back image, and the header and next-button containers. Static factories either
 * inflate R.layout.activity_personal_detail or attach to an existing view. Overloads without a
 * component argument fill in DataBindingUtil's default component and forward to variants that call
 * ViewDataBinding's inflateInternal or bind helper and cast the result. The stored views are
 * final, so a binding keeps the same instances for its life.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnoza.ui.widget.CustomEditText;

public abstract class ActivityPersonalDetailBinding extends ViewDataBinding {
  /**
   * etDob and etName share a type, so an argument swapped in a subclass's constructor call
   * compiles and silently crosses the two fields.
   */
  @NonNull
  public final CustomEditText etDob;

  @NonNull
  public final CustomEditText etName;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llPersonalDetailsHeader;

  @NonNull
  public final RelativeLayout rlNextBtn;

  /**
   * Nothing in this class gives the spinner an adapter or a selection listener.
   */
  @NonNull
  public final Spinner spinnerGender;

  /**
   * Subclasses pass views by position, so the parameter order here and the cast order in the
   * subclass must agree.
   */
  protected ActivityPersonalDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditText etDob, CustomEditText etName,
      AppCompatImageView ivBack, LinearLayout llPersonalDetailsHeader, RelativeLayout rlNextBtn,
      Spinner spinnerGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDob = etDob;
    this.etName = etName;
    this.ivBack = ivBack;
    this.llPersonalDetailsHeader = llPersonalDetailsHeader;
    this.rlNextBtn = rlNextBtn;
    this.spinnerGender = spinnerGender;
  }

  @NonNull
  public static ActivityPersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater can take layout params from it, and attachToParent true also
    // adds the root to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by generated code only.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityPersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityPersonalDetailBinding)inflateInternal(inflater, com.belnoza.R.layout.activity_personal_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPersonalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by generated code only.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityPersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout params.
    return (ActivityPersonalDetailBinding)inflateInternal(inflater, com.belnoza.R.layout.activity_personal_detail, null, false, component);
  }

  public static ActivityPersonalDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by generated code only.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityPersonalDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_personal_detail; the cast assumes that layout
    // resolves to this class.
    return (ActivityPersonalDetailBinding)bind(component, view, com.belnoza.R.layout.activity_personal_detail);
  }
}
