/*
 * Holds the views of the tips layout and provides static factories that either inflate the layout
 * or attach to a view that is already inflated. Each inflate overload ends in inflateInternal with
 * R.layout.activity_tips, and each bind overload goes through ViewDataBinding.bind with the same
 * layout id. The shorter forms fill in DataBindingUtil.getDefaultComponent(). A concrete subclass
 * passes the views in through the protected constructor, and the fields are final, so they are set
 * once.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnoza.R;

/**
 * Views of activity_tips. The toolbar is an included layout, so it is held as its own binding.
 */
public abstract class ActivityTipsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LayoutToolbarGeneralBinding toolbarTop;

  /**
   * _localFieldCount tells ViewDataBinding how many observed field slots to reserve; the subclass
   * passes 1, which is used for the toolbar.
   */
  protected ActivityTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, LayoutToolbarGeneralBinding
      toolbarTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarTop = toolbarTop;
  }

  @NonNull
  public static ActivityTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with no parent and with attachToRoot
    // false, so the caller has to add the returned root to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters. When attachToRoot is true, the inflated tree is also
    // added to root.
    return ViewDataBinding.<ActivityTipsBinding>inflateInternal(inflater, R.layout.activity_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTipsBinding>inflateInternal(inflater, R.layout.activity_tips, null, false, component);
  }

  public static ActivityTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the static lookup to this type. The view has to be the root of an
    // activity_tips layout for the cast to hold.
    return (ActivityTipsBinding)bind(component, view, R.layout.activity_tips);
  }
}
