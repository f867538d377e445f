/*
 * Exposes the six parts of activity_downloads, one of which is the binding of the included search
 * toolbar, and creates instances by inflating that layout or by binding a view that already
 * exists. The overloads without a component take the default one and pass the call on to the
 * matching overload that takes a component. Those overloads work against
 * R.layout.activity_downloads.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belnoza.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of activity_downloads. The header and the included search toolbar take turns at the top;
 * the tabs switch between downloaded recipes and videos.
 */
public abstract class ActivityDownloadsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlHowToVideosHeader;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds a binding object, not a view. The toolbar's inner views are reached through it.
   */
  @NonNull
  public final LayoutToolbarSearchBinding toolbarTopSearch;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views arrive already found by the subclass and are only stored here. The parameter order
   * has to match what the subclass passes.
   */
  protected ActivityDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivSearch, RelativeLayout rlHowToVideosHeader, TabLayout tabLayout,
      LayoutToolbarSearchBinding toolbarTopSearch, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.rlHowToVideosHeader = rlHowToVideosHeader;
    this.tabLayout = tabLayout;
    this.toolbarTopSearch = toolbarTopSearch;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to inflate(inflater, component), which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Gives the same result as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityDownloadsBinding>inflateInternal(inflater, R.layout.activity_downloads, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadsBinding>inflateInternal(inflater, R.layout.activity_downloads, null, false, component);
  }

  public static ActivityDownloadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout id, so the cast holds only for a view
    // that came from activity_downloads.
    return (ActivityDownloadsBinding)bind(component, view, R.layout.activity_downloads);
  }
}
