/*
 * Lists meal-type categories, each with a name and a checkbox. A row is usable only if its id is
 * in the active list and the selected date is not before today. Each row's checked state comes
 * from the selected-id list, which the adapter updates on every toggle before reporting the
 * category id, formatted date and new state to the listener. updateSelectedIds refills that list
 * and changes the date, then redraws all rows so both checked and enabled states are recomputed.
 */
package com.belnoza.ui.mealPlanner.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

import com.belnoza.R
import com.belnoza.ui.mealPlanner.interfaces.OnMealTypeClickListener
import com.belnoza.ui.mealPlanner.models.MealTypeCategory
import com.belnoza.ui.widget.CustomTextView
import com.belnoza.utils.Utils

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class AddToMealPlanCategoryAdapter(
    context: Context, mealTypeList: ArrayList<MealTypeCategory>,
    activeMealTypes: ArrayList<Int>, selectedMealTypeIds: ArrayList<Int>,
    selectedDate: Date, mealTypeClickListener: OnMealTypeClickListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mMealTypeList: ArrayList<MealTypeCategory> = mealTypeList;
    private var mActiveMealTypes: ArrayList<Int> = activeMealTypes
    /**
     * Same list instance the caller passed in, so the add/remove calls below and the clear/addAll
     * in updateSelectedIds also change the caller's list.
     */
    private var mSelectedMealTypeIds: ArrayList<Int> = selectedMealTypeIds;
    private var mOnMealTypeClickListener = mealTypeClickListener;
    private var mSelectedDate: Date = selectedDate;

    private fun configureItem(viewHolder: MyHolder, position: Int) {
        val category = mMealTypeList.get(position)
        // Start of today; past dates can't be picked
        val cal = Calendar.getInstance()
        // Zeroing these fields gives midnight today in the default time zone; for example,
        // 14:35:20.500 becomes 00:00:00.000.
        cal[Calendar.MILLISECOND] = 0
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        val defaultDate = cal.time

        // Both conditions must hold: yesterday at 23:59 compares below midnight and disables the
        // row, while any time today or later passes.
        if (mActiveMealTypes.contains(category.id) && mSelectedDate.compareTo(defaultDate) >= 0) {
            viewHolder.rlMealType.alpha = 1f;
            viewHolder.rlMealType.isClickable = true
            viewHolder.rlMealType.isEnabled = true
            viewHolder.cvMealType.isEnabled = true
            viewHolder.cvMealType.isClickable = true
        } else {
            // Disabled rows are dimmed to 40% and neither the row nor the checkbox responds to
            // taps.
            viewHolder.rlMealType.alpha = 0.4f;
            viewHolder.rlMealType.isClickable = false;
            viewHolder.rlMealType.isEnabled = false
            viewHolder.cvMealType.isEnabled = false
            viewHolder.cvMealType.isClickable = false
        }

        viewHolder.tvMealTypeName.text = category.name
        // Recomputed from the id list on every bind so a recycled row doesn't keep the previous
        // category's tick.
        viewHolder.cvMealType.isChecked = mSelectedMealTypeIds.contains(category.id);

        viewHolder.cvMealType.setOnClickListener {
            // The checkbox has already toggled itself before its click listener runs, so isChecked
            // here is the new state.
            val isMealSelected = viewHolder.cvMealType.isChecked
            if (isMealSelected)
                mSelectedMealTypeIds.add(category.id)
            else
                mSelectedMealTypeIds.remove(category.id)
            mOnMealTypeClickListener.onMealTypeSelect(
                category.id,
                Utils.convertDateToString(mSelectedDate), isMealSelected
            )
        }

        viewHolder.rlMealType.setOnClickListener {
            // Setting isChecked in code does not fire the checkbox's click listener, so a row tap
            // flips it by hand and repeats the same bookkeeping and callback.
            viewHolder.cvMealType.isChecked = !viewHolder.cvMealType.isChecked;
            val isMealSelected = viewHolder.cvMealType.isChecked
            if (isMealSelected)
                mSelectedMealTypeIds.add(category.id)
            else
                mSelectedMealTypeIds.remove(category.id)
            mOnMealTypeClickListener.onMealTypeSelect(
                category.id,
                Utils.convertDateToString(mSelectedDate), isMealSelected
            )
        }
    }

    override fun getItemCount(): Int {
        return mMealTypeList.size;
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        configureItem(holder as MyHolder, position);
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_add_meal_plan_category_item, parent, false)
        return MyHolder(view)
    }

    fun updateSelectedIds(selectedMealTypeIds: ArrayList<Int>, selectedDate: Date) {
        // Refills the existing list instead of swapping in the new one, so the list shared with
        // the original caller stays the one being updated.
        mSelectedMealTypeIds.clear()
        mSelectedMealTypeIds.addAll(selectedMealTypeIds);
        mSelectedDate = selectedDate
        notifyDataSetChanged();
    }

    inner class MyHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        internal var tvMealTypeName: CustomTextView =
            itemView.findViewById(R.id.tv_mealType_name)
        internal var cvMealType: AppCompatCheckBox =
            itemView.findViewById(R.id.cv_mealtype)
        /**
         * The whole row, which acts as a larger tap target for the checkbox.
         */
        internal var rlMealType: RelativeLayout = itemView.findViewById(R.id.rl_add_meal_plan_category)
    }

}
