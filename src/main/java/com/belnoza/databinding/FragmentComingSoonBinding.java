/*
 * Abstract data binding for the coming-soon fragment layout, exposing its single text view. The
 * overloads without a component argument forward to the deprecated ones using DataBindingUtil's
 * default component. Those call ViewDataBinding's bind or inflateInternal with the
 * fragment_coming_soon layout id and cast the result to this type.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnoza.R;
import com.belnoza.ui.widget.CustomTextView;

public abstract class FragmentComingSoonBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView textNoData;

  /**
   * Subclasses pass the text view found by their slot mapping. _localFieldCount is the number of
   * observed local fields they track.
   */
  protected FragmentComingSoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView textNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textNoData = textNoData;
  }

  public static FragmentComingSoonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComingSoonBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The result's concrete type comes from the layout id, so the cast holds only when the view
    // was inflated from fragment_coming_soon.
    return (FragmentComingSoonBinding)bind(_bindingComponent, view, R.layout.fragment_coming_soon);
  }

  @Deprecated
  @NonNull
  public static FragmentComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The same layout id is used here, so the binding created always matches this abstract type.
    return (FragmentComingSoonBinding)inflateInternal(inflater, R.layout.fragment_coming_soon, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Single-argument path: inflates with no parent and no attach, so any parent-dependent layout
    // params are not applied.
    return (FragmentComingSoonBinding)inflateInternal(inflater, R.layout.fragment_coming_soon, null, false, _bindingComponent);
  }
}
