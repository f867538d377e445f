/*
 * Connects the views of the subscription purchase dialog layout to the fields of
 * DialogBuySubscriptionBinding. A static table maps each child ID to a slot, and the constructor
 * reads the inflated tree into those slots before passing them to the parent class. A dirty-flag
 * long drives rebinds. The layout has no variables or observed fields, so a binding pass does
 * nothing beyond resetting the flag.
 */
package com.belnoza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnoza.R;

public class DialogBuySubscriptionBindingImpl extends DialogBuySubscriptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 map the named children, and slot 0 holds the root RelativeLayout, giving
        // the eight slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.layout_price, 2);
        sViewsWithIds.put(R.id.tv_period, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
        sViewsWithIds.put(R.id.btn_buy_now, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogBuySubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of length 8, filled by walking the tree once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogBuySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's fields, so bindings[6], the buy button slot,
        // comes first and bindings[2], the price LinearLayout, comes third.
        super(bindingComponent, root, 0
            , (com.belnoza.ui.widget.CustomTextView) bindings[6]
            , (com.belnoza.ui.widget.CustomTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.belnoza.ui.widget.CustomTextView) bindings[5]
            , (com.belnoza.ui.widget.CustomTextView) bindings[1]
            , (com.belnoza.ui.widget.CustomTextView) bindings[3]
            , (com.belnoza.ui.widget.CustomTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it overwrites the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags to 0 is the whole pass, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
