/*
 * Holds typed references to the image view and the close text of activity_image_zoomer, and
 * supplies static factories that inflate that layout or wrap an already inflated tree. Each
 * overload resolves to R.layout.activity_image_zoomer and substitutes the default component when
 * none is given.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnoza.R;
import com.belnoza.ui.widget.CustomTextView;

/**
 * Views of activity_image_zoomer: the full screen image and its close text.
 */
public abstract class ActivityImageZoomerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CustomTextView tvClose;

  /**
   * The subclass passes 0 for _localFieldCount, because it watches no observable objects.
   */
  protected ActivityImageZoomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, CustomTextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvClose = tvClose;
  }

  @NonNull
  public static ActivityImageZoomerBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent, so layout params declared on the layout's top element are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageZoomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageZoomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only provides layout params unless attachToRoot is true, in which case the inflated
    // tree is also added to it.
    return ViewDataBinding.<ActivityImageZoomerBinding>inflateInternal(inflater, R.layout.activity_image_zoomer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityImageZoomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageZoomerBinding>inflateInternal(inflater, R.layout.activity_image_zoomer, null, false, component);
  }

  public static ActivityImageZoomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageZoomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the top of an inflated activity_image_zoomer tree.
    return (ActivityImageZoomerBinding)bind(component, view, R.layout.activity_image_zoomer);
  }
}
