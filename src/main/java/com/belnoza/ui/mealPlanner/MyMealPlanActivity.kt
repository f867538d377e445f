/*
 * Shows a day strip of at least two weeks and, for the chosen day, the meal types that have
 * planned recipes, letting the user add, remove and repeat recipes across days and export the
 * plan. Data arrives through view-model LiveData observers registered in onCreate, while init, run
 * on every resume, rebuilds the calendar, cached categories and adapters, then requests the saved
 * plan. The plan lands in mMealPlanResponse, is sorted by date, may extend the day strip
 * backwards, and then filters the category list for the selected day. Meal types and recipe pages
 * are cached in Hawk under "meal_types" and "meal_plan_recipes". Adapter and dialog callbacks edit
 * mMealPlanResponse in place.
 */
package com.belnoza.ui.mealPlanner

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivityMyMealPlanBinding
import com.belnoza.interfaces.OnCancelClickListener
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
import kotlinx.android.synthetic.main.activity_my_meal_plan.*
import org.json.JSONObject
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date

/**
 * Implements every adapter and dialog callback interface itself, so the category adapter, calendar
 * adapter and RepeatRecipeDialog are all handed this activity as their listener.
 */
class MyMealPlanActivity : BaseActivity(), OnRecipeClickListener, View.OnClickListener,
    OnRecipeSelecteListener, OnCalendarDateChangeListener, OnMealTypeSelectListener,
    OnRepeatChangeListener, OnRecipeLikeListener, OnRecipeDownloadListener,
    OnRecipeScrollerListener {
    /**
     * Backs the horizontal day strip; starts as the 14 days from today and can gain earlier days
     * prepended by setCalendarForPreviousDates.
     */
    private lateinit var mCalendarList: ArrayList<CalendarModel>
    /**
     * Built alongside mCalendarList with the same 14 days but never extended backwards; handed to
     * RepeatRecipeDialog, and refershCalendarList resets its selection flags to the selected date.
     */
    private lateinit var mRepeatCalendarList: ArrayList<CalendarModel>
    private lateinit var mCategoryList: ArrayList<MealTypeCategory>
    private lateinit var mCalendarPagerAdapter: MealPlanCalendarAdapter
    private lateinit var mCategoryAdapter: MealPlanCategoryAdapter
    /**
     * Midnight-truncated day the user is viewing; matched against plan dates by converting both to
     * strings with Utils.convertDateToString.
     */
    private lateinit var mSelectedDate: Date
    /**
     * In-memory plan that selection and repeat callbacks mutate; the code reads and writes only
     * mealPlan[0].
     */
    private lateinit var mMealPlanResponse: MealPlanResponse
    /**
     * Meal type id to category list; only the first element of each list is used, and its
     * mealTypeRecipes accumulate across loaded pages.
     */
    private lateinit var mMealPlanRecipes: LinkedHashMap<Int, ArrayList<MealTypeCategory>>
    private lateinit var mMealPlanViewModel: MealPlanViewModel
    private lateinit var mRecipeViewModel: RecipeViewModel
    /**
     * Only ever true in this class; passed once to the category adapter.
     */
    private var isInViewMode = true
    private lateinit var mBinding: ActivityMyMealPlanBinding
    private var mSelectedRecipeId = 0

    /**
     * initVariables must run before observeApiResponse because the observers are attached to the
     * view models it creates; adapters are built later, in onResume via init.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_meal_plan)
        // Sends a local broadcast with action "custom-event-name" every time the activity is
        // created; no receiver is registered in this class.
        val intent = Intent()
        intent.action = "custom-event-name"
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
        initViews()
        initVariables()
        observeApiResponse()
    }

    /**
     * Refetches the saved plan and, when fewer than five recipe-cache entries exist, the meal
     * types; the onResume that follows also runs init, which requests the plan again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        getSelectedMealPlan()
        getMealTypes()
    }

    override fun onResume() {
        super.onResume()
        // Because init runs here, returning to the screen resets the calendar to today and the
        // selected date to today.
        init()
    }

    override fun onPause() {
        super.onPause()
    }


    private fun initViews() {
    }

    private fun initVariables() {
        // Replaces the content view set in onCreate with the data-bound layout; both mBinding and
        // the synthetic view references used elsewhere resolve against this layout.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_meal_plan)
        // ViewModelProviders.of(this) scopes both view models to this activity, so their LiveData
        // outlives configuration changes.
        mMealPlanViewModel = ViewModelProviders.of(this).get(MealPlanViewModel::class.java)
        mRecipeViewModel = ViewModelProviders.of(this).get(RecipeViewModel::class.java)
        mCalendarList = ArrayList()
        mRepeatCalendarList = ArrayList()
        mCategoryList = ArrayList()
        mMealPlanResponse = MealPlanResponse(ArrayList())
        mMealPlanRecipes = LinkedHashMap()
    }


    /**
     * Order matters: setCalendarList resets mSelectedDate, setCategoryAdapter must exist before
     * checkIsMealPlanLoaded because prepareMealPlanRecipes calls into the adapter, and setAdapter
     * must create the calendar adapter before the plan response arrives, since that observer
     * returns early while it is uninitialised.
     */
    private fun init() {
        Log.d("init", "Meal Plan Preparation started.")
        setCalendarList()
        getCatListFromLocal()
        setCategoryAdapter()
        checkIsMealPlanLoaded()
        setAdapter()
        setListeners()
        getSelectedMealPlan()
    }


    private fun setAdapter() {

        // Recreated on every init with the freshly rebuilt mCalendarList and laid out
        // horizontally.
        mCalendarPagerAdapter = MealPlanCalendarAdapter(applicationContext, this, mCalendarList)
        rv_calender.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rv_calender.adapter = mCalendarPagerAdapter


    }

    private fun setListeners() {
        rl_iv_preference_filter.setOnClickListener(this)
        rl_save_meal_plan_btn.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        iv_cart.setOnClickListener(this)
        iv_export.setOnClickListener(this)
    }

    private fun callExportMealPlanApi() {
        mMealPlanViewModel.exportMealPlan(this)
    }

    private fun callSaveMealPlanApi() {
        // An empty plan is refused with a message instead of being sent.
        if (mMealPlanResponse.mealPlan.size > 0) {
            mMealPlanViewModel.saveMealPlan(this, mMealPlanResponse)
        } else {
            showSnackBarFromTop(getString(R.string.no_meal_plan_save_msg))
        }
    }

    private fun getCatListFromLocal() {
        // Falls back to an empty list on first run, before the meal-types response has been
        // cached.
        mCategoryList = Hawk.get("meal_types", ArrayList())
    }

    private fun setCategoryAdapter() {
        val mealTypes = ArrayList<MealTypes>()
        // The adapter receives the shared mMealPlanRecipes map, so entries added later to that map
        // are visible to it; mealTypes starts empty and is replaced through setMealTypes whenever
        // a day is shown.
        mCategoryAdapter = MealPlanCategoryAdapter(
            applicationContext,
            this,
            mCategoryList,
            mealTypes,
            true,
            isInViewMode,
            false,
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

    /**
     * Uses five cached entries as the threshold: with, say, three cached meal types the cache is
     * wiped and meal types are fetched again, whose observer then requests a first page per type;
     * with five or more the map is rebuilt from the cache without a network call.
     */
    private fun checkIsMealPlanLoaded() {
        val recipeRecordsLoadedIds = LinkedHashMap<Int, String>(Hawk.get("meal_plan_recipes", LinkedHashMap<Int, String>()))
        if (recipeRecordsLoadedIds.size < 5) {
            Hawk.put("meal_plan_recipes", LinkedHashMap<Int, String>())
            mMealPlanViewModel.getMealTypes(this)
        } else {
            prepareMealPlanRecipes()
        }
    }

    /**
     * Same threshold check as checkIsMealPlanLoaded, but never rebuilds from cache; used on a new
     * intent.
     */
    private fun getMealTypes() {
        // get Meal types data
        val recipeRecordsLoadedIds = LinkedHashMap<Int, String>(Hawk.get("meal_plan_recipes", LinkedHashMap<Int, String>()))
        if (recipeRecordsLoadedIds.size < 5) {
            Hawk.put("meal_plan_recipes", LinkedHashMap<Int, String>())
            mMealPlanViewModel.getMealTypes(this)
        }
    }

    /**
     * Merges a page into mMealPlanRecipes using only the first category in the argument: a new
     * type id gets a fresh list, otherwise its recipes are appended and the page number replaced,
     * e.g. 10 held recipes plus a page of 10 gives 20 with the new page number.
     */
    private fun updateMealPlanRecipeList(mealTypeCategories: ArrayList<MealTypeCategory>?) {
        if (mealTypeCategories != null && mealTypeCategories.size > 0) {
            var recipesList = mMealPlanRecipes[mealTypeCategories[0].id]
            if (recipesList == null) {
                recipesList = ArrayList()
                recipesList.add(mealTypeCategories[0])
            } else {
                recipesList[0].mealTypeRecipes.addAll(mealTypeCategories[0].mealTypeRecipes)
                recipesList[0].page = mealTypeCategories[0].page
            }
            mMealPlanRecipes[mealTypeCategories[0].id] = recipesList
        }
    }

    /**
     * Both lists are rebuilt from scratch, so earlier days added by setCalendarForPreviousDates
     * are dropped until the plan response arrives again.
     */
    private fun setCalendarList() {

        mCalendarList.clear()
        mRepeatCalendarList.clear()

        // Both calendars are truncated to midnight so their Date values compare equal to other
        // midnight dates and to isDateAlreadyInCalendar lookups.
        val mStartCalendar = Calendar.getInstance()
        mStartCalendar[Calendar.MILLISECOND] = 0
        mStartCalendar[Calendar.HOUR_OF_DAY] = 0
        mStartCalendar[Calendar.MINUTE] = 0
        mStartCalendar[Calendar.SECOND] = 0
        val currentCalendar = Calendar.getInstance()
        currentCalendar[Calendar.MILLISECOND] = 0
        currentCalendar[Calendar.HOUR_OF_DAY] = 0
        currentCalendar[Calendar.MINUTE] = 0
        currentCalendar[Calendar.SECOND] = 0
        mSelectedDate = currentCalendar.time

        // Builds 14 consecutive days starting today.
        for (i in 0..13) {

            val dayOfWeek = mStartCalendar[Calendar.DAY_OF_WEEK]
            val dayOfMonth = mStartCalendar[Calendar.DAY_OF_MONTH]
            val date = mStartCalendar.time
            // Only day-of-month is compared; since a month has at least 28 days, among 14
            // consecutive days only the first entry can match, so exactly today is flagged
            // selected.
            if (mStartCalendar[Calendar.DAY_OF_MONTH] == currentCalendar[Calendar.DAY_OF_MONTH]) {
                mCalendarList.add(CalendarModel(dayOfWeek, dayOfMonth, date, true))
                mRepeatCalendarList.add(CalendarModel(dayOfWeek, dayOfMonth, date, true))
            } else {
                mCalendarList.add(CalendarModel(dayOfWeek, dayOfMonth, date, false))
                mRepeatCalendarList.add(CalendarModel(dayOfWeek, dayOfMonth, date, false))
            }

            // Calendar.add rolls across month and year ends, e.g. the 31st of a month advances to
            // the 1st of the next.
            mStartCalendar.add(Calendar.DAY_OF_MONTH, 1)

        }
    }

    private fun observeApiResponse() {

        // Export result: the server message is shown on success; every observer below ignores a
        // null resource.
        mMealPlanViewModel.exportMealPlanResponse.observe(this) {
            it?.let { resource ->
                if (resource.status == LiveResourceStatus.SUCCESS) {
                    val data = resource.data as BaseResponse<*>
                    showSnackBarFromTop(data.message!!)
                } else if (resource.status == LiveResourceStatus.ERROR) {
                    showSnackBarFromTop(resource.message!!)
                }
            }
        }

        // LiveData delivers a held value as soon as the activity starts, which is before onResume
        // builds the adapters, so each guarded observer skips values arriving before its adapter
        // exists.
        mMealPlanViewModel.getMealTypeRecipeResponse.observe(this) {
            if (!::mCategoryAdapter.isInitialized) return@observe
            it?.let { resource ->
                if (resource.status == LiveResourceStatus.SUCCESS) {
                    val data = resource.data as BaseResponse<*>?
                    Log.d("getMealPlan", "Meal Plan Prepared.")
                    // Hands the page to the adapter's own updateMealPlanRecipeList, not the
                    // activity method of the same name.
                    mCategoryAdapter.updateMealPlanRecipeList((data!!.result as ArrayList<MealTypeCategory>?))
                } else if (resource.status == LiveResourceStatus.ERROR) {
                    showSnackBarFromTop(resource.message!!)
                }
            }
        }

        mMealPlanViewModel.saveMealPlanResponse.observe(this) {
            it?.let { resource ->
                if (resource.status == LiveResourceStatus.SUCCESS) {
                    showToast("Meal Plan saved successfully")
                    // Assumes a user object is already stored under "user"; marks it as having a
                    // saved plan and writes it back.
                    val user: User = Hawk.get("user")
                    user.isMealPlanSaved = 1
                    Hawk.put("user", user)
                } else if (resource.status == LiveResourceStatus.ERROR) {
                    showSnackBarFromTop(resource.message!!)
                }
            }
        }

        mMealPlanViewModel.getSelectedMealPlanResponse.observe(this) {
            if (!::mCalendarPagerAdapter.isInitialized) return@observe
            it?.let { resource ->
                if (resource.status == LiveResourceStatus.SUCCESS) {
                    val data = resource.data as BaseResponse<*>
                    // Sorting must precede setCalendarForPreviousDates, which reads
                    // mealPlanDate[0] as the earliest planned day.
                    mMealPlanResponse = data.result as MealPlanResponse
                    sortMealPlanResponseByDate()
                    setCalendarForPreviousDates()
                    updateCategoryAdapterData()
                } else if (resource.status == LiveResourceStatus.ERROR) {
                    showSnackBarFromTop(resource.message!!)
                }
            }
        }

        mRecipeViewModel.recipeDetailsResponse.observe(this) {
            if (!::mCategoryAdapter.isInitialized) return@observe
            it?.let { resourceRecipeDetails ->
                if (resourceRecipeDetails.status == LiveResourceStatus.SUCCESS) {
                    // The recipe id is recorded in the persisted in-progress list and the adapter
                    // refreshed before the download starts, so rows can reflect the pending state;
                    // a second refresh follows on success.
                    val recipeDetailsDownloadInProgress: ArrayList<Int> = Hawk.get("download_in_progress_recipes", ArrayList<Int>())
                    val dataRecipeDetails = resourceRecipeDetails.data as BaseResponse<*>
                    val recipeDetails = dataRecipeDetails.result as Recipe
                    recipeDetailsDownloadInProgress.add(recipeDetails.id)
                    Hawk.put("download_in_progress_recipes", recipeDetailsDownloadInProgress)
                    mCategoryAdapter.notifyDataSetChanged()

                    DownloadRecipeOperation(
                        this,
                        (resourceRecipeDetails.data as BaseResponse<*>).result as Recipe,
                        object : OnDownloadSuccessfull {
                            override fun onSuccess() {
                                mCategoryAdapter.notifyDataSetChanged()
                                showSnackBarFromTop(getString(R.string.recipe_success_download_msg))
                            }
                        }
                    ).execute()
                } else if (resourceRecipeDetails.status == LiveResourceStatus.ERROR) {
                    mCategoryAdapter.notifyDataSetChanged()
                }
            }
        }

        mMealPlanViewModel.getLoadingStatus().observe(this) {
            // Only the value 0 shows the progress indicator; null or any other value hides it.
            if (it == null || it != 0) {
                hidePrgress()
            } else {
                showProgress()
            }
        }

        mMealPlanViewModel.getMealTypesResponse.observe(
            this
        ) {
            if (!::mCategoryAdapter.isInitialized) return@observe
            it?.let { resource ->
                if (resource.status == LiveResourceStatus.SUCCESS) {
                    val data = resource.data as BaseResponse<*>
                    // The raw result is cached for getCatListFromLocal and prepareMealPlanRecipes
                    // on later launches.
                    Hawk.put("meal_types", data.result)
                    mCategoryList = data.result as ArrayList<MealTypeCategory>
                    Log.d("getMealPlan", "Meal Plan Prepared.")
                    mCategoryAdapter.setCategoryList((data.result as ArrayList<MealTypeCategory>))
                    // load the first page of recipes for every meal type
                    for (i in (data.result as ArrayList<MealTypeCategory>).indices) {
                        getMealTypeRecipes((data.result as ArrayList<MealTypeCategory>)[i].id, 0, 1)
                    }

                } else if (resource.status == LiveResourceStatus.ERROR) {
                    showSnackBarFromTop(resource.message!!)
                }
            }
        }
    }

    /**
     * Detaches the six response observers; the loading-status observer stays attached.
     */
    private fun removeObservers() {
        mMealPlanViewModel.getMealTypesResponse.removeObservers(this)
        mMealPlanViewModel.getMealTypeRecipeResponse.removeObservers(this)
        mMealPlanViewModel.saveMealPlanResponse.removeObservers(this)
        mMealPlanViewModel.getSelectedMealPlanResponse.removeObservers(this)
        mMealPlanViewModel.exportMealPlanResponse.removeObservers(this)
        mRecipeViewModel.recipeDetailsResponse.removeObservers(this)
    }

    /**
     * Rebuilds mMealPlanRecipes from the cache, where each value is a JSON string of an
     * ArrayList<MealTypeCategory>; the TypeToken supplies the generic element type that Gson
     * cannot recover from the erased class. The Hawk reads have no default, so this relies on
     * checkIsMealPlanLoaded having found at least five entries.
     */
    private fun prepareMealPlanRecipes() {
        mCategoryList = Hawk.get("meal_types")
        val recipeRecordsLoadedIds = LinkedHashMap<Int, String>(Hawk.get<Map<Int, String>>("meal_plan_recipes"))
        val catIds = ArrayList<Int>(recipeRecordsLoadedIds.keys)
        if (catIds.size > 0) {
            for (i in catIds.indices) {
                val str = recipeRecordsLoadedIds[catIds[i]]
                val gson = Gson()
                val type = object : TypeToken<ArrayList<MealTypeCategory>>() {}.type
                val resultsList = gson.fromJson<ArrayList<MealTypeCategory>>(str, type)
                mMealPlanRecipes[catIds[i]] = resultsList

            }
        }
        mCategoryAdapter.getUpdatedMealPlanRecipes(mMealPlanRecipes)
    }

    /**
     * The request carries the loadedRecipeIds of the first cached category for this type, or an
     * empty list when the type has no cache entry.
     */
    private fun getMealTypeRecipes(catId: Int, pageNo: Int, pageSize: Int) {
        val recipeRecordsLoadedIds = LinkedHashMap<Int, String>(Hawk.get("meal_plan_recipes", LinkedHashMap<Int, String>()))
        val str: String?
        val gson = Gson()
        val type = object : TypeToken<ArrayList<MealTypeCategory>>() {}.type
        var resultsList = ArrayList<MealTypeCategory>()
        var recordsLoadedIds :ArrayList<Int> =ArrayList()
        if (recipeRecordsLoadedIds[catId] != null) {
            str = recipeRecordsLoadedIds[catId]
            resultsList = gson.fromJson<ArrayList<MealTypeCategory>>(str, type)
            recordsLoadedIds = resultsList[0].loadedRecipeIds
        }
        val getMealPlanRecipeRequest = GetMealPlanRecipeRequest(catId, pageNo, pageSize, recordsLoadedIds)
        mMealPlanViewModel.getMealTypeRecipes(this, getMealPlanRecipeRequest)
    }

    /**
     * Request code 1106 is handled in onActivityResult to refresh favourite and download state.
     */
    override fun onRecipeClicked(position: Int, recipe: Recipe?) {
        if (recipe != null) {
            val intent = Intent(this, RecipeDetailActivity::class.java)
            intent.putExtra("recipeId", recipe.id)
            intent.putExtra("is_in_meal_plan", true)
            startActivityForResult(intent, 1106)
        }
    }

    override fun onRecipeCateoryClicked(position: Int, recipe: Recipe?) {
        if (recipe != null) {
            navigateToCollectionDetail(recipe.cookbookId)
        }
    }

    /**
     * isFuture is true when the chosen day is today or later, e.g. yesterday's midnight compares
     * below today's and gives false. Only meal types holding at least one recipe for that date are
     * collected, and an unplanned date yields an empty list that shows the empty-state view.
     */
    override fun changedDate(date: Date, isSelected: Boolean) {
        // update the recipe list of selected category
        mSelectedDate = date
        val mealTypes = ArrayList<MealTypes>()

        val mCurrentCalendar = Calendar.getInstance()
        mCurrentCalendar[Calendar.MILLISECOND] = 0
        mCurrentCalendar[Calendar.HOUR_OF_DAY] = 0
        mCurrentCalendar[Calendar.MINUTE] = 0
        mCurrentCalendar[Calendar.SECOND] = 0


        var isFuture = mSelectedDate.compareTo(mCurrentCalendar.time) >= 0

        if (mMealPlanResponse.mealPlan.size > 0) {
            for (j in mMealPlanResponse.mealPlan[0].mealPlanDate.indices) {
                if (mMealPlanResponse.mealPlan[0].mealPlanDate[j].date == Utils.convertDateToString(mSelectedDate)) {
                    for (k in mMealPlanResponse.mealPlan[0].mealPlanDate[j].mealTypes.indices) {
                        if (mMealPlanResponse.mealPlan[0].mealPlanDate[j].mealTypes[k].recipes.size > 0) {
                            mealTypes.add(mMealPlanResponse.mealPlan[0].mealPlanDate[j].mealTypes[k])
                        }
                    }
                }
            }
        }

        updateCategoryList(mealTypes)
        mCategoryAdapter.setMealTypes(mealTypes, isFuture, true)
    }

    override fun onClick(v: View?) {
        // The save button opens MealPlanActivity for the selected date; its result code 1107 makes
        // onActivityResult rerun init.
        when (v!!.id) {
            R.id.rl_iv_preference_filter -> navigateToDietaryRequirement()
            R.id.rl_save_meal_plan_btn -> navigateToMealPlan()
            R.id.iv_back -> onBackPressed()
            R.id.iv_export -> openExportPopup()
            R.id.iv_cart -> {
                navigateToShoppingList()
            }
        }
    }

    private fun navigateToShoppingList() {
        val intent = Intent(this, ShoppingListActivity::class.java)
        startActivity(intent)
    }

    private fun navigateToDietaryRequirement() {
        val title = "Filter"
        val message = getString(R.string.filter_popup_message)
        // Cancel only dismisses the dialog; Ok opens the dietary screen flagged as coming from the
        // meal plan.
        val filterCancelListener = object : OnCancelClickListener {
            override fun onCancel() {
            }
        }
        val okayClickListener = object : OnOkayClickListener {
            override fun onOkay() {
                val intent = Intent(this@MyMealPlanActivity, DietaryRequirementActivity::class.java)
                intent.putExtra("isForMealPlan", true)
                startActivity(intent)


            }

        }
        showAlertDialogOkCancel(title, message, "Ok", okayClickListener, filterCancelListener)

    }

    private fun navigateToMealPlan() {
        val intent = Intent(this, MealPlanActivity::class.java)
        // The date is passed as the same string form used for plan date keys.
        intent.putExtra("selected_date", Utils.convertDateToString(mSelectedDate))
        startActivityForResult(intent, 1107)
    }

    private fun navigateToCollectionDetail(cookbookId: Int) {
        val intent = Intent(this, CollectionDetailActivity::class.java)
        intent.putExtra("cookbookId", cookbookId)
        startActivity(intent)
    }

    private fun getSelectedMealPlan() {
        mMealPlanViewModel.getSelectedMealPlan(this)
    }

    /**
     * Ensures the plan, an entry for the selected date and a meal type entry for categoryId exist,
     * then adds or removes the recipe there. Example: selecting recipe 7 in category 2 with an
     * empty plan creates a MealPlan holding that date, meal type 2 and recipe 7, then stores it at
     * mealPlan index 0.
     */
    override fun onRecipeSelect(isSelected: Boolean, recipeId: Int, categoryId: Int) {

        // check Current Date Meal Plan Exist Or Not
        val currentDate = Utils.convertDateToString(mSelectedDate)
        var isCurrentDateMealPlanExist: MealPlan
        if (mMealPlanResponse.mealPlan.size == 0)
            // A new plan built here is attached to mMealPlanResponse only at the end of the
            // method.
            isCurrentDateMealPlanExist = MealPlan(ArrayList())
        else
            isCurrentDateMealPlanExist = mMealPlanResponse.mealPlan[0]

        if (isCurrentDateMealPlanExist.mealPlanDate.size == 0) {
            isCurrentDateMealPlanExist.mealPlanDate.add(MealPlanDate(currentDate, ArrayList()))
        } else {
            var isDateExist = false
            for (j in isCurrentDateMealPlanExist.mealPlanDate.indices) {
                if (isCurrentDateMealPlanExist.mealPlanDate[j].date == currentDate) {
                    isDateExist = true
                    break
                }
            }
            if (!isDateExist)
                isCurrentDateMealPlanExist.mealPlanDate.add(MealPlanDate(currentDate, ArrayList()))
        }

        for (i in isCurrentDateMealPlanExist.mealPlanDate.indices) {
            if (currentDate == isCurrentDateMealPlanExist.mealPlanDate[i].date) {
                if (isCurrentDateMealPlanExist.mealPlanDate[i].mealTypes.size == 0) {
                    isCurrentDateMealPlanExist.mealPlanDate[i].mealTypes.add(
                        MealTypes(ArrayList(), MealType(categoryId), ArrayList())
                    )
                } else {
                    var isCategoryExist = false
                    for (k in isCurrentDateMealPlanExist.mealPlanDate[i].mealTypes.indices) {
                        if (isCurrentDateMealPlanExist.mealPlanDate[i].mealTypes[k].mealType.id == categoryId) {
                            isCategoryExist = true
                            break
                        }
                    }

                    if (!isCategoryExist)
                        isCurrentDateMealPlanExist.mealPlanDate[i].mealTypes.add(MealTypes(ArrayList(), MealType(categoryId), ArrayList()))

                }


                for (j in isCurrentDateMealPlanExist.mealPlanDate[i].mealTypes.indices) {
                    if (isCurrentDateMealPlanExist.mealPlanDate[i].mealTypes[j].mealType.id == categoryId) {
                        val repeatedDate = isCurrentDateMealPlanExist.mealPlanDate[i].mealTypes[j].repeatedDate
                        val catId = isCurrentDateMealPlanExist.mealPlanDate[i].mealTypes[j].mealType.id
                        val date = isCurrentDateMealPlanExist.mealPlanDate[i].date

                        // Before this meal type's repeat links are cleared, the dates it was
                        // repeated to have this date removed from their own lists, keeping links
                        // on both sides in step.
                        if (repeatedDate != null && repeatedDate.isNotEmpty()) {
                            updateRepeatedDatesByDate(repeatedDate, catId, date)
                        }
                        isCurrentDateMealPlanExist.mealPlanDate[i].mealTypes[j].repeatedDate = ArrayList()

                        if (isSelected) {
                            // ADD RECIPE from here
                            isCurrentDateMealPlanExist.mealPlanDate[i].mealTypes[j].recipes.add(
                                MealTypeRecipe(recipeId)
                            )
                        } else {
                            // REMOVE RECIPE from here
                            var removeIndex = -1
                            for (k in isCurrentDateMealPlanExist.mealPlanDate[i].mealTypes[j].recipes.indices) {
                                if (isCurrentDateMealPlanExist.mealPlanDate[i].mealTypes[j].recipes[k].recipeId == recipeId) {
                                    removeIndex = k
                                    break
                                }
                            }
                            if (removeIndex >= 0)
                                isCurrentDateMealPlanExist.mealPlanDate[i].mealTypes[j].recipes.removeAt(
                                    removeIndex
                                )

                        }
                        val size = isCurrentDateMealPlanExist.mealPlanDate[i].mealTypes[j].recipes.size
                        break
                    }
                }
                val size = isCurrentDateMealPlanExist.mealPlanDate[i].mealTypes.size
                break
            }


        }
        if (mMealPlanResponse.mealPlan.size == 0)
            mMealPlanResponse.mealPlan.add(isCurrentDateMealPlanExist)
        else
            mMealPlanResponse.mealPlan[0] = isCurrentDateMealPlanExist

    }

    /**
     * The repeat list's selection is reset to the selected day first; the dialog needs exactly one
     * plan and at least one recipe for this category on that day, otherwise a message is shown.
     */
    override fun repeatCatSelect(catId: Int) {
        refershCalendarList()

        if (mMealPlanResponse.mealPlan.size != 1) {
            showSnackBarFromTop("Please select a Recipe")
            return
        }

        val selectedCurrentDate = Utils.convertDateToString(mSelectedDate)
        val catRecipes: ArrayList<MealTypeRecipe> = getRecipeListByCateAndDate(catId, selectedCurrentDate)
        val catName: String = getCatNameByCatId(catId)

        if (catRecipes != null && catRecipes.size > 0) {
            // The dialog receives the live mMealPlanResponse and returns its result through
            // repeatDateChange.
            val dialog =
                RepeatRecipeDialog(
                    this,
                    this,
                    mRepeatCalendarList,
                    catId,
                    catName,
                    catRecipes,
                    mSelectedDate,
                    mMealPlanResponse,
                    this
                )
            dialog.show()
        } else {
            showSnackBarFromTop("Please select a Recipe")
        }

    }

    /**
     * Returns "NA" when the id is not among the cached categories.
     */
    private fun getCatNameByCatId(catId: Int): String {
        var catName = "NA"
        if (mCategoryList != null) {
            for (i in mCategoryList.indices) {
                if (mCategoryList[i].id == catId) {
                    catName = mCategoryList[i].name
                    break
                }
            }
        }
        return catName
    }

    /**
     * Returns the recipe list held inside the plan itself, so changes through it alter the plan;
     * an empty list is returned when the date or category has no entry. Requires mealPlan to be
     * non-empty, which repeatCatSelect checks first.
     */
    private fun getRecipeListByCateAndDate(catId: Int, selectedCurrentDate: String): ArrayList<MealTypeRecipe> {
        for (i in mMealPlanResponse.mealPlan[0].mealPlanDate.indices) {

            if (mMealPlanResponse.mealPlan[0].mealPlanDate[i].date == selectedCurrentDate) {
                for (j in mMealPlanResponse.mealPlan[0].mealPlanDate[i].mealTypes.indices) {
                    if (mMealPlanResponse.mealPlan[0].mealPlanDate[i].mealTypes[j].mealType.id == catId) {
                        return mMealPlanResponse.mealPlan[0].mealPlanDate[i].mealTypes[j].recipes
                    }
                }

            }

        }
        return ArrayList()
    }

    override fun repeatDateChange(mealPlan: MealPlanResponse) {
        // Replaces the whole plan with the one edited by the repeat dialog.
        mMealPlanResponse = mealPlan
    }

    override fun onRecipeDownload(recipeId: Int) {
        // Only fetches the recipe details; the recipe-details observer starts the actual download.
        mRecipeViewModel.retrieveRecipeDetail(this, recipeId)
    }

    override fun onRecipeFavClicked(position: Int, recipe: Recipe?) {
        if (recipe != null) {
            // Sends the recipe's current isFavourite value; name, cookbook and cookbook name are
            // asserted non-null before the analytics event.
            val favouriteRequest = FavouriteRequest(recipe.isFavourite)
            mRecipeViewModel.setFavourite(this, recipe.id, favouriteRequest)
            sendMixPanelFavRecipeEvent(recipe, recipe.id, recipe.name!!, recipe.cookbook!!.name!!)
        }
    }

    private fun sendMixPanelFavRecipeEvent(recipe: Recipe, recipe_id: Int, recipe_name: String, cookbook_name: String) {
        val properties = JSONObject()
        properties.put("Recipe Id", recipe_id)
        properties.put("Recipe Name", recipe_name)
        // Recipes from a sponsored cookbook (isSponsored == 1) post a separate event that also
        // carries the collection name.
        if (recipe.cookbook?.isSponsored == 1) {
            properties.put("Collection Name", cookbook_name)
            mixPanelEventPost("Featured Collection Recipe As Favourite", properties)
        } else
            mixPanelEventPost("Favourite Recipe", properties)
    }

    /**
     * Marks only the repeat-list entry whose date string equals the selected date; all others are
     * cleared.
     */
    private fun refershCalendarList() {
        val selectedCurrentDate = Utils.convertDateToString(mSelectedDate)
        for (i in mRepeatCalendarList.indices) {
            if (Utils.convertDateToString(mRepeatCalendarList[i].date) == selectedCurrentDate) {
                mRepeatCalendarList[i].isSelected = true
            } else {
                mRepeatCalendarList[i].isSelected = false
            }
        }
    }

    override fun likeRecipe(recipeId: Int) {
        mRecipeViewModel.setLikeRecipe(this, recipeId)
    }

    override fun loadMoreRecipes(catId: Int, page: Int, pageSize: Int) {
        getMealTypeRecipes(catId, page, pageSize)
    }

    /**
     * For every date this meal type was repeated to, rewrites that date's repeat list for the same
     * category without currentDate. Example: if date X was repeated to Y and Z, Y's list [X, Z]
     * becomes [Z]. Entries are rebuilt as new RepeatedDate objects carrying only the date.
     */
    private fun updateRepeatedDatesByDate(
        repeatedDates: ArrayList<RepeatedDate>,
        catId: Int,
        currentDate: String
    ) {
        for (i in repeatedDates.indices) {
            for (j in mMealPlanResponse.mealPlan[0].mealPlanDate.indices) {
                if (repeatedDates[i].mealPlanDate.date == mMealPlanResponse.mealPlan[0].mealPlanDate[j].date) {
                    for (k in mMealPlanResponse.mealPlan[0].mealPlanDate[j].mealTypes.indices) {
                        if (catId == mMealPlanResponse.mealPlan[0].mealPlanDate[j].mealTypes[k].mealType.id) {
                            val linkedDate = ArrayList<RepeatedDate>()
                            for (l in mMealPlanResponse.mealPlan[0].mealPlanDate[j].mealTypes[k].repeatedDate.indices) {
                                if (currentDate != mMealPlanResponse.mealPlan[0].mealPlanDate[j].mealTypes[k].repeatedDate[l].mealPlanDate.date) {
                                    linkedDate.add(
                                        RepeatedDate(
                                            MealPlanRepeatedDate(
                                                mMealPlanResponse.mealPlan[0].mealPlanDate[j].mealTypes[k].repeatedDate[l].mealPlanDate.date
                                            )
                                        )
                                    )
                                }
                            }
                            mMealPlanResponse.mealPlan[0].mealPlanDate[j].mealTypes[k].repeatedDate = linkedDate
                        }
                    }
                }
            }
        }
    }

    /**
     * Sorts the first plan's dates in place with MealPlanDateSortCoparator; later code treats the
     * first entry as the earliest.
     */
    private fun sortMealPlanResponseByDate() {
        if (mMealPlanResponse.mealPlan.size > 0) {
            val mealPlanDates: ArrayList<MealPlanDate> = mMealPlanResponse.mealPlan[0].mealPlanDate
            Collections.sort(mealPlanDates, MealPlanDateSortCoparator())
            mMealPlanResponse.mealPlan[0].mealPlanDate = mealPlanDates
        }
    }

    /**
     * Uses exact Date equality down to the millisecond, so a match needs the same midnight value
     * as the stored entries.
     */
    private fun isDateAlreadyInCalendar(selectedDate: Date): Boolean {
        var isSelectedDateInCurrentCalendar = false

        if (mCalendarList != null && mCalendarList.size > 0) {
            for (i in mCalendarList.indices) {
                val compare = selectedDate.compareTo(mCalendarList[i].date)
                if (compare == 0) {
                    isSelectedDateInCurrentCalendar = true
                    break
                }
            }
        }

        return isSelectedDateInCurrentCalendar
    }


    /**
     * Same filtering as changedDate, but isFuture stays true when the selected day has no plan
     * entry, and the adapter gets false as the last argument.
     */
    private fun updateCategoryAdapterData() {

        val mealTypes = ArrayList<MealTypes>()
        var isFuture = true
        if (mMealPlanResponse.mealPlan.size > 0) {
            for (j in mMealPlanResponse.mealPlan[0].mealPlanDate.indices) {
                if (mMealPlanResponse.mealPlan[0].mealPlanDate[j].date == Utils.convertDateToString(
                        mSelectedDate
                    )
                ) {
                    for (k in mMealPlanResponse.mealPlan[0].mealPlanDate[j].mealTypes.indices) {
                        if (mMealPlanResponse.mealPlan[0].mealPlanDate[j].mealTypes[k].recipes.size > 0) {
                            mealTypes.add(mMealPlanResponse.mealPlan[0].mealPlanDate[j].mealTypes[k])
                        }
                    }

                    val mCurrentCalendar = Calendar.getInstance()
                    mCurrentCalendar[Calendar.HOUR_OF_DAY] = 0
                    mCurrentCalendar[Calendar.MINUTE] = 0
                    mCurrentCalendar[Calendar.SECOND] = 0
                    mCurrentCalendar[Calendar.MILLISECOND] = 0

                    isFuture = mSelectedDate.compareTo(mCurrentCalendar.time) >= 0

                }
            }
        }

        updateCategoryList(mealTypes)
        mCategoryAdapter.setMealTypes(mealTypes, isFuture, false)

    }

    /**
     * Keeps cached categories in the order their meal types appear in mealTypes; categories absent
     * from the cache are skipped. An empty result shows the no-recipe message and hides the list.
     */
    private fun updateCategoryList(mealTypes: ArrayList<MealTypes>) {

        val updateCategoryList = ArrayList<MealTypeCategory>()
        for (i in mealTypes.indices) {
            for (j in mCategoryList.indices) {
                if (mealTypes[i].mealType.id == mCategoryList[j].id) {
                    updateCategoryList.add(mCategoryList[j])
                    break
                }
            }
        }

        if (updateCategoryList.size == 0) {
            mBinding.tvNoRecipeSelected.visibility = View.VISIBLE
            mBinding.rvRecipeCategory.visibility = View.GONE
        } else {
            mBinding.tvNoRecipeSelected.visibility = View.GONE
            mBinding.rvRecipeCategory.visibility = View.VISIBLE
        }

        mCategoryAdapter.setCategoryList(updateCategoryList)
    }

    private fun setCalendarForPreviousDates() {
        // When the earliest planned day is before today, every day from it up to yesterday not
        // already in the strip is prepended, e.g. an earliest day three days ago adds three
        // entries, making 17.
        if (mMealPlanResponse.mealPlan.size > 0 && mMealPlanResponse.mealPlan[0].mealPlanDate.size > 0) {
            var mealDate: Date? = Utils.convertMealPlanStringToDate(mMealPlanResponse.mealPlan[0].mealPlanDate[0].date)

            val mCurrentCalendar = Calendar.getInstance()
            mCurrentCalendar[Calendar.HOUR_OF_DAY] = 0
            mCurrentCalendar[Calendar.MINUTE] = 0
            mCurrentCalendar[Calendar.SECOND] = 0
            mCurrentCalendar[Calendar.MILLISECOND] = 0

            // Asserts that the stored date string parsed to a Date.
            if (mealDate!!.compareTo(mCurrentCalendar.time) < 0) {

                val tempCalendarList: ArrayList<CalendarModel> = ArrayList<CalendarModel>()
                val mCalendar = Calendar.getInstance()
                mCalendar.time = mealDate

                while (mealDate!!.compareTo(mCurrentCalendar.time) < 0) {
                    if (!isDateAlreadyInCalendar(mealDate)) {
                        val dayOfWeek = mCalendar[Calendar.DAY_OF_WEEK]
                        val dayOfMonth = mCalendar[Calendar.DAY_OF_MONTH]
                        val date = mCalendar.time

                        tempCalendarList.add(CalendarModel(dayOfWeek, dayOfMonth, date, false))
                    }

                    // Advances one day and re-reads the Date so the loop condition sees the new
                    // day.
                    mCalendar.add(Calendar.DATE,1)
                    mealDate = mCalendar.time
                }


                mCalendarList.addAll(0, tempCalendarList)

            }

        }
        mCalendarPagerAdapter.setCalendarList(mCalendarList)
        // Scrolls toward the entry ten from the end: with the plain 14 days that is position 4,
        // with 17 days position 7.
        rv_calender.smoothScrollToPosition(mCalendarList.size - 10)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1106 -> {
                    if (data != null && data.extras != null) {
                        // Recipe detail reports the recipe id, its favourite state and whether it
                        // was downloaded; a download only needs an adapter refresh.
                        val recipeId = data.getIntExtra("recipeId", 0)
                        val recipeAddedToFav = data.getBooleanExtra("recipe_added_to_fav", false)
                        updateRecipesFavStatus(recipeId, recipeAddedToFav)
                        if (data.getBooleanExtra("recipe_downloaded", false)) {
                            mCategoryAdapter.notifyDataSetChanged()
                        }
                    }
                }
                1107 -> {
                    // Returning from MealPlanActivity rebuilds the whole screen and requests the
                    // saved plan again.
                    init()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Walks every cached category and sets isFavourite to 1 or 0 on each recipe with the matching
     * id, then refreshes the adapter.
     */
    private fun updateRecipesFavStatus(recipeId: Int, recipeAddedToFav: Boolean) {
        if (mCategoryList != null && mCategoryList.size > 0) {
            for (i in mCategoryList.indices) {
                if (mCategoryList[i] != null && mCategoryList[i].mealTypeRecipes != null && mCategoryList[i].mealTypeRecipes!!.size > 0) {
                    for (j in mCategoryList[i].mealTypeRecipes!!.indices) {
                        val mealTypeRecipes = mCategoryList[i].mealTypeRecipes
                        if (mealTypeRecipes[j].recipeId == recipeId) {
                            if (recipeAddedToFav)
                                mealTypeRecipes[j].recipes.isFavourite = 1
                            else
                                mealTypeRecipes[j].recipes.isFavourite = 0
                        }
                    }
                }
            }
        }
        mCategoryAdapter.notifyDataSetChanged()
    }

    private fun openExportPopup() {
        val title = "Export"
        val message = getString(R.string.export_meal_plan_msg)
        val exportPopupCancelListener = object : OnCancelClickListener {
            override fun onCancel() {
            }
        }
        val okayClickListener = object : OnOkayClickListener {
            override fun onOkay() {
                callExportMealPlanApi()
            }
        }
        // Only "Proceed" sends the export request; the observer then shows the server's message.
        showAlertDialogOkCancel(title, message, "Proceed", okayClickListener, exportPopupCancelListener)

    }


}
