/*
 * Shows a bottom sheet in which the user picks calendar dates on which one meal category's recipes
 * should repeat, then writes that choice into the in-memory MealPlanResponse and hands it back
 * through OnRepeatChangeListener. The constructor keeps the caller's calendar list and copies each
 * entry's selection as the previous state. onCreate expands the sheet and runs init, which fills
 * the header and builds a horizontal calendar adapter. When Done is tapped, four steps run in
 * order: the selected dates are collected, they are written into each matching date of
 * mealPlan[0], recipes are cleared on dates that were deselected, and stale repeat links are
 * removed. All date matching compares strings produced by Utils.convertDateToString.
 */
package com.belnoza.ui.mealPlanner

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.ui.mealPlanner.adapters.MealPlanRepeatCalendarAdapter
import com.belnoza.ui.mealPlanner.interfaces.OnCalendarDateChangeListener
import com.belnoza.ui.mealPlanner.interfaces.OnRepeatChangeListener
import com.belnoza.ui.mealPlanner.models.MealPlanDate
import com.belnoza.ui.mealPlanner.models.MealPlanRepeatedDate
import com.belnoza.ui.mealPlanner.models.MealPlanResponse
import com.belnoza.ui.mealPlanner.models.MealType
import com.belnoza.ui.mealPlanner.models.MealTypeRecipe
import com.belnoza.ui.mealPlanner.models.MealTypes
import com.belnoza.ui.mealPlanner.models.RepeatedDate
import com.belnoza.utils.Utils

import java.util.ArrayList
import java.util.Collections
import java.util.Date

import kotlinx.android.synthetic.main.dialog_repeat_recipe.*

class RepeatRecipeDialog : BottomSheetDialog, OnCalendarDateChangeListener {

    private var mContext: Context
    private var mActivity: BaseActivity
    // The caller's own list, not a copy, so isSelected flags changed on it are shared with the
    // caller; it is read again when Done is tapped.
    private var mCalendarList: ArrayList<CalendarModel>
    private var mRecipeList: ArrayList<MealTypeRecipe>
    private var mCategoryId: Int = 0
    private var mCategoryName: String = ""
    private var mSelectedDate: Date
    private lateinit var mRepeatCalendarAdapter: MealPlanRepeatCalendarAdapter
    // Dates selected at the moment Done is tapped, rebuilt by findRepeatedDates before the later
    // steps read it.
    private var mRepeatedDateList = ArrayList<RepeatedDate>()
    // Mutated in place by the Done steps and then passed to the listener; every step reads and
    // writes only mealPlan[0].
    private var mMealPlanResponse: MealPlanResponse
    // Snapshot of the selection at construction, index-aligned with mCalendarList so entry i can
    // be compared with entry i.
    private var mPreviousCalendarList = ArrayList<CalendarModel>()
    private var mRepeatChangeListener: OnRepeatChangeListener

    constructor(
        activity: BaseActivity,
        context: Context,
        calendarList: ArrayList<CalendarModel>,
        catId: Int,
        catName: String,
        recipeList: ArrayList<MealTypeRecipe>,
        selectedDate: Date,
        mealPlan: MealPlanResponse,
        repeatChangeListener: OnRepeatChangeListener
    ) : super(
        context
    ) {
        mActivity = activity
        mContext = context
        mCalendarList = calendarList
        mCategoryId = catId
        mCategoryName = catName
        mSelectedDate = selectedDate
        mRecipeList = recipeList
        mMealPlanResponse = mealPlan
        mRepeatChangeListener = repeatChangeListener

        Collections.copy(mCalendarList, calendarList)
        // Builds new CalendarModel objects for the snapshot, so later toggling of mCalendarList
        // does not change it.
        setPreviousCalendarList(mCalendarList)
    }

    // Clears and rebuilds the list each time, so running it twice never duplicates entries; with
    // nothing selected the list ends up empty.
    private fun findRepeatedDates() {
        mRepeatedDateList.clear()
        for (calendarModel in mCalendarList) {
            if (calendarModel.isSelected) {
                mRepeatedDateList.add(
                    RepeatedDate(
                        MealPlanRepeatedDate(
                            Utils.convertDateToString(
                                calendarModel.date
                            )
                        )
                    )
                )
            }
        }
    }

    // Returns the live repeatedDate list of the first meal type with id mCategoryId on the entry
    // whose date equals mSelectedDate, or a new empty list when either is absent; mealPlan must
    // have at least one element.
    private fun findRepeatedDatesByDateAndMealType() : ArrayList<RepeatedDate>{
        for (i in 0 until mMealPlanResponse.mealPlan[0].mealPlanDate.size){
            if (Utils.convertDateToString(mSelectedDate).equals(mMealPlanResponse.mealPlan[0].mealPlanDate[i].date)){
                for (j in 0 until mMealPlanResponse.mealPlan[0].mealPlanDate[i].mealTypes.size){
                    if (mCategoryId == mMealPlanResponse.mealPlan[0].mealPlanDate[i].mealTypes[j].mealType.id){
                        return mMealPlanResponse.mealPlan[0].mealPlanDate[i].mealTypes[j].repeatedDate
                    }
                }
            }
        }
        return ArrayList()
    }

    // Order matters: initViews and setAdapter touch views that exist only after setContentView in
    // onCreate.
    private fun init() {
        initViews()
        initVariables()
        setAdapter()
        setListeners()
    }

    private fun initViews() {
        tv_repeat_cat.text = "Repeat $mCategoryName"
    }

    // For each selected calendar date, makes sure mealPlan[0] has an entry for it, then sets this
    // category's recipes to new MealTypeRecipe objects holding only recipe ids and replaces its
    // repeat links with every other selected date. Example: with B and C selected, B gets links
    // [C] and C gets [B]; a date selected alone gets an empty list.
    private fun prepareSavedDatesData() {
        //prepare the full meal plan response
        val day = mMealPlanResponse.mealPlan[0]
        for (element in mCalendarList) {
            if(element.isSelected){
                val calendarDate = Utils.convertDateToString(element.date)
                // The scan runs over all entries without breaking, so a date present more than
                // once still counts as already added.
                var isDateNotAdded = true
                for (i in 0 until day.mealPlanDate.size){
                    if(calendarDate.equals(day.mealPlanDate[i].date)){
                        isDateNotAdded = false
                    }
                }
                if(isDateNotAdded){
                    day.mealPlanDate.add(MealPlanDate(calendarDate, ArrayList()))
                }

                // Leaves out the date itself, so a date never lists itself among its repeats.
                val repeatedDate = ArrayList<RepeatedDate>()
                for (i in 0 until mRepeatedDateList.size) {
                    if (!mRepeatedDateList[i].mealPlanDate.date.equals(calendarDate)) {
                        repeatedDate.add(mRepeatedDateList[i])
                    }
                }
                //add repeated date after removing the selected date
                for (i in 0 until day.mealPlanDate.size){
                    if(calendarDate.equals(day.mealPlanDate[i].date)){
                        val mealTypeRecipes = ArrayList<MealTypeRecipe>()
                        for (j in 0 until mRecipeList.size) {
                            mealTypeRecipes.add(
                                MealTypeRecipe(
                                    mRecipeList[j].recipeId
                                )
                            )
                        }

                        // Only the first meal type with this category id is updated, because of
                        // the break below.
                        var isMealTypeAvailable = false
                        for (j in 0 until day.mealPlanDate[i].mealTypes.size) {
                            if (day.mealPlanDate[i].mealTypes[j].mealType.id == mCategoryId) {
                                day.mealPlanDate[i].mealTypes[j].recipes=mealTypeRecipes
                                day.mealPlanDate[i].mealTypes[j].repeatedDate.clear()
                                day.mealPlanDate[i].mealTypes[j].repeatedDate.addAll(repeatedDate)
                                isMealTypeAvailable = true
                                break
                            }
                        }

                        // When the date has no such meal type yet, a new MealTypes is appended and
                        // then filled through its last index.
                        if (!isMealTypeAvailable) {
                            day.mealPlanDate[i].mealTypes.add(
                                MealTypes(
                                    ArrayList(),
                                    MealType(mCategoryId),
                                    ArrayList()
                                )
                            )
                            day.mealPlanDate[i].mealTypes[day.mealPlanDate[i].mealTypes.size - 1].recipes =
                                mealTypeRecipes
                            day.mealPlanDate[i].mealTypes[day.mealPlanDate[i].mealTypes.size - 1].repeatedDate.clear()
                            day.mealPlanDate[i].mealTypes[day.mealPlanDate[i].mealTypes.size - 1].repeatedDate.addAll(
                                repeatedDate
                            )
                        }
                    }
                }
            }
        }
        // day refers to the same object as mealPlan[0], so this stores back what was already
        // changed in place.
        mMealPlanResponse.mealPlan[0] = day
    }

    private fun setAdapter() {
        var repeatedDateList = findRepeatedDatesByDateAndMealType()
        if (repeatedDateList == null)
            repeatedDateList = ArrayList()
        // Passing this lets the adapter report taps through changedDate.
        mRepeatCalendarAdapter = MealPlanRepeatCalendarAdapter(
            mContext, this, mCalendarList,
            mPreviousCalendarList, mSelectedDate, repeatedDateList
        )
        rv_repeat_calender.layoutManager =
            LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        rv_repeat_calender.adapter = mRepeatCalendarAdapter
    }

    private fun setListeners() {
        // The steps must keep this order: prepareSavedDatesData and updateRepeatedDates both read
        // mRepeatedDateList, which findRepeatedDates fills, and the listener gets the response
        // only after all edits.
        rl_repeat_done_btn.setOnClickListener {
            mActivity!!.showProgress()
            //prepare and update cat for repeated data
            findRepeatedDates() // find selected dates and create a repeated dates list
            prepareSavedDatesData() //prepare updated values for recipes per meal type and date per meal type

            //prepare and remove cat for previously saved dates
            updateRemoveRepeatedDates()
            updateRepeatedDates()

            mActivity.hidePrgress()
            mRepeatChangeListener.repeatDateChange(mMealPlanResponse)
            dismiss()
        }
    }

    // Appends to the snapshot, so it should be called once; a second call would double its length
    // and break index alignment.
    private fun setPreviousCalendarList(calendarList: ArrayList<CalendarModel>) {
        for(i in calendarList.indices){
            mPreviousCalendarList.add(CalendarModel(
                calendarList[i].dayOfWeek, calendarList[i].dayOfMonth, calendarList[i].date, calendarList[i].isSelected
            ))
        }
    }

    // Handles only entries whose flag went from selected to unselected, clearing this category's
    // recipes on that date while the meal type and its repeat links stay. Example: A selected on
    // opening and unselected now has its recipes for this category cleared. Relies on both lists
    // having the same length, which holds because the snapshot is built from mCalendarList.
    private fun updateRemoveRepeatedDates() {
        for(i in mCalendarList.indices){
            if(mCalendarList[i].isSelected != mPreviousCalendarList[i].isSelected && mPreviousCalendarList[i].isSelected){
                val calendarDate = Utils.convertDateToString(mPreviousCalendarList[i].date)
                for(j in 0 until mMealPlanResponse.mealPlan[0].mealPlanDate.size){
                    if(calendarDate.equals(mMealPlanResponse.mealPlan[0].mealPlanDate[j].date)){
                        for (k in 0 until mMealPlanResponse.mealPlan[0].mealPlanDate[j].mealTypes.size){
                            if (mMealPlanResponse.mealPlan[0].mealPlanDate[j].mealTypes[k].mealType.id == mCategoryId){
                                mMealPlanResponse.mealPlan[0].mealPlanDate[j].mealTypes[k].recipes.clear()
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    // For each date in mealPlan[0] that has this category but is not currently selected, removes
    // repeat links that name a selected date. Example: with A deselected and B, C selected, A's
    // links to B and C are dropped, while links to other dates remain. At most one link per
    // selected date is removed, because each inner scan stops at its first match.
    private fun updateRepeatedDates() {
        for(i in 0 until mMealPlanResponse.mealPlan[0].mealPlanDate.size){
            for(j in 0 until mMealPlanResponse.mealPlan[0].mealPlanDate[i].mealTypes.size){
                if (mMealPlanResponse.mealPlan[0].mealPlanDate[i].mealTypes[j].mealType.id == mCategoryId){
                    var isFound = false
                    //check if already available or not
                    for(k in 0 until mRepeatedDateList.size){
                        if (mRepeatedDateList[k].mealPlanDate.date.equals(mMealPlanResponse.mealPlan[0].mealPlanDate[i].date)){
                            isFound = true
                            break
                        }
                    }
                    if(!isFound) {
                        //evaluate updates
                        for (k in 0 until mRepeatedDateList.size) {
                            for(l in 0 until mMealPlanResponse.mealPlan[0].mealPlanDate[i].mealTypes[j].repeatedDate.size){
                                if(mMealPlanResponse.mealPlan[0].mealPlanDate[i].mealTypes[j].repeatedDate[l].mealPlanDate != null){
                                    if(mMealPlanResponse.mealPlan[0].mealPlanDate[i].mealTypes[j].repeatedDate[l].mealPlanDate.date.equals(
                                            mRepeatedDateList[k].mealPlanDate.date)) {
                                        //unselected repeated dates
                                        mMealPlanResponse.mealPlan[0].mealPlanDate[i].mealTypes[j].repeatedDate.removeAt(l)
                                        break
                                    }
                                }
                            }
                        }
                    }
                    // Only the first meal type with this category is examined on each date.
                    break
                }
            }
        }
    }

    // The layout must be set before init, which reads views from it.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutInflater.inflate(R.layout.dialog_repeat_recipe, null))
        // Looks up the sheet container by the Material library's design_bottom_sheet id; expanded
        // with skipCollapsed, the sheet opens at full height and dismisses without stopping at a
        // collapsed height.
        val bottomSheet: FrameLayout = findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        BottomSheetBehavior.from(bottomSheet).skipCollapsed = true

        // A transparent window background lets the layout draw its own background; the width is
        // taken from the activity's display in pixels.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dm = DisplayMetrics()
        mActivity.windowManager.defaultDisplay.getMetrics(dm)
        val width: Int = dm.widthPixels
        window!!.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
        window!!.setGravity(Gravity.BOTTOM)

        init()
    }

    private fun initVariables() {

    }

    // Nothing happens per tap; the selection is read from mCalendarList when Done is tapped.
    override fun changedDate(date: Date, isSelected: Boolean) {

    }
}
