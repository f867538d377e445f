/*
 * Exposes the close icon, the intro text and two clickable RelativeLayouts of activity_meal_intro
 * as typed fields, and offers static factories to inflate that layout or bind an inflated tree.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_meal_intro. Every bind overload reaches ViewDataBinding.bind with the same id,
 * and the default component is used when none is passed.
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

import com.belnoza.R;
import com.belnoza.ui.widget.CustomTextView;

/**
 * Views of activity_meal_intro: the introduction text, the close icon and the two buttons.
 */
public abstract class ActivityMealIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIntroClose;

  /**
   * A RelativeLayout used as a button, filled from mapping slot 4.
   */
  @NonNull
  public final RelativeLayout rlConsultationBtn;

  /**
   * The second RelativeLayout button, filled from mapping slot 3.
   */
  @NonNull
  public final RelativeLayout rlMealPlanBtn;

  @NonNull
  public final CustomTextView tvIntro;

  /**
   * Parameters are in alphabetical field order, so a subclass must line its views up with these
   * names; _localFieldCount is 0, since nothing is observed.
   */
  protected ActivityMealIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIntroClose, RelativeLayout rlConsultationBtn, RelativeLayout rlMealPlanBtn,
      CustomTextView tvIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIntroClose = ivIntroClose;
    this.rlConsultationBtn = rlConsultationBtn;
    this.rlMealPlanBtn = rlMealPlanBtn;
    this.tvIntro = tvIntro;
  }

  @NonNull
  public static ActivityMealIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent, so layout params declared on its top element are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMealIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMealIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only provides layout params unless attachToRoot is true, in which case the inflated
    // tree is also added to it.
    return ViewDataBinding.<ActivityMealIntroBinding>inflateInternal(inflater, R.layout.activity_meal_intro, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMealIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMealIntroBinding>inflateInternal(inflater, R.layout.activity_meal_intro, null, false, component);
  }

  public static ActivityMealIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMealIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the top of an inflated activity_meal_intro tree.
    return (ActivityMealIntroBinding)bind(component, view, R.layout.activity_meal_intro);
  }
}
