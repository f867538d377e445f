/*
 * Connects the activity_collection_detail view tree to its binding fields and keeps the included
 * toolbar binding in step with it. The constructor walks the tree once through mapBindings, passes
 * the views it finds to the parent, links the toolbar include, tags the root and marks the binding
 * dirty. Invalidation, pending checks, the lifecycle owner and rebinding are all passed on to the
 * toolbar include. A change it reports sets bit 0 of mDirtyFlags, and executeBindings clears the
 * flags and then runs the toolbar's own bindings.
 */
package com.belnoza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnoza.R;

/**
 * Binds activity_collection_detail. The toolbar is a data binding include observed as local field
 * 0; collectionDetail is a view binding include bound by id.
 */
public class ActivityCollectionDetailBindingImpl extends ActivityCollectionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, the same size as the array mapBindings fills: slot 0 is the root, slot 1 the
        // toolbar include, and slots 2 to 5 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_collection_detail"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_collection_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.tv_collection_recipe_total, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.collection_detail, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCollectionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCollectionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar include. If no collection_detail view was found,
        // null is passed instead of calling bind on a null view.
        super(bindingComponent, root, 1
            , (bindings[5] != null) ? com.belnoza.databinding.LayoutCollectionDetailItemBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.belnoza.databinding.LayoutToolbarCollectionDetailBinding) bindings[1]
            , (com.belnoza.ui.widget.CustomTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings read, so the root is not treated as an unbound
        // layout again.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarTop);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 requests a full rebind. Assigning instead of OR-ing replaces the all-ones
                // start value that the field initializer set just before the constructor body ran.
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
        toolbarTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTop((com.belnoza.databinding.LayoutToolbarCollectionDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTop(com.belnoza.databinding.LayoutToolbarCollectionDetailBinding ToolbarTop, int fieldId) {
        // Only a change to the whole included binding marks bit 0; any other field id is ignored
        // and returns false.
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
        // This layout has no expressions of its own, so a rebind only runs the toolbar's pending
        // bindings right away.
        executeBindingsOn(toolbarTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarTop
        flag 1 (0x2L): null
    flag mapping end*/
}
