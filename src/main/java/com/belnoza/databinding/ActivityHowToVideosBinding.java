/*
 * Gives typed access to the activity_how_to_videos layout: the recycler view of videos, plus the
 * included toolbar held as a nested LayoutToolbarGeneralBinding. Static overloads either inflate
 * the layout or bind an inflated tree. All of them resolve to R.layout.activity_how_to_videos and
 * use the default component when none is passed.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoza.R;

/**
 * Views of activity_how_to_videos. The toolbar is an included layout, so it is held as its own
 * binding.
 */
public abstract class ActivityHowToVideosBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHowToVideos;

  /**
   * Toolbar views are reached through this nested binding's own fields, not directly from here.
   */
  @NonNull
  public final LayoutToolbarGeneralBinding toolbarTop;

  /**
   * The subclass passes 1 for _localFieldCount, because the nested toolbar binding is the one
   * object it observes.
   */
  protected ActivityHowToVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHowToVideos, LayoutToolbarGeneralBinding toolbarTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHowToVideos = rvHowToVideos;
    this.toolbarTop = toolbarTop;
  }

  @NonNull
  public static ActivityHowToVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHowToVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only provides layout params unless attachToRoot is true, in which case the inflated
    // tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHowToVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the next method; they differ only in the parent and the
    // attach flag.
    return ViewDataBinding.<ActivityHowToVideosBinding>inflateInternal(inflater, R.layout.activity_how_to_videos, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHowToVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHowToVideosBinding>inflateInternal(inflater, R.layout.activity_how_to_videos, null, false, component);
  }

  public static ActivityHowToVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHowToVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the top of an inflated activity_how_to_videos tree.
    return (ActivityHowToVideosBinding)bind(component, view, R.layout.activity_how_to_videos);
  }
}
