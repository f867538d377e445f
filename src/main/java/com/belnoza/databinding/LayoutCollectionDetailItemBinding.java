/*
 * Wraps an inflated collection-detail row whose root is a RelativeLayout: six nested dietary
 * bindings from include tags plus image, container and text views, all exposed as final fields.
 * Both inflate overloads funnel into bind, which resolves each child by id in a fixed order, binds
 * each include through ItemDietaryRecipeBinding.bind, and passes everything to the private
 * constructor. Nothing is cached between calls, so every bind walks the tree again and yields a
 * fresh holder that never changes after construction.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoza.R;
import com.belnoza.ui.widget.CustomTextView;

/**
 * A view binding class for the layout {@code layout_collection_detail_item.xml}.
 */
public final class LayoutCollectionDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view representing an `<include>` tag.
   * <p>Original layout path: `layout_collection_detail_item.xml`
   */
  @NonNull
  public final ItemDietaryRecipeBinding itemDietary1;

  /**
   * The view representing an `<include>` tag.
   * <p>Original layout path: `layout_collection_detail_item.xml`
   */
  @NonNull
  public final ItemDietaryRecipeBinding itemDietary2;

  /**
   * The view representing an `<include>` tag.
   * <p>Original layout path: `layout_collection_detail_item.xml`
   */
  @NonNull
  public final ItemDietaryRecipeBinding itemDietary3;

  /**
   * The view representing an `<include>` tag.
   * <p>Original layout path: `layout_collection_detail_item.xml`
   */
  @NonNull
  public final ItemDietaryRecipeBinding itemDietary4;

  /**
   * The view representing an `<include>` tag.
   * <p>Original layout path: `layout_collection_detail_item.xml`
   */
  @NonNull
  public final ItemDietaryRecipeBinding itemDietary5;

  /**
   * The view representing an `<include>` tag.
   * <p>Original layout path: `layout_collection_detail_item.xml`
   */
  @NonNull
  public final ItemDietaryRecipeBinding itemDietary6;

  @NonNull
  public final ImageView ivRecipeImage;

  @NonNull
  public final LinearLayout layoutCollectionDetRes;

  @NonNull
  public final RelativeLayout rlBottomContainer;

  @NonNull
  public final RelativeLayout rlDietaryContainer;

  @NonNull
  public final RelativeLayout rlRecipeContainer;

  @NonNull
  public final CustomTextView tvCollectionDetDesc;

  @NonNull
  public final CustomTextView tvCollectionDetDessSeeMore;

  @NonNull
  public final CustomTextView tvCollectionDetName;

  @NonNull
  public final CustomTextView tvCollectionDetPrice;

  @NonNull
  public final CustomTextView tvCollectionDetRecipeTotal;

  @NonNull
  public final ImageView tvCollectionDetResLogoIv;

  @NonNull
  public final CustomTextView tvCollectionDetResName;

  @NonNull
  public final CustomTextView tvCollectionDetSubcategory;

  @NonNull
  public final CustomTextView tvIsFree;

  /**
   * Only bind calls this, after every lookup succeeded, so each argument is non-null; the
   * parameter order must stay aligned with the argument list at the end of bind, because several
   * neighbours share a type and a swap would still compile.
   */
  private LayoutCollectionDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemDietaryRecipeBinding itemDietary1, @NonNull ItemDietaryRecipeBinding itemDietary2,
      @NonNull ItemDietaryRecipeBinding itemDietary3, @NonNull ItemDietaryRecipeBinding itemDietary4,
      @NonNull ItemDietaryRecipeBinding itemDietary5, @NonNull ItemDietaryRecipeBinding itemDietary6,
      @NonNull ImageView ivRecipeImage, @NonNull LinearLayout layoutCollectionDetRes,
      @NonNull RelativeLayout rlBottomContainer, @NonNull RelativeLayout rlDietaryContainer,
      @NonNull RelativeLayout rlRecipeContainer, @NonNull CustomTextView tvCollectionDetDesc,
      @NonNull CustomTextView tvCollectionDetDessSeeMore,
      @NonNull CustomTextView tvCollectionDetName, @NonNull CustomTextView tvCollectionDetPrice,
      @NonNull CustomTextView tvCollectionDetRecipeTotal,
      @NonNull ImageView tvCollectionDetResLogoIv,
      @NonNull CustomTextView tvCollectionDetResName,
      @NonNull CustomTextView tvCollectionDetSubcategory, @NonNull CustomTextView tvIsFree) {
    this.rootView = rootView;
    this.itemDietary1 = itemDietary1;
    this.itemDietary2 = itemDietary2;
    this.itemDietary3 = itemDietary3;
    this.itemDietary4 = itemDietary4;
    this.itemDietary5 = itemDietary5;
    this.itemDietary6 = itemDietary6;
    this.ivRecipeImage = ivRecipeImage;
    this.layoutCollectionDetRes = layoutCollectionDetRes;
    this.rlBottomContainer = rlBottomContainer;
    this.rlDietaryContainer = rlDietaryContainer;
    this.rlRecipeContainer = rlRecipeContainer;
    this.tvCollectionDetDesc = tvCollectionDetDesc;
    this.tvCollectionDetDessSeeMore = tvCollectionDetDessSeeMore;
    this.tvCollectionDetName = tvCollectionDetName;
    this.tvCollectionDetPrice = tvCollectionDetPrice;
    this.tvCollectionDetRecipeTotal = tvCollectionDetRecipeTotal;
    this.tvCollectionDetResLogoIv = tvCollectionDetResLogoIv;
    this.tvCollectionDetResName = tvCollectionDetResName;
    this.tvCollectionDetSubcategory = tvCollectionDetSubcategory;
    this.tvIsFree = tvIsFree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectionDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params from and the
    // root's layout attributes are dropped until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens in the next step, which calls addView on
    // parent, so a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_collection_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a layout missing a required id leaves the root
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutCollectionDetailItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    // id is reassigned before each lookup, so whichever break fires leaves it holding the id that
    // was not found, for the message built after the block.
    missingId: {
      id = R.id.item_dietary_1;
      // The include's root is found as a plain View by the id set on the include tag, then wrapped
      // by its own binding class.
      View itemDietary1 = ViewBindings.findChildViewById(rootView, id);
      if (itemDietary1 == null) {
        break missingId;
      }
      // The nested bind validates the include's own children; if it throws, the later ids in this
      // block are never looked up.
      ItemDietaryRecipeBinding binding_itemDietary1 = ItemDietaryRecipeBinding.bind(itemDietary1);

      // The remaining five includes repeat the same find-then-bind step; for example, if
      // item_dietary_3 is absent, items 1 and 2 have already been bound and are discarded when the
      // exception names item_dietary_3.
      id = R.id.item_dietary_2;
      View itemDietary2 = ViewBindings.findChildViewById(rootView, id);
      if (itemDietary2 == null) {
        break missingId;
      }
      ItemDietaryRecipeBinding binding_itemDietary2 = ItemDietaryRecipeBinding.bind(itemDietary2);

      id = R.id.item_dietary_3;
      View itemDietary3 = ViewBindings.findChildViewById(rootView, id);
      if (itemDietary3 == null) {
        break missingId;
      }
      ItemDietaryRecipeBinding binding_itemDietary3 = ItemDietaryRecipeBinding.bind(itemDietary3);

      id = R.id.item_dietary_4;
      View itemDietary4 = ViewBindings.findChildViewById(rootView, id);
      if (itemDietary4 == null) {
        break missingId;
      }
      ItemDietaryRecipeBinding binding_itemDietary4 = ItemDietaryRecipeBinding.bind(itemDietary4);

      id = R.id.item_dietary_5;
      View itemDietary5 = ViewBindings.findChildViewById(rootView, id);
      if (itemDietary5 == null) {
        break missingId;
      }
      ItemDietaryRecipeBinding binding_itemDietary5 = ItemDietaryRecipeBinding.bind(itemDietary5);

      id = R.id.item_dietary_6;
      View itemDietary6 = ViewBindings.findChildViewById(rootView, id);
      if (itemDietary6 == null) {
        break missingId;
      }
      ItemDietaryRecipeBinding binding_itemDietary6 = ItemDietaryRecipeBinding.bind(itemDietary6);

      // From here on the lookups target plain views in the order of the fields, with no nested
      // binding.
      id = R.id.iv_recipe_image;
      ImageView ivRecipeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipeImage == null) {
        break missingId;
      }

      id = R.id.layout_collection_det_res;
      LinearLayout layoutCollectionDetRes = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollectionDetRes == null) {
        break missingId;
      }

      id = R.id.rl_bottom_container;
      RelativeLayout rlBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomContainer == null) {
        break missingId;
      }

      id = R.id.rl_dietary_container;
      RelativeLayout rlDietaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlDietaryContainer == null) {
        break missingId;
      }

      id = R.id.rl_recipe_container;
      RelativeLayout rlRecipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlRecipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_collection_det_desc;
      CustomTextView tvCollectionDetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionDetDesc == null) {
        break missingId;
      }

      id = R.id.tv_collection_det_dess_see_more;
      CustomTextView tvCollectionDetDessSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionDetDessSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_collection_det_name;
      CustomTextView tvCollectionDetName = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionDetName == null) {
        break missingId;
      }

      id = R.id.tv_collection_det_price;
      CustomTextView tvCollectionDetPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionDetPrice == null) {
        break missingId;
      }

      id = R.id.tv_collection_det_recipe_total;
      CustomTextView tvCollectionDetRecipeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionDetRecipeTotal == null) {
        break missingId;
      }

      // The generic lookup is assigned to an ImageView, so a different view type under this id
      // fails with ClassCastException at the assignment rather than the missing-view message.
      id = R.id.tv_collection_det_res_logo_iv;
      ImageView tvCollectionDetResLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionDetResLogoIv == null) {
        break missingId;
      }

      id = R.id.tv_collection_det_res_name;
      CustomTextView tvCollectionDetResName = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionDetResName == null) {
        break missingId;
      }

      id = R.id.tv_collection_det_subcategory;
      CustomTextView tvCollectionDetSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionDetSubcategory == null) {
        break missingId;
      }

      // Last check; reaching the return below means all twenty required children were found.
      id = R.id.tv_is_free;
      CustomTextView tvIsFree = ViewBindings.findChildViewById(rootView, id);
      if (tvIsFree == null) {
        break missingId;
      }

      // The root is cast unchecked, so passing a view that is not a RelativeLayout fails with
      // ClassCastException even when every child is present.
      return new LayoutCollectionDetailItemBinding((RelativeLayout) rootView, binding_itemDietary1,
          binding_itemDietary2, binding_itemDietary3, binding_itemDietary4, binding_itemDietary5,
          binding_itemDietary6, ivRecipeImage, layoutCollectionDetRes, rlBottomContainer,
          rlDietaryContainer, rlRecipeContainer, tvCollectionDetDesc, tvCollectionDetDessSeeMore,
          tvCollectionDetName, tvCollectionDetPrice, tvCollectionDetRecipeTotal,
          tvCollectionDetResLogoIv, tvCollectionDetResName, tvCollectionDetSubcategory, tvIsFree);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout id rather than a number; it can itself throw Resources.NotFoundException if the
    // id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
