/*
 * Concrete binding for activity_book_consultation. mapBindings reads an eight-slot array from the
 * root, in which slot 0 is the root LinearLayout and slots 1 to 7 hold the ids in sViewsWithIds.
 * The private constructor casts the slots into the base fields in parameter order rather than slot
 * order. With no includes, variables or observed fields, the only state is dirty bit 0x1, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.belnoza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnoza.R;

public class ActivityBookConsultationBindingImpl extends ActivityBookConsultationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_intro_header, 1);
        // iv_back comes from com.belnoza.android.R, unlike the other ids.
        sViewsWithIds.put(com.belnoza.android.R.id.iv_back, 2);
        sViewsWithIds.put(R.id.view_intro_line, 3);
        sViewsWithIds.put(R.id.rl_visit_website_btn, 4);
        sViewsWithIds.put(R.id.iv_website, 5);
        sViewsWithIds.put(R.id.rl_chat_with_us_btn, 6);
        sViewsWithIds.put(R.id.iv_chat, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBookConsultationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover the root at 0 and the highest registered slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBookConsultationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 2 feeds ivBack, slot 7 feeds ivChat and slot 5
        // feeds ivWebsite.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so one binding pass runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered (count 0), so no change notification is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
