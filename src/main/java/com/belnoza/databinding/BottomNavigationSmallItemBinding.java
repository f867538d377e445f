/*
 * Inflates or wraps the small bottom navigation item layout and exposes its root FrameLayout,
 * notification, icon and title views as final fields. Each inflate overload hands the new view to
 * bind. bind checks the required children one at a time and throws on the first missing one. The
 * container field refers to the root view itself, not a separate child.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoza.R;
import com.belnoza.ui.widget.CustomTextView;

public final class BottomNavigationSmallItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView bottomNavigationNotification;

  @NonNull
  public final FrameLayout bottomNavigationSmallContainer;

  @NonNull
  public final ImageView bottomNavigationSmallItemIcon;

  @NonNull
  public final CustomTextView bottomNavigationSmallItemTitle;

  private BottomNavigationSmallItemBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView bottomNavigationNotification,
      @NonNull FrameLayout bottomNavigationSmallContainer,
      @NonNull ImageView bottomNavigationSmallItemIcon,
      @NonNull CustomTextView bottomNavigationSmallItemTitle) {
    this.rootView = rootView;
    this.bottomNavigationNotification = bottomNavigationNotification;
    this.bottomNavigationSmallContainer = bottomNavigationSmallContainer;
    this.bottomNavigationSmallItemIcon = bottomNavigationSmallItemIcon;
    this.bottomNavigationSmallItemTitle = bottomNavigationSmallItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent can supply layout params without
    // the view being added twice. Attaching happens below only when asked.
    View root = inflater.inflate(R.layout.bottom_navigation_small_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationSmallItemBinding bind(@NonNull View rootView) {
    // id tracks the ID most recently looked up, which is the one reported if a lookup fails.
    int id;
    missingId: {
      // The notification view is checked first. When several views are missing, only the first one
      // in this order is reported.
      id = R.id.bottom_navigation_notification;
      CustomTextView bottomNavigationNotification = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationNotification == null) {
        break missingId;
      }

      // The container is the root itself. The cast throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout bottomNavigationSmallContainer = (FrameLayout) rootView;

      id = R.id.bottom_navigation_small_item_icon;
      // findChildViewById returns null when no child below the root carries the ID, and that null
      // leaves the labelled block.
      ImageView bottomNavigationSmallItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationSmallItemIcon == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_small_item_title;
      CustomTextView bottomNavigationSmallItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationSmallItemTitle == null) {
        break missingId;
      }

      return new BottomNavigationSmallItemBinding((FrameLayout) rootView,
          bottomNavigationNotification, bottomNavigationSmallContainer,
          bottomNavigationSmallItemIcon, bottomNavigationSmallItemTitle);
    }
    // Only a break reaches this point. The ID becomes its resource name, for example
    // "bottom_navigation_small_item_icon" when the icon was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
