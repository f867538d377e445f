/*
 * Shows a row of calendar days, each with its day-of-month number and short weekday name, and
 * highlights the selected day. On bind, an item whose date formats the same as mSelectedDate is
 * flagged selected. A tap flags the tapped item, clears every other flag and redraws through
 * unSelectedDates, then reports the date to the listener. Finally it stores that date as
 * mSelectedDate so later binds keep it highlighted.
 */
package com.belnoza.ui.mealPlanner.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.belnoza.R
import com.belnoza.ui.mealPlanner.CalendarModel
import com.belnoza.ui.mealPlanner.interfaces.OnCalendarDateChangeListener
import com.belnoza.utils.Utils

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class AddMealPlanCalendarAdapter(
    private val mContext: Context,
    private var mCalendarDateChangeListener: OnCalendarDateChangeListener,
    list: ArrayList<CalendarModel>,
    private var mSelectedDate: Date,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the caller's list instance, not a copy, so selection flags set here are visible
     * through getCalendarList and to whoever passed the list in.
     */
    private var mCalendarList: ArrayList<CalendarModel> =
        list;

    fun getCalendarList(): ArrayList<CalendarModel> {
        return mCalendarList;
    }

    private fun configureItemView(viewHolder: MyHolder, position: Int) {
        // Concatenating onto an empty string turns the int into text, for example 7 becomes "7".
        viewHolder.tvCalendarDate.text = "" + mCalendarList.get(position).dayOfMonth
        viewHolder.tvCalendarDay.text = findDayName(mCalendarList.get(position).dayOfWeek)

        // Dates are matched by their Utils.convertDateToString output rather than by Date
        // equality, so any two dates that format to the same string count as the selected day.
        if (Utils.convertDateToString(mSelectedDate)
                .equals(Utils.convertDateToString(mCalendarList.get(position).date))
        ) {
            // This only ever sets the flag; clearing it is left to unSelectedDates.
            mCalendarList.get(position).isSelected = true;
        }

        if (mCalendarList.get(position).isSelected) {
            viewHolder.tvCalendarDate.setTextColor(mContext.resources.getColor(R.color.white))
            viewHolder.tvCalendarDate.setBackgroundResource(R.drawable.bg_calendar_selected_date)
        } else {
            viewHolder.tvCalendarDate.setTextColor(mContext.resources.getColor(R.color.text_color_grey))
            viewHolder.tvCalendarDate.background = null;
        }

        // Order matters: flag the tapped day, clear the others and redraw, notify the listener
        // (the flag is always true here), then remember the date for later binds.
        viewHolder.layoutCalendar.setOnClickListener {
            mCalendarList.get(position).isSelected = true;
            unSelectedDates(position)
            mCalendarDateChangeListener.changedDate(
                mCalendarList[position].date,
                mCalendarList[position].isSelected
            );
            mSelectedDate = mCalendarList[position].date;
        }
    }

    /**
     * Clears isSelected on every item except the given position, then redraws all rows; the size
     * check keeps the do-while from touching an empty list, which still gets redrawn.
     */
    private fun unSelectedDates(position: Int) {
        val size = mCalendarList.size
        if (size > 0) {
            var i = 0
            do {
                if (position != i) {
                    mCalendarList.get(i).isSelected = false;
                }
                i++
            } while (i < size)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mCalendarList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        configureItemView(holder as MyHolder, position);
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_meal_plan_repeat_calendar_item, parent, false)
        return MyHolder(view)
    }

    /**
     * Maps Calendar day-of-week constants (SUNDAY is 1 through SATURDAY 7) to three-letter labels;
     * any other value gives an empty label.
     */
    private fun findDayName(day: Int): String {
        return when (day) {
            Calendar.MONDAY -> {
                "Mon"
            }
            Calendar.TUESDAY -> {
                "Tue"
            }
            Calendar.WEDNESDAY -> {
                "Wed"
            }
            Calendar.THURSDAY -> {
                "Thu"
            }
            Calendar.FRIDAY -> {
                "Fri"
            }
            Calendar.SATURDAY -> {
                "Sat"
            }
            Calendar.SUNDAY -> {
                "Sun"
            }
            else -> {
                ""
            }
        }
    }

    inner class MyHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var tvCalendarDay: AppCompatTextView =
            itemView.findViewById(R.id.tv_repeat_calendar_day)
        internal var tvCalendarDate: AppCompatTextView =
            itemView.findViewById(R.id.tv_repeat_calendar_date)
        internal var layoutCalendar: LinearLayout =
            itemView.findViewById(R.id.ll_repeat_calendar_item)
    }

}
