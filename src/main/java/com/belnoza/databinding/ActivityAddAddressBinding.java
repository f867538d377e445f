/*
 * Abstract view binding for activity_add_address that exposes nine final view references, all
 * assigned once in the constructor. The static inflate and bind overloads differ only in whether a
 * parent, attach flag or binding component is given. Each resolves to a ViewDataBinding call keyed
 * by R.layout.activity_add_address, with DataBindingUtil.getDefaultComponent() used when no
 * component is passed.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnoza.R;
import com.belnoza.ui.widget.CustomTextView;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autocompletePlaces;

  @NonNull
  public final Button btnAddAddress;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RelativeLayout llPersonalDetailsHeader;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final CustomTextView tvAddress;

  @NonNull
  public final View viewLine;

  /**
   * The parameter order must match the casts in ActivityAddAddressBindingImpl, which pulls each
   * view from its own mapBindings slot; for example, slot 5 feeds autocompletePlaces.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView autocompletePlaces, Button btnAddAddress, ImageView imgClear,
      AppCompatImageView ivBack, RelativeLayout layoutSearch, RelativeLayout llPersonalDetailsHeader,
      RelativeLayout relBottom, CustomTextView tvAddress, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autocompletePlaces = autocompletePlaces;
    this.btnAddAddress = btnAddAddress;
    this.imgClear = imgClear;
    this.ivBack = ivBack;
    this.layoutSearch = layoutSearch;
    this.llPersonalDetailsHeader = llPersonalDetailsHeader;
    this.relBottom = relBottom;
    this.tvAddress = tvAddress;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the inflated root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload; with attachToRoot true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, leaving the returned root unattached.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_add_address.
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
