/*
 * Exposes the views of the welcome layout, which are a background VideoView, three texts, two
 * buttons and a RelativeLayout, and provides static factories to inflate the layout or attach to
 * an existing root. The inflate overloads all end in inflateInternal with
 * R.layout.activity_welcome. The bind overloads cast the result of ViewDataBinding.bind for that
 * id, and the shorter forms pass DataBindingUtil.getDefaultComponent(). A subclass supplies the
 * seven views through the protected constructor.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnoza.R;
import com.belnoza.ui.widget.CustomTextView;

/**
 * Views of activity_welcome: the background video, the texts and the sign-up, login and Google
 * buttons.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWelcomLogin;

  @NonNull
  public final Button btnWelcomSignup;

  @NonNull
  public final RelativeLayout layoutWelcomeGoogle;

  @NonNull
  public final CustomTextView tvWelcome;

  @NonNull
  public final CustomTextView tvWelcomeLogin;

  @NonNull
  public final CustomTextView tvWelcomeSignup;

  @NonNull
  public final VideoView videoView;

  /**
   * The seven views are passed in this fixed parameter order and stored in final fields, so a
   * subclass has to hand them over in the same sequence.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnWelcomLogin, Button btnWelcomSignup, RelativeLayout layoutWelcomeGoogle,
      CustomTextView tvWelcome, CustomTextView tvWelcomeLogin, CustomTextView tvWelcomeSignup,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWelcomLogin = btnWelcomLogin;
    this.btnWelcomSignup = btnWelcomSignup;
    this.layoutWelcomeGoogle = layoutWelcomeGoogle;
    this.tvWelcome = tvWelcome;
    this.tvWelcomeLogin = tvWelcomeLogin;
    this.tvWelcomeSignup = tvWelcomeSignup;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and with attachToRoot
    // false, so the caller has to place the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters; the inflated tree is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an activity_welcome layout for this cast to hold.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
