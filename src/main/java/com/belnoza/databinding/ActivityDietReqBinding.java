/*
 * Holds the three views of activity_diet_req and creates instances either by inflating that layout
 * or by attaching to a view that already exists. Each shorter inflate and bind overload fills in
 * the default component and passes the call on to the overload that takes a component. That
 * overload calls the ViewDataBinding helpers with R.layout.activity_diet_req.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoza.R;

/**
 * Views of activity_diet_req: the dietary list and the next button, with a back arrow shown when
 * the screen is opened from the app rather than at sign-up.
 */
public abstract class ActivityDietReqBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Subclasses pass in the views they found. _localFieldCount is the number of observed local
   * fields they track.
   */
  protected ActivityDietReqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, ImageView ivBack, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ActivityDietReqBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the call to the two-argument form, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDietReqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDietReqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id ties inflation to activity_diet_req. When attachToRoot is false, root only
    // supplies layout parameters and the new tree is not added to it.
    return ViewDataBinding.<ActivityDietReqBinding>inflateInternal(inflater, R.layout.activity_diet_req, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDietReqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDietReqBinding>inflateInternal(inflater, R.layout.activity_diet_req, null, false, component);
  }

  public static ActivityDietReqBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one has been set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDietReqBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library creates or finds for this view, cast to this type. The view
    // has to come from activity_diet_req for the cast to hold.
    return (ActivityDietReqBinding)bind(component, view, R.layout.activity_diet_req);
  }
}
