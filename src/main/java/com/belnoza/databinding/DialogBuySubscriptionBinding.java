/*
 * Declares the typed views of the subscription purchase dialog layout: button texts, a price
 * container, a message, a name, a period and a price. The subclass sets these views once in its
 * constructor. Each static bind and inflate entry point routes through the ViewDataBinding
 * helpers, with the layout ID fixed to dialog_buy_subscription. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnoza.R;
import com.belnoza.ui.widget.CustomTextView;

public abstract class DialogBuySubscriptionBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView btnBuyNow;

    @NonNull
    public final CustomTextView btnCancel;

    @NonNull
    public final LinearLayout layoutPrice;

    @NonNull
    public final CustomTextView tvMessage;

    @NonNull
    public final CustomTextView tvName;

    @NonNull
    public final CustomTextView tvPeriod;

    @NonNull
    public final CustomTextView tvPrice;

    /**
     * The views arrive already located in the inflated tree. layoutPrice is the only one typed as
     * a LinearLayout, and the others are CustomTextView.
     */
    protected DialogBuySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnBuyNow, CustomTextView btnCancel, LinearLayout layoutPrice,
      CustomTextView tvMessage, CustomTextView tvName, CustomTextView tvPeriod,
      CustomTextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuyNow = btnBuyNow;
        this.btnCancel = btnCancel;
        this.layoutPrice = layoutPrice;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
        this.tvPeriod = tvPeriod;
        this.tvPrice = tvPrice;
    }
    public static DialogBuySubscriptionBinding bind(@NonNull View view) {
        // This overload forwards to the component overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBuySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind matches the view against dialog_buy_subscription before the result
        // is cast to this type.
        return (DialogBuySubscriptionBinding)bind(component, view, R.layout.dialog_buy_subscription);
    }
    @Deprecated
    @NonNull
    public static DialogBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through data binding, so the returned object is the concrete
        // subclass, which makes the cast valid.
        return (DialogBuySubscriptionBinding)inflateInternal(inflater, R.layout.dialog_buy_subscription,
          root, attachToRoot, component);
    }
    @NonNull
    public static DialogBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root stays detached until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Passing null and false means the inflated root has no parent and gets no parent layout
        // params.
        return (DialogBuySubscriptionBinding)inflateInternal(inflater, R.layout.dialog_buy_subscription,
          null, false, component);
    }
}
