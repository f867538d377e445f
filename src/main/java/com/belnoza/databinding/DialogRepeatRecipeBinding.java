/*
 * Holds typed references to the repeat-recipe dialog's views: a done-button RelativeLayout, a
 * RecyclerView and a CustomTextView, under a RelativeLayout root. Both inflate overloads inflate
 * R.layout.dialog_repeat_recipe and pass the root to bind. bind resolves the three children by id
 * and returns a binding only if all of them exist; otherwise it throws, naming the first missing
 * id.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoza.android.R;
import com.belnoza.ui.widget.CustomTextView;

public final class DialogRepeatRecipeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRepeatDoneBtn;

  @NonNull
  public final RecyclerView rvRepeatCalender;

  @NonNull
  public final CustomTextView tvRepeatCat;

  private DialogRepeatRecipeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRepeatDoneBtn, @NonNull RecyclerView rvRepeatCalender,
      @NonNull CustomTextView tvRepeatCat) {
    this.rootView = rootView;
    this.rlRepeatDoneBtn = rlRepeatDoneBtn;
    this.rvRepeatCalender = rvRepeatCalender;
    this.tvRepeatCat = tvRepeatCat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepeatRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepeatRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here, even when attachToParent is true. The parent still
    // supplies layout params, and the add happens once, below. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(com.belnoza.R.layout.dialog_repeat_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepeatRecipeBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // The lookups run in a fixed order, and id is updated before each one so the failure path
      // can report it.
      id = R.id.rl_repeat_done_btn;
      RelativeLayout rlRepeatDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlRepeatDoneBtn == null) {
        break missingId;
      }

      id = R.id.rv_repeat_calender;
      RecyclerView rvRepeatCalender = ViewBindings.findChildViewById(rootView, id);
      if (rvRepeatCalender == null) {
        break missingId;
      }

      id = R.id.tv_repeat_cat;
      CustomTextView tvRepeatCat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatCat == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so it must be a RelativeLayout.
      return new DialogRepeatRecipeBinding((RelativeLayout) rootView, rlRepeatDoneBtn,
          rvRepeatCalender, tvRepeatCat);
    }
    // Reached only through a break. For example, if rl_repeat_done_btn is found but
    // rv_repeat_calender is not, the message names rv_repeat_calender and tv_repeat_cat is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
