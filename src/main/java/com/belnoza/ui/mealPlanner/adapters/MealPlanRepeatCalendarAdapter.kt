/*
 * Shows calendar cells for choosing the dates on which a meal plan repeats. A cell is highlighted
 * when its date is found in the repeated-date list or equals the plan's own date, and other cells
 * toggle on tap and report their new state to the listener. All date matching compares strings
 * from Utils.convertDateToString, so two Date values count as equal when they format the same.
 * Each bind recomputes selection from the repeated-date list rather than keeping earlier taps.
 * getCalendarList hands back the live list, which carries the toggles made so far.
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
import com.belnoza.ui.mealPlanner.models.RepeatedDate
import com.belnoza.utils.Utils

import java.util.ArrayList
import java.util.Date

class MealPlanRepeatCalendarAdapter(
    context: Context,
    calendarDateChangedListener: OnCalendarDateChangeListener,
    list: ArrayList<CalendarModel>, previosList: ArrayList<CalendarModel>,
    selectedDate: Date, repeatedDates: ArrayList<RepeatedDate>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mContext: Context
    private var mCalendarDateChangeListener: OnCalendarDateChangeListener
    private var mCalendarList: ArrayList<CalendarModel> = ArrayList()
    /**
     * Indexed by the same positions as mCalendarList, so it needs at least as many entries or
     * binding throws IndexOutOfBoundsException.
     */
    private var mPreviosCalendarList: ArrayList<CalendarModel> = ArrayList()
    private var mSelectedDate: Date
    private var mRepeatedDateList: ArrayList<RepeatedDate>

    init {
        this.mContext = context
        this.mCalendarList = list
        mPreviosCalendarList = previosList
        this.mCalendarDateChangeListener = calendarDateChangedListener
        this.mSelectedDate = selectedDate
        this.mRepeatedDateList = repeatedDates
    }


    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var tvCalendarDay: AppCompatTextView = itemView.findViewById(R.id.tv_repeat_calendar_day)
        internal var tvCalendarDate: AppCompatTextView = itemView.findViewById(R.id.tv_repeat_calendar_date)
        internal var layoutCalendar: LinearLayout = itemView.findViewById(R.id.ll_repeat_calendar_item)
    }

    private fun configureItemView(viewHolder: MyHolder, position: Int) {
        viewHolder.tvCalendarDate.text = "" + mCalendarList[position].dayOfMonth
        viewHolder.tvCalendarDay.text = findDayName(mCalendarList[position].dayOfWeek)
        // For example, a date listed in mRepeatedDateList binds as selected and any other date
        // binds as unselected, whatever earlier taps set.
        mCalendarList[position].isSelected =
            isCalendarDateRepeated(mCalendarList[position].date)

        // This copy runs before the own-date override below, so the previous list marks only
        // repeated dates and leaves the plan's own date unselected unless it also appears in the
        // repeated list.
        mPreviosCalendarList[position].isSelected = mCalendarList[position].isSelected

        // The meal plan's own date is always shown as selected
        if (Utils.convertDateToString(mSelectedDate).equals(Utils.convertDateToString(mCalendarList[position].date)))
            mCalendarList[position].isSelected = true

        if (mCalendarList[position].isSelected) {
            viewHolder.tvCalendarDate.setTextColor(mContext.resources.getColor(R.color.white))
            viewHolder.tvCalendarDate.setBackgroundResource(R.drawable.bg_calendar_selected_date)
        } else {
            viewHolder.tvCalendarDate.setTextColor(mContext.resources.getColor(R.color.text_color_grey))
            viewHolder.tvCalendarDate.background = null
        }
        // Other dates toggle; the meal plan's own date cannot be toggled
        viewHolder.layoutCalendar.setOnClickListener({
            if (!Utils.convertDateToString(mSelectedDate)
                    .equals(Utils.convertDateToString(mCalendarList[position].date))
            ) {
                // Flips the flag, e.g. a highlighted repeat date becomes unselected and is
                // reported with false.
                mCalendarList[position].isSelected =
                    !mCalendarList[position].isSelected
                if (mCalendarList[position].isSelected) {
                    viewHolder.tvCalendarDate.setTextColor(mContext.resources.getColor(R.color.white))
                    viewHolder.tvCalendarDate.setBackgroundResource((R.drawable.bg_calendar_selected_date))
                } else {
                    viewHolder.tvCalendarDate.setTextColor(mContext.resources.getColor(R.color.text_color_grey))
                    viewHolder.tvCalendarDate.background = null
                }
                // Passes the new state, so the listener can both add and remove repeat dates.
                mCalendarDateChangeListener.changedDate(
                    mCalendarList[position].date, mCalendarList[position].isSelected
                )
            }
        })

    }

    /**
     * Scans linearly and returns on the first match; an empty list gives false.
     */
    private fun isCalendarDateRepeated(date: Date): Boolean {
        if (mRepeatedDateList != null) {
            if (mRepeatedDateList.size > 0) mRepeatedDateList.forEachIndexed { index, calendarmodel ->
                if (mRepeatedDateList.get(index).mealPlanDate.date.equals(
                        Utils.convertDateToString(
                            date
                        )
                    )
                ) return true
            }
        }
        return false
    }

    /**
     * Returns the live list rather than a copy, so later taps keep changing what the caller holds.
     */
    fun getCalendarList(): ArrayList<CalendarModel> {
        return mCalendarList
    }

    override fun getItemCount(): Int {
        return mCalendarList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        configureItemView((viewHolder as MyHolder), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_meal_plan_repeat_calendar_item, parent, false)
        return MyHolder(view)
    }

    /**
     * Uses the same mapping, 1 = Sunday to 7 = Saturday, and returns an empty string for any other
     * value.
     */
    private fun findDayName(day: Int): String {
        var dayName = ""
        when (day) {
            1 -> {
                dayName = "Sun"
            }
            2 -> {
                dayName = "Mon"
            }
            3 -> {
                dayName = "Tue"
            }
            4 -> {
                dayName = "Wed"
            }
            5 -> {
                dayName = "Thu"
            }
            6 -> {
                dayName = "Fri"
            }
            7 -> {
                dayName = "Sat"
            }
        }
        return dayName
    }
}
