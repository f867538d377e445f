/*
 * Exposes the three id-bearing views of activity_home as typed final fields and offers static
 * factories that either inflate that layout or wrap a tree that is already inflated. Each factory
 * overload ends in a ViewDataBinding call naming R.layout.activity_home, and the default binding
 * component is filled in whenever the caller passes none. The fields are assigned once, in the
 * protected constructor, by a subclass that has already located and cast the views.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnoza.R;
import com.belnoza.ui.widget.bottomnav.AHBottomNavigation;

/**
 * Views of activity_home: the fragment container, the bottom navigation and the meal planner
 * button above it.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AHBottomNavigation navigation;

  @NonNull
  public final RelativeLayout rlMealHomeBtn;

  /**
   * _localFieldCount is the number of observable objects the binding watches; a subclass passes
   * the views it found, already cast, in exactly this parameter order.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, AHBottomNavigation navigation, RelativeLayout rlMealHomeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.navigation = navigation;
    this.rlMealHomeBtn = rlMealHomeBtn;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the layout's top element are not applied;
    // use the three-argument overload when the view will sit inside a ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // tree is also added to it; component is passed through unchanged and may be null.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the top of an inflated activity_home tree.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
