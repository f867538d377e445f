/*
 * Holds typed references to the onboarding layout's skip text view and its VideoView, and offers
 * static factories that inflate R.layout.activity_on_boarding or attach to a view already inflated
 * from it. Overloads without a component argument supply DataBindingUtil's default component and
 * delegate to the variant that calls ViewDataBinding's inflateInternal or bind helper with the
 * layout id. That variant then casts the result to this type.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnoza.ui.widget.CustomTextView;

public abstract class ActivityOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnVideoSkip;

  @NonNull
  public final VideoView videoView;

  /**
   * Views arrive by position: the subclass passes btnVideoSkip before videoView. Both are stored
   * in final fields for the binding's lifetime.
   */
  protected ActivityOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnVideoSkip, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVideoSkip = btnVideoSkip;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater can derive layout params from it, and attachToParent true also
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
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityOnBoardingBinding)inflateInternal(inflater, com.belnoza.R.layout.activity_on_boarding, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by generated code only.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached root that the caller must attach through
    // binding.getRoot().
    return (ActivityOnBoardingBinding)inflateInternal(inflater, com.belnoza.R.layout.activity_on_boarding, null, false, component);
  }

  public static ActivityOnBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by generated code only.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the activity_on_boarding layout resolving to this binding class.
    return (ActivityOnBoardingBinding)bind(component, view, com.belnoza.R.layout.activity_on_boarding);
  }
}
