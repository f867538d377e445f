/*
 * Concrete binding for the meal-plan layout, built in three steps. A static table maps ten view
 * ids to slots 1 to 10. mapBindings then walks the inflated tree to fill an eleven-slot array,
 * with slot 0 holding the root RelativeLayout. Finally, the private constructor casts each slot
 * and passes it in the parent's parameter order. The layout declares no variables or observed
 * fields, so the rebind cycle (invalidateAll sets a dirty bit and requests a rebind, and
 * executeBindings clears it) writes nothing into views.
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

public class ActivityMyMealPlanBindingImpl extends ActivityMyMealPlanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout mboundView0;

  static {
    sIncludes = null;
    // Slot numbers must stay in step with the indexes cast in the private constructor. For
    // example, iv_back is put at 2 and bindings[2] becomes ivBack.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_personal_details_header, 1);
    sViewsWithIds.put(com.belnoza.android.R.id.iv_back, 2);
    sViewsWithIds.put(com.belnoza.android.R.id.rl_iv_preference_filter, 3);
    sViewsWithIds.put(com.belnoza.android.R.id.iv_cart, 4);
    sViewsWithIds.put(com.belnoza.android.R.id.iv_export, 5);
    sViewsWithIds.put(R.id.view_line, 6);
    sViewsWithIds.put(com.belnoza.android.R.id.rv_calender, 7);
    sViewsWithIds.put(com.belnoza.android.R.id.rv_recipe_category, 8);
    sViewsWithIds.put(R.id.tv_no_recipe_selected, 9);
    sViewsWithIds.put(com.belnoza.android.R.id.rl_save_meal_plan_btn, 10);
  }

  public ActivityMyMealPlanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the array size: slot 0 for the root plus the ten slots registered above, so it must
    // exceed the largest slot number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityMyMealPlanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.belnoza.ui.widget.CustomTextView) bindings[9]
        , (android.view.View) bindings[6]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then tags the root with this binding, so a later
    // bind on the same view can return this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The mDirtyFlags initializer has already run by this point, so the flag drops from all ones
    // to 0x1L here. hasPendingBindings then reports true until executeBindings runs.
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
      // Nothing is stored; this returns true for any id and value.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // Returns false for every id, because with a local field count of 0 no observable is
        // registered and no field change marks the binding dirty.
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the dirty bits, since there are no expressions to evaluate. Afterwards
      // hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
