/*
 * Holds typed references to layout_meal_plan_calender_item, whose LinearLayout root also serves as
 * the llCalendarItem field, plus two AppCompatTextView children. bind casts the root and then
 * looks up the two text views by id, throwing a NullPointerException that names the first missing
 * one.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoza.R;

public final class LayoutMealPlanCalenderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView and getRoot(), so changes made through either reference affect the
   * one view.
   */
  @NonNull
  public final LinearLayout llCalendarItem;

  @NonNull
  public final AppCompatTextView tvCalendarDate;

  @NonNull
  public final AppCompatTextView tvCalendarDay;

  private LayoutMealPlanCalenderItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCalendarItem, @NonNull AppCompatTextView tvCalendarDate,
      @NonNull AppCompatTextView tvCalendarDay) {
    this.rootView = rootView;
    this.llCalendarItem = llCalendarItem;
    this.tvCalendarDate = tvCalendarDate;
    this.tvCalendarDay = tvCalendarDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealPlanCalenderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. The view is added by addView so that bind
   * receives the layout root.
   */
  @NonNull
  public static LayoutMealPlanCalenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_meal_plan_calender_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealPlanCalenderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup and before id is assigned, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view message. The code
      // still compiles because every break follows an assignment to id.
      LinearLayout llCalendarItem = (LinearLayout) rootView;

      id = R.id.tv_calendar_date;
      AppCompatTextView tvCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarDate == null) {
        break missingId;
      }

      id = R.id.tv_calendar_day;
      AppCompatTextView tvCalendarDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarDay == null) {
        break missingId;
      }

      return new LayoutMealPlanCalenderItemBinding((LinearLayout) rootView, llCalendarItem,
          tvCalendarDate, tvCalendarDay);
    }
    // Example: if tv_calendar_date is found but tv_calendar_day is not, id holds
    // R.id.tv_calendar_day, and its package:type/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
