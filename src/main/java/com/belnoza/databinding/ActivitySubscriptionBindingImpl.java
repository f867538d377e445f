/*
 * Connects the 27 views of the subscription layout to the fields of ActivitySubscriptionBinding.
 * The public constructor has mapBindings walk the inflated tree and fill a 27-slot array, with
 * sViewsWithIds deciding which slot each id-bearing view takes. The private constructor casts each
 * slot into the matching superclass field and keeps slot 0, the root RelativeLayout, for itself.
 * It then calls invalidateAll, which schedules a rebind; executeBindings later resets mDirtyFlags
 * to zero, after which hasPendingBindings reports false.
 */
package com.belnoza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnoza.R;

/**
 * Binds activity_subscription's views by id. It has no variables or observed fields, so a rebind
 * only clears the dirty flag.
 */
public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding  {

    /**
     * Null tells mapBindings that this layout has no included layouts to build as child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 26 and 0 is
        // left for the root, so the array needs 27 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_personal_details_header, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.nsv, 4);
        sViewsWithIds.put(R.id.view_bg, 5);
        sViewsWithIds.put(R.id.cv_subs_header, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.tv_premium, 8);
        sViewsWithIds.put(R.id.ll_choose_plan, 9);
        sViewsWithIds.put(R.id.rl_yearly_subs, 10);
        sViewsWithIds.put(R.id.tv_subs_yearly, 11);
        sViewsWithIds.put(R.id.tv_subs_yearly_price, 12);
        sViewsWithIds.put(R.id.tv_subs_yearly_price_decimal, 13);
        sViewsWithIds.put(R.id.tv_subs_per_year, 14);
        sViewsWithIds.put(R.id.iv_yearly_checked, 15);
        sViewsWithIds.put(R.id.view_line2, 16);
        sViewsWithIds.put(R.id.rl_monthly_subs, 17);
        sViewsWithIds.put(R.id.tv_subs_monthly, 18);
        sViewsWithIds.put(R.id.tv_subs_monthly_price, 19);
        sViewsWithIds.put(R.id.tv_subs_monthly_price_decimal, 20);
        sViewsWithIds.put(R.id.tv_subs_per_month, 21);
        sViewsWithIds.put(R.id.iv_monthly_checked, 22);
        sViewsWithIds.put(R.id.view_line3, 23);
        sViewsWithIds.put(R.id.ll_admin_premium, 24);
        sViewsWithIds.put(R.id.tv_admin_premium_msg, 25);
        sViewsWithIds.put(R.id.rl_done_btn, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root slot plus the 26 mapped slots; mapBindings returns an array of that
        // length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts follow the superclass parameter
        // order, not slot order, so the CardView in bindings[6] comes first. A view whose class
        // differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.belnoza.ui.widget.CustomTextView) bindings[25]
            , (com.belnoza.ui.widget.CustomTextView) bindings[8]
            , (com.belnoza.ui.widget.CustomTextView) bindings[18]
            , (com.belnoza.ui.widget.CustomTextView) bindings[19]
            , (com.belnoza.ui.widget.CustomTextView) bindings[20]
            , (com.belnoza.ui.widget.CustomTextView) bindings[21]
            , (com.belnoza.ui.widget.CustomTextView) bindings[14]
            , (com.belnoza.ui.widget.CustomTextView) bindings[11]
            , (com.belnoza.ui.widget.CustomTextView) bindings[12]
            , (com.belnoza.ui.widget.CustomTextView) bindings[13]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[23]
            );
        // Slot 0 has no entry in sViewsWithIds and is kept only in this private field; its tag is
        // cleared once the lookup that read it is done.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding from that
        // view returns this instance.
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled rebind sees a complete binding. The
        // field initializer has already set mDirtyFlags to all ones by now, and this call narrows
        // it to 0x1L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags is inside synchronized(this), so an invalidate on
        // one thread and a rebind on another do not lose an update.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1L that invalidateAll writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding has no variables, so no id is matched and nothing is stored; the method
        // reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields whose changes could trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Once this runs, hasPendingBindings returns false until invalidateAll sets the bit again.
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
