/*
 * Concrete binding for activity_sign_up: a static table maps each view id to a slot in a 21-entry
 * array, mapBindings fills that array from the inflated tree, and the constructor passes the slots
 * to the parent's fields. No variables or observed fields are handled, so the dirty flag only
 * records that a rebind was requested. invalidateAll raises the flag and calls requestRebind, and
 * executeBindings clears it without touching any view.
 */
package com.belnoza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnoza.R;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so the ids use slots 1 to 20; the size 21 passed
        // to mapBindings must equal the highest slot plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_login_back, 1);
        sViewsWithIds.put(R.id.tv_signup, 2);
        sViewsWithIds.put(R.id.tv_welcome_signup, 3);
        sViewsWithIds.put(R.id.et_layout_name, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.et_layout_email, 6);
        sViewsWithIds.put(R.id.et_email, 7);
        sViewsWithIds.put(R.id.et_layout_address, 8);
        // These two ids come from com.belnoza.android.R rather than com.belnoza.R, so
        // renaming them means updating that class.
        sViewsWithIds.put(com.belnoza.android.R.id.et_address, 9);
        sViewsWithIds.put(R.id.et_layout_postal_code, 10);
        sViewsWithIds.put(com.belnoza.android.R.id.et_postal_code, 11);
        sViewsWithIds.put(R.id.et_layout_password, 12);
        sViewsWithIds.put(R.id.et_password, 13);
        sViewsWithIds.put(R.id.et_layout_confirm_password, 14);
        sViewsWithIds.put(R.id.et_confirm_password, 15);
        sViewsWithIds.put(R.id.layout_privacy_policy, 16);
        sViewsWithIds.put(R.id.tv_signing_in, 17);
        sViewsWithIds.put(R.id.tv_privacy_policy, 18);
        sViewsWithIds.put(R.id.tv_privacy_policy_2, 19);
        sViewsWithIds.put(R.id.btn_signup, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.btn_signup maps to 20, so mapBindings puts that Button in
        // bindings[20], which the private constructor casts and passes as btnSignup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields; each cast assumes the id names a view of the
        // listed type and throws ClassCastException otherwise.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (com.belnoza.ui.widget.CustomEditText) bindings[9]
            , (com.belnoza.ui.widget.CustomEditText) bindings[15]
            , (com.belnoza.ui.widget.CustomEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.belnoza.ui.widget.CustomEditText) bindings[5]
            , (com.belnoza.ui.widget.CustomEditText) bindings[13]
            , (com.belnoza.ui.widget.CustomEditText) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (com.belnoza.ui.widget.CustomTextView) bindings[18]
            , (com.belnoza.ui.widget.CustomTextView) bindings[19]
            , (com.belnoza.ui.widget.CustomTextView) bindings[17]
            , (com.belnoza.ui.widget.CustomTextView) bindings[2]
            , (com.belnoza.ui.widget.CustomTextView) bindings[3]
            );
        // Slot 0 is the root RelativeLayout, which is kept here rather than in a public field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the view, so later
        // lookups from the view find the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pending-bindings pass runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 0 is the only flag; this lock pairs with the
                // ones in hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view values are set, so the views keep what the layout gave
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
