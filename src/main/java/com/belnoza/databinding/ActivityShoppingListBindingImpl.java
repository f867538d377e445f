/*
 * Concrete shopping list binding over a 2-slot array: the root RelativeLayout at 0 and the
 * included fragment binding at 1. It forwards invalidation, pending-work checks, the lifecycle
 * owner and execution to that nested binding. It keeps two dirty bits: 0x1 when the nested binding
 * reports a whole-object change, and 0x2 for a full invalidation of this binding.
 */
package com.belnoza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnoza.R;

public class ActivityShoppingListBindingImpl extends ActivityShoppingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Index 0 is the root, and the fragment layout fills slot 1; the size 2 must match the
        // count passed to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_shopping_list"},
            new int[] {1},
            new int[] {R.layout.fragment_shopping_list});
        // No view needs lookup by id, so the table is null and mapBindings fills only slots 0 and
        // 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityShoppingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the nested shopping binding, which onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (com.belnoza.databinding.FragmentShoppingListBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the nested one, so the nested binding's rebind
        // requests go through this binding.
        setContainedBinding(this.shopping);
        setRootTag(root);
        // Must follow the assignment of shopping, because invalidateAll calls
        // shopping.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only this binding's bit 0x2 and drops a pending 0x1, since the nested
                // binding is invalidated directly afterwards.
                mDirtyFlags = 0x2L;
        }
        shopping.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding is dirty; otherwise it defers to whether the nested binding still
        // has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shopping.hasPendingBindings()) {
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
        // The nested binding receives the same owner so both observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        shopping.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShopping((com.belnoza.databinding.FragmentShoppingListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShopping(com.belnoza.databinding.FragmentShoppingListBinding Shopping, int fieldId) {
        // Only a whole-object change (BR._all) of the nested binding sets bit 0x1 and requests a
        // rebind; other field ids return false.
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
        // Bits are cleared before the nested binding runs, so a change during its execution leaves
        // a new bit and schedules another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(shopping);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopping
        flag 1 (0x2L): null
    flag mapping end*/
}
