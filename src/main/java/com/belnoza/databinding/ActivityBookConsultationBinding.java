/*
 * Abstract view binding for activity_book_consultation that exposes seven final views: three
 * ImageViews, two RelativeLayouts, a LinearLayout and a plain View. All inflate and bind overloads
 * route to ViewDataBinding using R.layout.activity_book_consultation, filling in
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnoza.R;

public abstract class ActivityBookConsultationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivWebsite;

  @NonNull
  public final RelativeLayout rlChatWithUsBtn;

  @NonNull
  public final LinearLayout rlIntroHeader;

  @NonNull
  public final RelativeLayout rlVisitWebsiteBtn;

  @NonNull
  public final View viewIntroLine;

  /**
   * Each argument comes from a fixed mapBindings slot in ActivityBookConsultationBindingImpl, so
   * reordering these parameters requires reordering the casts there.
   */
  protected ActivityBookConsultationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivChat, ImageView ivWebsite,
      RelativeLayout rlChatWithUsBtn, LinearLayout rlIntroHeader, RelativeLayout rlVisitWebsiteBtn,
      View viewIntroLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivChat = ivChat;
    this.ivWebsite = ivWebsite;
    this.rlChatWithUsBtn = rlChatWithUsBtn;
    this.rlIntroHeader = rlIntroHeader;
    this.rlVisitWebsiteBtn = rlVisitWebsiteBtn;
    this.viewIntroLine = viewIntroLine;
  }

  @NonNull
  public static ActivityBookConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal through the two-argument overload, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root through the deprecated four-argument overload, using the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookConsultationBinding>inflateInternal(inflater, R.layout.activity_book_consultation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBookConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view for the caller to attach.
    return ViewDataBinding.<ActivityBookConsultationBinding>inflateInternal(inflater, R.layout.activity_book_consultation, null, false, component);
  }

  public static ActivityBookConsultationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookConsultationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from activity_book_consultation.
    return (ActivityBookConsultationBinding)bind(component, view, R.layout.activity_book_consultation);
  }
}
