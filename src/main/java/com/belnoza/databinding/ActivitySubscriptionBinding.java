/*
 * Abstract ViewDataBinding for the activity_subscription layout that holds 26 views as public
 * final fields: a CardView header, image views, linear and relative layouts, a NestedScrollView,
 * ten CustomTextView labels and four plain View dividers. Instances are built only through the
 * static inflate and bind overloads, which resolve the binding for R.layout.activity_subscription
 * through ViewDataBinding and cast it to this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the concrete views through the
 * protected constructor.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnoza.R;
import com.belnoza.ui.widget.CustomTextView;

public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSubsHeader;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMonthlyChecked;

  @NonNull
  public final ImageView ivYearlyChecked;

  @NonNull
  public final LinearLayout llAdminPremium;

  @NonNull
  public final LinearLayout llChoosePlan;

  /**
   * Typed as a RelativeLayout despite its ll prefix, so code that treats it as a LinearLayout will
   * not compile.
   */
  @NonNull
  public final RelativeLayout llPersonalDetailsHeader;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlDoneBtn;

  @NonNull
  public final RelativeLayout rlMonthlySubs;

  @NonNull
  public final RelativeLayout rlYearlySubs;

  @NonNull
  public final CustomTextView tvAdminPremiumMsg;

  @NonNull
  public final CustomTextView tvPremium;

  @NonNull
  public final CustomTextView tvSubsMonthly;

  @NonNull
  public final CustomTextView tvSubsMonthlyPrice;

  @NonNull
  public final CustomTextView tvSubsMonthlyPriceDecimal;

  @NonNull
  public final CustomTextView tvSubsPerMonth;

  @NonNull
  public final CustomTextView tvSubsPerYear;

  @NonNull
  public final CustomTextView tvSubsYearly;

  @NonNull
  public final CustomTextView tvSubsYearlyPrice;

  @NonNull
  public final CustomTextView tvSubsYearlyPriceDecimal;

  /**
   * viewBg and the three viewLine fields are typed only as View, so widget-specific methods need a
   * cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Parameters follow the field order, and many share a type: ten CustomTextView, four
   * RelativeLayout and four View. A subclass that swaps two of them, such as tvSubsMonthlyPrice
   * and tvSubsYearlyPrice, still compiles but wires the wrong views.
   */
  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSubsHeader, AppCompatImageView ivBack, ImageView ivLogo, ImageView ivMonthlyChecked,
      ImageView ivYearlyChecked, LinearLayout llAdminPremium, LinearLayout llChoosePlan,
      RelativeLayout llPersonalDetailsHeader, NestedScrollView nsv, RelativeLayout rlDoneBtn,
      RelativeLayout rlMonthlySubs, RelativeLayout rlYearlySubs,
      CustomTextView tvAdminPremiumMsg, CustomTextView tvPremium, CustomTextView tvSubsMonthly,
      CustomTextView tvSubsMonthlyPrice, CustomTextView tvSubsMonthlyPriceDecimal,
      CustomTextView tvSubsPerMonth, CustomTextView tvSubsPerYear, CustomTextView tvSubsYearly,
      CustomTextView tvSubsYearlyPrice, CustomTextView tvSubsYearlyPriceDecimal, View viewBg,
      View viewLine, View viewLine2, View viewLine3) {
    // _localFieldCount sizes ViewDataBinding's table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSubsHeader = cvSubsHeader;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivMonthlyChecked = ivMonthlyChecked;
    this.ivYearlyChecked = ivYearlyChecked;
    this.llAdminPremium = llAdminPremium;
    this.llChoosePlan = llChoosePlan;
    this.llPersonalDetailsHeader = llPersonalDetailsHeader;
    this.nsv = nsv;
    this.rlDoneBtn = rlDoneBtn;
    this.rlMonthlySubs = rlMonthlySubs;
    this.rlYearlySubs = rlYearlySubs;
    this.tvAdminPremiumMsg = tvAdminPremiumMsg;
    this.tvPremium = tvPremium;
    this.tvSubsMonthly = tvSubsMonthly;
    this.tvSubsMonthlyPrice = tvSubsMonthlyPrice;
    this.tvSubsMonthlyPriceDecimal = tvSubsMonthlyPriceDecimal;
    this.tvSubsPerMonth = tvSubsPerMonth;
    this.tvSubsPerYear = tvSubsPerYear;
    this.tvSubsYearly = tvSubsYearly;
    this.tvSubsYearlyPrice = tvSubsYearlyPrice;
    this.tvSubsYearlyPriceDecimal = tvSubsYearlyPriceDecimal;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when root is non-null and attachToRoot is true; the cast
    // throws ClassCastException if the binding built for the layout is not a subclass of this
    // type.
    return (ActivitySubscriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller must attach the returned root, for
    // example through setContentView.
    return (ActivitySubscriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
  }

  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from activity_subscription, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, and the cast assumes that
    // class is a subclass of this one.
    return (ActivitySubscriptionBinding)ViewDataBinding.bind(component, view, R.layout.activity_subscription);
  }
}
