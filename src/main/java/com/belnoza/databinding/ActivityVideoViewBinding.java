/*
 * Exposes the three views of the video layout and provides static factories to inflate the layout
 * or attach to an existing root. The inflate overloads all end in inflateInternal with
 * R.layout.activity_video_view, and the bind overloads cast the result of ViewDataBinding.bind for
 * that id. The forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnoza.R;

/**
 * Views of activity_video_view: the player, its progress bar and the close icon.
 */
public abstract class ActivityVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideoClose;

  @NonNull
  public final ProgressBar pbVideoView;

  @NonNull
  public final VideoView videoView;

  /**
   * Fields are final and are set only by this constructor, which a subclass calls with the views
   * it looked up.
   */
  protected ActivityVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVideoClose, ProgressBar pbVideoView, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoClose = ivVideoClose;
    this.pbVideoView = pbVideoView;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the layout parameters. With attachToRoot true, the inflated tree is also added to
    // root.
    return ViewDataBinding.<ActivityVideoViewBinding>inflateInternal(inflater, R.layout.activity_video_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoViewBinding>inflateInternal(inflater, R.layout.activity_video_view, null, false, component);
  }

  public static ActivityVideoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an activity_video_view layout for this cast to hold.
    return (ActivityVideoViewBinding)bind(component, view, R.layout.activity_video_view);
  }
}
