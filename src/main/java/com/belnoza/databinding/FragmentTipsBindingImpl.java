/*
 * Binds the fragment_tips layout. It locates the root LinearLayout, the swipe-refresh layout, the
 * recycler view and the included toolbar in one pass over the view tree. It then passes lifecycle,
 * invalidation and rebind calls on to that toolbar's own binding. No variables are bound here, so
 * mDirtyFlags, read and written under the instance lock, only records that this binding or its
 * toolbar needs a rebind.
 */
package com.belnoza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnoza.R;

/**
 * Views of fragment_tips. The toolbar is an included layout, so it is held as its own binding.
 */
public class FragmentTipsBindingImpl extends FragmentTipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the toolbar include at 1, the swipe layout at 2 and the list
        // at 3. The size must equal the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Includes found under slot 0, the root: the view tagged layout_toolbar_general becomes a
        // binding of its own in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_general"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_general});
        // Views that have ids but no expressions, mapped from resource id to slot index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the four-slot array that the
        // private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included toolbar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.belnoza.databinding.LayoutToolbarGeneralBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once it has been mapped; setRootTag then stores this
        // binding so it can be found from the root view.
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one, so its changes arrive here as field 0.
        setContainedBinding(this.toolbarTop);
        setRootTag(root);
        // This runs after field initialisation, so the all-ones start value of mDirtyFlags becomes
        // 0x2L and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so hasPendingBindings and executeBindingsOn also
        // find it dirty.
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
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are 0.
        if (toolbarTop.hasPendingBindings()) {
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
        // The toolbar gets the same owner, so its observations follow the same lifecycle.
        toolbarTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTop((com.belnoza.databinding.LayoutToolbarGeneralBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTop(com.belnoza.databinding.LayoutToolbarGeneralBinding ToolbarTop, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1L. Any other field id returns false and
        // leaves the flags as they are.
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
        // The flags are cleared first, under the lock, so a change that arrives during the
        // toolbar's rebind sets a fresh bit instead of being lost.
        executeBindingsOn(toolbarTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarTop
        flag 1 (0x2L): null
    flag mapping end*/
}
