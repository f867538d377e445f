/*
 * Wraps the item_search_suggestion layout, whose root is a LinearLayout, in typed final fields for
 * an image, two text views, a plain view, and the root again as layoutSuggestion. Both inflate
 * overloads reach bind, which checks each id in order and builds the instance only when all four
 * children are found.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoza.R;
import com.belnoza.ui.widget.CustomTextView;

public final class ItemSearchSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecipeNonDietary;

  @NonNull
  public final LinearLayout layoutSuggestion;

  @NonNull
  public final CustomTextView tvItemName;

  @NonNull
  public final CustomTextView tvItemType;

  @NonNull
  public final View viewItem;

  private ItemSearchSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRecipeNonDietary, @NonNull LinearLayout layoutSuggestion,
      @NonNull CustomTextView tvItemName, @NonNull CustomTextView tvItemType,
      @NonNull View viewItem) {
    this.rootView = rootView;
    this.ivRecipeNonDietary = ivRecipeNonDietary;
    this.layoutSuggestion = layoutSuggestion;
    this.tvItemName = tvItemName;
    this.tvItemType = tvItemType;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the LinearLayout root, not the parent. When
    // attachToParent is true, the root is added afterwards, so parent must be non-null.
    View root = inflater.inflate(R.layout.item_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on the first missing child the break leaves it naming that
    // view. A missing tv_item_type, for instance, ends the search after tv_item_name was found.
    missingId: {
      id = R.id.iv_recipe_non_dietary;
      ImageView ivRecipeNonDietary = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipeNonDietary == null) {
        break missingId;
      }

      // The root view itself is the suggestion layout
      LinearLayout layoutSuggestion = (LinearLayout) rootView;

      id = R.id.tv_item_name;
      CustomTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_type;
      CustomTextView tvItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
        break missingId;
      }

      id = R.id.view_item;
      View viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      // layoutSuggestion and getRoot() return the same LinearLayout object, so changes through
      // either reach the whole row. A root of another class has already failed with
      // ClassCastException at the earlier cast, after iv_recipe_non_dietary was found.
      return new ItemSearchSuggestionBinding((LinearLayout) rootView, ivRecipeNonDietary,
          layoutSuggestion, tvItemName, tvItemType, viewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
