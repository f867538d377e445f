/*
 * Renders a list of CalendarModel entries as cells that show a day name and a day-of-month number,
 * and highlights the entries marked as selected. RecyclerView calls onCreateViewHolder to inflate
 * a cell and onBindViewHolder to fill it, and configureItemView styles the cell from isSelected
 * and attaches its tap handler. A tap marks that entry, reports its date to the listener, clears
 * the flag on every other entry and rebinds all rows, so only the tapped entry stays highlighted.
 * The adapter holds the caller's list by reference, and setCalendarList swaps in a new one.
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

import java.util.ArrayList

class MealPlanCalendarAdapter(
    context: Context,
    calendarDateChangedListener: OnCalendarDateChangeListener,
    list: ArrayList<CalendarModel>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mContext: Context
    private var mCalendarDateChangeListener: OnCalendarDateChangeListener
    /**
     * Held by reference, so isSelected changes made by taps are visible to whoever owns this list.
     */
    private var mCalendarList: ArrayList<CalendarModel> = ArrayList()

    init {
        mContext = context
        mCalendarList = list
        mCalendarDateChangeListener = calendarDateChangedListener
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var tvCalendarDay: AppCompatTextView = itemView.findViewById(R.id.tv_calendar_day)
        internal var tvCalendarDate: AppCompatTextView = itemView.findViewById(R.id.tv_calendar_date)
        internal var layoutCalendar: LinearLayout = itemView.findViewById(R.id.ll_calendar_item)
    }

    private fun configureItemView(viewHolder: MyHolder, position: Int) {
        // Concatenating with an empty string turns the Int into text, e.g. dayOfMonth 7 shows as
        // "7".
        viewHolder.tvCalendarDate.text = "" + mCalendarList[position].dayOfMonth
        viewHolder.tvCalendarDay.text = findDayName(mCalendarList[position].dayOfWeek)
        if (mCalendarList[position].isSelected) {
            viewHolder.tvCalendarDate.setTextColor(mContext.resources.getColor(R.color.white))
            viewHolder.tvCalendarDate.setBackgroundResource(R.drawable.bg_calendar_selected_date)
        } else {
            viewHolder.tvCalendarDate.setTextColor(mContext.resources.getColor(R.color.text_color_grey))
            viewHolder.tvCalendarDate.background = null
        }
        // Tapping a date selects it, reports it and clears every other selection
        viewHolder.layoutCalendar.setOnClickListener({
            // The cell is restyled at once, before the full rebind that notifyDataSetChanged
            // triggers.
            viewHolder.tvCalendarDate.setTextColor(mContext.resources.getColor(R.color.white))
            viewHolder.tvCalendarDate.setBackgroundResource((R.drawable.bg_calendar_selected_date))
            mCalendarList[position].isSelected = true
            // This adapter only ever reports true; deselection is never sent to the listener.
            mCalendarDateChangeListener.changedDate(mCalendarList[position].date, true)
            // Flags must be cleared before notifyDataSetChanged, otherwise the rebind would still
            // draw the previously selected cell highlighted.
            setCalendarOtherDatesUnselected(position)
            notifyDataSetChanged()
        })
    }

    private fun setCalendarOtherDatesUnselected(position: Int) {
        if (mCalendarList.size > 0) {
            // Every index except the tapped one is set false, e.g. tapping position 2 of 5 clears
            // 0, 1, 3 and 4.
            mCalendarList.forEachIndexed { index, calendarmodel ->
                if (position != index) mCalendarList.get(index).isSelected = false
            }
        }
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
                .inflate(R.layout.layout_meal_plan_calender_item, parent, false)
        return MyHolder(view)
    }

    /**
     * Replaces the reference without copying and redraws every row.
     */
    fun setCalendarList(calendarList: ArrayList<CalendarModel>) {
        mCalendarList = calendarList
        notifyDataSetChanged()
    }


    /**
     * Numbering runs 1 = Sunday to 7 = Saturday, the same as java.util.Calendar DAY_OF_WEEK, e.g.
     * 4 gives "Wed"; any value outside 1 to 7 returns an empty string.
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
