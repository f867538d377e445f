/*
 * Concrete search screen binding over a 4-slot array: the root RelativeLayout at 0, the included
 * toolbar at 1, the result list at 2 and the no-data text at 3. Apart from the toolbar nothing is
 * bound, so the dirty bits record only a toolbar change (0x1) or a full invalidation (0x2).
 * executeBindings clears them and runs the toolbar's pending bindings.
 */
package com.belnoza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnoza.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root, and the toolbar layout fills slot 1; the size 4 must equal the
        // count given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_search_activity"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_search_activity});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list and the text view get slots 2 and 3 by id, after the include slot.
        sViewsWithIds.put(R.id.rv_search_result, 2);
        sViewsWithIds.put(R.id.tv_no_data, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar, which onFieldChange knows as field 0; the casts read slots
        // 2, 1 and 3 in the parent's parameter order.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.belnoza.databinding.LayoutToolbarSearchActivityBinding) bindings[1]
            , (com.belnoza.ui.widget.CustomTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag of the root view, which is only needed while the bindings are
        // mapped.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarTop);
        setRootTag(root);
        // Runs after the toolbar field is assigned, since invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is this binding's own flag; assigning it drops a pending toolbar bit,
                // because the toolbar is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        toolbarTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has a dirty bit; otherwise the answer is whether the toolbar has
        // pending work.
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
        // Only field 0 exists; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTop((com.belnoza.databinding.LayoutToolbarSearchActivityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTop(com.belnoza.databinding.LayoutToolbarSearchActivityBinding ToolbarTop, int fieldId) {
        // Only a whole-object change of the toolbar (BR._all) marks bit 0x1 and asks for a rebind;
        // other field ids are ignored.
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
        // Clearing before the toolbar runs means a change reported during its execution sets a new
        // bit instead of being wiped.
        synchronized(this) {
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
