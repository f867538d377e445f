/*
 * Abstract binding for fragment_video_downloaded, holding the downloaded-videos RecyclerView and
 * the empty-state text view, with static factories. Each inflate overload ends in the library's
 * inflateInternal with the fragment_video_downloaded layout id. Each bind overload ends in the
 * library's bind with that same id. The overloads without a component argument pass
 * DataBindingUtil's default component. Subclasses hand already-located views to the constructor,
 * which stores them in final fields.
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
import com.belnoza.ui.widget.CustomTextView;

/**
 * Views of fragment_video_downloaded: the list of downloaded videos and its empty-state text.
 */
public abstract class FragmentVideoDownloadedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHowToVideos;

  @NonNull
  public final CustomTextView tvNoVideoFound;

  /**
   * The views arrive already found; this constructor only stores them, and _localFieldCount tells
   * the base class how many observed fields the subclass tracks.
   */
  protected FragmentVideoDownloadedBinding(Object _bindingComponent, View _root, int
      _localFieldCount, RecyclerView rvHowToVideos, CustomTextView tvNoVideoFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHowToVideos = rvHowToVideos;
    this.tvNoVideoFound = tvNoVideoFound;
  }

  @NonNull
  public static FragmentVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed to this class.
    return ViewDataBinding.<FragmentVideoDownloadedBinding>inflateInternal(inflater, R.layout.fragment_video_downloaded, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoDownloadedBinding>inflateInternal(inflater, R.layout.fragment_video_downloaded, null, false, component);
  }

  public static FragmentVideoDownloadedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoDownloadedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the library's
    // ViewDataBinding result.
    return (FragmentVideoDownloadedBinding)bind(component, view, R.layout.fragment_video_downloaded);
  }
}
