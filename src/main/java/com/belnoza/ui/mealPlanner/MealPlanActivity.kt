/*
 * Runs the meal planner screen: a horizontal strip of days and, below it, a list of meal
 * categories whose recipes the user can pick for the selected day. Observers are registered once
 * in onCreate and react to view-model responses, while init runs on every onResume to rebuild both
 * lists, read cached categories and recipes from Hawk, and request the user's saved plan. Recipe
 * selection, the repeat dialog and date taps all edit mMealPlanResponse, whose first MealPlan
 * holds one MealPlanDate per day, each with one MealTypes entry per category. Saving posts that
 * object and, on success, caches it locally and opens MyMealPlanActivity.
 */
package com.belnoza.ui.mealPlanner

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivityMealPlanBinding
import com.belnoza.interfaces.OnOkayClickListener
import com.belnoza.interfaces.OnRecipeClickListener
import com.belnoza.interfaces.OnRecipeDownloadListener
import com.belnoza.model.Recipe
import com.belnoza.model.User
import com.belnoza.network.BaseResponse
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.request.FavouriteRequest
import com.belnoza.network.request.GetMealPlanRecipeRequest
import com.belnoza.ui.cookbook.CollectionDetailActivity
import com.belnoza.ui.mealPlanner.adapters.MealPlanCalendarAdapter
import com.belnoza.ui.mealPlanner.adapters.MealPlanCategoryAdapter
import com.belnoza.ui.mealPlanner.interfaces.OnCalendarDateChangeListener
import com.belnoza.ui.mealPlanner.interfaces.OnMealTypeSelectListener
import com.belnoza.ui.mealPlanner.interfaces.OnRecipeLikeListener
import com.belnoza.ui.mealPlanner.interfaces.OnRecipeScrollerListener
import com.belnoza.ui.mealPlanner.interfaces.OnRecipeSelecteListener
import com.belnoza.ui.mealPlanner.interfaces.OnRepeatChangeListener
import com.belnoza.ui.mealPlanner.models.MealPlan
import com.belnoza.ui.mealPlanner.models.MealPlanDate
import com.belnoza.ui.mealPlanner.models.MealPlanRepeatedDate
import com.belnoza.ui.mealPlanner.models.MealPlanResponse
import com.belnoza.ui.mealPlanner.models.MealType
import com.belnoza.ui.mealPlanner.models.MealTypeCategory
import com.belnoza.ui.mealPlanner.models.MealTypeRecipe
import com.belnoza.ui.mealPlanner.models.MealTypes
import com.belnoza.ui.mealPlanner.models.RepeatedDate
import com.belnoza.ui.onboarding.DietaryRequirementActivity
import com.belnoza.ui.recipe.RecipeDetailActivity
import com.belnoza.ui.shoppinglist.ShoppingListActivity
import com.belnoza.utils.Utils
import com.belnoza.utils.dbOperation.DownloadRecipeOperation
import com.belnoza.utils.dbOperation.OnDownloadSuccessfull
import com.belnoza.utils.util.MealPlanDateSortCoparator
import com.belnoza.viewmodels.MealPlanViewModel
import com.belnoza.viewmodels.RecipeViewModel
import com.orhanobut.hawk.Hawk

import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap

import kotlinx.android.synthetic.main.activity_meal_plan.*

import org.json.JSONObject

/**
 * Acts as the listener for every callback the calendar adapter, the category adapter and the
 * repeat dialog raise, so each of them receives this activity as its listener argument.
 */
class MealPlanActivity: BaseActivity(), OnRecipeClickListener,
    View.OnClickListener,
    OnRecipeSelecteListener,
    OnCalendarDateChangeListener,
    OnMealTypeSelectListener,
    OnRepeatChangeListener,
    OnRecipeLikeListener,
    OnRecipeDownloadListener,
    OnRecipeScrollerListener {


    private lateinit var mBinding: ActivityMealPlanBinding

    private lateinit var mCalendarPagerAdapter: MealPlanCalendarAdapter
    /**
     * Holds the same days as mCalendarList, but as separate CalendarModel objects, so isSelected
     * flags changed here for the repeat dialog do not change the strip's flags.
     */
    private lateinit var mCalendarList: ArrayList<CalendarModel>
    private lateinit var mRepeatCalendarList: ArrayList<CalendarModel>
    private lateinit var mCategoryAdapter: MealPlanCategoryAdapter
    private lateinit var mCategoryList: ArrayList<MealTypeCategory>

    /**
     * The day whose plan is shown and edited; it is matched against plan entries through
     * Utils.convertDateToString, so only the calendar day matters, not the time.
     */
    private lateinit var mSelectedDate: Date

    private lateinit var mMealPlanViewModel: MealPlanViewModel
    private lateinit var mRecipeViewModel: RecipeViewModel

    private lateinit var mMealPlanResponse:MealPlanResponse

    /**
     * Category id mapped to that category's recipe list, decoded from the JSON strings cached
     * under "meal_plan_recipes" and handed to the category adapter.
     */
    private lateinit var mMealPlanRecipes: LinkedHashMap<Int,ArrayList<MealTypeCategory>>
    private var mSelectedRecipeId: Int = 0
    /**
     * True when the stored user's isMealPlanSaved equals 1; it is read once in initVariables and
     * passed to the category adapter.
     */
    private var isGreyOut = false

    /**
     * Makes the meal-types success branch request recipes only once; checkIsMealPlanLoaded sets it
     * back to false whenever it clears the recipe cache.
     */
    private var isMealTypeFetched = false

    /**
     * The first successful saved-plan response replaces the local plan; later deliveries keep the
     * local edits and only re-sort and redraw.
     */
    private var isSelectedMealPlanFetched = false

    /**
     * When set from the intent, back returns RESULT_OK to the caller instead of the default back
     * behaviour.
     */
    private var isFromPreferenceFilter = false

    /**
     * Defaults to today at midnight and may be replaced by the intent. changedDate keeps it in
     * step with taps, and setCalendarList copies it into mSelectedDate on every resume, so the
     * tapped day survives a trip to another screen.
     */
    private lateinit var mMMPSelectedDate: Date

    /**
     * Order matters here: initVariables creates the view models and default date, getIntentData
     * then overrides that date, and observers attach before onResume triggers any request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meal_plan)
        // Sends an intent with action "custom-event-name" through LocalBroadcastManager, so only
        // receivers registered in this app process for that action get it.
        val intent = Intent()
        intent.action = "custom-event-name"
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
        initViews()
        initVariables()
        getIntentData()
        observeApiResponse()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        init()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun initVariables(){
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_meal_plan)
        mMealPlanViewModel = ViewModelProviders.of(this)[MealPlanViewModel::class.java]
        mRecipeViewModel = ViewModelProviders.of(this)[RecipeViewModel::class.java]
        mCalendarList = ArrayList()
        mRepeatCalendarList = ArrayList()
        mCategoryList = ArrayList()
        mMealPlanResponse = MealPlanResponse(ArrayList())
        mMealPlanRecipes = LinkedHashMap()
        // Hawk.get is called with no default, so a "user" entry must already be stored; its
        // isMealPlanSaved field is read straight after.
        val user = Hawk.get<User>("user")
        isGreyOut = user.isMealPlanSaved == 1
        // The default selected date is today with the time zeroed, matching the midnight dates
        // that setCalendarList builds.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY,0)
        calendar.set(Calendar.MINUTE,0)
        calendar.set(Calendar.SECOND,0)
        calendar.set(Calendar.MILLISECOND,0)
        mMMPSelectedDate = calendar.time
    }

    private fun getIntentData(){
        isFromPreferenceFilter = intent.getBooleanExtra("is_from_preference_filter", false)
        if (intent.hasExtra("selected_date")){
            // Requires Utils.convertMealPlanStringToDate to return a date for the passed string,
            // because the result goes through !!.
            mMMPSelectedDate = intent.getStringExtra("selected_date")?.let { Utils.convertMealPlanStringToDate(it) }!!
        }
    }

    private fun initViews(){

    }

    private fun setListeners(){
        rl_iv_preference_filter.setOnClickListener(this)
        rl_save_meal_plan_btn.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        iv_cart.setOnClickListener(this)
    }

    /**
     * Order matters: setCalendarList needs mMMPSelectedDate, getCatListFromLocal fills
     * mCategoryList before setCategoryAdapter uses it, and checkIsMealPlanLoaded may call
     * prepareMealPlanRecipes, which needs mCategoryAdapter. setAdapter must also run before
     * getSelectedMealPlan, because that response's observer uses mCalendarPagerAdapter.
     */
    private fun init(){
        Log.d("init", "Meal Plan Preparation started.")
        setCalendarList()
        getCatListFromLocal()
        setCategoryAdapter()
        checkIsMealPlanLoaded()
        setAdapter()
        setListeners()
        getSelectedMealPlan()
    }

    private fun callSaveMealPlanApi(){
        // Only the outer list is checked, so a plan with a MealPlan but no dates is still sent to
        // saveMealPlan.
        if (mMealPlanResponse.mealPlan.isNotEmpty()) {
            mMealPlanViewModel.saveMealPlan(this, mMealPlanResponse)
        } else {
            val message = getString(R.string.no_meal_plan_save_msg)
            showSnackBarFromTop(message)
        }
    }

    private fun observeApiResponse(){
        mRecipeViewModel.recipeDetailsResponse.observe(this, Observer {
            // LiveData delivers to an observer once the owner is started, which happens before
            // onResume runs init, so a response can arrive before the adapters exist; this guard
            // and the ones below drop such early deliveries.
            if (!::mCategoryAdapter.isInitialized) return@Observer
            it?.let {
                if (it.status == LiveResourceStatus.SUCCESS) {
                    // The recipe id is appended to the "download_in_progress_recipes" list in Hawk
                    // before the adapter refresh, so rows redraw knowing the download has started.
                    val list = Hawk.get("download_in_progress_recipes", ArrayList<Int>())
                    list.add((it.data as BaseResponse<Recipe>).result!!.id)
                    Hawk.put("download_in_progress_recipes", list)
                    mCategoryAdapter.notifyDataSetChanged()
                    // DownloadRecipeOperation is given the fetched recipe and a callback; on
                    // success the rows refresh again and a message is shown.
                    DownloadRecipeOperation(this, (it.data as BaseResponse<Recipe>).result!!, object: OnDownloadSuccessfull{
                        override fun onSuccess() {
                            mCategoryAdapter.notifyDataSetChanged()
                            val message = getString(R.string.recipe_success_download_msg)
                            showSnackBarFromTop(message)
                        }
                    }).execute()
                } else if (it.status == LiveResourceStatus.ERROR) {
                    mCategoryAdapter.notifyDataSetChanged()
                }
            }
        })
        mMealPlanViewModel.getLoadingStatus().observe(this, Observer {
            // A loading status of 0 shows the progress indicator, and any other value hides it.
            if (it == 0) {
                showProgress()
            } else {
                hidePrgress()
            }
        })

        mMealPlanViewModel.getMealTypesResponse.observe(this, Observer {
            it?.let {
                if (it.status == LiveResourceStatus.SUCCESS) {
                    // The adapter guard and the flag together mean the per-category requests go
                    // out once per cache rebuild, even if this response is delivered again.
                    if (!isMealTypeFetched && ::mCategoryAdapter.isInitialized) {
                        // The raw result list is stored under "meal_types", which
                        // getCatListFromLocal and prepareMealPlanRecipes read on later resumes.
                        Hawk.put("meal_types", (it.data as BaseResponse<*>).result)
                        Log.d("getMealPlan", "Meal Plan Prepared.")
                        val list = (it.data as BaseResponse<ArrayList<MealTypeCategory>>).result
                        mCategoryAdapter.setCategoryList(list!!)
                        // Sends one request per category for page 0 with one recipe per page; for
                        // example five categories give five requests, and each answer comes back
                        // through getMealTypeRecipeResponse.
                        for (i: Int in list!!.indices) {
                            getMealTypeRecipes(list[i].id, 0, 1)
                        }
                        isMealTypeFetched = true
                    }
                } else if (it.status == LiveResourceStatus.ERROR) {
                    val message = it.message
                    showSnackBarFromTop(message!!)
                }
            }
        })

        mMealPlanViewModel.getMealTypeRecipeResponse.observe(this, Observer {
            if (!::mCategoryAdapter.isInitialized) return@Observer
            it?.let {
                if (it.status == LiveResourceStatus.SUCCESS) {
                    val category = (it.data as BaseResponse<ArrayList<MealTypeCategory>>)
                    Log.d("getMealPlan", "Meal Plan Prepared.")
                    // Each category's page is passed straight to the adapter, which merges it into
                    // its own data.
                    mCategoryAdapter.updateMealPlanRecipeList(category.result)
                } else if (it.status == LiveResourceStatus.ERROR) {
                    val message = it.message
                    showSnackBarFromTop(message!!)
                }
            }
        })


        mMealPlanViewModel.saveMealPlanResponse.observe(this, Observer {
            it?.let {
                if (it.status == LiveResourceStatus.SUCCESS){
                    showToast("Meal Plan saved successfully")
                    // Setting isMealPlanSaved to 1 on the stored user makes isGreyOut true the
                    // next time this screen is created; the plan just saved is also cached under
                    // "selected_meal_plan".
                    val user = Hawk.get<User>("user")
                    user.isMealPlanSaved = 1
                    Hawk.put("user",user)
                    Hawk.put("selected_meal_plan", mMealPlanResponse)
                    redirectToMyMealPlan()
                } else if (it.status == LiveResourceStatus.ERROR){
                    val message = it.message
                    showSnackBarFromTop(message!!)
                }
            }
        })
        mMealPlanViewModel.getSelectedMealPlanResponse.observe(this, Observer {
            // setCalendarForPreviousDates calls mCalendarPagerAdapter, so responses that arrive
            // before setAdapter are dropped.
            if (!::mCalendarPagerAdapter.isInitialized) return@Observer
            it?.let {
                if (it.status == LiveResourceStatus.SUCCESS){
                    if (!isSelectedMealPlanFetched) {
                        mMealPlanResponse = (it.data as BaseResponse<MealPlanResponse>).result!!
                        isSelectedMealPlanFetched = true
                        Hawk.put("selected_meal_plan", mMealPlanResponse)
                    }
                    // Sorting runs first because setCalendarForPreviousDates reads the first date
                    // entry as the plan's start date.
                    sortMealPlanResponseByDate()
                    setCalendarForPreviousDates()
                    updateCategoryAdapterData()
                } else if (it.status == LiveResourceStatus.ERROR){
                    val message = it.message
                    showSnackBarFromTop(message!!)
                }
            }
        })
    }

    /**
     * Detaches five of the six observers; the loading-status observer is not removed here.
     */
    private fun removeObservers(){
        mMealPlanViewModel.getMealTypesResponse.removeObservers(this)
        mMealPlanViewModel.getMealTypeRecipeResponse.removeObservers(this)
        mMealPlanViewModel.saveMealPlanResponse.removeObservers(this)
        mMealPlanViewModel.getSelectedMealPlanResponse.removeObservers(this)
        mRecipeViewModel.recipeDetailsResponse.removeObservers(this)
    }

    private fun getCatListFromLocal(){
        // The list is empty until a meal-types response has been cached.
        val list = Hawk.get<ArrayList<MealTypeCategory>>("meal_types",ArrayList())
        mCategoryList = list
    }

    /**
     * Looks up the name by linear search and returns "NA" when the id is not among the cached
     * categories, for example before meal types were ever fetched.
     */
    private fun getCatNameByCatId(catId: Int): String{
        mCategoryList.forEach { element ->
            if (element.id == catId){
                return element.name
            }
        }
        return "NA"
    }

    private fun getSelectedMealPlan(){
        // The result is handled by the getSelectedMealPlanResponse observer, which replaces the
        // local plan only on its first success.
        mMealPlanViewModel.getSelectedMealPlan(this)
    }

    // The cached recipes map (category id -> JSON) is rebuilt when fewer than five categories are stored
    private fun checkIsMealPlanLoaded(){
        val hashMapSet = LinkedHashMap(Hawk.get("meal_plan_recipes", LinkedHashMap<Int, String>()))
        if (hashMapSet.size < 5) {
            Hawk.put("meal_plan_recipes", LinkedHashMap<Int, ArrayList<MealTypeCategory>>())
            mMealPlanRecipes.clear()
            // Resetting the flag lets the meal-types observer run its per-category recipe requests
            // again for the fresh cache.
            isMealTypeFetched = false
            mMealPlanViewModel.getMealTypes(this)
        } else {
            prepareMealPlanRecipes()
        }
    }

    /**
     * Builds a paged recipe request for one category. Recipe ids already loaded are sent with it,
     * taken from the first element of the category's cached JSON list; when the category has no
     * cache entry, the list is empty.
     */
    private fun getMealTypeRecipes(catId: Int, pageNo: Int, perPage: Int){
        var loadedRecipeIds = ArrayList<Int>()
        val hashMapSet = LinkedHashMap(Hawk.get("meal_plan_recipes", LinkedHashMap<Int, String>()))
        val gson = Gson()
        val type = object : TypeToken<ArrayList<MealTypeCategory?>?>() {}.type
        var catList: ArrayList<MealTypeCategory>
        catList = ArrayList()
        if (hashMapSet[catId] != null) {
            catList = gson.fromJson(hashMapSet[catId], type)
            loadedRecipeIds = catList[0].loadedRecipeIds
        }
        val request = GetMealPlanRecipeRequest(catId, pageNo, perPage, loadedRecipeIds)
        mMealPlanViewModel.getMealTypeRecipes(this,request)
    }

    private fun getMealTypes(){
        // Uses the same five-category threshold as checkIsMealPlanLoaded, but only resets the Hawk
        // cache and requests types; it leaves mMealPlanRecipes and isMealTypeFetched unchanged.
        val hashMapSet = LinkedHashMap(Hawk.get("meal_plan_recipes", LinkedHashMap<Int, String>()))
        if (hashMapSet.size < 5) {
            Hawk.put("meal_plan_recipes", LinkedHashMap<Int, ArrayList<MealTypeCategory>>())
            mMealPlanViewModel.getMealTypes(this)
        }
    }

    /**
     * Decodes every cached category JSON string into mMealPlanRecipes, keyed by category id, then
     * gives the whole map to the adapter in one call.
     */
    private fun prepareMealPlanRecipes() {
        // Requires "meal_types" to be present in Hawk, since the result goes through !!.
        mCategoryList = (Hawk.get("meal_types") as ArrayList<MealTypeCategory>?)!!
        val hashMapSet = LinkedHashMap(Hawk.get<Map<Int, String>>("meal_plan_recipes"))
        val catIdArray = ArrayList(hashMapSet.keys)
        var i = 0
        val size = catIdArray.size
        if (size > 0) {
            do {
                val json = hashMapSet[catIdArray[i]]
                val gson = Gson()
                val type = object : TypeToken<ArrayList<MealTypeCategory?>?>() {}.type
                val catList: ArrayList<MealTypeCategory> = gson.fromJson(json, type)
                mMealPlanRecipes[catIdArray[i]] = catList
                i++
            } while (i < size)
        }
        mCategoryAdapter.getUpdatedMealPlanRecipes(mMealPlanRecipes)
    }

    private fun setAdapter(){
        // The adapter receives the mCalendarList reference; setCalendarForPreviousDates later
        // prepends past days and passes the list again.
        mCalendarPagerAdapter = MealPlanCalendarAdapter(applicationContext, this, mCalendarList)
        rv_calender.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rv_calender.adapter = mCalendarPagerAdapter
    }

    private fun setCategoryAdapter(){
        val mealTypes = ArrayList<MealTypes>()
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        // Date.compareTo returns -1 only when the selected date is before today's midnight, so
        // today counts as future; for example, yesterday gives false.
        val isFuture = mMMPSelectedDate.compareTo(calendar.time) != -1
        // The meal-types list starts empty and is filled once the saved plan arrives, through
        // updateCategoryAdapterData.
        mCategoryAdapter = MealPlanCategoryAdapter(
            applicationContext,
            this,
            mCategoryList,
            mealTypes,
            isFuture,
            false,
            isGreyOut,
            mMealPlanRecipes,
            this,
            this,
            this,
            this,
            this,
            this
        )
        rv_recipe_category.layoutManager = LinearLayoutManager(this)
        rv_recipe_category.adapter = mCategoryAdapter
    }

    private fun setCalendarList(){
        // Both lists are cleared first because init runs on every resume, which would otherwise
        // add another 14 days each time.
        mCalendarList.clear()
        mRepeatCalendarList.clear()
        val startDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        startDate.set(Calendar.MILLISECOND, 0)
        startDate.set(Calendar.HOUR_OF_DAY, 0)
        startDate.set(Calendar.MINUTE, 0)
        startDate.set(Calendar.SECOND, 0)
        selectedDate.set(Calendar.MILLISECOND, 0)
        selectedDate.set(Calendar.HOUR_OF_DAY, 0)
        selectedDate.set(Calendar.MINUTE, 0)
        selectedDate.set(Calendar.SECOND, 0)
        // Assigning time replaces the zeroed fields with mMMPSelectedDate as it stands. The match
        // below compares formatted strings, so any time of day on the selected date does not
        // matter.
        selectedDate.time = mMMPSelectedDate
        mSelectedDate = selectedDate.time
        var i = 0
        var day: Int
        var todayDate: Int
        var date: Date

        // This builds 14 consecutive days starting today. The entry whose whole date matches the
        // selected date is marked, so at most one entry is marked.
        do {
            i++
            day = startDate.get(Calendar.DAY_OF_WEEK)
            todayDate = startDate.get(Calendar.DATE)
            date = startDate.time
            if (Utils.convertDateToString(startDate.time) == Utils.convertDateToString(selectedDate.time)) {
                mCalendarList.add(CalendarModel(day, todayDate, date, true))
                mRepeatCalendarList.add(CalendarModel(day, todayDate, date, true))
            } else {
                mCalendarList.add(CalendarModel(day, todayDate, date, false))
                mRepeatCalendarList.add(CalendarModel(day, todayDate, date, false))
            }
            startDate.add(Calendar.DATE, 1)
        } while (i < 14)

    }

    private fun navigateToShoppingList(){
        val intent = Intent(this, ShoppingListActivity::class.java)
        startActivity(intent)
    }

    private fun navigateToDietaryRequirement(){
        val message = getString(R.string.filter_popup_message)
        showAlertDialogOkCancel("Filter", message, "Ok", object :
            OnOkayClickListener {
            override fun onOkay() {
                val intent = Intent(this@MealPlanActivity, DietaryRequirementActivity::class.java)
                intent.putExtra("isForMealPlan", true)
                startActivity(intent)
            }
        }, null)
    }

    private fun navigateToCollectionDetail(cookbookId: Int) {
        val intent = Intent(this, CollectionDetailActivity::class.java)
        intent.putExtra("cookbookId", cookbookId)
        startActivity(intent)
    }

    private fun redirectToMyMealPlan(){
        startActivity(Intent(this,MyMealPlanActivity::class.java))
        finish()
    }

    /**
     * Re-marks the repeat list so only the entry whose formatted date equals mSelectedDate is
     * selected; for example, after tapping the third day, only index 2 of a 14-day list is true.
     */
    private fun refershCalendarList(){
        val selectedRefDate = Utils.convertDateToString(mSelectedDate)
        var i = 0
        val size = mRepeatCalendarList.size
        if (size > 0) {
            do {
                if (Utils.convertDateToString(mRepeatCalendarList[i].date) == selectedRefDate) {
                    mRepeatCalendarList[i].isSelected = true
                } else {
                    mRepeatCalendarList[i].isSelected = false
                }
                i++
            } while (i < size)
        }
    }

    /**
     * Uses an exact Date comparison, down to milliseconds; calendar entries are built at midnight,
     * so a date carrying a time of day never matches.
     */
    private fun isDateAlreadyInCalendar(date: Date): Boolean {
        for (i in 0 until mCalendarList.size) {
            if (date.compareTo(mCalendarList[i].date) == 0) {
                return true
            }
        }
        return false
    }

    /**
     * When the saved plan starts before today, adds calendar entries from that start date up to
     * yesterday in front of the strip. For example, a plan starting three days ago prepends three
     * days, giving 17 entries. The list is then handed to the adapter and the strip scrolls.
     */
    private fun setCalendarForPreviousDates() {
        if ((mMealPlanResponse.mealPlan.isNotEmpty())) {
            if ((mMealPlanResponse.mealPlan[0]!!.mealPlanDate.isNotEmpty())) {
                var savedStartDate: Date? = Utils.convertMealPlanStringToDate(mMealPlanResponse.mealPlan[0]!!.mealPlanDate[0]!!.date)
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                val todayDate = calendar.time
                // A plan starting today or later adds nothing, and the strip keeps its 14 days
                // from today.
                if (savedStartDate!!.compareTo(todayDate) < 0) {
                    val calendarUpdater = Calendar.getInstance()
                    val savePreviousCalendarList = ArrayList<CalendarModel>()
                    calendarUpdater.time = savedStartDate
                    while (savedStartDate!!.compareTo(
                            todayDate
                        ) < 0
                    ) {
                        if (!isDateAlreadyInCalendar(savedStartDate)) {
                            // The exact comparison marks a past day as selected only when
                            // mMMPSelectedDate equals it to the millisecond, and it also makes
                            // that day mSelectedDate.
                            if (mMMPSelectedDate.compareTo(calendarUpdater.time) == 0){
                                mSelectedDate = mMMPSelectedDate
                                val day = calendarUpdater.get(Calendar.DAY_OF_WEEK)
                                val todayDate = calendarUpdater.get(Calendar.DATE)
                                val date = calendarUpdater.time
                                savePreviousCalendarList.add(CalendarModel(day,todayDate,date,true))
                            } else {
                                val day = calendarUpdater.get(Calendar.DAY_OF_WEEK)
                                val todayDate = calendarUpdater.get(Calendar.DATE)
                                val date = calendarUpdater.time
                                savePreviousCalendarList.add(CalendarModel(day,todayDate,date,false))
                            }
                        }
                        calendarUpdater.add(Calendar.DATE, 1)
                        savedStartDate = calendarUpdater.time
                    }
                    // Inserting the batch at index 0 keeps the list in date order, with the oldest
                    // day first.
                    mCalendarList.addAll(0, savePreviousCalendarList)
                }
            }
        }
        mCalendarPagerAdapter.setCalendarList(mCalendarList)
        // Scrolls to the entry at index size minus 10; with 14 days that is index 4, and with 17
        // it is index 7.
        rv_calender.smoothScrollToPosition(mCalendarList.size - 10)
    }

    /**
     * Merges one page of category recipes into mMealPlanRecipes. An unseen category is stored as a
     * one-item list; for a known one, the new recipes are appended to its first element and its
     * page number is updated.
     */
    private fun updateMealPlanRecipeList(result: ArrayList<MealTypeCategory>?) {
        if (result != null) {
            if (result.size > 0) {
                var catList = mMealPlanRecipes[result[0].id]
                if (catList == null) {
                    catList = java.util.ArrayList<MealTypeCategory>()
                    catList.add(result[0])
                } else {
                    catList[0].mealTypeRecipes.addAll(result[0].mealTypeRecipes)
                    catList[0].page = result[0].page
                }
                mMealPlanRecipes[result[0].id] = catList
            }
        }
    }

    private fun sortMealPlanResponseByDate(){
        if (mMealPlanResponse.mealPlan.isNotEmpty()) {
            val list= mMealPlanResponse.mealPlan[0].mealPlanDate
            // Sorts the list in place using MealPlanDateSortCoparator; only the first MealPlan is
            // sorted.
            Collections.sort(list, MealPlanDateSortCoparator())
            mMealPlanResponse.mealPlan[0].mealPlanDate = list
        }
    }

    /**
     * Finds the selected day's meal types in the plan by comparing formatted dates, falling back
     * to an empty list. If several entries match, the last one wins. The third argument is false
     * here, while changedDate passes true.
     */
    private fun updateCategoryAdapterData(){
        var mealTypes = ArrayList<MealTypes>()

        if (mMealPlanResponse.mealPlan.isNotEmpty()){
            if ((mMealPlanResponse.mealPlan[0]!!.mealPlanDate.isNotEmpty())){

                for (i in 0 until (mMealPlanResponse.mealPlan[0]!!.mealPlanDate.size)){
                    val selectedRefDate = mMealPlanResponse.mealPlan[0]!!.mealPlanDate[i]!!.date
                    if (selectedRefDate == Utils.convertDateToString(mSelectedDate)){
                        mealTypes = mMealPlanResponse.mealPlan[0]!!.mealPlanDate[i]!!.mealTypes
                    }
                }
            }

        }
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY,0)
        calendar.set(Calendar.MINUTE,0)
        calendar.set(Calendar.SECOND,0)
        calendar.set(Calendar.MILLISECOND,0)
        // Here today counts as future because of >= 0, matching the != -1 test in
        // setCategoryAdapter.
        val isFuture = mSelectedDate.compareTo(calendar.time) >= 0
        mCategoryAdapter.setMealTypes(mealTypes, isFuture, false)
    }

    /**
     * Returns the plan's own recipes list for that category and date, not a copy, or a new empty
     * list when either is absent; it reads mealPlan[0], so the plan must hold at least one
     * MealPlan.
     */
    private fun getRecipeListByCateAndDate(catId: Int, mSelected: String): ArrayList<MealTypeRecipe> {
        for (i in 0 until mMealPlanResponse.mealPlan[0]!!.mealPlanDate.size) {
            val mealPlanDate = mMealPlanResponse.mealPlan[0]!!.mealPlanDate[i]!!
            if (mealPlanDate.date == mSelected) {
                for (j in 0 until mealPlanDate.mealTypes.size) {
                    val mealTypes = mealPlanDate.mealTypes[j]!!
                    if (mealTypes.mealType.id == catId) {
                        return mealTypes.recipes
                    }
                }
            }
        }
        return ArrayList()
    }

    /**
     * For each date that the category on currentDate was repeated to, finds that date's entry for
     * the same category and rebuilds its repeatedDate list without currentDate. For example, if
     * Monday was repeated to Tuesday and Tuesday lists Monday and Wednesday, Tuesday ends up
     * listing only Wednesday.
     */
    private fun updateRepeatedDatesByDate(repeatedDates: ArrayList<RepeatedDate>, catId: Int, currentDate: String) {
        for (i in 0 until repeatedDates.size) {
            for (j in 0 until mMealPlanResponse.mealPlan[0]!!.mealPlanDate.size) {
                if (repeatedDates[i].mealPlanDate.date == mMealPlanResponse.mealPlan[0]!!.mealPlanDate[j]!!.date) {
                    for (k in 0 until mMealPlanResponse.mealPlan[0]!!.mealPlanDate[j]!!.mealTypes.size) {
                        if (catId == mMealPlanResponse.mealPlan[0]!!.mealPlanDate[j]!!.mealTypes[k]!!.mealType.id) {
                            val repeatDateList = ArrayList<RepeatedDate>()
                            for (l in 0 until mMealPlanResponse.mealPlan[0]!!.mealPlanDate[j]!!.mealTypes[k]!!.repeatedDate.size) {
                                if (currentDate != mMealPlanResponse.mealPlan[0]!!.mealPlanDate[j]!!.mealTypes[k]!!.repeatedDate[l]!!.mealPlanDate!!.date) {

                                    // Each surviving entry is rebuilt as a new RepeatedDate that
                                    // wraps a new MealPlanRepeatedDate carrying only the date
                                    // string.
                                    val date = MealPlanRepeatedDate(
                                        mMealPlanResponse.mealPlan[0]!!.mealPlanDate[j]!!.mealTypes[k]!!.repeatedDate[l]!!.mealPlanDate!!.date

                                    )
                                    val repeatedDate = RepeatedDate(date)
                                    repeatDateList.add(repeatedDate)
                                }
                            }
                            mMealPlanResponse.mealPlan[0]!!.mealPlanDate[j]!!.mealTypes[k]!!.repeatedDate = repeatDateList
                        }
                    }
                }
            }
        }
    }

    /**
     * Called by the calendar adapter when a day is tapped. It stores the day in both date fields,
     * so the next resume keeps it, then shows that day's saved meal types; the isSelected argument
     * is not read.
     */
    override fun changedDate(date: Date, isSelected: Boolean) {
        mSelectedDate = date
        mMMPSelectedDate = date
        var mealTypes = ArrayList<MealTypes>()

        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY,0)
        calendar.set(Calendar.MINUTE,0)
        calendar.set(Calendar.SECOND,0)
        calendar.set(Calendar.MILLISECOND,0)
        val isFuture = mSelectedDate.compareTo(calendar.time) >= 0

        if (mMealPlanResponse.mealPlan.isNotEmpty()){
            if ((mMealPlanResponse.mealPlan[0]!!.mealPlanDate.isNotEmpty())){

                for (i in 0 until (mMealPlanResponse.mealPlan[0]!!.mealPlanDate.size)){
                    val selectedRefDate = mMealPlanResponse.mealPlan[0]!!.mealPlanDate[i]!!.date
                    if (selectedRefDate == Utils.convertDateToString(mSelectedDate)){
                        mealTypes =  mMealPlanResponse.mealPlan[0]!!.mealPlanDate[i]!!.mealTypes
                    }
                }
            }

        }


        mCategoryAdapter.setMealTypes(mealTypes, isFuture, true)
    }

    /**
     * Adds or removes one recipe for a category on the selected day. It creates the plan, date and
     * category entries as needed and detaches any repeat links for that category first, so later
     * edits do not stay tied to the days it was repeated to.
     */
    override fun onRecipeSelect(isSelected: Boolean, recipeId: Int, categoryId: Int) {
        val todaysDate = Utils.convertDateToString(mSelectedDate)
        // With no plan yet, a fresh MealPlan is built here and attached to mMealPlanResponse only
        // at the end of this method.
        val mealPlanResponse = if (mMealPlanResponse.mealPlan.isNullOrEmpty()){
             MealPlan(ArrayList())
        }  else {
            mMealPlanResponse.mealPlan[0]
        }
        // Guarantees the day has exactly one MealPlanDate before the search below, so the loop
        // always finds it.
        if ((mealPlanResponse.mealPlanDate.size) == 0){
            mealPlanResponse.mealPlanDate.add(MealPlanDate(todaysDate, ArrayList()))
        } else {
            var isPresent = false
            for (i in  0 until mealPlanResponse.mealPlanDate.size){
                if (mealPlanResponse.mealPlanDate[i]!!.date == todaysDate){
                    isPresent = true
                    break
                }
            }
            if (!isPresent){
                mealPlanResponse.mealPlanDate.add(MealPlanDate(todaysDate, ArrayList()))
            }
        }

        for (i in 0  until  mealPlanResponse.mealPlanDate.size){
            if (todaysDate == mealPlanResponse!!.mealPlanDate[i]!!.date){
                val mealDate = mealPlanResponse!!.mealPlanDate[i]!!

                // The category entry is created on demand with empty recipe and repeat lists.
                if ((mealDate.mealTypes.isNullOrEmpty())){
                    mealDate.mealTypes.add(MealTypes(ArrayList<MealTypeRecipe>(), MealType(categoryId),java.util.ArrayList<RepeatedDate>()))
                } else {
                    var isCatExist = false
                    for (j in 0 until mealDate.mealTypes.size){
                        if (mealDate.mealTypes[j]!!.mealType.id == categoryId){
                            isCatExist = true
                            break
                        }
                    }
                    if (!isCatExist){
                        mealDate.mealTypes.add(MealTypes(ArrayList<MealTypeRecipe>(), MealType(categoryId),java.util.ArrayList<RepeatedDate>()))
                    }
                }

                for (k in 0 until mealDate.mealTypes.size){
                    if (mealDate.mealTypes[k]!!.mealType.id == categoryId){
                        // Dates this category was repeated on no longer repeat this date's recipes once they change
                        val mealRepeatedDates : ArrayList<RepeatedDate> = if (mealDate.mealTypes[k]!!.repeatedDate == null) ArrayList<RepeatedDate>() else mealDate.mealTypes[k]!!.repeatedDate
                        val catIdWRTDate = mealDate.mealTypes[k]!!.mealType.id
                        val currentDate =  mealDate.date
                        // Other dates first drop their back-links to this date, then this entry's
                        // own repeat list is emptied.
                        if (mealRepeatedDates != null && mealRepeatedDates.size > 0) updateRepeatedDatesByDate(mealRepeatedDates,catIdWRTDate,currentDate)
                        mealDate.mealTypes!![k]!!.repeatedDate = java.util.ArrayList()

                        if (isSelected){
                            // Selection appends without checking for duplicates, so selecting an
                            // id that is already present adds a second entry.
                            mealDate.mealTypes[k]!!.recipes.add(MealTypeRecipe(recipeId))
                        } else {
                            // Deselection removes only the first entry with that id, and does
                            // nothing if the id is absent; an emptied category stays in the list.
                            var indexToRemove = -1
                            for (l in 0 until mealDate.mealTypes[k]!!.recipes.size){
                                if (mealDate.mealTypes[k]!!.recipes[l]!!.recipeId == recipeId){
                                    indexToRemove = l
                                    break
                                }
                            }
                            if (indexToRemove >= 0){
                                mealDate.mealTypes[k]!!.recipes.removeAt(indexToRemove)
                            }
                            if (mealDate.mealTypes[k]!!.recipes.size == 0){

                            }

                        }
                        break
                    }
                }
                if (mealDate.mealTypes.size == 0){

                }
                break

            }
        }

        // Writes the edited plan back as the first MealPlan, which covers both the new-plan and
        // the existing-plan case.
        if (mMealPlanResponse.mealPlan.size == 0){
            mMealPlanResponse.mealPlan.add(mealPlanResponse)
        } else {
            mMealPlanResponse.mealPlan[0] = mealPlanResponse
        }

    }

    override fun onRecipeCateoryClicked(position: Int, recipe: Recipe?) {
        // Opens the recipe's collection using its cookbookId; a null recipe is ignored.
        if (recipe != null) navigateToCollectionDetail(recipe.cookbookId)
    }

    /**
     * Called by the category adapter for paging; it reuses getMealTypeRecipes, so cached loaded
     * ids are sent again with the request.
     */
    override fun loadMoreRecipes(catId: Int, page: Int, perPage: Int) {
        getMealTypeRecipes(catId, page, perPage)
    }

    override fun onRecipeClicked(position: Int, recipe: Recipe?) {
        if (recipe != null) {
            val intent = Intent(this, RecipeDetailActivity::class.java)
            intent.putExtra("recipeId", recipe.id)
            intent.putExtra("is_in_meal_plan", true)
            // Request code 1106 is matched in onActivityResult to read back favourite and download
            // changes.
            startActivityForResult(intent, 1106)
        }
    }

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.rl_iv_preference_filter -> navigateToDietaryRequirement()
            R.id.rl_save_meal_plan_btn -> callSaveMealPlanApi()
            R.id.iv_cart -> navigateToShoppingList()
            R.id.iv_back -> onBackPressed()
        }
    }

    /**
     * Sponsored collections, where cookbook.isSponsored equals 1, send a separate event that
     * includes the collection name; all other recipes send the generic favourite event with only
     * the id and name.
     */
    private fun sendMixPanelFavRecipeEvent(
        recipe: Recipe,
        recipeId: Int,
        recipeName: String,
        cookbookName: String
    ) {
        val properties = JSONObject()
        properties.put("Recipe Id", recipeId)
        properties.put("Recipe Name", recipeName)
        if (recipe.cookbook?.isSponsored == 1) {
            properties.put("Collection Name", cookbookName)
            mixPanelEventPost("Featured Collection Recipe As Favourite", properties)
            return
        }
        mixPanelEventPost("Favourite Recipe", properties)
    }

    override fun onRecipeFavClicked(position: Int, recipe: Recipe?) {
        if (recipe != null) {
            // The request carries the recipe's isFavourite value as it stands. The analytics call
            // then requires non-null name and cookbook name, because both go through !!.
            val request =
                FavouriteRequest(recipe!!.isFavourite)
            mRecipeViewModel.setFavourite(this, recipe.id, request)
            sendMixPanelFavRecipeEvent(
                recipe,
                recipe.id,
                recipe.name!!,
                recipe.cookbook!!.name!!
            )
        }
    }

    override fun likeRecipe(recipeId: Int) {
        mRecipeViewModel.setLikeRecipe(this, recipeId)
    }

    override fun onRecipeDownload(recipeId: Int) {
        // A download starts by fetching the recipe's details; the recipeDetailsResponse observer
        // then marks it in progress and runs DownloadRecipeOperation.
        mRecipeViewModel.retrieveRecipeDetail(this, recipeId)
    }

    /**
     * Sets isFavourite to 1 or 0 on every matching recipe across all categories in mCategoryList,
     * then redraws the category list.
     */
    private fun updateRecipesFavStatus(recipeId: Int, isBookmarked: Boolean) {
        for (i in 0 until mCategoryList.size) {
            if (mCategoryList[i] != null && mCategoryList[i].mealTypeRecipes != null) {
                for (j in 0 until mCategoryList[i].mealTypeRecipes.size) {
                    if (mCategoryList[i].mealTypeRecipes[j]!!.recipeId == recipeId) {
                        if (isBookmarked) {
                            mCategoryList[i]!!.mealTypeRecipes[j]!!.recipes.isFavourite = 1
                        } else {
                            mCategoryList[i]!!.mealTypeRecipes[j]!!.recipes.isFavourite = 0
                        }
                    }
                }
            }
        }
        mCategoryAdapter.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        // When opened from the preference filter, back reports RESULT_OK so the caller can react,
        // and then closes the screen.
        if (isFromPreferenceFilter){
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs only for the recipe-detail request with RESULT_OK and extras; a missing recipeId
        // reads as 0, which matches no real recipe in updateRecipesFavStatus.
        if (resultCode == Activity.RESULT_OK && requestCode == 1106 && data != null && data.extras != null) {
            val isFav = data.getBooleanExtra("recipe_added_to_fav", false)
            val recipeId = data.getIntExtra("recipeId", 0)
            updateRecipesFavStatus(recipeId, isFav)
            if (data.getBooleanExtra("recipe_downloaded", false)) {
                mCategoryAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Opens the repeat dialog for a category on the selected day, but only when the plan holds
     * exactly one MealPlan and that day already has recipes for the category; otherwise it asks
     * the user to pick a recipe. The dialog gets the plan and the refreshed repeat calendar and
     * reports back through repeatDateChange.
     */
    override fun repeatCatSelect(catId: Int) {
        refershCalendarList()
        if (mMealPlanResponse.mealPlan.size == 1) {
            val selectedRefDate = Utils.convertDateToString(mSelectedDate)
            val recipes =
                getRecipeListByCateAndDate(catId, selectedRefDate)
            val recipeName: String = getCatNameByCatId(catId)
            if (recipes != null && recipes.size > 0) {
                val dialog =
                    RepeatRecipeDialog(
                        this,
                        this,
                        mRepeatCalendarList,
                        catId,
                        recipeName,
                        recipes,
                        mSelectedDate,
                        mMealPlanResponse,
                        this
                    )
                dialog.show()
            } else {
                showSnackBarFromTop("Please select a Recipe")
            }
        } else {
            showSnackBarFromTop("Please select a Recipe")
        }
    }

    override fun repeatDateChange(mealPlan: MealPlanResponse) {
        // Replaces the plan reference with the one the dialog returns, so later saves and
        // selections use the dialog's version.
        mMealPlanResponse = mealPlan
    }
}
