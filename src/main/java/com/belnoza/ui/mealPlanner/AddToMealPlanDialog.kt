/*
 * Shows a bottom sheet where the user toggles meal types for one recipe on dates picked from a
 * horizontal calendar, editing a meal plan read from the Hawk key "selected_meal_plan".
 * Construction loads the cached plan and the view model, and onCreate sizes the sheet before
 * running init(). init() builds the calendar (fourteen days from today plus earlier planned days),
 * attaches both adapters, wires the buttons and observes save results. Calendar taps arrive
 * through changedDate and refresh the category selection, while meal type taps arrive through
 * onMealTypeSelect and change the first plan entry in place. The Done button hands the edited
 * response to the OnAddMealPlanListener, and a successful save result writes the plan and the
 * user's saved flag back to Hawk.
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

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.model.User
import com.belnoza.network.LiveResourceStatus
import com.belnoza.ui.mealPlanner.adapters.AddMealPlanCalendarAdapter
import com.belnoza.ui.mealPlanner.adapters.AddToMealPlanCategoryAdapter
import com.belnoza.ui.mealPlanner.interfaces.OnAddMealPlanListener
import com.belnoza.ui.mealPlanner.interfaces.OnCalendarDateChangeListener
import com.belnoza.ui.mealPlanner.interfaces.OnMealTypeClickListener
import com.belnoza.ui.mealPlanner.models.MealPlan
import com.belnoza.ui.mealPlanner.models.MealPlanDate
import com.belnoza.ui.mealPlanner.models.MealPlanRepeatedDate
import com.belnoza.ui.mealPlanner.models.MealPlanResponse
import com.belnoza.ui.mealPlanner.models.MealType
import com.belnoza.ui.mealPlanner.models.MealTypeCategory
import com.belnoza.ui.mealPlanner.models.MealTypeRecipe
import com.belnoza.ui.mealPlanner.models.MealTypes
import com.belnoza.ui.mealPlanner.models.RepeatedDate
import com.belnoza.utils.Utils
import com.belnoza.viewmodels.MealPlanViewModel
import com.orhanobut.hawk.Hawk
import kotlinx.android.synthetic.main.dialog_add_to_meal_plan.*

import java.util.Calendar
import java.util.Date

/**
 * The constructor arguments are copied into fields by the property initializers and the init block
 * at the end of the class, which run in declaration order before onCreate.
 */
class AddToMealPlanDialog(activity: BaseActivity, context: Context, recipeId: Int, activeMealTypeIds: ArrayList<Int>, addMealPlanListener: OnAddMealPlanListener) : BottomSheetDialog(context), OnCalendarDateChangeListener, OnMealTypeClickListener {
    private var mActivity: BaseActivity
    private var mContext: Context
    private val mRecipeId: Int = recipeId
    /**
     * Assigned three times during init(): the current instant in initVariables, today's midnight
     * in setCalendarList, then the current instant again in setCalendarAdapter. After that, only
     * changedDate replaces it, with the tapped date.
     */
    private lateinit var mSelectedDate: Date
    /**
     * Entries for the horizontal calendar, in date order. setCalendarList appends fourteen days
     * from today and setCalendarForPreviousDates prepends the earlier days, so this list must be
     * filled before the calendar adapter receives it.
     */
    private var mCalendarList: ArrayList<CalendarModel> = ArrayList()
    private var mOnAddMealPlanListener: OnAddMealPlanListener
    private var mActiveMealTypeIds: ArrayList<Int> = activeMealTypeIds

    private lateinit var mCategoryAdapter: AddToMealPlanCategoryAdapter
    /**
     * Edited in place by onRecipeSelect. Only its first MealPlan entry is ever read or written.
     */
    private var mMealPlanResponse: MealPlanResponse
    private lateinit var mMealPlanViewModel: MealPlanViewModel
    private lateinit var mRepeatCalendarAdapter: AddMealPlanCalendarAdapter

    /**
     * The same empty-cache test as show(). Here it runs during construction, so it shows a toast
     * and dismisses instead of only skipping the display.
     */
    private fun checkIfMealPlanInitiated() {
        val mealTypes = Hawk.get<ArrayList<MealType?>?>("meal_types")
        if (mealTypes == null || mealTypes.size == 0) {
            mActivity.showToast("Please wait While initiating your meal plan!")
            dismiss()
        }
    }

    /**
     * Walks mealPlan[0] for the date whose string equals the formatted mSelectedDate, not the
     * argument. For each meal type on that date holding a recipe with mRecipeId, it adds that meal
     * type's id once. For example, if the recipe sits under meal types 2 and 5 on the selected
     * date, the result is [2, 5]. An empty plan or an unmatched date gives an empty list.
     */
    private fun getSelectedMealTypeIdsByRecipeIdAndDate(seletedDate: Date): ArrayList<Int> {
        val mealTypeIds = ArrayList<Int>()
        if (mMealPlanResponse.mealPlan.size > 0) {
            val dateSize = mMealPlanResponse.mealPlan[0].mealPlanDate.size
            if (dateSize > 0) {
                for (i in 0 until dateSize) {
                    val mealPlanDate = mMealPlanResponse.mealPlan[0].mealPlanDate[i]
                    if (Utils.convertDateToString(mSelectedDate) == mealPlanDate.date) {
                        val mealTypeSize = mealPlanDate.mealTypes.size
                        if (mealTypeSize > 0) {
                            for (j in 0 until mealTypeSize) {
                                val mealTypes = mealPlanDate.mealTypes[j]
                                val recipeSize = mealTypes.recipes.size
                                if (recipeSize > 0) {
                                    for (k in 0 until recipeSize) {
                                        val mealTypeRecipe = mealTypes.recipes[k]
                                        if (mealTypeRecipe.recipeId == mRecipeId) {
                                            mealTypeIds.add(mealTypes.mealType.id)
                                            // Stops after the first match, so a meal type holding
                                            // the recipe twice still contributes its id only once.
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return mealTypeIds
    }

    /**
     * This order is required: the calendar list is complete before its adapter is built, and
     * mSelectedDate holds its final startup value before the category adapter receives it. Callers
     * of init() must have run setContentView, because the synthetic view references resolve
     * against the content view.
     */
    private fun init() {
        initVariables()
        setCalendarList()
        setCalendarForPreviousDates()
        setCalendarAdapter()
        setCategoryAdapter()
        setListener()
        observeApiResponse()
    }

    private fun initVariables() {
        mSelectedDate = Date()
    }

    /**
     * Needs exact millisecond equality through compareTo, so a date only matches an entry that
     * carries the same time of day.
     */
    private fun isDateAlreadyInCalendar(date: Date): Boolean {
        val size = mCalendarList.size
        if (size > 0) {
            for (i in 0 until size) {
                if (date.compareTo(mCalendarList[i].date) == 0)
                    return true
            }
        }
        return false
    }

    private fun observeApiResponse() {
        // Observed with the activity as lifecycle owner, so updates keep arriving while the
        // activity is active, independent of the dialog. Statuses other than SUCCESS and ERROR are
        // ignored.
        mMealPlanViewModel.saveMealPlanResponse.observe(mActivity, { resource ->
            if (resource != null) {
                if (resource.status == LiveResourceStatus.SUCCESS) {
                    mActivity.showToast("Meal Plan saved successfully")
                    val user = Hawk.get<User>("user")
                    // Marks the cached user as having a saved meal plan. The user object is
                    // written back so the flag persists.
                    user.isMealPlanSaved = 1
                    Hawk.put("user", user)
                    Hawk.put("selected_meal_plan", mMealPlanResponse)
                    dismiss()
                } else if (resource.status == LiveResourceStatus.ERROR) {
                    // The ERROR branch asserts that the message is non-null.
                    mActivity.showSnackBarFromTop(resource.message!!)
                }
            }
        })
    }

    private fun saveMealPlan() {
        mMealPlanViewModel.saveMealPlan(mActivity, mMealPlanResponse)
    }

    private fun setCalendarAdapter() {
        mSelectedDate = Date()
        // The adapter receives mCalendarList itself, so both share the same entries.
        mRepeatCalendarAdapter = AddMealPlanCalendarAdapter(mContext, this, mCalendarList, mSelectedDate)
        rv_repeat_calender.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        rv_repeat_calender.adapter = mRepeatCalendarAdapter
        // Scrolls to size minus 10, which always lands four entries after today. With no earlier
        // days the list has 14 entries and the target is index 4, with today at index 0. With
        // three prepended days the list has 17 entries and the target is index 7, with today at
        // index 3.
        rv_repeat_calender.smoothScrollToPosition(mCalendarList.size - 10)
    }

    // Prepends the days from the first planned date up to today that are not yet in the calendar
    private fun setCalendarForPreviousDates() {
        if (mMealPlanResponse.mealPlan.size > 0 && mMealPlanResponse.mealPlan[0].mealPlanDate.size > 0) {
            // Only the first date entry of the first plan sets the starting point. Any earlier
            // dates further down the list do not extend the calendar.
            val mealPlanDate = mMealPlanResponse.mealPlan[0].mealPlanDate[0]
            val previousDate = Utils.convertMealPlanStringToDate(mealPlanDate.date)
            // Truncated to midnight, so the loop stops before today, which setCalendarList already
            // supplies.
            val current = Calendar.getInstance()
            current[Calendar.HOUR_OF_DAY] = 0
            current[Calendar.MINUTE] = 0
            current[Calendar.SECOND] = 0
            current[Calendar.MILLISECOND] = 0
            val currentDate = current.time
            if (previousDate!!.compareTo(currentDate) < 0) {
                val calLeft = Calendar.getInstance()
                var temp = previousDate
                val tempCalendarList: ArrayList<CalendarModel> = ArrayList()
                calLeft.time = previousDate
                // Steps one day at a time from the planned date up to yesterday. A plan starting
                // three days ago adds three entries, each flagged false.
                while (temp!!.compareTo(currentDate) < 0) {
                    if (!isDateAlreadyInCalendar(temp)) {
                        val dayLeft = calLeft[Calendar.DAY_OF_WEEK]
                        val dateNumberLeft = calLeft[Calendar.DAY_OF_MONTH]
                        val dateLeft = calLeft.time
                        tempCalendarList.add(CalendarModel(dayLeft, dateNumberLeft, dateLeft, false))
                    }
                    calLeft.add(Calendar.DATE, 1)
                    temp = calLeft.time
                }
                // Inserted at index 0 so the calendar stays in chronological order ahead of today.
                mCalendarList.addAll(0, tempCalendarList)
            }
        }
    }

    /**
     * Both calendars start at today's midnight, so entry dates carry no time of day. calRight
     * stays fixed as the reference for today.
     */
    private fun setCalendarList() {
        val calLeft = Calendar.getInstance()
        calLeft[Calendar.MILLISECOND] = 0
        calLeft[Calendar.HOUR_OF_DAY] = 0
        calLeft[Calendar.MINUTE] = 0
        calLeft[Calendar.SECOND] = 0
        val calRight = Calendar.getInstance()
        calRight[Calendar.MILLISECOND] = 0
        calRight[Calendar.HOUR_OF_DAY] = 0
        calRight[Calendar.MINUTE] = 0
        calRight[Calendar.SECOND] = 0
        val currentDate = calRight.time
        mSelectedDate = currentDate
        var i = 0
        while (i < 14) {
            val dayLeft = calLeft[Calendar.DAY_OF_WEEK]
            val dateNumberLeft = calLeft[Calendar.DAY_OF_MONTH]
            val dateLeft = calLeft.time
            // Only the day of month is compared. Across fourteen consecutive days no day number
            // repeats, so only the first entry, today, is flagged true.
            if (calLeft[Calendar.DAY_OF_MONTH] == calRight[Calendar.DAY_OF_MONTH]) {
                mCalendarList.add(CalendarModel(dayLeft, dateNumberLeft, dateLeft, true))
            } else {
                mCalendarList.add(CalendarModel(dayLeft, dateNumberLeft, dateLeft, false))
            }
            calLeft.add(Calendar.DATE, 1)
            i++
        }
    }

    private fun setCategoryAdapter() {
        // Reads the same Hawk key that show() and checkIfMealPlanInitiated test for emptiness,
        // here typed as MealTypeCategory.
        val mealTypes = Hawk.get<ArrayList<MealTypeCategory>>("meal_types")
        // The pre-selected ids come from matching mSelectedDate inside
        // getSelectedMealTypeIdsByRecipeIdAndDate, which here is the current instant set by
        // setCalendarAdapter.
        val selectIds = getSelectedMealTypeIdsByRecipeIdAndDate(Date())
        mCategoryAdapter = AddToMealPlanCategoryAdapter(mContext, mealTypes, mActiveMealTypeIds, selectIds, mSelectedDate, this)
        rv_meal_types.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        rv_meal_types.adapter = mCategoryAdapter
    }

    private fun setListener() {
        // Done only passes the edited response to the listener. Persisting it is left to that
        // listener.
        rl_add_meal_done_btn.setOnClickListener {
            mOnAddMealPlanListener.onAddMealPlanListener(mMealPlanResponse)
            dismiss()
        }
        // Collapsing does not undo edits already applied to mMealPlanResponse.
        iv_collapse.setOnClickListener { dismiss() }
    }

    /**
     * For each date listed in repeatedDates, finds that plan date and its meal type with catId. It
     * then rebuilds that meal type's repeatedDate list, dropping every entry whose date equals
     * currerntDateStr. For example, if Monday breakfast repeats on Wednesday and Friday,
     * Wednesday's list shrinks from Monday and Friday to Friday alone, and Friday's from Monday
     * and Wednesday to Wednesday alone.
     */
    private fun updateRepeatedDatesByDate(repeatedDates: ArrayList<RepeatedDate>, catId: Int, currerntDateStr: String) {
        for (j in repeatedDates.indices) {
            val currentRepeatedDate: RepeatedDate = repeatedDates[j]
            for (i in 0 until mMealPlanResponse.mealPlan[0].mealPlanDate.size) {
                if (currentRepeatedDate.mealPlanDate.date == mMealPlanResponse.mealPlan[0].mealPlanDate[i].date) {
                    for (k in 0 until mMealPlanResponse.mealPlan[0].mealPlanDate[i].mealTypes.size) {
                        if (catId == mMealPlanResponse.mealPlan[0].mealPlanDate[i].mealTypes[k].mealType.id) {
                            val tempDates: ArrayList<RepeatedDate> = ArrayList()
                            if (mMealPlanResponse.mealPlan[0].mealPlanDate[i].mealTypes[k].repeatedDate.size > 0) {
                                for (l in 0 until mMealPlanResponse.mealPlan[0].mealPlanDate[i].mealTypes[k].repeatedDate.size) {
                                    val tempDate: RepeatedDate = mMealPlanResponse.mealPlan[0].mealPlanDate[i].mealTypes[k].repeatedDate[l]
                                    if (currerntDateStr != tempDate.mealPlanDate.date) {
                                        // The rebuilt list holds new RepeatedDate objects that
                                        // carry only the date string.
                                        tempDates.add(RepeatedDate(MealPlanRepeatedDate(tempDate.mealPlanDate.date)))
                                    }
                                }
                            }
                            mMealPlanResponse.mealPlan[0].mealPlanDate[i].mealTypes[k].repeatedDate = tempDates
                        }
                    }
                }
            }
        }
    }

    /**
     * Deselection events are ignored, so the last selected date stays current until another date
     * is selected.
     */
    override fun changedDate(date: Date, isSelected: Boolean) {
        if (isSelected) {
            mSelectedDate = date
            val mealTypeIds = getSelectedMealTypeIdsByRecipeIdAndDate(date)
            mCategoryAdapter.updateSelectedIds(mealTypeIds, date)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.dialog_add_to_meal_plan, null)
        setContentView(view)
        // This is the sheet container that BottomSheetDialog supplies. Expanding it with
        // skipCollapsed makes a downward drag hide the sheet instead of stopping at a peek height.
        val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val metrics = DisplayMetrics()
        mActivity.windowManager.defaultDisplay.getMetrics(metrics)
        val width = metrics.widthPixels
        // Width is taken from the activity's display in pixels. Height fills the window, and the
        // sheet is anchored to the bottom.
        window!!.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
        window!!.setGravity(Gravity.BOTTOM)
        // Runs after setContentView because init() reaches views through synthetic references.
        init()
    }

    override fun show() {
        val mealTypes = Hawk.get<ArrayList<MealType?>?>("meal_types")
        // Returns without showing while the meal type cache is absent or empty.
        if (mealTypes == null || mealTypes.size == 0) {
            return
        }
        super.show()
    }

    override fun onMealTypeSelect(mealTypeId: Int, date: String, isSelected: Boolean) {
        // Every meal type tap applies to the recipe this dialog was opened for.
        onRecipeSelect(isSelected, mRecipeId, mealTypeId, date)
    }

    /**
     * First ensures mealPlan[0] holds an entry for date and a MealTypes for categoryId, creating
     * either when missing. It then clears that meal type's repeated dates, after removing
     * references to this date from the other dates, and adds or removes the recipe. For example,
     * on an empty plan, selecting category 1 for date D creates a MealPlan with D, a MealTypes for
     * category 1 and one MealTypeRecipe.
     */
    fun onRecipeSelect(isSelected: Boolean, recipeId: Int, categoryId: Int, date: String) {
        var mealPlan: MealPlan
        if (mMealPlanResponse.mealPlan.size == 0) {
            // A new MealPlan is attached to the response only at the end of this method.
            mealPlan = MealPlan(ArrayList<MealPlanDate>())
        } else {
            mealPlan = mMealPlanResponse.mealPlan[0]
        }
        if (mealPlan.mealPlanDate.size == 0) {
            mealPlan.mealPlanDate.add(MealPlanDate(date, ArrayList<MealTypes>()))
        } else {
            var dateExists = false
            if (mealPlan.mealPlanDate.size > 0) {
                for (i in 0 until mealPlan.mealPlanDate.size) {
                    val mealPlanDate = mealPlan.mealPlanDate[i]
                    if (mealPlanDate.date == date) {
                        // A date already in the plan is not added again.
                        dateExists = true
                        break
                    }
                }
            }
            if (!dateExists) {
                mealPlan.mealPlanDate.add(MealPlanDate(date, ArrayList<MealTypes>()))
            }
        }
        if (mealPlan.mealPlanDate.size > 0) {
            for (i in 0 until mealPlan.mealPlanDate.size) {
                if (date == mealPlan.mealPlanDate[i].date) {

                    if (mealPlan.mealPlanDate[i].mealTypes.size == 0) {
                        // New meal types start with empty recipe and repeated date lists.
                        mealPlan.mealPlanDate[i].mealTypes.add(MealTypes(ArrayList<MealTypeRecipe>(), MealType(categoryId), ArrayList()))
                    } else {
                        var isAdded = false
                        if (mealPlan.mealPlanDate[i].mealTypes.size > 0) {
                            for (j in 0 until mealPlan.mealPlanDate[i].mealTypes.size) {
                                val mealTypes = mealPlan.mealPlanDate[i].mealTypes[j]
                                if (mealTypes.mealType.id == categoryId) {
                                    isAdded = true
                                    break
                                }
                            }
                        }
                        if (!isAdded) {
                            mealPlan.mealPlanDate[i].mealTypes.add(MealTypes(ArrayList<MealTypeRecipe>(), MealType(categoryId), ArrayList()))
                        }
                    }
                    if (mealPlan.mealPlanDate[i].mealTypes.size > 0) {
                        for (j in 0 until mealPlan.mealPlanDate[i].mealTypes.size) {
                            val mealTypes = mealPlan.mealPlanDate[i].mealTypes[j]
                            if (mealTypes.mealType.id == categoryId) {
                                val repeatedDates: ArrayList<RepeatedDate>? = mealTypes.repeatedDate
                                val categoryIdTempory: Int = mealPlan.mealPlanDate[i].mealTypes[j].mealType.id
                                val dateTemp: String = mealPlan.mealPlanDate[i].date
                                // Runs before the clearing below, so the other dates stop pointing
                                // back to this date. The repeat link is broken on both sides for
                                // this meal type.
                                if (repeatedDates != null && repeatedDates.size > 0) {
                                    updateRepeatedDatesByDate(repeatedDates, categoryIdTempory, dateTemp)
                                }
                                mealPlan.mealPlanDate[i].mealTypes[j].repeatedDate = ArrayList<RepeatedDate>()
                                if (isSelected) {
                                    // Selecting appends a MealTypeRecipe without looking for an
                                    // existing one with the same recipe id.
                                    mealPlan.mealPlanDate[i].mealTypes[j].recipes.add(MealTypeRecipe(recipeId))
                                } else {
                                    var deleteRecipeIdx = -1
                                    val size = mealPlan.mealPlanDate[i].mealTypes[j].recipes.size
                                    if (mealPlan.mealPlanDate[i].mealTypes[j].recipes.size > 0) {
                                        for (k in 0 until size) {
                                            val recipe = mealPlan.mealPlanDate[i].mealTypes[j].recipes[k]
                                            if (recipe.recipeId == recipeId) {
                                                deleteRecipeIdx = k
                                                break
                                            }
                                        }
                                    }
                                    // Deselecting removes only the first entry with this recipe
                                    // id. If none is found, the list is left unchanged.
                                    if (deleteRecipeIdx >= 0) {
                                        mealPlan.mealPlanDate[i].mealTypes[j].recipes.removeAt(deleteRecipeIdx)
                                    }
                                    mealPlan.mealPlanDate[i].mealTypes[j].recipes.size
                                }
                                break
                            }
                        }
                    }
                    mealPlan.mealPlanDate[i].mealTypes.size
                    break
                }
            }
        }
        // When the plan was taken from index 0, this assignment stores the same object back.
        // Otherwise it adds the new plan.
        if (mMealPlanResponse.mealPlan.size == 0) {
            mMealPlanResponse.mealPlan.add(mealPlan)
        } else {
            mMealPlanResponse.mealPlan[0] = mealPlan
        }

    }

    /**
     * Runs after the property initializers above, so the cached plan is loaded here, before
     * onCreate. The dialog is not shown when no meal types are cached yet.
     */
    init {
        mActivity = activity
        mContext = context
        mOnAddMealPlanListener = addMealPlanListener
        mMealPlanViewModel = ViewModelProviders.of(mActivity).get(MealPlanViewModel::class.java)
        // Loaded here, so mMealPlanResponse is set before onCreate reads it in
        // setCalendarForPreviousDates and setCategoryAdapter.
        mMealPlanResponse = Hawk.get("selected_meal_plan")
        checkIfMealPlanInitiated()
    }
}
