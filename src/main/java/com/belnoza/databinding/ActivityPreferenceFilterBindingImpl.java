/*
 * Concrete preference-filter binding. A static table assigns six view ids slots 1 to 6, and
 * mapBindings fills a seven-slot array with the root RelativeLayout at slot 0. The private
 * constructor casts each slot into the parent's parameter order. With no variables or observed
 * fields, invalidateAll and executeBindings only set and clear a dirty bit.
 */
package com.belnoza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoza.R;

public class ActivityPreferenceFilterBindingImpl extends ActivityPreferenceFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_personal_details_header, 1);
    sViewsWithIds.put(com.belnoza.android.R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_clear_filter, 3);
    sViewsWithIds.put(R.id.view_line, 4);
    sViewsWithIds.put(R.id.rv_preference_filter, 5);
    // Slots must match the constructor casts. For example, rl_done_btn is slot 6 and becomes
    // rlDoneBtn through bindings[6], while ll_personal_details_header at slot 1 becomes
    // llPersonalDetailsHeader.
    sViewsWithIds.put(R.id.rl_done_btn, 6);
  }

  public ActivityPreferenceFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the root slot plus six id slots, so it must exceed the highest slot number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityPreferenceFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.belnoza.ui.widget.CustomTextView) bindings[3]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Drops the all-ones initial flag value to 0x1L and requests a rebind, so hasPendingBindings
    // is true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id without storing the value.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // Returns false for every id, because no observable field is registered.
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the entire pass; afterwards hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
