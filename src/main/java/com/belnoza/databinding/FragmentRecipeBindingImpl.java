/*
 * Wires the fragment_recipe views into FragmentRecipeBinding's fields and drives two included
 * toolbar bindings. mapBindings fills a six-slot array. Slot 0 is the root RelativeLayout, slot 1
 * is the toolbar container whose includes go to slots 2 and 3, and slots 4 and 5 are the tab
 * layout and the view pager. Each toolbar owns one dirty bit, which it sets when it reports a
 * change. invalidateAll sets a third bit and invalidates both toolbars, and executeBindings clears
 * all bits before it rebinds each toolbar.
 */
package com.belnoza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belnoza.R;

public class FragmentRecipeBindingImpl extends FragmentRecipeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit inside view slot 1; the three arrays are parallel, so
        // layout_toolbar_search pairs with slot 3 and R.layout.layout_toolbar_search.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_recipe", "layout_toolbar_search"},
            new int[] {2, 3},
            new int[] {R.layout.layout_toolbar_recipe,
                R.layout.layout_toolbar_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentRecipeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRecipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: index 0 watches toolbarTopSearch and index 1 watches
        // toolbarTop, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.belnoza.databinding.LayoutToolbarRecipeBinding) bindings[2]
            , (com.belnoza.databinding.LayoutToolbarSearchBinding) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Slots 0 and 1 are not in sViewsWithIds, so they were located by tag, and their tags are
        // cleared here.
        this.layoutToolbar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both toolbars must be registered before invalidateAll, which calls into each of them.
        setContainedBinding(this.toolbarTop);
        setContainedBinding(this.toolbarTopSearch);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to neither toolbar, so setting it alone marks a full refresh of this
                // binding.
                mDirtyFlags = 0x4L;
        }
        toolbarTop.invalidateAll();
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
        if (toolbarTop.hasPendingBindings()) {
            return true;
        }
        // If either toolbar has pending work, the whole binding is pending, even when mDirtyFlags
        // is 0.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarTop.setLifecycleOwner(lifecycleOwner);
        // Each include gets the owner, so both toolbars observe the same lifecycle as this
        // binding.
        this.toolbarTopSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 go to the search toolbar and the recipe toolbar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTopSearch((LayoutToolbarSearchBinding) object, fieldId);
            case 1 :
                return onChangeToolbarTop((LayoutToolbarRecipeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTopSearch(LayoutToolbarSearchBinding ToolbarTopSearch, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarTop(LayoutToolbarRecipeBinding ToolbarTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a toolbarTop change while flags hold 0x1 gives 0x3, one bit for
                    // each toolbar.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change raised while the toolbars rebind sets a new bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        // The recipe toolbar rebinds before the search toolbar; each call runs only that binding's
        // pending work.
        executeBindingsOn(toolbarTop);
        executeBindingsOn(toolbarTopSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarTopSearch
        flag 1 (0x2L): toolbarTop
        flag 2 (0x4L): null
    flag mapping end*/
}
