/*
 * Concrete personal-detail binding. A static table gives six view ids slots 1 to 6, and
 * mapBindings fills a seven-slot array with the root RelativeLayout at slot 0. The private
 * constructor casts each slot and passes it in the parent's parameter order. The layout binds no
 * variables or observed fields, so the dirty-flag cycle moves no data into views.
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

public class ActivityPersonalDetailBindingImpl extends ActivityPersonalDetailBinding {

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
    sViewsWithIds.put(R.id.et_name, 3);
    sViewsWithIds.put(R.id.spinner_gender, 4);
    // An example of the slot contract: et_dob is slot 5 and et_name is slot 3, and the constructor
    // passes bindings[5] as etDob and bindings[3] as etName. Changing one side without the other
    // swaps the two fields.
    sViewsWithIds.put(R.id.et_dob, 5);
    sViewsWithIds.put(R.id.rl_next_btn, 6);
  }

  public ActivityPersonalDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is root slot 0 plus six id slots, and it must exceed the highest slot number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityPersonalDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.belnoza.ui.widget.CustomEditText) bindings[5]
        , (com.belnoza.ui.widget.CustomEditText) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (RelativeLayout) bindings[6]
        , (android.widget.Spinner) bindings[4]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Lowers the all-ones initial flag value to 0x1L and requests a rebind, so hasPendingBindings
    // stays true until executeBindings runs.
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
      // Accepts any id, ignores the value and returns true.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // Returns false for every id, since with a field count of 0 no observable is registered.
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags completes the pass; there is nothing to write to views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
