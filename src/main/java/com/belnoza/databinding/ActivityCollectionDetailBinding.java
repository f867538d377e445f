/*
 * Abstract view binding for activity_collection_detail that holds two nested layout bindings
 * alongside a RecyclerView, a SwipeRefreshLayout and a CustomTextView, all assigned once in the
 * constructor. Its inflate and bind overloads all end in a ViewDataBinding call keyed by
 * R.layout.activity_collection_detail, using DataBindingUtil.getDefaultComponent() when the caller
 * passes no component.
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
import com.belnoza.ui.widget.CustomTextView;

public abstract class ActivityCollectionDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCollectionDetailItemBinding collectionDetail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LayoutToolbarCollectionDetailBinding toolbarTop;

  @NonNull
  public final CustomTextView tvCollectionRecipeTotal;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many local fields the concrete
   * binding can observe.
   */
  protected ActivityCollectionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCollectionDetailItemBinding collectionDetail,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      LayoutToolbarCollectionDetailBinding toolbarTop, CustomTextView tvCollectionRecipeTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionDetail = collectionDetail;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarTop = toolbarTop;
    this.tvCollectionRecipeTotal = tvCollectionRecipeTotal;
  }

  @NonNull
  public static ActivityCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the result has no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectionDetailBinding>inflateInternal(inflater, R.layout.activity_collection_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is not yet in any view
    // hierarchy.
    return ViewDataBinding.<ActivityCollectionDetailBinding>inflateInternal(inflater, R.layout.activity_collection_detail, null, false, component);
  }

  public static ActivityCollectionDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_collection_detail.
    return (ActivityCollectionDetailBinding)bind(component, view, R.layout.activity_collection_detail);
  }
}
