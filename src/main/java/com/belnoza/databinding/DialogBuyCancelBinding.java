/*
 * Declares the typed views of the buy-or-cancel dialog layout: two button texts, a message, a name
 * and a price. The subclass fills these views from the inflated tree. Every static bind and
 * inflate entry point ends in the ViewDataBinding helpers, with the layout ID fixed to
 * dialog_buy_cancel. The overloads without a component argument supply DataBindingUtil's default
 * component.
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

public abstract class DialogBuyCancelBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView btnBuyNow;

    @NonNull
    public final CustomTextView btnCancel;

    @NonNull
    public final CustomTextView tvMessage;

    @NonNull
    public final CustomTextView tvName;

    @NonNull
    public final CustomTextView tvPrice;

    /**
     * Subclasses pass the views already found in the inflated tree. The fields are final, so they
     * are set once here and never change.
     */
    protected DialogBuyCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnBuyNow, CustomTextView btnCancel, CustomTextView tvMessage,
      CustomTextView tvName, CustomTextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuyNow = btnBuyNow;
        this.btnCancel = btnCancel;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }
    public static DialogBuyCancelBinding bind(@NonNull View view) {
        // This overload delegates to the component overload, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogBuyCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBuyCancelBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind checks the view against the dialog_buy_cancel layout before the
        // result is cast.
        return (DialogBuyCancelBinding)bind(component, view, R.layout.dialog_buy_cancel);
    }
    @Deprecated
    @NonNull
    public static DialogBuyCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through data binding, so the result is the concrete
        // subclass, and the cast to this type holds.
        return (DialogBuyCancelBinding)inflateInternal(inflater, R.layout.dialog_buy_cancel,
          root, attachToRoot, component);
    }
    @NonNull
    public static DialogBuyCancelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is never attached. The caller adds it to a view or
        // dialog.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBuyCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Passing null and false means the inflated root gets no parent and no parent layout
        // params.
        return (DialogBuyCancelBinding)inflateInternal(inflater, R.layout.dialog_buy_cancel, null, false,
          component);
    }
}
