/*
 * Concrete cookbook binding. It maps nine slots, including two included toolbar layouts nested in
 * the toolbar container, and forwards invalidation, pending checks, the lifecycle owner and
 * execution to those child bindings. The children are observed local fields 0 (search) and 1
 * (recipe). A change from either sets its own dirty bit (0x1 or 0x2), while 0x4 marks a full
 * invalidate. executeBindings clears every bit and then runs both children, because this layout
 * has no expressions of its own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.belnoza.R;
import com.belnoza.ui.widget.CustomTextView;

public class FragmentCookbookBindingImpl extends FragmentCookbookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 9 slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Inside the view at slot 1 (layoutToolbar), the includes tagged layout_toolbar_recipe and
        // layout_toolbar_search are bound into slots 2 and 3 using the matching layouts. The three
        // arrays are matched by position.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_recipe", "layout_toolbar_search"},
            new int[] {2, 3},
            new int[] {R.layout.layout_toolbar_recipe,
                R.layout.layout_toolbar_search});
        // Plain views take slots 4 to 8, after the root (0), the toolbar container (1) and the two
        // includes (2, 3).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_data, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.tv_sponsored, 6);
        sViewsWithIds.put(R.id.vp_sponsored, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentCookbookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCookbookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1, which onFieldChange maps to the two included
        // bindings.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[8]
            , (SwipeRefreshLayout) bindings[5]
            , (LayoutToolbarRecipeBinding) bindings[2]
            , (LayoutToolbarSearchBinding) bindings[3]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[6]
            , (ViewPager) bindings[7]
            );
        this.layoutToolbar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks each included binding as a child of this one, so their rebind requests go through
        // this binding rather than scheduling on their own.
        setContainedBinding(this.toolbarTop);
        setContainedBinding(this.toolbarTopSearch);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is above both child-change bits. The children are invalidated as well, so a
                // full refresh reaches their views.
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
        // Pending work in either child makes the whole binding pending, even when this binding's
        // own flags are zero.
        if (toolbarTop.hasPendingBindings()) {
            return true;
        }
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
        // Passes the owner down so any lifecycle-aware observers in the included layouts follow
        // the same lifecycle.
        toolbarTop.setLifecycleOwner(lifecycleOwner);
        toolbarTopSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the search toolbar and 1 is the recipe toolbar; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTopSearch((LayoutToolbarSearchBinding) object, fieldId);
            case 1 :
                return onChangeToolbarTop((LayoutToolbarRecipeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTopSearch(LayoutToolbarSearchBinding ToolbarTopSearch, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the search toolbar change; returning true reports that this binding
                    // needs a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarTop(LayoutToolbarRecipeBinding ToolbarTop, int fieldId) {
        // Same handling as for the search toolbar, using bit 0x2. A non-zero fieldId, meaning a
        // single property, is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they execute
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings, recipe toolbar first and then search toolbar.
        executeBindingsOn(toolbarTop);
        executeBindingsOn(toolbarTopSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
