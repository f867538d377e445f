/*
 * Abstract data binding for the "more" fragment layout. It holds one included toolbar binding,
 * seventeen CustomTextView fields and a CustomViewPager, each final and assigned once by the
 * subclass constructor. The overloads without a component forward to the deprecated ones using
 * DataBindingUtil's default component. Those pass the fragment_more layout id to ViewDataBinding's
 * bind or inflateInternal and cast the result to this type. Callers reach views through these
 * public fields after inflate or bind, and the included toolbar's views through toolbarTop.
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
import com.belnoza.ui.widget.CustomViewPager;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  /**
   * A binding for an included layout, not a View. Its root view is reached through
   * toolbarTop.getRoot() and its children through its own fields.
   */
  @NonNull
  public final LayoutToolbarMoreBinding toolbarTop;

  @NonNull
  public final CustomTextView tvAbout;

  @NonNull
  public final CustomTextView tvBookConsultation;

  @NonNull
  public final CustomTextView tvDownloads;

  @NonNull
  public final CustomTextView tvFavourites;

  @NonNull
  public final CustomTextView tvHowToVideos;

  @NonNull
  public final CustomTextView tvLogout;

  @NonNull
  public final CustomTextView tvMenu;

  @NonNull
  public final CustomTextView tvMyProfile;

  @NonNull
  public final CustomTextView tvNoData;

  @NonNull
  public final CustomTextView tvPrivacyPolicy;

  @NonNull
  public final CustomTextView tvRateReview;

  @NonNull
  public final CustomTextView tvRestorePurchase;

  @NonNull
  public final CustomTextView tvSeeAll;

  @NonNull
  public final CustomTextView tvSubscription;

  @NonNull
  public final CustomTextView tvTips;

  @NonNull
  public final CustomTextView tvUpdateDietary;

  @NonNull
  public final CustomTextView tvVisitWebsite;

  @NonNull
  public final CustomViewPager vpTips;

  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarMoreBinding toolbarTop, CustomTextView tvAbout, CustomTextView tvBookConsultation,
      CustomTextView tvDownloads, CustomTextView tvFavourites, CustomTextView tvHowToVideos,
      CustomTextView tvLogout, CustomTextView tvMenu, CustomTextView tvMyProfile,
      CustomTextView tvNoData, CustomTextView tvPrivacyPolicy, CustomTextView tvRateReview,
      CustomTextView tvRestorePurchase, CustomTextView tvSeeAll, CustomTextView tvSubscription,
      CustomTextView tvTips, CustomTextView tvUpdateDietary, CustomTextView tvVisitWebsite,
      CustomViewPager vpTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarTop = toolbarTop;
    this.tvAbout = tvAbout;
    this.tvBookConsultation = tvBookConsultation;
    this.tvDownloads = tvDownloads;
    this.tvFavourites = tvFavourites;
    this.tvHowToVideos = tvHowToVideos;
    this.tvLogout = tvLogout;
    this.tvMenu = tvMenu;
    this.tvMyProfile = tvMyProfile;
    this.tvNoData = tvNoData;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRateReview = tvRateReview;
    this.tvRestorePurchase = tvRestorePurchase;
    this.tvSeeAll = tvSeeAll;
    this.tvSubscription = tvSubscription;
    this.tvTips = tvTips;
    this.tvUpdateDietary = tvUpdateDietary;
    this.tvVisitWebsite = tvVisitWebsite;
    this.vpTips = vpTips;
  }

  /**
   * Uses the default component, so any component set through DataBindingUtil applies to this
   * binding.
   */
  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root, and the binding still
    // refers to the fragment_more views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast holds only for a view inflated from fragment_more, because the layout id selects
    // the concrete binding class.
    return (FragmentMoreBinding)bind(_bindingComponent, view, R.layout.fragment_more);
  }

  @Deprecated
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Both inflate routes pass the same layout id, so every call yields this binding type.
    return (FragmentMoreBinding)inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent, parent-dependent layout params on the root are not applied, and the
    // caller must attach the returned root itself.
    return (FragmentMoreBinding)inflateInternal(inflater, R.layout.fragment_more, null, false, _bindingComponent);
  }
}
