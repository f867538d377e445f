/*
 * Builds the activity_downloads binding and keeps its included search toolbar binding in step with
 * it. mapBindings fills seven slots from the tree, and the constructor passes them on, links the
 * include and marks everything dirty. Invalidation, pending checks and the lifecycle owner are
 * passed down to the toolbar include. Its whole-binding changes set bit 0, and executeBindings
 * clears the flags and runs the toolbar's pending bindings, because this layout binds nothing
 * itself.
 */
package com.belnoza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnoza.R;

/**
 * Views of activity_downloads. The header and the included search toolbar take turns at the top;
 * the tabs switch between downloaded recipes and videos.
 */
public class ActivityDownloadsBindingImpl extends ActivityDownloadsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root, the search toolbar include, and five views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include is a child of the root in slot 0 and receives slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_search"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_how_to_videos_header, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDownloadsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the include in slot 1. The slots are reordered to back arrow, search
        // icon, header, tabs, include, pager.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.belnoza.databinding.LayoutToolbarSearchBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root so the library does not treat it as an unbound layout.
        this.mboundView0.setTag(null);
        // Records this binding as the container of the include.
        setContainedBinding(this.toolbarTopSearch);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full rebind and overwrites the all-ones start value. The
                // include is invalidated too, so its own views are refreshed.
                mDirtyFlags = 0x2L;
        }
        toolbarTopSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar alone is enough to report pending work here.
        if (toolbarTopSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner, so both follow that owner.
        toolbarTopSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTopSearch((com.belnoza.databinding.LayoutToolbarSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTopSearch(com.belnoza.databinding.LayoutToolbarSearchBinding ToolbarTopSearch, int fieldId) {
        // Only BR._all marks this binding. Any other field change of the toolbar returns false and
        // sets no bit.
        if (fieldId == com.belnoza.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's bindings now instead of waiting for its own scheduled rebind.
        executeBindingsOn(toolbarTopSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarTopSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
