/*
 * Wires the views of the FragmentMoreBinding layout into typed fields and keeps its included
 * toolbar binding in step with it. The constructor has mapBindings walk the inflated tree into a
 * 21-slot array, passes the slots to the superclass, then registers the toolbar as a contained
 * binding and marks everything dirty. A change reported by the toolbar reaches onFieldChange and
 * sets a bit in mDirtyFlags. executeBindings clears the bits and rebinds the toolbar, and
 * hasPendingBindings reports pending work from either binding.
 */
package com.belnoza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMoreBindingImpl extends FragmentMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include: view slot 1, the LinearLayout, holds layout_toolbar_more, and that binding
        // is placed in slot 2 of the 21-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_more"},
            new int[] {2},
            new int[] {com.belnoza.R.layout.layout_toolbar_more});
        // Maps view ids to slots 3 to 20 so mapBindings can place each CustomTextView and the view
        // pager; slots 0 to 2 are the root, the LinearLayout and the toolbar binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belnoza.R.id.tv_no_data, 3);
        sViewsWithIds.put(com.belnoza.R.id.tv_tips, 4);
        sViewsWithIds.put(com.belnoza.R.id.tv_see_all, 5);
        sViewsWithIds.put(com.belnoza.R.id.vp_tips, 6);
        sViewsWithIds.put(com.belnoza.R.id.tv_menu, 7);
        sViewsWithIds.put(com.belnoza.R.id.tv_favourites, 8);
        sViewsWithIds.put(com.belnoza.R.id.tv_downloads, 9);
        sViewsWithIds.put(com.belnoza.R.id.tv_how_to_videos, 10);
        sViewsWithIds.put(com.belnoza.R.id.tv_my_profile, 11);
        sViewsWithIds.put(com.belnoza.R.id.tv_update_dietary, 12);
        sViewsWithIds.put(com.belnoza.R.id.tv_subscription, 13);
        sViewsWithIds.put(com.belnoza.R.id.tv_book_consultation, 14);
        sViewsWithIds.put(com.belnoza.R.id.tv_rate_review, 15);
        sViewsWithIds.put(com.belnoza.R.id.tv_about, 16);
        sViewsWithIds.put(com.belnoza.R.id.tv_visit_website, 17);
        sViewsWithIds.put(com.belnoza.R.id.tv_restore_purchase, 18);
        sViewsWithIds.put(com.belnoza.R.id.tv_privacy_policy, 19);
        sViewsWithIds.put(com.belnoza.R.id.tv_logout, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 must equal the slot count given to IncludedLayouts, because the private
        // constructor reads the returned array by those slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the toolbar only. The casts
        // follow the superclass constructor's parameter order, not slot order, so slot 16 comes
        // second and slot 6, the CustomViewPager, comes last.
        super(bindingComponent, root, 1
            , (com.belnoza.databinding.LayoutToolbarMoreBinding) bindings[2]
            , (com.belnoza.ui.widget.CustomTextView) bindings[16]
            , (com.belnoza.ui.widget.CustomTextView) bindings[14]
            , (com.belnoza.ui.widget.CustomTextView) bindings[9]
            , (com.belnoza.ui.widget.CustomTextView) bindings[8]
            , (com.belnoza.ui.widget.CustomTextView) bindings[10]
            , (com.belnoza.ui.widget.CustomTextView) bindings[20]
            , (com.belnoza.ui.widget.CustomTextView) bindings[7]
            , (com.belnoza.ui.widget.CustomTextView) bindings[11]
            , (com.belnoza.ui.widget.CustomTextView) bindings[3]
            , (com.belnoza.ui.widget.CustomTextView) bindings[19]
            , (com.belnoza.ui.widget.CustomTextView) bindings[15]
            , (com.belnoza.ui.widget.CustomTextView) bindings[18]
            , (com.belnoza.ui.widget.CustomTextView) bindings[5]
            , (com.belnoza.ui.widget.CustomTextView) bindings[13]
            , (com.belnoza.ui.widget.CustomTextView) bindings[4]
            , (com.belnoza.ui.widget.CustomTextView) bindings[12]
            , (com.belnoza.ui.widget.CustomTextView) bindings[17]
            , (com.belnoza.ui.widget.CustomViewPager) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Slots 0 and 1 are not in sViewsWithIds, so they were found by their tags, and those tags
        // are cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the toolbar's containing binding, so rebind requests from the toolbar
        // go through this binding.
        setContainedBinding(this.toolbarTop);
        setRootTag(root);
        // Must run after every field is assigned, because it calls into toolbarTop and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is not tied to the toolbar, so setting it alone marks a full refresh;
                // the toolbar is then invalidated on its own line.
                mDirtyFlags = 0x2L;
        }
        toolbarTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // mDirtyFlags covers only this binding, so pending work inside the toolbar has to be
        // checked separately.
        if (toolbarTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, because the class has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the toolbar's bindings observe the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only case; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTop((com.belnoza.databinding.LayoutToolbarMoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTop(com.belnoza.databinding.LayoutToolbarMoreBinding ToolbarTop, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: flags at 0 become 0x1, so hasPendingBindings reports true until
                    // executeBindings clears them. Any other field id leaves the flags unchanged
                    // and returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the toolbar rebinds, so a change
            // reported during that rebind sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarTop
        flag 1 (0x2L): null
    flag mapping end*/
}
