/*
 * Abstract data binding for the cookbook fragment layout. It holds the toolbar container, the
 * list, the swipe-refresh wrapper, the sponsored pager and label, the no-data label, and two
 * included toolbar bindings (recipe and search). Every field is final and set once by the subclass
 * constructor. The static bind and inflate overloads without a component use DataBindingUtil's
 * default component and route through ViewDataBinding with the fragment_cookbook layout id. The
 * result is cast to this type.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.belnoza.R;
import com.belnoza.ui.widget.CustomTextView;

public abstract class FragmentCookbookBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * toolbarTop is the binding of an included layout, not a view itself; its views are reached
   * through its own fields or getRoot().
   */
  @NonNull
  public final LayoutToolbarRecipeBinding toolbarTop;

  /**
   * Second included binding, for the search toolbar; it is created and populated in the same way
   * as toolbarTop.
   */
  @NonNull
  public final LayoutToolbarSearchBinding toolbarTopSearch;

  @NonNull
  public final CustomTextView tvNoData;

  @NonNull
  public final CustomTextView tvSponsored;

  @NonNull
  public final ViewPager vpSponsored;

  /**
   * Parameter order is fixed. The subclass passes its mapped slots in exactly this order, so
   * reordering here means reordering the casts there.
   */
  protected FragmentCookbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutToolbar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, LayoutToolbarRecipeBinding toolbarTop,
      LayoutToolbarSearchBinding toolbarTopSearch, CustomTextView tvNoData, CustomTextView tvSponsored,
      ViewPager vpSponsored) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarTop = toolbarTop;
    this.toolbarTopSearch = toolbarTopSearch;
    this.tvNoData = tvNoData;
    this.tvSponsored = tvSponsored;
    this.vpSponsored = vpSponsored;
  }

  public static FragmentCookbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCookbookBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only when the view's layout is fragment_cookbook, since the layout id selects
    // the concrete binding.
    return (FragmentCookbookBinding)bind(_bindingComponent, view, R.layout.fragment_cookbook);
  }

  @Deprecated
  @NonNull
  public static FragmentCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Both inflate paths use fragment_cookbook, and only the parent and attach arguments differ.
    return (FragmentCookbookBinding)inflateInternal(inflater, R.layout.fragment_cookbook, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentCookbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, like the single-argument overload above.
    return (FragmentCookbookBinding)inflateInternal(inflater, R.layout.fragment_cookbook, null, false, _bindingComponent);
  }
}
