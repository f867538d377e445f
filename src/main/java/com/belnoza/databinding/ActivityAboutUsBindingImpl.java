/*
 * Concrete binding for activity_about_us. mapBindings walks the root into a three-slot array using
 * the static tables: slot 0 is the root RelativeLayout, slot 1 the included toolbar binding and
 * slot 2 the WebView. The private constructor hands those slots to the base fields and registers
 * the toolbar as a contained binding, so the toolbar's changes come back through onFieldChange and
 * set dirty bit 0x1. invalidateAll sets bit 0x2 instead. executeBindings clears the flags and only
 * forwards to the toolbar, since setVariable stores nothing.
 */
package com.belnoza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnoza.BR;
import com.belnoza.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 3 to match the binding slots; setIncludes at index 0 records that the root holds
        // layout_toolbar_general, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_general"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_general});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count; it must cover the highest index used by sIncludes and
        // sViewsWithIds, here 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.belnoza.databinding.LayoutToolbarGeneralBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the toolbar is what routes its change notices to onFieldChange with local
        // field id 0.
        setContainedBinding(this.toolbarTop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending toolbar bit 0x1 is replaced by the
                // full-rebind bit 0x2.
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
        // Bindings still count as pending while the nested toolbar has its own dirty state, even
        // when this object's flags are zero.
        if (toolbarTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id and stores nothing.
            return true;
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
                return onChangeToolbarTop((com.belnoza.databinding.LayoutToolbarGeneralBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTop(LayoutToolbarGeneralBinding ToolbarTop, int fieldId) {
        // Only the whole-object id BR._all marks the toolbar dirty; any other field id returns
        // false and leaves the flags unchanged.
        if (fieldId == BR._all) {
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
        // executeBindingsOn runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbarTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarTop
        flag 1 (0x2L): null
    flag mapping end*/
}
