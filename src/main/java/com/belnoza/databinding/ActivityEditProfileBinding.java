/*
 * Describes the eleven views of activity_edit_profile and gives the usual ways to obtain them:
 * inflate the layout or bind a view already inflated from it. Overloads without a component use
 * the default component from DataBindingUtil and pass the call on to the versions that take one.
 * Those versions use R.layout.activity_edit_profile for every call.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnoza.R;
import com.belnoza.ui.widget.CustomEditText;
import com.belnoza.ui.widget.roundedimageview.RoundedImageView;

/**
 * Views of activity_edit_profile: the profile picture button, the form fields and the save button.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  /**
   * Form fields are CustomEditText views. The gender choice is the Spinner further down.
   */
  @NonNull
  public final CustomEditText etAddress;

  @NonNull
  public final CustomEditText etContactNo;

  @NonNull
  public final CustomEditText etDob;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final CustomEditText etName;

  @NonNull
  public final CustomEditText etPostalCode;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RoundedImageView ivProfilePic;

  @NonNull
  public final RelativeLayout rlEditProfileBtn;

  @NonNull
  public final RelativeLayout rlNextBtn;

  @NonNull
  public final Spinner spinnerGender;

  /**
   * Parameters come in alphabetical order by field name, not in layout order, and the subclass
   * passes its array slots in that same order. Changing a field name changes the order the
   * subclass must follow.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText etAddress, CustomEditText etContactNo, CustomEditText etDob, CustomEditText
      etEmail, CustomEditText etName, CustomEditText etPostalCode, AppCompatImageView ivBack,
      RoundedImageView ivProfilePic, RelativeLayout rlEditProfileBtn, RelativeLayout rlNextBtn,
      Spinner spinnerGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etContactNo = etContactNo;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPostalCode = etPostalCode;
    this.ivBack = ivBack;
    this.ivProfilePic = ivProfilePic;
    this.rlEditProfileBtn = rlEditProfileBtn;
    this.rlNextBtn = rlNextBtn;
    this.spinnerGender = spinnerGender;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the call to the component-taking overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; otherwise identical to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new root view.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as inflating with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    // Fills in the default component before binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this view through the layout id. A view from another
    // layout does not give this type.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
