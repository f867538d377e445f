/*
 * Shows the detail screen for one recipe and lets the user favourite, share, download it, add its
 * ingredients to the shopping cart and add it to a meal plan. The recipe comes either from
 * RecipeViewModel over the network or, in offline mode, from the local store through
 * RealmController. Both paths end in updateRecipeDetails, which fills the header views and
 * rebuilds the four tabs. Tab taps go through showTabData, which gates content on the cookbook's
 * sale and purchase state, the meal-plan context and the stored user's subscription flag, and
 * opens SubscriptionActivity with request codes that onActivityResult acts on. Two AsyncTask inner
 * classes copy the recipe images and the preparation video to external storage and record them
 * locally. Most methods dereference the shared mRecipeDetail with !!, so they depend on init
 * having loaded it first.
 */
package com.belnoza.ui.recipe

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivityRecipeDetailBinding
import com.belnoza.interfaces.OnAddToCartClickListener
import com.belnoza.interfaces.OnRemoveFromCartClickListener
import com.belnoza.localDatabase.RealmController
import com.belnoza.model.AddIngredientResponse
import com.belnoza.model.PreparationVideo
import com.belnoza.model.Recipe
import com.belnoza.model.RecipeIngredients
import com.belnoza.model.User
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.request.AddCartRequest
import com.belnoza.ui.cookbook.CollectionDetailActivity
import com.belnoza.ui.mealPlanner.interfaces.OnAddMealPlanListener
import com.belnoza.ui.mealPlanner.models.MealPlanResponse
import com.belnoza.ui.recipe.adapters.RecipeIngredientsAdapter
import com.belnoza.ui.recipe.adapters.RecipeMethodAdapter
import com.belnoza.ui.shoppinglist.ShoppingListActivity
import com.belnoza.viewmodels.CartViewModel
import com.belnoza.viewmodels.MealPlanViewModel
import com.belnoza.viewmodels.RecipeViewModel
import com.orhanobut.hawk.Hawk
import org.json.JSONObject
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belnoza.interfaces.OnCancelClickListener
import com.belnoza.interfaces.OnOkayClickListener
import com.belnoza.network.request.FavouriteRequest
import com.belnoza.ui.mealPlanner.AddToMealPlanDialog
import com.belnoza.ui.subscription.SubscriptionActivity
import com.belnoza.utils.Utils
import com.bumptech.glide.Glide
import java.io.File
import java.util.ArrayList
import com.belnoza.ui.more.VideoViewActivity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.text.HtmlCompat
import com.belnoza.ui.imagezoomer.ImageZoomerActivity
import com.belnoza.utils.util.RecipeIngredientSortComparator
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.util.Collections
import android.annotation.SuppressLint
import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import com.belnoza.utils.DownloadMedia

/**
 * Load recipe details and help to add recipe to cart
 */

@Suppress("DEPRECATION")
class RecipeDetailActivity : BaseActivity(), TabLayout.OnTabSelectedListener, OnIngredientLinkClickListener, OnAddMealPlanListener {

    /**
     * Starts as an empty Recipe and is replaced by the loaded detail: by the detail observer when
     * online and by setViews when offline. The favourite toggle, the meal-plan label and the
     * nutritional image read it.
     */
    private var mRecipe: Recipe = Recipe()
    private lateinit var mCartViewModel: CartViewModel
    /**
     * Assigned in initVariables by DataBindingUtil.setContentView, so every view access has to
     * come after that call.
     */
    private lateinit var mBinding: ActivityRecipeDetailBinding
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var mRecipeViewModel: RecipeViewModel
    private lateinit var mMealPlanViewModel: MealPlanViewModel
    private lateinit var ingredientsAdapter: RecipeIngredientsAdapter
    private lateinit var adapter: RecipeMethodAdapter
    /**
     * Null until the detail response or the offline read sets it. Almost every method dereferences
     * it with !!, so they are only reached once loading has finished; onBackPressed is the one
     * place that checks it for null.
     */
    private var mRecipeDetail: Recipe? = null
    /**
     * Read from the "recipeId" extra and 0 when that extra is missing. It keys the local lookup,
     * the server request, the meal-plan dialog and the downloaded image's file name.
     */
    private var mRecipeId: Int = 0
    /**
     * Number of ingredients whose inShoppingList is 1. calculateCartCount recomputes it whenever
     * the ingredients tab is shown, and each cart tap then moves it up or down by one.
     */
    private var mCartCount: Int = 0
    /**
     * Holds the favourite state from the last tap and is returned to the caller in onBackPressed.
     */
    private var isRecipeAddedToFav = false
    /**
     * True when a local copy of the recipe exists, either found at load time or written by
     * DownloadRecipeOperation. It turns the download button into an "already downloaded" message.
     */
    private var isDownloaded = false
    /**
     * Set in showMethods from the local video lookup and again after a successful
     * DownloadVideoOperation. It decides between local and remote thumbnail and video.
     */
    private var isVideoDownloaded: Boolean = false
    /**
     * Unlike isDownloaded, set only when a download finishes during this visit. It is what
     * onBackPressed reports to the caller.
     */
    private var isRecipeDownloaded = false
    /**
     * Keeps the recipe-view analytics event to a single send even if the detail LiveData delivers
     * SUCCESS more than once.
     */
    private var isRecipeDetailMixpanelEventRaised = false
    /**
     * Index of the last tab whose content was actually shown. A blocked tab tap moves the tab
     * strip back to it, and a successful subscription with code 1102 redraws it.
     */
    private var currentTabPosition = 0
    /**
     * Local record whose thumbnail and video fields are file paths. It is used instead of the
     * remote preparationVideo whenever isVideoDownloaded is true.
     */
    private var downloadedPrepVideo: PreparationVideo? = null
    /**
     * When true, onBackPressed falls back to the default back behaviour instead of returning
     * result extras.
     */
    private var isFromNotification: Boolean = false
    /**
     * Set when the screen is opened from a meal plan. It hides the add-to-meal-plan bar and the
     * free/premium label, unlocks the description and adds the health-benefit check to the dietary
     * warning.
     */
    private var mIsInMealPlan: Boolean = false

    /**
     * Filled by onAddMealPlanListener just before saveMealPlan sends it, and written to Hawk once
     * the save succeeds.
     */
    private var mMealPlanResponse: MealPlanResponse? = null
    /**
     * Offline mode reads the recipe only from the local store. It hides the favourite, download
     * and meal-plan controls, skips re-sorting ingredients and loads images from file paths.
     */
    private var isOfflineMode: Boolean = false
    /**
     * Held in a field because Picasso keeps only a weak reference to a Target. Without a strong
     * reference the target could be collected before the bitmap arrives.
     */
    private var nutritionalImageTarget: Target? = null

    /**
     * The local count and the ingredient flag change before the request is sent. An ERROR reply
     * only shows a snackbar, so the count and flag stay as set here.
     */
    private val mOnAddToCartClickListener: OnAddToCartClickListener = object : OnAddToCartClickListener {
        override fun addCartClick(ingredientId: Int) {
            // Changing the count before updateRecipeCartCount lets the badge show the new total
            // straight away. Example: a count of 3 becomes 4 and the badge reads "4".
            mCartCount++
            updateIngredientList(ingredientId, 1)
            updateRecipeCartCount(mCartCount)
            addCartItem(ingredientId)
        }
    }

    /**
     * Mirror of the add listener: the flag goes back to 0 and the count drops by one before the
     * delete request is sent.
     */
    private val mOnRemoveFromCartClickListener: OnRemoveFromCartClickListener = object : OnRemoveFromCartClickListener {
        override fun removeFromCart(ingredientId: Int, recipeName: String?) {
            mCartCount--
            updateIngredientList(ingredientId, 0)
            updateRecipeCartCount(mCartCount)
            removeCartItem(ingredientId)
        }

    }

    /**
     * The server reply arrives on addToCartResponse, whose observer initViewModels registers once.
     */
    private fun addCartItem(ingredientId: Int) {
        val addCartRequest = AddCartRequest(ingredientId)
        mCartViewModel.addToCart(addCartRequest, this)
    }

    private fun removeCartItem(ingredientId: Int) {
        // The delete observer is attached on the first removal only. The hasObservers check stops
        // repeated removals from stacking observers, each of which would show the same error
        // snackbar.
        if (!mCartViewModel.deleteFromResponse.hasObservers()) {
            mCartViewModel.deleteFromResponse.observe(this) { response ->
                if (response == null) return@observe

                when (response.status) {
                    // Nothing is done on success because the listener already updated the list and
                    // the badge.
                    LiveResourceStatus.SUCCESS -> {
                    }
                    LiveResourceStatus.ERROR -> showSnackBarFromTop(response.message.toString())
                }
            }
        }

        mCartViewModel.deleteFromCart(ingredientId, this)
    }

    /**
     * Counts from zero, and a null flag counts the same as 0. Example: flags [1, 0, null, 1] give
     * a count of 2.
     */
    private fun calculateCartCount(mList: List<RecipeIngredients>) {
        mCartCount = 0
        for (item in mList) {
            if (item.inShoppingList != null && item.inShoppingList == 1) mCartCount++
        }
    }

    /**
     * Every flag defaults to false when its extra is missing, which means online and not opened
     * from a meal plan or a notification.
     */
    private fun getIntentData() {
        mIsInMealPlan = intent.getBooleanExtra("is_in_meal_plan", false)
        isOfflineMode = intent.getBooleanExtra("is_offline_mode", false)

        if (intent.getBooleanExtra("is_from_notification_bar", false)) {
            isFromNotification = true
        }
    }

    /**
     * The local lookup sets isDownloaded in both modes. Offline mode takes the stored copy and
     * renders it at once, so it expects a stored copy to exist. Online mode only issues the
     * request, and the result arrives through recipeDetailsResponse.
     */
    private fun getRecipeDetails() {
        if (RealmController.with(this).getRecipe(mRecipeId) != null) {
            if (isOfflineMode)
                mRecipeDetail = RealmController.with(this).getRecipe(mRecipeId)!!

            isDownloaded = true
        } else
            isDownloaded = false

        if (isOfflineMode)
            updateRecipeDetails()
        else
            mRecipeViewModel.retrieveRecipeDetail(this, mRecipeId)
    }

    /**
     * The order matters. initVariables creates the binding and view models that everything else
     * uses, getIntentData must set isOfflineMode before getRecipeDetails picks a path, and the
     * observers are registered before the request goes out.
     */
    private fun init() {
        initVariables()
        getIntentData()
        initViewModels()
        setListeners()
        getRecipeDetails()
    }

    /**
     * ViewModelProviders.of(this) scopes each view model to this activity, so the same instances
     * survive configuration changes.
     */
    private fun initVariables() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_recipe_detail)
        mRecipeId = intent.getIntExtra("recipeId", 0)
        mCartViewModel = ViewModelProviders.of(this).get(CartViewModel::class.java)
        mBinding.toolbarTop!!.tvTitle.text = getString(R.string.recipe)
        mRecipeViewModel = ViewModelProviders.of(this).get(RecipeViewModel::class.java)
        mMealPlanViewModel = ViewModelProviders.of(this).get(MealPlanViewModel::class.java)
    }

    /**
     * Registers one observer per view-model stream. The observers are bound to this activity's
     * lifecycle, so they stop delivering once it is destroyed.
     */
    private fun initViewModels() {
        mCartViewModel.addToCartResponse.observe(this, Observer { response ->
            if (response == null) return@Observer
            when (response.status) {
                LiveResourceStatus.SUCCESS -> {
                    // A successful add carries an AddIngredientResponse. Its recipeIngredientId is
                    // looked up by getIngredientName to get the name sent with the analytics
                    // event.
                    sendMixPanelAddIngredientCartEvent((response.data?.result as AddIngredientResponse?)!!.recipeIngredientId)
                }
                LiveResourceStatus.ERROR -> showSnackBarFromTop(response.message.toString())
            }
        })

        //-------------------------do stuff for get recipe detailResponse----------------------------------------

        mRecipeViewModel.recipeDetailsResponse.observe(this, Observer { response ->
            if (response == null) return@Observer
            when (response.status) {
                LiveResourceStatus.SUCCESS -> {
                    // Online, mRecipe and mRecipeDetail end up as the same object, so a favourite
                    // toggle made on mRecipe is also seen through mRecipeDetail.
                    mRecipeDetail = (response.data?.result as Recipe?)!!
                    mRecipe = mRecipeDetail!!

                    // This is the point where the online path joins the offline path at
                    // updateRecipeDetails.
                    updateRecipeDetails()

                    if (!isRecipeDetailMixpanelEventRaised) {
                        sendMixPanelEvents()
                        isRecipeDetailMixpanelEventRaised = true
                    }
                }
                LiveResourceStatus.ERROR -> showSnackBarFromTop(response.message.toString())
            }
        })

        // On success the stored user is marked as having saved a meal plan, the chosen plan is
        // cached and the button label is refreshed.
        mMealPlanViewModel.saveMealPlanResponse.observe(this, Observer { response ->
            if (response == null) return@Observer
            when (response.status) {
                LiveResourceStatus.SUCCESS -> {
                    showToast("Meal Plan saved successfully")
                    // A "user" entry must already be stored in Hawk. Its isMealPlanSaved is set to 1 and
                    // written back.
                    val mUser: User = Hawk.get("user")
                    mUser.isMealPlanSaved = 1
                    Hawk.put("user", mUser)

                    // mMealPlanResponse is assigned by onAddMealPlanListener before saveMealPlan
                    // runs.
                    mMealPlanResponse?.let { Hawk.put("selected_meal_plan", it) }
                    // The label comes from Utils.isRecipeInMealPlan, so it shows whatever that
                    // reports after the cache write above.
                    updateAddMealPlanView()
                }

                LiveResourceStatus.ERROR -> showSnackBarFromTop(response.message!!)
            }
        })

        // Both view models drive the same progress indicator: a non-zero count hides it and zero
        // shows it.
        mMealPlanViewModel.getLoadingStatus().observe(this, Observer { count ->
            if (count != 0)
                hidePrgress()
            else
                showProgress()
        })

        mRecipeViewModel.getLoadingStatus().observe(this, Observer { count ->
            if (count != 0)
                hidePrgress()
            else
                showProgress()
        })
    }

    /**
     * If recipe Collection/CookBook is not `forSale` or if Collection/CookBook is for sale
     * and it is already purchased, then return true
     */
    private fun isRecipeFree_BuyNowOrPurchased(): Boolean {
        // Both branches need a cookbook, so a recipe without one returns false. Example: isForSale
        // 0 gives true whatever the purchase state; isForSale 1 with isPurchased 0 gives false;
        // isForSale 1 with isPurchased 1 gives true.
        return ( mRecipeDetail!!.cookbook != null && mRecipeDetail!!.cookbook!!.isForSale == 0 )
                    || ( mRecipeDetail!!.cookbook != null && mRecipeDetail!!.cookbook!!.isForSale == 1
                            && mRecipeDetail!!.cookbook != null && mRecipeDetail!!.isPurchased == 1 )
    }

    /**
     * Opens the collection screen with only the cookbook id.
     */
    private fun navigateToCollectionDetail(cookbookId: Int) {
        val intent = Intent(this, CollectionDetailActivity::class.java)
        intent.putExtra("cookbookId", cookbookId)
        startActivity(intent)
    }

    /**
     * Same screen as navigateToCollectionDetail plus inAppPurchase set to true. The Buy Now label
     * uses it.
     */
    private fun navigateToCollectionDetailActivity(cookBookId: Int) {
        val intent = Intent(this, CollectionDetailActivity::class.java)
        intent.putExtra("cookbookId", cookBookId)
        intent.putExtra("inAppPurchase", true)
        startActivity(intent)
    }

    private fun navigateToShoppingList() {
        startActivity(Intent(this, ShoppingListActivity::class.java))
    }

    /**
     * A sponsored cookbook (isSponsored 1) gets its own event name plus the collection name. The
     * safe call sends a recipe with no cookbook down the generic branch.
     */
    private fun sendMixPanelEvents() {
        val mixpanelObj = JSONObject()
        mixpanelObj.put("Recipe Id", mRecipeDetail!!.id)
        mixpanelObj.put("Recipe Name", mRecipeDetail!!.name)

        if (mRecipeDetail!!.cookbook?.isSponsored == 1) {
            mixpanelObj.put("Collection Name", mRecipeDetail!!.cookbook!!.name)
            mixPanelEventPost("Featured Collection Recipe", mixpanelObj)
        } else {
            mixPanelEventPost("Views Recipe", mixpanelObj)
        }

    }

    /**
     * The ingredient name comes from getIngredientName, so an id not found in the loaded list is
     * sent as an empty name.
     */
    private fun sendMixPanelAddIngredientCartEvent(ingredientId: Int) {
        val ingredientName = getIngredientName(ingredientId)
        val mixpanelObj = JSONObject()
        mixpanelObj.put("Ingredient Id", ingredientId)
        mixpanelObj.put("Ingredient Name", ingredientName)
        mixpanelObj.put("Recipe Name", mRecipeDetail!!.name)

        if (mRecipeDetail!!.cookbook?.isSponsored == 1) {
            mixpanelObj.put("Collection Name", mRecipeDetail!!.cookbook!!.name)
            mixPanelEventPost("Featured Collection Recipe Ingredients To Cart", mixpanelObj)
        } else
            mixPanelEventPost("Add Ingredient to cart", mixpanelObj)

    }

    /**
     * Linear scan in which the first entry with a matching non-null id wins. Returns an empty
     * string when no recipe is loaded or nothing matches.
     */
    private fun getIngredientName(ingredientId: Int): String {
        if (mRecipeDetail != null) {
            var i = 0
            val size = mRecipeDetail!!.recipeIngredients!!.size
            while (i < size) {
                if (mRecipeDetail!!.recipeIngredients!![i]!!.id != null && mRecipeDetail!!.recipeIngredients!![i]!!.id == ingredientId) {
                    return mRecipeDetail!!.recipeIngredients!![i]!!.ingredient!!
                }
                i++
            }
        }

        return ""
    }

    /**
     * Needs mMealPlanResponse to be set beforehand; onAddMealPlanListener assigns it right before
     * calling this.
     */
    private fun saveMealPlan() {
        mMealPlanViewModel.saveMealPlan(this, mMealPlanResponse!!)
    }

    private fun sendMixPanelFavRecipeEvent() {
        val jsonObject = JSONObject()
        jsonObject.put("Recipe Id", mRecipeDetail!!.id)
        jsonObject.put("Recipe Name", mRecipeDetail!!.name)
        if (mRecipeDetail!!.cookbook?.isSponsored == 1) {
            jsonObject.put("Collection Name", mRecipeDetail!!.cookbook!!.name)
            mixPanelEventPost("Featured Collection Recipe As Favourite", jsonObject)
        } else {
            mixPanelEventPost("Favourite Recipe", jsonObject)
        }
    }

    private fun sendMixPanelShareEvent() {
        val jsonObject = JSONObject()
        jsonObject.put("Recipe Id", mRecipeDetail!!.id)
        jsonObject.put("Recipe Name", mRecipeDetail!!.name)
        if (mRecipeDetail!!.cookbook?.isSponsored == 1) {
            jsonObject.put("Collection Name", mRecipeDetail!!.cookbook!!.name)
            mixPanelEventPost("Share Featured Collection Recipe", jsonObject)
        } else {
            mixPanelEventPost("Share Recipe", jsonObject)
        }
    }

    /**
     * Only ingredient links in sponsored cookbooks are reported; for other recipes the tap sends
     * nothing.
     */
    private fun sendMixpanelIngredientLink(ingredients: RecipeIngredients) {
        if (mRecipeDetail!!.cookbook?.isSponsored == 1) {
            val ingredientName = ingredients.ingredient!!
            val jsonObject = JSONObject()
            jsonObject.put("Ingredient Id", ingredients.id)
            jsonObject.put("Ingredient Name", ingredientName)
            jsonObject.put("Ingredient Url", ingredients.shoppingLink)
            jsonObject.put("Recipe Name", mRecipeDetail!!.name)
            jsonObject.put("Collection Name", mRecipeDetail!!.cookbook!!.name)
            mixPanelEventPost("Featured Collection Recipe Ingredient Url", jsonObject)
        }
    }

    private fun setCustomFont() {
        // Child 0 of the TabLayout is its strip of tab views. Each tab view's TextView children
        // are restyled so the initial look matches position 0 being selected.
        val vg = mBinding.tabLayout.getChildAt(0) as ViewGroup
        val tabsCount = vg.childCount
        for (j in 0 until tabsCount) {
            val vgTab = vg.getChildAt(j) as ViewGroup
            val tabChildsCount = vgTab.childCount
            for (i in 0 until tabChildsCount) {
                val tabViewChild = vgTab.getChildAt(i)
                if (tabViewChild is TextView) {
                    // The first tab uses the bold display font, the others the regular one
                    tabViewChild.typeface = Typeface.createFromAsset(assets,
                        if (j == 0)
                            "fonts/Freight-Big-Pro-Bold.otf"
                        else
                            "fonts/Lato-Regular.ttf"
                    )
                    // The float overload of setTextSize uses scaled pixels, so this is 12sp.
                    tabViewChild.textSize = 12f
                }
            }
        }
        // The listener is registered only after the tabs are built, so building them does not run
        // onTabSelected the first time.
        mBinding.tabLayout.addOnTabSelectedListener(this)
    }

    private fun setIvShareClickListener() {
        // The listener reads mRecipeDetail when tapped, so it shares the recipe loaded at that
        // moment. The share URL goes out as plain text through ACTION_SEND before the analytics
        // event is sent.
        mBinding.toolbarTop.ivShare.setOnClickListener {
            val sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "" + mRecipeDetail!!.shareUrl)
            sharingIntent.type = "text/plain"
            startActivity(sharingIntent)
            sendMixPanelShareEvent()
        }
    }

    private fun setListeners() {
        // These handlers are attached before the details load and read recipe state only when
        // tapped.
        mBinding.toolbarTop.ivBack.setOnClickListener { onBackPressed() }
        mBinding.ivFavourite.setOnClickListener {
            // Offline taps do nothing. Online, the flag flips between 0 and 1 and the icon
            // follows. Example: isFavourite 1 becomes 0, the inactive icon is shown and
            // FavouriteRequest(0) is sent.
            if (!isOfflineMode) {
                mRecipe.isFavourite = if (mRecipe.isFavourite == 1) 0 else 1
                if (mRecipe.isFavourite == 1) {
                    mBinding.ivFavourite.setImageResource(R.drawable.ic_fav_button)
                } else {
                    mBinding.ivFavourite.setImageResource(R.drawable.ic_fav_button_inactive)
                }
                val data = FavouriteRequest(mRecipe.isFavourite)
                isRecipeAddedToFav = mRecipe.isFavourite == 1
                mRecipeViewModel.setFavourite(this, mRecipe.id, data)
                sendMixPanelFavRecipeEvent()
            }
        }
        mBinding.icRecipeDownload.setOnClickListener {
            // A copy already on the device short-circuits with a message, so there is never a
            // second download.
            if(isDownloaded) {
                showToast(getString(R.string.recipe_already_downloaded_msg))
                return@setOnClickListener
            }
            val user = Hawk.get<User>("user")
            if (user.isMealPlanSubscribed == 1) {
                // When checkStoragePermission(this) returns false nothing starts here; the
                // download can start later from onRequestPermissionsResult once permission is
                // granted.
                if (Utils.checkStoragePermission(this)) {
                    mBinding.icRecipeDownload.visibility = View.GONE
                    mBinding.progressBar.visibility = View.VISIBLE
                    DownloadRecipeOperation(this).execute()
                }
            } else {
                val alertMessage = getString(R.string.procees_now_subs_msg)
                showAlertDialogOkCancel(
                    "Premium Membership",
                    alertMessage,
                    "Proceed",
                    object : OnOkayClickListener {
                        override fun onOkay() {
                            val intent = Intent(this@RecipeDetailActivity, SubscriptionActivity::class.java)
                            intent.putExtra("isForMealPlan", true)
                            // Request code 1104 makes onActivityResult start the recipe download
                            // once the subscription screen returns RESULT_OK.
                            startActivityForResult(intent, 1104)
                        }
                    },
                    object : OnCancelClickListener {
                        override fun onCancel() { }
                    }
                )
            }
        }
        mBinding.rlAddMealPlan.setOnClickListener {
            val user = Hawk.get<User>("user")
            // Needs a subscription and a non-empty "meal_types" list cached in Hawk. Without the
            // list the user is asked to wait instead.
            if (user.isMealPlanSubscribed == 1) {
                val mealTypes: ArrayList<*>? = Hawk.get("meal_types")
                if (mealTypes != null && mealTypes.size != 0) {
                    // The activity is passed along with its id, a copy of the recipe's meal types
                    // and itself as the OnAddMealPlanListener.
                    AddToMealPlanDialog(
                        this,
                        this@RecipeDetailActivity,
                        mRecipeId,
                        ArrayList(mRecipeDetail!!.recipeMealType!!),
                        this
                    ).show()
                } else {
                    showToast("Please wait while initiating your meal plan!")
                }
            } else {
                val alertMessage = getString(R.string.procees_now_subs_msg)
                showAlertDialogOkCancel(
                    "Premium Membership",
                    alertMessage,
                    "Proceed",
                    object : OnOkayClickListener {
                        override fun onOkay() {
                            val intent = Intent(this@RecipeDetailActivity, SubscriptionActivity::class.java)
                            intent.putExtra("isForMealPlan", true)
                            // onActivityResult has no branch for 1108, so coming back from this
                            // subscription screen changes nothing on this screen.
                            startActivityForResult(intent, 1108)
                        }
                    },
                    object : OnCancelClickListener {
                        override fun onCancel() { }
                    }
                )
            }
        }
    }

    /**
     * Called from updateRecipeDetails. Fills the hero image, the meal-plan bar, the name, seller,
     * favourite and download icons and the dietary warning from the loaded recipe.
     */
    private fun setViews() {
        mBinding.ivFavourite.visibility = View.VISIBLE
        //Set Recipe images and download view
        if (isOfflineMode) {
            // Offline, mRecipe is pointed at the stored copy here, because the detail observer
            // that does this online never runs.
            mRecipe = mRecipeDetail!!
            // In a stored copy, image holds the local path DownloadRecipeOperation wrote, so it is
            // loaded as a File.
            val imageFile = File(mRecipe.image!!)
            Glide.with(this)
                .load(imageFile)
                .into(mBinding.ivRecipeImage)
            mBinding.icRecipeDownload.visibility = View.GONE
        } else {
            Glide.with(this)
                .load(mRecipeDetail!!.image)
                .into(mBinding.ivRecipeImage)
            mBinding.icRecipeDownload.visibility = View.VISIBLE
        }
        //Meal plan view
        if (mRecipeDetail!!.recipeMealType!!.size > 0 && !mIsInMealPlan && !isOfflineMode) {
            mBinding.rlAddMealPlan.visibility = View.VISIBLE
            if (Utils.isRecipeInMealPlan(mRecipe.id)) {
                mBinding.tvAddToMealPlan.text = "Edit To Meal Plan"
            } else {
                mBinding.tvAddToMealPlan.text = "Add To Meal Plan"
            }
        } else {
            mBinding.rlAddMealPlan.visibility = View.GONE
        }
        //Set Recipe details
        mBinding.tvRecipeName.text = mRecipe.name
        if (Utils.isNullOrEmpty(mRecipe.sellerName)) {
            mBinding.tvRecipeFrom.text = ""
        } else {
            mBinding.tvRecipeFrom.text = mRecipe.sellerName
        }

        // Overrides the VISIBLE set at the top of the method, so offline screens never show the
        // favourite button.
        if (isOfflineMode) {
            mBinding.ivFavourite.visibility = View.GONE
        } else {
            mBinding.ivFavourite.visibility = View.VISIBLE
        }

        if (mRecipe.isFavourite == 1) {
            mBinding.ivFavourite.setImageResource(R.drawable.ic_fav_button)
        } else {
            mBinding.ivFavourite.setImageResource(R.drawable.ic_fav_button_inactive)
        }

        if (isDownloaded) {
            mBinding.icRecipeDownload.setImageResource(R.drawable.ic_download_complete)
        } else {
            mBinding.icRecipeDownload.setImageResource(R.drawable.ic_download)
        }
        //View Non Dietary recipe message
        if (mIsInMealPlan) {
            // In a meal plan the recipe must pass both the dietary and the health-benefit checks
            // for the warning to stay hidden. Any exception here, including a null list reaching
            // !!, also hides it.
            try {
                if (Utils.isRecipeInDietary(ArrayList(mRecipeDetail!!.recipeDietaries!!)) && Utils.isRecipeInHealthBenefits(
                        ArrayList(
                            mRecipeDetail!!.healthBenefitsRecipes!!
                        )
                    )
                ) {
                    mBinding.tvNonDietaryTxt.visibility = View.GONE
                } else {
                    mBinding.tvNonDietaryTxt.visibility = View.VISIBLE
                    mBinding.tvNonDietaryTxt.text = getString(R.string.non_dietary_meal_plan_recipe_msg)

                }
            } catch (ex: Exception) {
                mBinding.tvNonDietaryTxt.visibility = View.GONE
            }
        } else {
            try {
                // Outside a meal plan only the dietary check applies, and the message text differs
                // from the meal-plan one.
                if (Utils.isRecipeInDietary(ArrayList(mRecipeDetail!!.recipeDietaries!!))) {
                    mBinding.tvNonDietaryTxt.visibility = View.GONE
                } else {
                    mBinding.tvNonDietaryTxt.text = getString(R.string.non_dietary_recipe_msg)
                    mBinding.tvNonDietaryTxt.visibility = View.VISIBLE
                }
            } catch (ex: Exception) {
                mBinding.tvNonDietaryTxt.visibility = View.GONE
            }
        }
    }

    private fun setupTabs() {
        // Tabs are cleared first so that a rebuild after onActivityResult does not duplicate them.
        // Positions 0 to 3 (description, ingredients, method, nutrition) match the cases in
        // showTabData.
        mBinding.tabLayout.removeAllTabs()
        mBinding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getString(R.string.text_description)))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getString(R.string.text_ingredients)))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getString(R.string.text_method)))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getString(R.string.text_nutritional)))

        // Tab building does not go through showTabData on the first build, so the first content is
        // chosen here. The full description shows when the recipe is free or purchased, when
        // opened from a meal plan or when subscribed; otherwise the locked text shows.
        if (isRecipeFree_BuyNowOrPurchased()) {
            showDescription(mRecipeDetail!!.description!!)
        } else if (mIsInMealPlan) {
            showDescription(mRecipeDetail!!.description!!)
        } else if (Hawk.get<User>("user").isMealPlanSubscribed == 1) {
            showDescription(mRecipeDetail!!.description!!)
        } else {
            showDescription(getString(R.string.this_recipe_belongs_text))
        }
        setCustomFont()
    }

    /**
     * Every show method hides the panes of the other tabs because they all share one screen area.
     * INVISIBLE on the nutrition layout keeps its space in the layout, unlike GONE.
     */
    private fun showDescription(description: String) {
        mBinding.tvDescription.visibility = View.VISIBLE
        mBinding.recyclerview.visibility = View.GONE
        mBinding.layoutCart.visibility = View.GONE
        mBinding.tvServeTo.visibility = View.GONE
        mBinding.tvNutritionalFacts.visibility = View.GONE
        mBinding.tvNutritionalLabel.visibility = View.GONE
        mBinding.tvDescription.text = description
        mBinding.layoutNutritionalInfo.visibility = View.INVISIBLE
        mBinding.llNutritionalInfoGradient.visibility = View.GONE
        mBinding.llNutritionalFactGradient.visibility = View.GONE
        mBinding.recipeDetailPrepVideoCv.visibility = View.GONE
    }

// This section of the RecipeDetailActivity class holds the code that
// lays out the ingredients section and the method section of the recipe screen,
// including the preparation video block, its play action and the hook-up of its download action.
// Members used here, declared in other parts:
//   private var mOnAddToCartClickListener: OnAddToCartClickListener
//   private var mOnRemoveFromCartClickListener: OnRemoveFromCartClickListener
//   private fun calculateCartCount(ingredientsList: List<RecipeIngredients>)
//   private fun navigateToShoppingList()
//   private fun onVideoDownloadClick(view: View)
//   private fun showPremiumPopUp(msg: String, b: Int)
//   private fun sortRecipeIngredientsList()
//   private fun updateRecipeCartCount(cartCount: Int)
    private fun showIngredients() {
        mBinding.layoutNutritionalInfo.visibility = View.INVISIBLE
        mBinding.llNutritionalInfoGradient.visibility = View.GONE
        mBinding.llNutritionalFactGradient.visibility = View.GONE

        mBinding.tvDescription.visibility = View.GONE
        mBinding.recyclerview.visibility = View.VISIBLE
        mBinding.recipeDetailPrepVideoCv.visibility = View.GONE

//        calculating cart count
        if (mRecipeDetail!!.recipeIngredients != null && mRecipeDetail!!.recipeIngredients?.size!! > 0) {
            calculateCartCount(mRecipeDetail!!.recipeIngredients!!)
            updateRecipeCartCount(mCartCount)
            mBinding.layoutCart.visibility = View.VISIBLE

            mBinding.layoutCart.setOnClickListener {
                navigateToShoppingList()
            }
        } else
            mBinding.layoutCart.visibility = View.GONE

        // The same RecyclerView serves both the ingredients and method tabs, so the layout manager
        // and adapter are replaced each time a tab is shown.
        linearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerview.layoutManager = linearLayoutManager
        mBinding.recyclerview.setHasFixedSize(true)
        // With nested scrolling off, the list does not take part in nested scrolling with the
        // surrounding page.
        mBinding.recyclerview.isNestedScrollingEnabled = false

        // Stored offline copies were already sorted by DownloadRecipeOperation before saving, so
        // sorting runs only online.
        if (!isOfflineMode)
            sortRecipeIngredientsList()

        // The adapter gets the sorting flag, the live ingredient list, both cart listeners, the
        // activity as link listener and the offline flag.
        ingredientsAdapter = RecipeIngredientsAdapter(
            this,
            mRecipeDetail!!.isRecipeIngredientsSorting,
            mRecipeDetail!!.recipeIngredients!!,
            mOnAddToCartClickListener, mOnRemoveFromCartClickListener, this, isOfflineMode
        )
        mBinding.recyclerview.adapter = ingredientsAdapter
        mBinding.recyclerview.isNestedScrollingEnabled = false

        // A value of 0 hides the line. Example: 4 shows "4 Serving".
        if (mRecipeDetail!!.servedTo == 0)
            mBinding.tvServeTo.visibility = View.GONE
        else {
            mBinding.tvServeTo.visibility = View.VISIBLE
            mBinding.tvServeTo.text = mRecipeDetail!!.servedTo.toString() + " Serving"
        }

    }

    /**
     * Reuses the shared RecyclerView with the method adapter, then sets up the preparation-video
     * card under it.
     */
    private fun showMethods() {
        mBinding.layoutNutritionalInfo.visibility = View.INVISIBLE
        mBinding.llNutritionalInfoGradient.visibility = View.GONE
        mBinding.llNutritionalFactGradient.visibility = View.GONE

        mBinding.tvDescription.visibility = View.GONE
        mBinding.recyclerview.visibility = View.VISIBLE
        mBinding.layoutCart.visibility = View.GONE
        mBinding.tvServeTo.visibility = View.GONE
        mBinding.tvNutritionalFacts.visibility = View.GONE
        mBinding.tvNutritionalLabel.visibility = View.GONE

        linearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerview.layoutManager = linearLayoutManager
        mBinding.recyclerview.setHasFixedSize(true)
        mBinding.recyclerview.isNestedScrollingEnabled = false

        adapter = RecipeMethodAdapter(this, mRecipeDetail!!.recipeMethods!!)
        mBinding.recyclerview.adapter = adapter
        mBinding.recyclerview.isNestedScrollingEnabled = false

        if (mRecipeDetail!!.preparationVideo != null) {
            mBinding.ivVideoDownload.visibility = View.VISIBLE
            mBinding.progressBarVideo.visibility = View.GONE
            // A local video record keyed by the preparation video's id means it was downloaded
            // before. Its record replaces the remote one for the thumbnail and playback.
            if (RealmController.with(this).getVideo(mRecipeDetail!!.preparationVideo!!.id) != null) {
                downloadedPrepVideo =
                    RealmController.with(this).getVideo(mRecipeDetail!!.preparationVideo!!.id)

                isVideoDownloaded = true
                mBinding.ivVideoDownload.setImageResource(R.drawable.ic_download_complete)
            } else {
                isVideoDownloaded = false
                mBinding.ivVideoDownload.setImageResource(R.drawable.ic_download)
            }
        }
        if (mRecipeDetail!!.preparationVideo != null) {
            // Offline, the card only shows for a downloaded video because no remote media is
            // loaded; online it always shows.
            if (isOfflineMode) {
                if (isVideoDownloaded)
                    mBinding.recipeDetailPrepVideoCv.visibility = View.VISIBLE
                else
                    mBinding.recipeDetailPrepVideoCv.visibility = View.GONE

            } else
                mBinding.recipeDetailPrepVideoCv.visibility = View.VISIBLE

            //        Setting Data
            if (isVideoDownloaded) {
                val thumbFile = File(downloadedPrepVideo!!.thumbnail)
                Glide.with(this)
                    .load(thumbFile)
                    .into(mBinding.ivPrepVideo)
            } else {
                Glide.with(this)
                    .load(mRecipeDetail!!.preparationVideo!!.thumbnail)
                    .into(mBinding.ivPrepVideo)
            }

            mBinding.tvPrepVideo.text = mRecipeDetail!!.preparationVideo!!.title

            // Playback needs a subscription. A downloaded video plays from its local path with
            // is_offline_mode true; otherwise the remote URL is passed. Non-subscribers get the
            // prompt with code 1102.
            mBinding.ivPrepVideoPlay.setOnClickListener {
                if (Hawk.get<User>("user").isMealPlanSubscribed == 1) {
                    val intent = Intent(this, VideoViewActivity::class.java)

                    if (isVideoDownloaded && Hawk.get<User>("user").isMealPlanSubscribed == 1) {
                        intent.putExtra("is_offline_mode", true)
                        intent.putExtra("video_url", downloadedPrepVideo!!.video)
                    } else {
                        intent.putExtra("is_offline_mode", false)
                        intent.putExtra("video_url", mRecipeDetail!!.preparationVideo!!.video)
                    }
                    startActivity(intent)
                } else {
                    val msg = getString(R.string.procees_now_subs_msg)
                    showPremiumPopUp(msg, 1102)
                }
            }

            mBinding.ivVideoDownload.setOnClickListener { view ->
                onVideoDownloadClick(view)
            }
        } else
            mBinding.recipeDetailPrepVideoCv.visibility = View.GONE


    }

    // Handles a tap on the preparation video download icon
    private fun onVideoDownloadClick(view: View) {
        // A video already on the device only shows a message, so it is never fetched twice.
        if (isVideoDownloaded) {
            showToast(getString(R.string.video_already_downloaded_msg))
            return
        }

        if (Hawk.get<User>("user").isMealPlanSubscribed == 1) {
            // Code 1022 matches the onRequestPermissionsResult branch that starts the video
            // download once permission is granted.
            if (Utils.checkStoragePermission(this, 1022)) {
                mBinding.ivVideoDownload.visibility = View.GONE
                mBinding.progressBarVideo.visibility = View.VISIBLE
                DownloadVideoOperation(this@RecipeDetailActivity).execute()
            }
        } else {
            val message = getString(R.string.procees_now_subs_msg)
            // Code 1105 makes onActivityResult re-check storage permission and start the video
            // download after a successful subscription.
            showPremiumPopUp(message, 1105)
        }

    }

    private fun showNutritionalInfo() {
        mBinding.tvDescription.visibility = View.GONE
        mBinding.recyclerview.visibility = View.GONE
        mBinding.layoutCart.visibility = View.GONE
        mBinding.tvServeTo.visibility = View.GONE
        mBinding.recipeDetailPrepVideoCv.visibility = View.GONE
        mBinding.layoutNutritionalInfo.visibility = View.VISIBLE
        // A subscription flag of 0 puts gradient overlays over the info and facts and hides the
        // note. Any other value removes the overlays and shows the note.
        if(Hawk.get<User>("user").isMealPlanSubscribed == 0){
            mBinding.llNutritionalInfoGradient.visibility = View.VISIBLE
            mBinding.llNutritionalFactGradient.visibility  = View.VISIBLE
            mBinding.tvNutritionalDetailsNote.visibility  = View.GONE
            mBinding.tvNutritionalDetailsNoteMsg.visibility  = View.GONE
        }else{
            mBinding.llNutritionalInfoGradient.visibility = View.GONE
            mBinding.llNutritionalFactGradient.visibility  = View.GONE
            mBinding.tvNutritionalDetailsNote.visibility  = View.VISIBLE
            mBinding.tvNutritionalDetailsNoteMsg.visibility  = View.VISIBLE
        }
        mBinding.rlNutritionalFact.visibility = View.VISIBLE


        // An empty or missing image hides the image view and its overlay; otherwise Picasso loads
        // it into a target held in nutritionalImageTarget.
        if (!mRecipe.nutritionalImage.isNullOrEmpty()) {
            mBinding.ivNutritionalImage.visibility = View.VISIBLE
            if (isOfflineMode) {
                // Offline the image is a local file. Zoom is always enabled because offline copies
                // exist only for subscribers who downloaded them.
                nutritionalImageTarget = object : Target {
                    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                        mBinding.ivNutritionalImage.setImageBitmap(bitmap)
                        mBinding.ivNutritionalImage.setOnClickListener {
                            val intent = Intent(this@RecipeDetailActivity, ImageZoomerActivity::class.java)
                            intent.putExtra(
                                "image_path",
                                mRecipe.nutritionalImage
                            )
                            intent.putExtra("is_offline_mode", isOfflineMode)
                            startActivity(intent)
                        }
                    }

                    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {

                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

                    }
                }
                Picasso.get().load(File(mRecipeDetail!!.nutritionalImage)).into(nutritionalImageTarget!!)
            } else {
                Picasso.get().load(mRecipe.nutritionalImage)
                    .into(object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    mBinding.ivNutritionalImage.setImageBitmap(bitmap)
                    // Online, tapping to zoom is enabled only when the subscription flag is not 0.
                    if(Hawk.get<User>("user").isMealPlanSubscribed != 0){
                        mBinding.ivNutritionalImage.setOnClickListener {
                            val intent = Intent(this@RecipeDetailActivity, ImageZoomerActivity::class.java)
                            intent.putExtra(
                                "image_path",
                                mRecipe.nutritionalImage
                            )
                            intent.putExtra("is_offline_mode", isOfflineMode)
                            startActivity(intent)
                        }
                    }
                }

                        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {

                        }

                        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

                        }

                    }.also { nutritionalImageTarget = it })
            }
        } else {
            mBinding.ivNutritionalImage.visibility = View.GONE
            mBinding.llNutritionalInfoGradient.visibility = View.GONE
        }


        mBinding.tvNutritionalFacts.visibility = View.VISIBLE
        mBinding.tvNutritionalLabel.visibility = View.VISIBLE
          if (mRecipeDetail!!.nutritionalFacts != null) {
              // The facts arrive as HTML. toString drops the spans from the parsed text, so only
              // the plain text is shown.
              val textSpanned = HtmlCompat.fromHtml(
                  mRecipeDetail!!.nutritionalFacts!!,
                  HtmlCompat.FROM_HTML_MODE_LEGACY
              )
                      mBinding.tvNutritionalFacts.text = textSpanned.toString()
          }


        // An empty ingredient name hides the subheader; a non-empty one only sets its text.
        if (mRecipeDetail!!.ingredientName.isNullOrEmpty().not()){
            mBinding.tvIngredientSubheaderName.text = mRecipeDetail!!.ingredientName
        }else{
            mBinding.tvIngredientSubheaderName.text =""
            mBinding.tvIngredientSubheaderName.visibility = View.GONE
        }


    }


    /**
     * The request code chooses what onActivityResult does after the subscription screen returns
     * RESULT_OK: 1102 redraws the tabs and 1105 starts the video download.
     */
    private fun showPremiumPopUp(msg: String, requestCode: Int) {
        val title = "Premium Membership"
        showAlertDialogOkCancel(title, msg, "Proceed", object :
            OnOkayClickListener {
            override fun onOkay() {
                val intent = Intent(this@RecipeDetailActivity, SubscriptionActivity::class.java)
                startActivityForResult(intent, requestCode)
            }
        }, RecipeDetailPremiumCancelListener())
    }

    private fun showTabData(tabPosition: Int) {
        // The locked case applies when the recipe is not free or purchased, the screen is not in a
        // meal plan and the subscription flag is not 1. In that case every tab shows the locked
        // text, only tab 0 records its position and tabs 1 to 3 open the prompt.
        if (!isRecipeFree_BuyNowOrPurchased() && !mIsInMealPlan && Hawk.get<User>(
                "user"
            ).isMealPlanSubscribed != 1
        ) {
            val description = getString(R.string.this_recipe_belongs_text)
            showDescription(description)

            when (tabPosition) {
                0 -> {
                    currentTabPosition = tabPosition
                }
                1 -> {
                    val message = getString(R.string.new_content_recipe_non_premium_user_msg)
                    showPremiumPopUp(message, 1102)
                }
                2 -> {
                    val message = getString(R.string.new_content_recipe_non_premium_user_msg)
                    showPremiumPopUp(message, 1102)
                }
                3 -> {
                    val message = getString(R.string.new_content_recipe_non_premium_user_msg)
                    showPremiumPopUp(message, 1102)
                }
            }
        } else {
            when (tabPosition) {
                0 -> {
                    showDescription(mRecipeDetail!!.description!!)
                    currentTabPosition = tabPosition
                }
                1 -> {
                    // Ingredients and method also need recipeAccessibleToUser to be 1. Example: an
                    // unsubscribed user on a free cookbook recipe with recipeAccessibleToUser 0
                    // taps Method; the indicator moves back to currentTabPosition and the prompt
                    // appears.
                    if (mRecipeDetail!!.recipeAccessibleToUser == 1) {
                        showIngredients()
                        currentTabPosition = tabPosition
                    } else {
                        // setScrollPosition moves only the indicator and the selected text state
                        // back to the previous tab; it does not select that tab.
                        mBinding.tabLayout.setScrollPosition(currentTabPosition, 0f, true)
                        val message = getString(R.string.new_content_recipe_non_premium_user_msg)
                        showPremiumPopUp(message, 1102)
                    }

                }
                2 -> {
                    if (mRecipeDetail!!.recipeAccessibleToUser == 1) {
                        showMethods()
                        currentTabPosition = tabPosition
                    } else {
                        mBinding.tabLayout.setScrollPosition(currentTabPosition, 0f, true)
                        val message = getString(R.string.new_content_recipe_non_premium_user_msg)
                        showPremiumPopUp(message, 1102)
                    }

                }
                3 -> {
                    // The nutrition tab always shows its content, with overlays for
                    // non-subscribers, and also prompts when the subscription flag is 0.
                    currentTabPosition = tabPosition
                    showNutritionalInfo()
                    if (Hawk.get<User>("user").isMealPlanSubscribed == 0) {
                        val message = getString(R.string.procees_now_subs_msg)
                        showPremiumPopUp(message, 1102)
                    }
                }
            }

        }

    }

    /**
     * Sorts in place with RecipeIngredientSortComparator only when isRecipeIngredientsSorting is
     * 0. An empty list is left as it is.
     */
    private fun sortRecipeIngredientsList() {
        if (mRecipeDetail!!.isRecipeIngredientsSorting == 0) {
            val recipeIngredientList = mRecipeDetail!!.recipeIngredients!!
            if (recipeIngredientList.size > 0) {
                Collections.sort(recipeIngredientList,
                    RecipeIngredientSortComparator()
                )
                mRecipeDetail!!.recipeIngredients = recipeIngredientList
            }
        }

    }



    /**
     * Called after a meal plan is saved, so the label matches Utils.isRecipeInMealPlan for the
     * current recipe.
     */
    private fun updateAddMealPlanView() {
        if (Utils.isRecipeInMealPlan(this.mRecipe.id))
            mBinding.tvAddToMealPlan.text = "Edit To Meal Plan"
        else
            mBinding.tvAddToMealPlan.text = "Add To Meal Plan"
    }

    /**
    Updates the shopping list status of the matching ingredient in the local recipe detail.
     */
    private fun updateIngredientList(ingredientId: Int, staus: Int) {
        // Only the first ingredient with a matching non-null id is changed. An empty list or an
        // unknown id leaves every flag as it was, and later calculateCartCount calls read the
        // flags set here.
        val list = mRecipeDetail!!.recipeIngredients!!
        var position = 0
        if (list.size > 0) {
            do {
                val recipeIngredients: RecipeIngredients = list[position]!!
                if (recipeIngredients.id != null && recipeIngredients.id == ingredientId) {
                    recipeIngredients.inShoppingList = staus
                    list[position] = recipeIngredients
                    break
                }
                position++
            } while (position < list.size)
        }
        mRecipeDetail!!.recipeIngredients = list
    }

    /**
     * Counts above 10 are capped. Example: 10 shows "10" and 11 shows "10+".
     */
    private fun updateRecipeCartCount(cartCount:Int){
        if(cartCount <= 10)
            mBinding.tvCartCount.text = "${cartCount}"
        else if(cartCount > 10){
            mBinding.tvCartCount.text = "10+"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateRecipeDetails() {
        // Shared render path for both load modes. setViews runs first so mRecipe is set offline
        // before the listeners and labels read it, and setupTabs runs last because it reads the
        // gating state.
        setViews()
        setIvShareClickListener()

        // Made visible before the cookbook branches set its text; the subscription and meal-plan
        // checks further down settle its final visibility.
        mBinding.tvIsFree.visibility = View.VISIBLE
        mRecipeDetail!!.apply {
            // The whole time row is hidden only when preparation, cooking and setting times are
            // all empty. Otherwise each of the three shows or hides on its own.
            if (preparationTime.isNullOrEmpty() && cookingTime.isNullOrEmpty() && settingTime.isNullOrEmpty()) {
                mBinding.rlPrepCookTime.visibility = View.GONE
            } else {
                mBinding.rlPrepCookTime.visibility = View.VISIBLE
                if (!preparationTime.isNullOrEmpty()) {
                    mBinding.ivPrepTime.visibility = View.VISIBLE
                    mBinding.tvPrepTime.visibility = View.VISIBLE
                    mBinding.tvPrepTimeVal.visibility = View.VISIBLE
                    mBinding.tvPrepTimeVal.text = preparationTime.toString()
                } else {
                    mBinding.ivPrepTime.visibility = View.GONE
                    mBinding.tvPrepTime.visibility = View.GONE
                    mBinding.tvPrepTimeVal.visibility = View.GONE
                }

                if (!cookingTime.isNullOrEmpty()) {
                    mBinding.ivCookTime.visibility = View.VISIBLE
                    mBinding.tvCookTime.visibility = View.VISIBLE
                    mBinding.tvCookTimeVal.visibility = View.VISIBLE
                    mBinding.tvCookTimeVal.text = cookingTime.toString()
                } else {
                    mBinding.ivCookTime.visibility = View.GONE
                    mBinding.tvCookTime.visibility = View.GONE
                    mBinding.tvCookTimeVal.visibility = View.GONE
                }

                if (!settingTime.isNullOrEmpty()) {
                    mBinding.ivSettingTime.visibility = View.VISIBLE
                    mBinding.tvSettingTime.visibility = View.VISIBLE
                    mBinding.tvSettingTimeVal.visibility = View.VISIBLE
                    mBinding.tvSettingTimeVal.text = settingTime.toString()
                } else {
                    mBinding.ivSettingTime.visibility = View.GONE
                    mBinding.tvSettingTime.visibility = View.GONE
                    mBinding.tvSettingTimeVal.visibility = View.GONE
                }
            }

            // With a cookbook, its name links to the collection screen.
            if (cookbook != null) {
                mBinding.tvRecipeSubcategory.visibility = View.VISIBLE
                mBinding.tvRecipeSubcategory.text = cookbook!!.name
                mBinding.tvRecipeSubcategory.setOnClickListener {
                    val intentCookbookRecipes = Intent(this@RecipeDetailActivity, CollectionDetailActivity::class.java)
                    // Reads mRecipeDetail at tap time, so the cookbook comes from whatever recipe is
                    // current then.
                    intentCookbookRecipes.putExtra("cookbookId", mRecipeDetail!!.cookbook!!.id)
                    startActivity(intentCookbookRecipes)
                }

                // A for-sale cookbook shows "bought" with sharing when it is purchased or the user
                // is subscribed, and "buy now" with sharing hidden otherwise. A cookbook not for
                // sale shows free or premium from recipeAccessibleToUser, and a recipe without a
                // cookbook shows free.
                if (cookbook!!.isForSale == 1) {
                    if (isPurchased == 1 || Hawk.get<User>("user").isMealPlanSubscribed == 1) {
                        mBinding.tvIsFree.text = getString(R.string.text_bought)
                        mBinding.toolbarTop.ivShare.visibility = View.VISIBLE
                        mBinding.tvIsFree.setOnClickListener {
                            val intentCookbookRecipes = Intent(this@RecipeDetailActivity, CollectionDetailActivity::class.java)
                            intentCookbookRecipes.putExtra("cookbookId", mRecipeDetail!!.cookbook!!.id)
                            startActivity(intentCookbookRecipes)
                        }
                    } else {
                        mBinding.tvIsFree.text = getString(R.string.text_buy_now)
                        mBinding.toolbarTop.ivShare.visibility = View.INVISIBLE
                        mBinding.tvIsFree.setOnClickListener {
                            // Unowned for-sale recipes send the user to the cookbook's collection
                            // screen to buy it.
                            navigateToCollectionDetailActivity(mRecipeDetail!!.cookbook!!.id)
                        }
                    }
                } else {
                    mBinding.tvIsFree.text = if (recipeAccessibleToUser == 1) getString(R.string.text_free) else getString(R.string.text_premium)
                    mBinding.toolbarTop.ivShare.visibility = View.VISIBLE
                }
            } else {
                mBinding.tvIsFree.text = getString(R.string.text_free)
                mBinding.tvRecipeSubcategory.visibility = View.INVISIBLE
                mBinding.toolbarTop.ivShare.visibility = View.VISIBLE
            }
            // Subscribers and meal-plan visits never see the label, whatever the branches above
            // set.
            if (Hawk.get<User>("user").isMealPlanSubscribed != 1) {
                mBinding.tvIsFree.visibility = View.VISIBLE
            } else {
                mBinding.tvIsFree.visibility = View.GONE
            }

            if (mIsInMealPlan) {
                mBinding.tvIsFree.visibility = View.GONE
            }

            // Display dietaries
            mBinding.itemDietary1.tvDietaryName.text = ""
            mBinding.itemDietary2.tvDietaryName.text = ""
            mBinding.itemDietary3.tvDietaryName.text = ""
            mBinding.itemDietary4.tvDietaryName.text = ""
            mBinding.itemDietary5.tvDietaryName.text = ""
            mBinding.itemDietary6.tvDietaryName.text = ""
            mBinding.itemDietary1.ivDietary.setImageResource(0)
            mBinding.itemDietary2.ivDietary.setImageResource(0)
            mBinding.itemDietary3.ivDietary.setImageResource(0)
            mBinding.itemDietary4.ivDietary.setImageResource(0)
            mBinding.itemDietary5.ivDietary.setImageResource(0)
            mBinding.itemDietary6.ivDietary.setImageResource(0)
            // Fills at most six slots because the when has no branch past index 5. Example: three
            // dietaries fill slots 1 to 3; eight fill all six and indices 6 and 7 are skipped.
            var i = 0
            val countDietary = recipeDietaries!!.size
            if (countDietary > 0) {
                do {
                    when (i) {
                        0 -> {
                            mBinding.itemDietary1.tvDietaryName.text = recipeDietaries!![i]!!.dietaryName
                            Glide
                                .with(this@RecipeDetailActivity)
                                .load(recipeDietaries!![i]!!.image)
                                .into(mBinding.itemDietary1.ivDietary)
                        }
                        1 -> {
                            mBinding.itemDietary2.tvDietaryName.text = recipeDietaries!![i]!!.dietaryName
                            Glide
                                .with(this@RecipeDetailActivity)
                                .load(recipeDietaries!![i]!!.image)
                                .into(mBinding.itemDietary2.ivDietary)
                        }
                        2 -> {
                            mBinding.itemDietary3.tvDietaryName.text = recipeDietaries!![i]!!.dietaryName
                            Glide
                                .with(this@RecipeDetailActivity)
                                .load(recipeDietaries!![i]!!.image)
                                .into(mBinding.itemDietary3.ivDietary)
                        }
                        3 -> {
                            mBinding.itemDietary4.tvDietaryName.text = recipeDietaries!![i]!!.dietaryName
                            Glide
                                .with(this@RecipeDetailActivity)
                                .load(recipeDietaries!![i]!!.image)
                                .into(mBinding.itemDietary4.ivDietary)
                        }
                        4 -> {
                            mBinding.itemDietary5.tvDietaryName.text = recipeDietaries!![i]!!.dietaryName
                            Glide
                                .with(this@RecipeDetailActivity)
                                .load(recipeDietaries!![i]!!.image)
                                .into(mBinding.itemDietary5.ivDietary)
                        }
                        5 -> {
                            mBinding.itemDietary6.tvDietaryName.text = recipeDietaries!![i]!!.dietaryName
                            Glide
                                .with(this@RecipeDetailActivity)
                                .load(recipeDietaries!![i]!!.image)
                                .into(mBinding.itemDietary6.ivDietary)
                        }
                    }
                    i++
                } while (i < countDietary)
            }
        }

        setupTabs()
    }

// This section is one part of the RecipeDetailActivity class. This part holds the
// activity's result and permission handling, tab handling, and the background
// download task for recipe media. Members declared in other parts that this part uses:
//   private fun init()
//   private fun navigateToCollectionDetail(cookbookId: Int)
//   private fun navigateToCollectionDetailActivity(cookBookId: Int)
//   private fun saveMealPlan()
//   private fun sendMixpanelIngredientLink(ingredients: RecipeIngredients)
//   private fun setupTabs()
//   private fun showTabData(position: Int)
//   inner class DownloadVideoOperation(activity: Activity)
    inner class DownloadRecipeOperation(var activity: Activity) : AsyncTask<Void, Void, Recipe>() {

        /**
         * Runs off the main thread and rewrites the image fields of mRecipeDetail to local paths
         * only when a download succeeds, so a failed file keeps its remote URL. The recipe image
         * is saved as "<recipeId>.jpg" and the nutritional image under the current time in
         * milliseconds.
         */
        override fun doInBackground(vararg params: Void?): Recipe {
            val mediaPath = Environment.getExternalStorageDirectory().path + "/belnoza-images/"
            val directory: File
            directory = File(mediaPath)

            if (!directory.exists()) {
                directory.mkdir()
            }
            val imagePath = mediaPath + "${mRecipeId}.jpg"
            val imageFile = File(imagePath)
            val isImageDownloaded = DownloadMedia.downloadFile(mRecipeDetail!!.image!!, imageFile)

            if (isImageDownloaded) {
                mRecipeDetail!!.image = imagePath
            }

            val nutritionalImagePath = mediaPath + System.currentTimeMillis() + ".jpg"
            val nutritionalImageFile = File(nutritionalImagePath)
            val whiteImageLink = mRecipeDetail!!.nutritionalImage
            if (!whiteImageLink.isNullOrEmpty()) {
                val isWhiteImageDownloaded = DownloadMedia.downloadFile(mRecipeDetail!!.nutritionalImage!!, nutritionalImageFile)
                if (isWhiteImageDownloaded) {
                    mRecipeDetail!!.nutritionalImage = nutritionalImagePath
                }
            }

            val recipeDietaries = mRecipeDetail!!.recipeDietaries
            if (recipeDietaries!!.size > 0) {
                var dIndex = 0
                val dSize = recipeDietaries.size
                do {
                    val dietaryImage: String? = recipeDietaries[dIndex]!!.image
                    if (!dietaryImage.isNullOrEmpty()) {
                        // Icons are named after the last URL segment, so recipes sharing an icon
                        // share one file. Example: a URL ending "a/b/icon.png" maps to mediaPath +
                        // "icon.png".
                        val dImagePathArr = dietaryImage!!.split("/")
                        val dImagePath = mediaPath + dImagePathArr[dImagePathArr.size - 1]
                        val dImageFile = File(dImagePath)
                        // An icon already on disk is not fetched again, but the icon still
                        // points at it.
                        if (dImageFile.exists() || DownloadMedia.downloadFile(dietaryImage, dImageFile)) {
                            recipeDietaries[dIndex]!!.image = dImagePath
                        }
                    }
                    dIndex++
                } while (dIndex < dSize)
            }
            // Returns the same mRecipeDetail object, now carrying local paths where downloads
            // succeeded.
            return mRecipeDetail!!
        }

        /**
         * Runs on the main thread. The ingredients are sorted under the same rule as
         * sortRecipeIngredientsList before saving, because offline display skips sorting. After
         * that the stored copy is written and the button and flags are updated.
         */
        override fun onPostExecute(result: Recipe) {
            val recipeIngredients = result.recipeIngredients
            val ingredientsSize = recipeIngredients!!.size
            if (ingredientsSize > 0 && result.isRecipeIngredientsSorting == 0) {
                Collections.sort(recipeIngredients, RecipeIngredientSortComparator())

                result.recipeIngredients = recipeIngredients
            }
            RealmController.with(activity).insertRecipe(result)
            mBinding.icRecipeDownload.setImageResource(R.drawable.ic_download_complete)
            mBinding.icRecipeDownload.visibility = View.VISIBLE
            mBinding.progressBar.visibility = View.GONE
            isDownloaded = true
            isRecipeDownloaded = true
            showSnackBarFromTop(getString(R.string.recipe_success_download_msg))
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size. The view must already be
     * laid out with a non-zero width and height, since createBitmap rejects zero dimensions.
     */
    fun loadBitmapFromView(v: View): Bitmap? {
        val returnedBitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(returnedBitmap)
        v.layout(v.left, v.top, v.right, v.bottom)
        v.draw(c)
        return returnedBitmap
    }


    /**
     * Restyles the newly selected tab's text with the bold display font at 12sp, then lets
     * showTabData decide what content the tab may show.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        (((mBinding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(
            tab!!.position
        ) as ViewGroup)).let {
            val tabChildCount = it.childCount
            if (tabChildCount > 0) {
                var i = 0
                do {
                    val tabViewChild = it.getChildAt(i)


                    var typeface: Typeface? = null
                    when (tabViewChild) {
                        is TextView -> {
                            typeface = Typeface.createFromAsset(assets, "fonts/Freight-Big-Pro-Bold.otf")
                            tabViewChild.textSize = 12f
                            tabViewChild.typeface = typeface
                        }
                    }
                    i++
                } while (i < tabChildCount)
            }
        }

        // Content is chosen after the restyle; a blocked tab may then have its indicator moved
        // back inside showTabData.
        showTabData(tab.position)
    }

    /**
     * Puts the regular font back on the tab being left, the mirror of onTabSelected.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        (((mBinding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(
            tab!!.position
        ) as ViewGroup)).let {
            val tabChildCount = it.childCount
            if (tabChildCount > 0) {
                var i = 0
                do {
                    val tabViewChild = it.getChildAt(i)

                    var typeface: Typeface? = null
                    when (tabViewChild) {
                        is TextView -> {
                            typeface = Typeface.createFromAsset(assets, "fonts/Lato-Regular.ttf")
                            tabViewChild.textSize = 12f
                            tabViewChild.typeface = typeface
                        }
                    }
                    i++
                } while (i < tabChildCount)
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK acts. Every branch marks the recipe accessible in memory without fetching
        // it again.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1102 -> {
                    mRecipeDetail!!.recipeAccessibleToUser = 1
                    // Redraws the tab the user was on, then rebuilds the tabs so the description
                    // and gating reflect the new access.
                    showTabData(currentTabPosition)
                    setupTabs()
                }

                1104 -> {
                    mRecipeDetail!!.recipeAccessibleToUser = 1
                    // Continues the recipe download that the download button's subscription prompt
                    // held back.
                    if (Utils.checkStoragePermission(this)) {
                        mBinding.icRecipeDownload.visibility = View.GONE
                        mBinding.progressBar.visibility = View.VISIBLE
                        DownloadRecipeOperation(this).execute()
                    }
                }

                1105 -> {
                    mRecipeDetail!!.recipeAccessibleToUser = 1
                    // Continues the video download; code 1022 routes a later permission grant to
                    // the video branch of onRequestPermissionsResult.
                    if (Utils.checkStoragePermission(this, 1022)) {
                        mBinding.ivVideoDownload.visibility = View.GONE
                        mBinding.progressBarVideo.visibility = View.VISIBLE
                        DownloadVideoOperation(this).execute()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // When opened normally and after the recipe has loaded, the favourite and download
        // outcomes and the recipe id go back to the caller with RESULT_OK. From a notification, or
        // before loading, the default back behaviour runs.
        if (!isFromNotification && mRecipeDetail != null) {
            val intent = Intent()
            intent.apply {
                putExtra("recipe_added_to_fav", isRecipeAddedToFav)
                putExtra("recipe_downloaded", isRecipeDownloaded)
                putExtra("recipeId", mRecipeDetail!!.id)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onAddMealPlanListener(mealPlanResponse: MealPlanResponse) {
        // The response must be stored first because saveMealPlan and the save-success observer
        // both read mMealPlanResponse.
        mMealPlanResponse = mealPlanResponse
        saveMealPlan()
    }

    /**
     * Ingredient link taps from the adapter are only reported to analytics here.
     */
    override fun onIngredientClickListener(ingredients: RecipeIngredients) {
        sendMixpanelIngredientLink(ingredients)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1021 starts the recipe download and 1022, the code the video paths pass, starts the
        // video download. Each expects write then read storage permission at indices 0 and 1, both
        // granted, and the break means at most one download starts.
        when (requestCode) {
            1021 -> {
                for (permission in 0..permissions.size.minus(1)) {
                    if (permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE && permissions[1] == Manifest.permission.READ_EXTERNAL_STORAGE) {
                        //download recipe
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                            mBinding.icRecipeDownload.visibility = View.GONE
                            mBinding.progressBar.visibility = View.VISIBLE
                            DownloadRecipeOperation(this).execute()
                            break
                        }
                    }
                }
            }

            1022 -> {
                for (permission in 0..permissions.size.minus(1)) {
                    if (permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE && permissions[1] == Manifest.permission.READ_EXTERNAL_STORAGE) {
                        //download video
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                            mBinding.ivVideoDownload.visibility = View.GONE
                            mBinding.progressBarVideo.visibility = View.VISIBLE
                            DownloadVideoOperation(this).execute()
                            break
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All setup is delegated to init, whose order is given there.
        init()
    }

    // Downloads the recipe's preparation video and thumbnail to external storage and stores the result locally.
    inner class DownloadVideoOperation(var activity: Activity) :
        AsyncTask<Void, Void, PreparationVideo>() {

        /**
         * Runs off the main thread. The thumbnail is saved to the images folder as
         * "iv<videoId>.jpg", and the video is saved to the videos folder under the last segment of
         * its URL, for example ".../media/step.mp4" becoming videoPath + "step.mp4". Each field is
         * rewritten to its local path only when its download succeeds.
         */
        override fun doInBackground(vararg params: Void): PreparationVideo {
            val imagesPath = Environment.getExternalStorageDirectory().path + "/belnoza-images/"
            val videoPath = Environment.getExternalStorageDirectory().path + "/belnoza-videos/"
            val imagesDir = File(imagesPath)
            if (!imagesDir.exists()) {
                imagesDir.mkdir()
            }

            // Download Thumbnail
            var imageFilePath = imagesPath + "iv" + mRecipeDetail!!.preparationVideo!!.id + ".jpg"
            var imageFile = File(imageFilePath)
            if (DownloadMedia.downloadFile(mRecipeDetail!!.preparationVideo!!.thumbnail!!, imageFile)) {
                mRecipeDetail!!.preparationVideo!!.thumbnail = imageFilePath
            }
            // Download Thumbnail

            val videoParent = File(videoPath)
            if (!videoParent.exists())
                videoParent.mkdir()

            // Download Video
            val videoFileName = mRecipeDetail!!.preparationVideo!!.video!!.substring(mRecipeDetail!!.preparationVideo!!.video!!.lastIndexOf("/") + 1)
            // The thumbnail path variables are reused here for the video file.
            imageFilePath = videoPath + videoFileName
            imageFile = File(imageFilePath)
            if (DownloadMedia.downloadFile(mRecipeDetail!!.preparationVideo!!.video!!, imageFile)) {
                mRecipeDetail!!.preparationVideo!!.video = imageFilePath
            }
            // Download Video
            return mRecipeDetail!!.preparationVideo!!

        }

        override fun onPostExecute(result: PreparationVideo) {
            // Success is judged by whether the file exists. A failed download leaves the remote
            // URL in video, File(url).exists() is false, and the button comes back with an error.
            if (!File(result.video!!).exists()) {
                mBinding.progressBarVideo.visibility = View.GONE
                mBinding.ivVideoDownload.visibility = View.VISIBLE
                showSnackBarFromTop(getString(R.string.something_went_wrong))
                return
            }
            // The record is marked as manually downloaded before it is stored. Only when
            // insertVideo reports true are the icon, flags and success message updated.
            result.manualDownload = true
            if (RealmController.with(activity).insertVideo(result)) {
                mBinding.ivVideoDownload.setImageResource(R.drawable.ic_download_complete)
                mBinding.progressBarVideo.visibility = View.GONE
                mBinding.ivVideoDownload.visibility = View.VISIBLE
                isVideoDownloaded = true
                downloadedPrepVideo = result
                showSnackBarFromTop(getString(R.string.video_success_download_msg))
            }
        }
    }
}
