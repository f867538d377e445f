/*
 * Holds the views of the tips fragment layout and provides static factories that inflate the
 * layout or attach to a root that already exists. Every inflate overload ends in inflateInternal
 * with R.layout.fragment_tips, and each bind overload casts the result of ViewDataBinding.bind for
 * the same id. The shorter forms supply DataBindingUtil.getDefaultComponent(). The fields are
 * final and are filled once by a subclass through the protected constructor.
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
 * Views of fragment_tips. The toolbar is an included layout, so it is held as its own binding.
 */
public abstract class FragmentTipsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LayoutToolbarGeneralBinding toolbarTop;

  /**
   * _localFieldCount sets how many observed field slots ViewDataBinding reserves; an include such
   * as toolbarTop can take one of them.
   */
  protected FragmentTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, LayoutToolbarGeneralBinding
      toolbarTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarTop = toolbarTop;
  }

  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach, so
    // the caller has to add the returned root to its view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides the layout parameters, and the inflated tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentTipsBinding>inflateInternal(inflater, R.layout.fragment_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTipsBinding>inflateInternal(inflater, R.layout.fragment_tips, null, false, component);
  }

  public static FragmentTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view with the fragment_tips layout id and casts it; the view
    // has to be that layout's root for the cast to hold.
    return (FragmentTipsBinding)bind(component, view, R.layout.fragment_tips);
  }
}
