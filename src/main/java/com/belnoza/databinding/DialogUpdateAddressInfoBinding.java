/*
 * View binding for the update-address dialog layout, holding typed references to seven child views
 * and the RelativeLayout root. inflate always inflates the layout unattached, adds the root to the
 * parent by hand when asked, and then passes it to bind. bind looks up each required id in a fixed
 * order and builds the binding only when every view is found. Otherwise it throws a
 * NullPointerException that names the first missing resource.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoza.android.R;
import com.belnoza.ui.widget.CustomEditText;
import com.belnoza.ui.widget.CustomTextView;

public final class DialogUpdateAddressInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomEditText etAddress;

  @NonNull
  public final CustomEditText etPostalCode;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final RelativeLayout rlAddAddress;

  @NonNull
  public final RelativeLayout rlSkipAddress;

  @NonNull
  public final CustomTextView tvAddress;

  @NonNull
  public final CustomTextView tvRepeatCat;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogUpdateAddressInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomEditText etAddress, @NonNull CustomEditText etPostalCode,
      @NonNull ImageView ivCollapse, @NonNull RelativeLayout rlAddAddress,
      @NonNull RelativeLayout rlSkipAddress, @NonNull CustomTextView tvAddress,
      @NonNull CustomTextView tvRepeatCat) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etPostalCode = etPostalCode;
    this.ivCollapse = ivCollapse;
    this.rlAddAddress = rlAddAddress;
    this.rlSkipAddress = rlSkipAddress;
    this.tvAddress = tvAddress;
    this.tvRepeatCat = tvRepeatCat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root's layout params from a parent, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the returned view is always the layout's own root,
    // never the parent. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(com.belnoza.R.layout.dialog_update_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAddressInfoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the block can report which view
    // was absent.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, and falling through to the
    // end returns the binding. The lookup order decides which id is reported; for example, if
    // et_address and tv_address are both absent, et_address is named.
    missingId: {
      id = R.id.et_address;
      CustomEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_postal_code;
      CustomEditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.iv_collapse;
      ImageView ivCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapse == null) {
        break missingId;
      }

      id = R.id.rl_add_address;
      RelativeLayout rlAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddAddress == null) {
        break missingId;
      }

      id = R.id.rl_skip_address;
      RelativeLayout rlSkipAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlSkipAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      CustomTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_repeat_cat;
      CustomTextView tvRepeatCat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatCat == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DialogUpdateAddressInfoBinding((RelativeLayout) rootView, etAddress, etPostalCode,
          ivCollapse, rlAddAddress, rlSkipAddress, tvAddress, tvRepeatCat);
    }
    // getResourceName returns the full package:type/entry name of the id that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
