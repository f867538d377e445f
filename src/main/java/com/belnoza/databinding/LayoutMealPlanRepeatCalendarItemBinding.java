/*
 * Binds the repeat-calendar cell, a LinearLayout root holding a date text and a day text, into
 * typed fields. inflate creates the cell and passes it to bind, which checks that both texts exist
 * and returns the binding or throws naming the missing id.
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

public final class LayoutMealPlanRepeatCalendarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, filled by casting the root itself rather than by a lookup.
   */
  @NonNull
  public final LinearLayout llRepeatCalendarItem;

  @NonNull
  public final AppCompatTextView tvRepeatCalendarDate;

  @NonNull
  public final AppCompatTextView tvRepeatCalendarDay;

  private LayoutMealPlanRepeatCalendarItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRepeatCalendarItem,
      @NonNull AppCompatTextView tvRepeatCalendarDate,
      @NonNull AppCompatTextView tvRepeatCalendarDay) {
    this.rootView = rootView;
    this.llRepeatCalendarItem = llRepeatCalendarItem;
    this.tvRepeatCalendarDate = tvRepeatCalendarDate;
    this.tvRepeatCalendarDay = tvRepeatCalendarDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealPlanRepeatCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealPlanRepeatCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated cell, not parent, is returned and bound; parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.layout_meal_plan_repeat_calendar_item, parent, false);
    // attachToParent true needs a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealPlanRepeatCalendarItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before either text lookup.
      LinearLayout llRepeatCalendarItem = (LinearLayout) rootView;

      id = R.id.tv_repeat_calendar_date;
      AppCompatTextView tvRepeatCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatCalendarDate == null) {
        break missingId;
      }

      id = R.id.tv_repeat_calendar_day;
      AppCompatTextView tvRepeatCalendarDay = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatCalendarDay == null) {
        break missingId;
      }

      return new LayoutMealPlanRepeatCalendarItemBinding((LinearLayout) rootView,
          llRepeatCalendarItem, tvRepeatCalendarDate, tvRepeatCalendarDay);
    }
    // If only tv_repeat_calendar_day is missing, the date lookup succeeds, id holds
    // R.id.tv_repeat_calendar_day at the break, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
