/*
 * Binds the recipe-detail screen layout to typed view fields. A static id table maps 49 view ids
 * to slots 9–57 of a 58-entry bindings array. Two include tables put the toolbar in slot 2 and six
 * dietary-item layouts in slots 3–8, inside the container at slot 1. The constructor casts each
 * slot to its view type, passes it to the parent, registers the seven nested bindings and calls
 * invalidateAll to schedule a first pass. No own variables are bound: one long of dirty bits
 * records which nested binding changed, and executeBindings clears the bits and runs each nested
 * binding in turn.
 */
package com.belnoza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnoza.R;

/**
 * Concrete binding: the parent's final fields hold the views, and this class adds dirty-state
 * tracking and forwarding to nested bindings.
 */
public class ActivityRecipeDetailBindingImpl extends ActivityRecipeDetailBinding  {

    /**
     * Include table shared by all instances: index 0 (the root) holds the toolbar layout in slot
     * 2. Index 1 (the dietary container) holds six item_dietary_recipe layouts in slots 3 to 8.
     * The size 58 covers slots 0 through 57 and must match the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id without a binding expression to its fixed slot, so mapBindings can place
     * the view found under that id into the array; these slots run from 9 to 57.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(58);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_recipe_detail"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar_recipe_detail});
        sIncludes.setIncludes(1, 
            new String[] {"item_dietary_recipe", "item_dietary_recipe", "item_dietary_recipe", "item_dietary_recipe", "item_dietary_recipe", "item_dietary_recipe"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {R.layout.item_dietary_recipe, R.layout.item_dietary_recipe, R.layout.item_dietary_recipe, R.layout.item_dietary_recipe, R.layout.item_dietary_recipe, R.layout.item_dietary_recipe});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 9);
        sViewsWithIds.put(R.id.iv_recipe_image, 10);
        sViewsWithIds.put(R.id.tv_is_free, 11);
        sViewsWithIds.put(R.id.iv_favourite, 12);
        sViewsWithIds.put(R.id.ll_name_container, 13);
        sViewsWithIds.put(R.id.tv_recipe_subcategory, 14);
        sViewsWithIds.put(R.id.ic_recipe_download, 15);
        sViewsWithIds.put(R.id.progress_bar, 16);
        sViewsWithIds.put(R.id.tv_recipe_name, 17);
        sViewsWithIds.put(R.id.tv_recipe_from, 18);
        sViewsWithIds.put(R.id.rl_prep_cook_time, 19);
        sViewsWithIds.put(R.id.iv_prep_time, 20);
        sViewsWithIds.put(R.id.tv_prep_time, 21);
        sViewsWithIds.put(R.id.tv_prep_time_val, 22);
        sViewsWithIds.put(R.id.iv_cook_time, 23);
        sViewsWithIds.put(R.id.tv_cook_time, 24);
        sViewsWithIds.put(R.id.tv_cook_time_val, 25);
        sViewsWithIds.put(R.id.iv_setting_time, 26);
        sViewsWithIds.put(R.id.tv_setting_time, 27);
        sViewsWithIds.put(R.id.tv_setting_time_val, 28);
        sViewsWithIds.put(R.id.rl_add_meal_plan, 29);
        sViewsWithIds.put(R.id.tv_add_to_meal_plan, 30);
        sViewsWithIds.put(R.id.tab_layout, 31);
        sViewsWithIds.put(R.id.rl_tab_layout, 32);
        sViewsWithIds.put(R.id.layout_cart, 33);
        sViewsWithIds.put(com.belnoza.android.R.id.iv_cart, 34);
        sViewsWithIds.put(R.id.tv_cart_count, 35);
        sViewsWithIds.put(R.id.tv_add_to_cart_label, 36);
        sViewsWithIds.put(R.id.layout_nutritional_info, 37);
        sViewsWithIds.put(R.id.iv_nutritional_image, 38);
        sViewsWithIds.put(R.id.ll_nutritional_info_gradient, 39);
        sViewsWithIds.put(R.id.rl_nutritional_fact, 40);
        sViewsWithIds.put(R.id.tv_nutritional_label, 41);
        sViewsWithIds.put(R.id.tv_ingredient_subheader_name, 42);
        sViewsWithIds.put(R.id.tv_nutritional_facts, 43);
        sViewsWithIds.put(R.id.ll_nutritional_fact_gradient, 44);
        sViewsWithIds.put(R.id.tv_nutritional_details_note, 45);
        sViewsWithIds.put(R.id.tv_nutritional_details_note_msg, 46);
        sViewsWithIds.put(R.id.tv_serve_to, 47);
        sViewsWithIds.put(R.id.tv_description, 48);
        sViewsWithIds.put(R.id.recipe_detail_prep_video_cv, 49);
        sViewsWithIds.put(R.id.rl_recipe_container, 50);
        sViewsWithIds.put(R.id.iv_prep_video, 51);
        sViewsWithIds.put(R.id.iv_prep_video_play, 52);
        sViewsWithIds.put(R.id.tv_prep_video, 53);
        sViewsWithIds.put(R.id.iv_video_download, 54);
        sViewsWithIds.put(R.id.progress_bar_video, 55);
        sViewsWithIds.put(R.id.recyclerview, 56);
        sViewsWithIds.put(R.id.tv_non_dietary_txt, 57);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRecipeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills an Object[58] from the include
        // and id tables; the private constructor then reads views out of that array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityRecipeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local fields that can report changes, matching onFieldChange
        // cases 0 to 6. The remaining arguments are slots cast in the parent constructor's
        // parameter order, so a slot holding a different view class would fail here with
        // ClassCastException.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[15]
            , (com.belnoza.databinding.ItemDietaryRecipeBinding) bindings[3]
            , (com.belnoza.databinding.ItemDietaryRecipeBinding) bindings[4]
            , (com.belnoza.databinding.ItemDietaryRecipeBinding) bindings[5]
            , (com.belnoza.databinding.ItemDietaryRecipeBinding) bindings[6]
            , (com.belnoza.databinding.ItemDietaryRecipeBinding) bindings[7]
            , (com.belnoza.databinding.ItemDietaryRecipeBinding) bindings[8]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[20]
            , (com.belnoza.ui.widget.roundedimageview.RoundedImageView) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[55]
            , (androidx.cardview.widget.CardView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[31]
            , (com.belnoza.databinding.LayoutToolbarRecipeDetailBinding) bindings[2]
            , (com.belnoza.ui.widget.CustomTextView) bindings[36]
            , (com.belnoza.ui.widget.CustomTextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (com.belnoza.ui.widget.CustomTextView) bindings[24]
            , (com.belnoza.ui.widget.CustomTextView) bindings[25]
            , (com.belnoza.ui.widget.CustomTextView) bindings[48]
            , (com.belnoza.ui.widget.CustomTextView) bindings[42]
            , (com.belnoza.ui.widget.CustomTextView) bindings[11]
            , (com.belnoza.ui.widget.CustomTextView) bindings[57]
            , (com.belnoza.ui.widget.CustomTextView) bindings[45]
            , (com.belnoza.ui.widget.CustomTextView) bindings[46]
            , (com.belnoza.ui.widget.CustomTextView) bindings[43]
            , (com.belnoza.ui.widget.CustomTextView) bindings[41]
            , (com.belnoza.ui.widget.CustomTextView) bindings[21]
            , (com.belnoza.ui.widget.CustomTextView) bindings[22]
            , (com.belnoza.ui.widget.CustomTextView) bindings[53]
            , (com.belnoza.ui.widget.CustomTextView) bindings[18]
            , (com.belnoza.ui.widget.CustomTextView) bindings[17]
            , (com.belnoza.ui.widget.CustomTextView) bindings[14]
            , (com.belnoza.ui.widget.CustomTextView) bindings[47]
            , (com.belnoza.ui.widget.CustomTextView) bindings[27]
            , (com.belnoza.ui.widget.CustomTextView) bindings[28]
            );
        // Makes this binding the container of each dietary item binding, so a rebind a child
        // requests is routed through this binding instead of being scheduled on its own.
        setContainedBinding(this.itemDietary1);
        setContainedBinding(this.itemDietary2);
        setContainedBinding(this.itemDietary3);
        setContainedBinding(this.itemDietary4);
        setContainedBinding(this.itemDietary5);
        setContainedBinding(this.itemDietary6);
        // Slot 0 is the root RelativeLayout; clearing its tag removes the marker tag that mapping
        // relied on, so the view is left with no tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlDietaryContainer.setTag(null);
        // The toolbar is registered as contained too, so all seven nested bindings share this
        // binding's rebind scheduling.
        setContainedBinding(this.toolbarTop);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must run last because invalidateAll dereferences toolbarTop and the six item fields
        // assigned by the parent constructor above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        toolbarTop.invalidateAll();
        itemDietary1.invalidateAll();
        itemDietary2.invalidateAll();
        itemDietary3.invalidateAll();
        itemDietary4.invalidateAll();
        itemDietary5.invalidateAll();
        itemDietary6.invalidateAll();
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
        if (itemDietary1.hasPendingBindings()) {
            return true;
        }
        if (itemDietary2.hasPendingBindings()) {
            return true;
        }
        if (itemDietary3.hasPendingBindings()) {
            return true;
        }
        if (itemDietary4.hasPendingBindings()) {
            return true;
        }
        if (itemDietary5.hasPendingBindings()) {
            return true;
        }
        if (itemDietary6.hasPendingBindings()) {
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
        itemDietary1.setLifecycleOwner(lifecycleOwner);
        itemDietary2.setLifecycleOwner(lifecycleOwner);
        itemDietary3.setLifecycleOwner(lifecycleOwner);
        itemDietary4.setLifecycleOwner(lifecycleOwner);
        itemDietary5.setLifecycleOwner(lifecycleOwner);
        itemDietary6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemDietary6((com.belnoza.databinding.ItemDietaryRecipeBinding) object, fieldId);
            case 1 :
                return onChangeItemDietary2((com.belnoza.databinding.ItemDietaryRecipeBinding) object, fieldId);
            case 2 :
                return onChangeItemDietary3((com.belnoza.databinding.ItemDietaryRecipeBinding) object, fieldId);
            case 3 :
                return onChangeItemDietary4((com.belnoza.databinding.ItemDietaryRecipeBinding) object, fieldId);
            case 4 :
                return onChangeItemDietary5((com.belnoza.databinding.ItemDietaryRecipeBinding) object, fieldId);
            case 5 :
                return onChangeToolbarTop((com.belnoza.databinding.LayoutToolbarRecipeDetailBinding) object, fieldId);
            case 6 :
                return onChangeItemDietary1((com.belnoza.databinding.ItemDietaryRecipeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a whole-object change of the nested binding, sets bit 0x1 and returns true to
     * ask for a rebind; any other field id of item 6 is ignored.
     */
    private boolean onChangeItemDietary6(com.belnoza.databinding.ItemDietaryRecipeBinding ItemDietary6, int fieldId) {
        if (fieldId == com.belnoza.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above for item 2, using bit 0x2.
     */
    private boolean onChangeItemDietary2(com.belnoza.databinding.ItemDietaryRecipeBinding ItemDietary2, int fieldId) {
        if (fieldId == com.belnoza.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Item 3 sets bit 0x4 on a whole-object change.
     */
    private boolean onChangeItemDietary3(com.belnoza.databinding.ItemDietaryRecipeBinding ItemDietary3, int fieldId) {
        if (fieldId == com.belnoza.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Item 4 sets bit 0x8 on a whole-object change.
     */
    private boolean onChangeItemDietary4(com.belnoza.databinding.ItemDietaryRecipeBinding ItemDietary4, int fieldId) {
        if (fieldId == com.belnoza.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Item 5 sets bit 0x10 on a whole-object change.
     */
    private boolean onChangeItemDietary5(com.belnoza.databinding.ItemDietaryRecipeBinding ItemDietary5, int fieldId) {
        if (fieldId == com.belnoza.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The toolbar sets bit 0x20 on a whole-object change, for example after its own invalidateAll.
     */
    private boolean onChangeToolbarTop(com.belnoza.databinding.LayoutToolbarRecipeDetailBinding ToolbarTop, int fieldId) {
        if (fieldId == com.belnoza.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Item 1 sets bit 0x40; it is field 6, not 0, so its bit is the highest child bit.
     */
    private boolean onChangeItemDietary1(com.belnoza.databinding.ItemDietaryRecipeBinding ItemDietary1, int fieldId) {
        if (fieldId == com.belnoza.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
        executeBindingsOn(toolbarTop);
        executeBindingsOn(itemDietary1);
        executeBindingsOn(itemDietary2);
        executeBindingsOn(itemDietary3);
        executeBindingsOn(itemDietary4);
        executeBindingsOn(itemDietary5);
        executeBindingsOn(itemDietary6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemDietary6
        flag 1 (0x2L): itemDietary2
        flag 2 (0x4L): itemDietary3
        flag 3 (0x8L): itemDietary4
        flag 4 (0x10L): itemDietary5
        flag 5 (0x20L): toolbarTop
        flag 6 (0x40L): itemDietary1
        flag 7 (0x80L): null
    flag mapping end*/
}
