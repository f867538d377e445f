/*
 * Runs the app's main screen: a five-tab bottom bar swaps content fragments, except the
 * meal-planner tab, which launches separate screens depending on the stored user's plan and
 * subscription flags. onCreate wires the view models and their observers and then starts several
 * requests whose successful results are cached in Hawk under fixed keys ("user", "deviceInfo",
 * "selected_meal_plan", "healthBenefits"). Startup also handles notification redirects, sends
 * device details when they changed, schedules the rate-us prompt, queues a background worker and
 * may show a one-time address dialog. Most paths read the "user" entry from Hawk and force its
 * email or flags, so that entry must already be stored.
 */
package com.belnoza.ui.home

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.belnoza.R
import com.belnoza.backgroundServices.MealPlanRecipeWorker
import com.belnoza.base.BaseActivity
import com.belnoza.base.BaseFragment
import com.belnoza.databinding.ActivityHomeBinding
import com.belnoza.interfaces.OnCancelClickListener
import com.belnoza.interfaces.OnOkayClickListener
import com.belnoza.interfaces.OnRecipeClickListener
import com.belnoza.model.NotificationMessage
import com.belnoza.model.RateUsTrackerInfo
import com.belnoza.model.Recipe
import com.belnoza.model.Tip
import com.belnoza.model.User
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.request.DeviceInfoRequest
import com.belnoza.ui.authentication.AddAddressActivity
import com.belnoza.ui.cookbook.CollectionDetailActivity
import com.belnoza.ui.cookbook.CookbookFragment
import com.belnoza.ui.mealPlanner.MealIntroActivity
import com.belnoza.ui.mealPlanner.MealPlanActivity
import com.belnoza.ui.mealPlanner.MyMealPlanActivity
import com.belnoza.ui.mealPlanner.models.MealPlanResponse
import com.belnoza.ui.more.MoreFragment
import com.belnoza.ui.onboarding.DietaryRequirementActivity
import com.belnoza.ui.recipe.RecipeDetailActivity
import com.belnoza.ui.recipe.RecipeFragment
import com.belnoza.ui.shoppinglist.ShoppingListFragment
import com.belnoza.ui.subscription.SubscriptionActivity
import com.belnoza.ui.tips.TipsDetailActivity
import com.belnoza.ui.tips.TipsFragment
import com.belnoza.ui.widget.bottomnav.AHBottomNavigation
import com.belnoza.ui.widget.bottomnav.AHBottomNavigationAdapter
import com.belnoza.viewmodels.MealPlanViewModel
import com.belnoza.viewmodels.UserViewModel
import com.orhanobut.hawk.Hawk

import java.util.Date
import java.util.Locale

/**
 * Besides being an Activity, it acts as the click listener for its own views, the recipe-click
 * callback target, and the address listener passed to UpdateAddressInfoDialog.
 */
class HomeActivity : BaseActivity(), View.OnClickListener, OnRecipeClickListener,
    OnAddAddressListener {

    private lateinit var mBinding: ActivityHomeBinding
    /**
     * Tab index most recently selected; set from the "homeTabPosition" extra before the bottom bar
     * is built.
     */
    private var mTabPosition = 0
    /**
     * Tab that was active before the latest selection; onResume uses it together with
     * isMealPlanOpen.
     */
    private var mPrevTabPosition = 0
    private lateinit var mUserViewModel: UserViewModel
    private lateinit var mMealPlanViewModel: MealPlanViewModel
    /**
     * Set when a meal-plan screen is launched and cleared by every openFragment call, so onResume
     * can tell that the user came back from the planner.
     */
    private var isMealPlanOpen = false
    private lateinit var mTipsList: List<Tip>
    /**
     * Kept after openExtraInfoPopup shows it, so the address returned for request code 100 can be
     * written into its fields.
     */
    private var updateAddressInfoDialog: UpdateAddressInfoDialog? = null

    private fun callUpdateDeviceInfoApi(newDeviceinfo: DeviceInfoRequest) {
        mUserViewModel.userDeviceInfo(newDeviceinfo, this)
    }

    /**
     * Positions 0, 1, 3 and 4 replace the content fragment; position 2 only starts another
     * activity, so the previously shown fragment stays in place underneath. mPrevTabPosition is
     * saved before mTabPosition is overwritten.
     */
    private val mOnNavigationItemSelectedListener =
        AHBottomNavigation.OnTabSelectedListener { tabPosition, wasSelected ->
            mPrevTabPosition = mTabPosition
            mTabPosition = tabPosition
            when (tabPosition) {
                0 -> openFragment(RecipeFragment.newInstance())
                1 -> openFragment(CookbookFragment.newInstance())
                2 -> openMealPlannerActivity()
                3 -> openFragment(ShoppingListFragment.newInstance())
                4 -> openFragment(MoreFragment.newInstance())
            }
            true
        }

    /**
     * The tracker is read with a default built for the current user and then written back, so the
     * first call persists a tracker dated now. As a result, a new install waits a full week before
     * the first prompt.
     */
    private fun checkRateUsTracker() {
        val rateUsTrackerInfo = Hawk.get("rate_us_tracker", RateUsTrackerInfo(Hawk.get<User>("user").email!!, false, Date()))
        Hawk.put("rate_us_tracker", rateUsTrackerInfo)
        // A tracker belonging to a different email, such as after switching accounts, is replaced
        // with a fresh one for the current user, restarting the seven-day wait.
        if (rateUsTrackerInfo.emailId != Hawk.get<User>("user").email!!) {
            Hawk.put("rate_us_tracker", RateUsTrackerInfo(Hawk.get<User>("user").email!!, false, Date()))
        } else {
            if (!rateUsTrackerInfo.isRated) {
                val lastShownRateUs = rateUsTrackerInfo.lastShownDate.time
                // 24 * 7 * 60 * 60 * 1000 = 604,800,000 ms, one week. The value fits in Int and is
                // widened when added to the Long timestamp.
                val days7 = 24 * 7 * (60 * (60 * 1000))
                val nextRateUsDate = lastShownRateUs + days7
                // Example: last shown at t = 1,000,000,000 ms gives a next date of 1,604,800,000;
                // any now at or past that shows the popup.
                if (Date().time >= nextRateUsDate) {
                    displayRateUsPopup()
                }
            }
        }
    }

    /**
     * Only reached from checkRateUsTracker after it has stored "rate_us_tracker", which is why
     * onCancel can read that key without a default.
     */
    private fun displayRateUsPopup() {
        showDialogRateUs(object : OnOkayClickListener {
            override fun onOkay() {
                // update the info
                val rateUsTrackerInfo =
                    Hawk.get(
                        "rate_us_tracker",
                        RateUsTrackerInfo(Hawk.get<User>("user").email!!, false, Date())
                    )
                // Accepting marks the tracker as rated, so checkRateUsTracker never prompts this
                // email again.
                rateUsTrackerInfo.emailId = Hawk.get<User>("user").email!!
                rateUsTrackerInfo.lastShownDate = Date()
                rateUsTrackerInfo.isRated = true
                Hawk.put("rate_us_tracker", rateUsTrackerInfo)

                // redirecting to app store
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                          "https://play.google.com/store/apps/details?id=" + packageName
                        )
                    )
                )
            }
        }, object : OnCancelClickListener {
            // Declining keeps isRated false but resets lastShownDate, so the prompt returns seven
            // days later.
            override fun onCancel() {
                // update the info
                val rateUsTrackerInfo = Hawk.get<RateUsTrackerInfo>("rate_us_tracker")
                rateUsTrackerInfo.emailId = Hawk.get<User>("user").email!!
                rateUsTrackerInfo.lastShownDate = Date()
                rateUsTrackerInfo.isRated = false
                Hawk.put("rate_us_tracker", rateUsTrackerInfo)
            }
        })
    }

    private fun getHealthBenefits() {
        mMealPlanViewModel.getHealthBenefits(this)
    }

    private fun getIntentData() {
        // Defaults to tab 0 when the extra is absent; this runs before prepareBottomNavigation so
        // the chosen tab is the one selected.
        mTabPosition = intent.getIntExtra("homeTabPosition", 0)
        val isFromNotification =
            intent.getBooleanExtra("is_from_notification_bar", false)
        if (isFromNotification) {
            val bundle = intent.getBundleExtra("notification_bundle_data")
            if (bundle != null && bundle.containsKey("data")) {
                val parser = JsonParser()

                // The bundle's "data" entry must be a JSON string that maps onto
                // NotificationMessage; a non-string value fails this cast.
                val gsonObject = parser.parse(bundle["data"] as String)
                val receivedNotification =
                    Gson().fromJson(gsonObject, NotificationMessage::class.java) as NotificationMessage
                var redirectIntent: Intent? = null
                // Type 5 opens a recipe and type 6 a cookbook collection, each keyed by data_id.
                // Any other type relaunches this screen.
                if (receivedNotification.type == 5) {
                    redirectIntent = Intent(this, RecipeDetailActivity::class.java)
                    redirectIntent.putExtra("is_from_notification_bar", true)
                    redirectIntent.putExtra("recipeId", receivedNotification.data_id)
                } else if (receivedNotification.type == 6) {
                    redirectIntent = Intent(this, CollectionDetailActivity::class.java)
                    redirectIntent.putExtra("is_from_notification_bar", true)
                    redirectIntent.putExtra("cookbookId", receivedNotification.data_id)
                } else {
                    // The relaunch intent carries the notification flag but no
                    // "notification_bundle_data", so getIntentData finds no bundle on it and does
                    // not redirect again.
                    redirectIntent = Intent(this, HomeActivity::class.java)
                    redirectIntent.putExtra("is_from_notification_bar", true)
                }
                startActivity(redirectIntent)
            }
        }
    }

    private fun getSelectedMealPlan() {
        mMealPlanViewModel.getSelectedMealPlan(this)
    }

    /**
     * Example: brand "acme" and model "x1" produce modelName "ACME X1". The three fields are what
     * updateDeviceInfo compares against the stored copy.
     */
    private fun getUpdateDeviceinfo(): DeviceInfoRequest {
        val pInfo = packageManager.getPackageInfo(packageName, 0)
        val appVersion = pInfo.versionName
        val manufacturerName: String =
            Build.BRAND.uppercase(Locale.getDefault()) + " " + Build.MODEL.uppercase(Locale.getDefault())
        val osVersion = Build.VERSION.RELEASE
        return DeviceInfoRequest(appVersion, manufacturerName, osVersion)
    }

    private fun getUserProfile() {
        mUserViewModel.getUserDetails(this)
    }

    private fun initViewModel() {
        mUserViewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
        mMealPlanViewModel = ViewModelProviders.of(this).get(MealPlanViewModel::class.java)
    }

    private fun navigateToCollectionDetail(cookbookId: Int) {
        val collectionDetailIntent = Intent(this, CollectionDetailActivity::class.java)
        collectionDetailIntent.putExtra("cookbookId", cookbookId)
        startActivity(collectionDetailIntent)
    }

    /**
     * Each observer caches only SUCCESS results in Hawk; other statuses leave the stored values
     * untouched. The observers are tied to this activity's lifecycle.
     */
    private fun observeApiResponse() {
        mMealPlanViewModel.getSelectedMealPlanResponse.observe(
            this,
            { mealPlanResponseLiveResource ->
                if (mealPlanResponseLiveResource != null) {
                    if (mealPlanResponseLiveResource.status == LiveResourceStatus.SUCCESS) {
                        val baseResponse =
                            mealPlanResponseLiveResource.data!!
                        val mealPlanResponse: MealPlanResponse =
                            baseResponse.result!!
                        Hawk.put("selected_meal_plan", mealPlanResponse)
                    }
                }
            })

        mMealPlanViewModel.getHealthBenefitsResponse.observe(this) { healthBenefitResponseLiveResource ->
            if (healthBenefitResponseLiveResource != null) {
                if (healthBenefitResponseLiveResource.status == LiveResourceStatus.SUCCESS) {
                    val baseResponse =
                        healthBenefitResponseLiveResource.data!!
                    val healthBenefits = baseResponse.result!!
                    Hawk.put("healthBenefits", healthBenefits)
                } else if (healthBenefitResponseLiveResource.status == LiveResourceStatus.ERROR) {
                    // Error
                }
            }
        }

        mUserViewModel.deviceInfoResponse.observe(
            this,
            { deviceInfoResLiveResource ->
                if (deviceInfoResLiveResource != null) {
                    if (deviceInfoResLiveResource.status == LiveResourceStatus.SUCCESS) {
                        // Stores freshly computed device info rather than anything from the
                        // response, so the next updateDeviceInfo comparison matches and skips the
                        // call.
                        Hawk.put("deviceInfo", getUpdateDeviceinfo())
                    } else if (deviceInfoResLiveResource.status == LiveResourceStatus.ERROR) {
                        // error
                    }
                }
            })

        mUserViewModel.getUserDetailResponse.observe(this) { userLiveResource ->
            if (userLiveResource != null) {
                if (userLiveResource.status == LiveResourceStatus.SUCCESS) {
                    val baseResponse =
                        userLiveResource.data!!
                    val user = baseResponse.result
                    // Refreshes the cached user that the meal-plan, worker and rate-us logic read
                    // their flags and email from; it is requested again on every onResume.
                    Hawk.put("user", user)
                } else if (userLiveResource.status == LiveResourceStatus.ERROR) {
                    // Error
                }
            }
        }

        // The progress indicator is hidden whenever the status is null or any non-zero value; only
        // 0 leaves it alone.
        mUserViewModel.getLoadingStatus().observe(this, {
            if (it == null || it != 0)
                hidePrgress()
        })

    }

    // Show update extra info dialog
    private fun openExtraInfoPopup() {
        // Shows the dialog at most once per install: "firstLogin" defaults to true and is set to
        // false before showing, even if the address is still empty afterwards.
        val user = Hawk.get<User>("user")
        val firstLogin = Hawk.get("firstLogin", true)
        if (user.address.isNullOrEmpty()) {
            if (firstLogin) {
                Hawk.put("firstLogin", false)
                updateAddressInfoDialog = UpdateAddressInfoDialog(this, this, this)
                updateAddressInfoDialog!!.show()
            }
        }
    }

    private fun openFragment(fragment: BaseFragment) {
        // Replace without a back stack, so Back does not return to the previous tab's fragment.
        supportFragmentManager.beginTransaction().replace(R.id.fl_Content, fragment).commit()
        // Any fragment switch means the planner is no longer the active destination.
        isMealPlanOpen = false
    }

    private fun openMealPlannerActivity() {
        val user = Hawk.get<User>("user")
        // Three outcomes: meal plan on and subscribed goes to the planner; meal plan on but not
        // subscribed offers a subscription (result 1102); meal plan off shows the intro screen.
        if (user.isMealPlan == 1) {
            if (user.isMealPlanSubscribed == 1) {
                isMealPlanOpen = true
                redirectToMealPlan()
            } else {
                val message = getString(R.string.procees_now_subs_msg)
                showAlertDialogOkCancel(
                    "Premium Membership",
                    message,
                    "Proceed",
                    object : OnOkayClickListener {
                        override fun onOkay() {
                            val subIntent =
                                Intent(this@HomeActivity, SubscriptionActivity::class.java)
                            subIntent.putExtra("isForMealPlan", true)
                            // When this returns RESULT_OK, onActivityResult opens the planner
                            // directly.
                            startActivityForResult(subIntent, 1102)
                        }
                    },
                    object : OnCancelClickListener {
                        override fun onCancel() {
                        }
                    }
                )
            }
        } else {
            val mealPlanIntroIntent = Intent(this, MealIntroActivity::class.java)
            startActivity(mealPlanIntroIntent)
        }
    }

    private fun redirectToMealPlan() {
        // Users with a saved plan see it, others build one; both use request code 1107, whose OK
        // result switches back to the recipes fragment.
        if (Hawk.get<User>("user").isMealPlanSaved == 1) {
            val myMealPlanIntent = Intent(this, MyMealPlanActivity::class.java)
            startActivityForResult(myMealPlanIntent, 1107)
        } else {
            val mealPlanIntent = Intent(this, MealPlanActivity::class.java)
            startActivityForResult(mealPlanIntent, 1107)
        }
    }

    private fun setListeners() {
        mBinding.rlMealHomeBtn.setOnClickListener(this)
    }

    private fun startMealPlanRecipeWorker() {
        val user = Hawk.get<User>("user")
        // Only subscribed users get the worker. A new one-time request that waits for any network
        // connection is enqueued on every onCreate.
        if (user.isMealPlanSubscribed == 1) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val saveRequest =
                OneTimeWorkRequestBuilder<MealPlanRecipeWorker>()
                    .setConstraints(constraints)
                    .build()

            WorkManager.getInstance().enqueue(saveRequest)
        }
    }

    /**
     * Calls the API only when nothing is stored or when app version, model or OS version differ.
     * Example: a stored appVersion that differs from the installed one triggers a call. Stored
     * fields are forced, so a saved record must have all three set.
     */
    private fun updateDeviceInfo() {
        val newDeviceinfo = getUpdateDeviceinfo()
        val savedDeviceInfo = Hawk.get<DeviceInfoRequest>("deviceInfo")
        if (savedDeviceInfo != null) {
            if (savedDeviceInfo.appVersion!! != newDeviceinfo.appVersion ||
                savedDeviceInfo.modelName!! != newDeviceinfo.modelName ||
                savedDeviceInfo.osVersion!! != newDeviceinfo.osVersion
            ) {
                callUpdateDeviceInfoApi(newDeviceinfo)
            }
        } else {
            callUpdateDeviceInfoApi(newDeviceinfo)
        }
    }

    override fun afterAddressSelect() {
        TODO("not implemented")
    }

    /**
     * Only RESULT_OK is handled; any other result, including for unknown request codes, returns
     * without calling super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Address picked from AddAddressActivity: only the formatted address, zipcode and
                // country reach the dialog, and address and zipcode must be non-null. It relies on
                // updateAddressInfoDialog having been shown first.
                100 -> if (data != null) {
                    val latitude = data.getDoubleExtra("latitude", 0.0)
                    val longitude = data.getDoubleExtra("longitude", 0.0)
                    val formatted_address = data.getStringExtra("address")
                    val city = data.getStringExtra("city")
                    val state = data.getStringExtra("state")
                    val country = data.getStringExtra("countryName")
                    val zipcode = data.getStringExtra("zipcode")

                    updateAddressInfoDialog!!.setAddressFields(
                        formatted_address!!,
                        zipcode!!,
                        country
                    )
                }
                1102 -> {
                    redirectToMealPlan()
                    // Set after redirectToMealPlan so onResume can restore the recipes fragment
                    // when the user comes back.
                    isMealPlanOpen = true
                }
                1107 -> openFragment(RecipeFragment.newInstance())
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Invoked through OnAddAddressListener; the fade animation replaces the default transition for
     * the address picker.
     */
    override fun onAddressSelect() {
        val intent = Intent(this, AddAddressActivity::class.java)
        startActivityForResult(intent, 100)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onClick(view: View?) {
        // Shares one handler with views that live in fragments or dialogs; ids not listed here are
        // ignored.
        when (view!!.id) {
            R.id.tv_update_dietary -> {
                val intent = Intent(this, DietaryRequirementActivity::class.java)
                intent.putExtra("EXTRA_FROM_SETTINGS", true)
                startActivity(intent)
            }
            R.id.rl_meal_home_btn -> openMealPlannerActivity()
            R.id.tv_see_all -> {
                val transaction = supportFragmentManager.beginTransaction()
                val newFragment = TipsFragment.newInstance()
                // Unlike openFragment, the tips list is added to the back stack under its fragment
                // name, so Back returns to the previous content.
                transaction.replace(R.id.fl_Content, newFragment, newFragment.fragmentName)
                transaction.addToBackStack(newFragment.fragmentName)
                transaction.commit()
            }
            R.id.tv_restore_purchase -> showToast(getString(R.string.coming_soon))
            R.id.tv_visit_website -> {
                val websiteIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://www.recipes.example/"))
                startActivity(websiteIntent)
            }
            R.id.tv_about -> {
                val aboutIntent = Intent(this, AboutUsActivity::class.java)
                startActivity(aboutIntent)
            }
        }
    }

    /**
     * Order matters: view models must exist before observers attach and requests start, and
     * getIntentData must set mTabPosition before the bottom bar is built. Several of the later
     * steps read the cached user.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_home) as ActivityHomeBinding
        initViewModel()
        observeApiResponse()
        getSelectedMealPlan()
        getHealthBenefits()
        setListeners()
        getIntentData()
        prepareBottomNavigation(mTabPosition)
        updateDeviceInfo()
        checkRateUsTracker()
        startMealPlanRecipeWorker()
        openExtraInfoPopup()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so getIntentData reads the new extras instead of the original
        // launch intent.
        setIntent(intent)
        getIntentData()
        prepareBottomNavigation(mTabPosition)
    }

    override fun onRecipeCateoryClicked(position: Int, recipe: Recipe?) {
        navigateToCollectionDetail(recipe!!.cookbookId)
    }

    override fun onRecipeClicked(position: Int, recipe: Recipe?) {
        // Without a loaded tips list there is nothing to index into, so the click is ignored.
        if (!::mTipsList.isInitialized) return
        val tipsDetailIntent = Intent(this, TipsDetailActivity::class.java)
        // The clicked position indexes the tips list directly, so it must lie within its bounds.
        tipsDetailIntent.putExtra("tip", mTipsList[position])
        startActivity(tipsDetailIntent)
    }

    override fun onRecipeFavClicked(position: Int, recipe: Recipe?) {
        ////NO NEED HERE
    }

    override fun onResume() {
        super.onResume()
        // consider doing network call through some background service
        getUserProfile()

        // After returning from a planner screen opened while recipes was the previous tab, the
        // recipes fragment is re-created and tab 0 becomes current again.
        if (mPrevTabPosition == 0 && isMealPlanOpen) {
            openFragment(RecipeFragment.newInstance())
            mTabPosition = 0
        }
    }

    /**
     * Rebuilds the bar from the navigation menu each time it is called, including on every new
     * intent. The listener is attached before currentItem is set.
     */
    fun prepareBottomNavigation(tabPosition: Int) {
        val navigationAdapter = AHBottomNavigationAdapter(this, R.menu.navigation)
        navigationAdapter.setupWithBottomNavigation(mBinding.navigation)

        mBinding.navigation.setOnTabSelectedListener(mOnNavigationItemSelectedListener)

        mBinding.navigation.titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW

        val tf = Typeface.createFromAsset(assets, getString(R.string.font_lato_regular))
        mBinding.navigation.setTitleTypeface(tf)
        mBinding.navigation.defaultBackgroundColor = ContextCompat.getColor(this, R.color.colorPrimary)
        mBinding.navigation.inactiveColor = ContextCompat.getColor(this, R.color.color_tab_inactive)
        mBinding.navigation.accentColor = ContextCompat.getColor(this, R.color.colorAccent)

        // Keeps the bar fixed in place instead of letting it slide away with scrolling content.
        mBinding.navigation.isBehaviorTranslationEnabled = false

        mBinding.navigation.currentItem = tabPosition

    }

    /**
     * GONE removes the bar from layout, so the content can use its space; VISIBLE restores it.
     */
    fun showHideBottomTabs(show: Boolean) {
        if (show) {
            mBinding.navigation.visibility = View.VISIBLE
        } else {
            mBinding.navigation.visibility = View.GONE
        }
    }
}
