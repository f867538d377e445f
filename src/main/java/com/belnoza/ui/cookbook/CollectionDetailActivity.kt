/*
 * Shows one collection with its recipes and lets the user buy it, download its recipes, mark them
 * favourite or liked, and save meal plans from the list. onCreate sets up the binding, extras,
 * adapter, click listeners and LiveData observers, then asks CookbookViewModel for the detail. The
 * detail reply lands in an observer that fills the header and refills list for the adapter. A
 * purchase runs from the price label through the buy dialog to BillingManager, then back through
 * onPurchasesUpdated to ProductPurchaseViewModel, and its success reloads the detail. Download
 * progress, the signed-in user and the chosen meal plan are shared with other screens through Hawk
 * keys.
 */
package com.belnoza.ui.cookbook

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivityCollectionDetailBinding
import com.belnoza.databinding.ItemDietaryRecipeBinding
import com.belnoza.googlePlayServices.BillingManager
import com.belnoza.interfaces.OnOkayClickListener
import com.belnoza.interfaces.OnRecipeClickListener
import com.belnoza.interfaces.OnRecipeDownloadListener
import com.belnoza.model.CookBook
import com.belnoza.model.Recipe
import com.belnoza.model.User
import com.belnoza.network.BaseResponse
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.request.AddProductPurchaseRequest
import com.belnoza.network.request.FavouriteRequest
import com.belnoza.network.response.ReceiptResponse
import com.belnoza.ui.cookbook.adapters.CollectionDetailRecipeAdapter
import com.belnoza.ui.mealPlanner.interfaces.OnAddMealPlanListener
import com.belnoza.ui.mealPlanner.interfaces.OnRecipeLikeListener
import com.belnoza.ui.mealPlanner.models.MealPlanResponse
import com.belnoza.ui.recipe.RecipeDetailActivity
import com.belnoza.utils.Utils
import com.belnoza.utils.dbOperation.DownloadRecipeOperation
import com.belnoza.utils.dbOperation.OnDownloadSuccessfull
import com.belnoza.viewmodels.CookbookViewModel
import com.belnoza.viewmodels.MealPlanViewModel
import com.belnoza.viewmodels.ProductPurchaseViewModel
import com.belnoza.viewmodels.RecipeViewModel
import com.orhanobut.hawk.Hawk
import org.json.JSONObject

/**
 * Shows one collection (cookbook) with its recipes, fetched by the "cookbookId" extra. A collection
 * for sale that is not bought can be bought here as a Play in-app product; the verified purchase is
 * then registered with the server.
 */
class CollectionDetailActivity : BaseActivity(), OnRecipeClickListener, SwipeRefreshLayout.OnRefreshListener,
    OnRecipeLikeListener, OnRecipeDownloadListener, OnAddMealPlanListener, BillingManager.BillingUpdatesListener {

    private lateinit var mBinding: ActivityCollectionDetailBinding
    private lateinit var mCookbookViewModel: CookbookViewModel
    private lateinit var mRecipeViewModel: RecipeViewModel
    private lateinit var mMealPlanViewModel: MealPlanViewModel
    private lateinit var mProductPurchaseViewModel: ProductPurchaseViewModel
    private lateinit var mBillingManager: BillingManager
    private lateinit var adapter: CollectionDetailRecipeAdapter
    /**
     * Cleared and refilled in place on each successful load; this same instance is the one the
     * adapter was built with.
     */
    private val list = ArrayList<Recipe>()

    /**
     * 0 when the extra is absent; the detail request is still sent with that id.
     */
    private var mCookbookId: Int = 0

    /**
     * Set by callers that come from a "Buy now" label. The buy dialog then opens once, after the
     * first load of the detail.
     */
    private var mIsInAppPurchase: Boolean = false

    /**
     * Set when the screen was opened from a push notification (type 6). As in RecipeDetailActivity,
     * no caller waits for a result then.
     */
    private var isFromNotification: Boolean = false

    /**
     * Null until the first successful load, so onBuyClicked and onPurchasesUpdated do nothing
     * before then.
     */
    private var mCookBook: CookBook? = null

    /**
     * Set only by onAddMealPlanListener; the save-success observer checks isInitialized before
     * storing it.
     */
    private lateinit var mMealPlanResponse: MealPlanResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * mBinding must exist before setAdapter and setListeners touch its views, and getIntentData
     * must run before getCookbookDetail reads mCookbookId.
     */
    private fun init() {
        initVariables()
        getIntentData()
        setAdapter()
        setListeners()
        observeApiResponse()
        getCookbookDetail()
    }

    private fun initVariables() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_collection_detail)
        // Each view model is scoped to this activity, so a configuration change keeps the same
        // instances and their LiveData.
        mCookbookViewModel = ViewModelProviders.of(this).get(CookbookViewModel::class.java)
        mRecipeViewModel = ViewModelProviders.of(this).get(RecipeViewModel::class.java)
        mMealPlanViewModel = ViewModelProviders.of(this).get(MealPlanViewModel::class.java)
        mProductPurchaseViewModel = ViewModelProviders.of(this).get(ProductPurchaseViewModel::class.java)
        // This activity is passed for both arguments; it implements
        // BillingManager.BillingUpdatesListener, whose callbacks are below.
        mBillingManager = BillingManager(this, this)
    }

    private fun getIntentData() {
        mCookbookId = intent.getIntExtra("cookbookId", 0)
        mIsInAppPurchase = intent.getBooleanExtra("inAppPurchase", false)
        isFromNotification = intent.getBooleanExtra("is_from_notification_bar", false)
    }

    private fun setAdapter() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The sale flag is only known once the detail has loaded; setIsForSale updates it then.
        adapter = CollectionDetailRecipeAdapter(this, this, list, this, 0, this, this, this)
        mBinding.recyclerView.adapter = adapter
        // A pull-to-refresh calls onRefresh, which requests the detail again.
        mBinding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun setListeners() {
        mBinding.toolbarTop.ivBack.setOnClickListener { onBackPressed() }
        // Both the label and the price run the same checks in onBuyClicked.
        mBinding.collectionDetail.tvIsFree.setOnClickListener { onBuyClicked() }
        mBinding.collectionDetail.tvCollectionDetPrice.setOnClickListener { onBuyClicked() }
        mBinding.collectionDetail.tvCollectionDetDessSeeMore.setOnClickListener {
            // Expanding is one-way: the see-more label is hidden, and nothing here shows it again
            // or restores the line limit.
            mBinding.collectionDetail.tvCollectionDetDesc.maxLines = Integer.MAX_VALUE
            mBinding.collectionDetail.tvCollectionDetDessSeeMore.visibility = View.GONE
        }
    }

    private fun getCookbookDetail() {
        // The result arrives through cookbookDetailsResponse and the spinner state through
        // getLoadingStatus, both observed in observeApiResponse.
        mCookbookViewModel.retrieveCookbookDetail(this, mCookbookId)
    }

    override fun onRefresh() {
        getCookbookDetail()
    }

    private fun observeApiResponse() {
        mCookbookViewModel.cookbookDetailsResponse.observe(this, Observer { resource ->
            if (resource != null) {
                if (resource.status == LiveResourceStatus.SUCCESS) {
                    // A null response or null result skips the update and leaves the screen as it
                    // was.
                    val cookBook = (resource.data as BaseResponse<*>?)?.result as CookBook?
                    if (cookBook != null) {
                        mCookBook = cookBook
                        showCookbookDetail(cookBook)
                        // A collection whose recipes are null ends with an empty list rather than
                        // the previous one.
                        list.clear()
                        if (cookBook.recipes != null)
                            list.addAll(cookBook.recipes!!)
                        // The sale flag is handed over before notifyDataSetChanged, so rebuilt
                        // rows use it.
                        adapter.setIsForSale(cookBook.isForSale)
                        adapter.notifyDataSetChanged()

                        // A "Buy now" caller opens the buy dialog once, and only while the
                        // collection is still for sale and not bought.
                        if (mIsInAppPurchase) {
                            // Cleared before the check, so a later reload, such as the one after a
                            // purchase, never reopens the dialog, even when the first load found
                            // nothing to buy.
                            mIsInAppPurchase = false
                            if (cookBook.isForSale == 1 && cookBook.isPurchased != 1)
                                showBuyDialog(cookBook)
                        }
                    }
                } else if (resource.status == LiveResourceStatus.ERROR) {
                    // Falls back to the generic message when the error carries none.
                    showSnackBarFromTop(resource.message ?: getString(R.string.something_went_wrong))
                }
            }
        })

        mCookbookViewModel.getLoadingStatus().observe(this, Observer {
            // Only View.VISIBLE keeps the refresh spinner running; null or any other value stops
            // it.
            mBinding.swipeRefreshLayout.isRefreshing = it != null && it == View.VISIBLE
        })

        mRecipeViewModel.recipeDetailsResponse.observe(this, Observer { resource ->
            if (resource != null) {
                if (resource.status == LiveResourceStatus.SUCCESS) {
                    // The recipe id is marked in progress so its row shows the spinner until the
                    // local save ends.
                    val mInProgressList: ArrayList<Int> =
                        Hawk.get("download_in_progress_recipes", ArrayList())
                    // The id is appended without checking for an earlier entry, so downloading the
                    // same recipe twice stores it twice, e.g. [12] becomes [12, 12].
                    mInProgressList.add(((resource.data as BaseResponse<*>?)?.result as Recipe?)!!.id)
                    Hawk.put("download_in_progress_recipes", mInProgressList)
                    adapter.notifyDataSetChanged()

                    // Saves the full recipe locally; onSuccess redraws the rows and confirms with
                    // a snackbar.
                    DownloadRecipeOperation(
                        this,
                        ((resource.data as BaseResponse<*>?)?.result as Recipe?)!!, object : OnDownloadSuccessfull {
                            override fun onSuccess() {
                                adapter.notifyDataSetChanged()
                                showSnackBarFromTop(getString(R.string.recipe_success_download_msg))
                            }
                        }
                    ).execute()
                } else if (resource.status == LiveResourceStatus.ERROR) {
                    // Redraws the rows without touching the in-progress list.
                    adapter.notifyDataSetChanged()
                }
            }
        })

        mMealPlanViewModel.saveMealPlanResponse.observe(this, Observer { resource ->
            if (resource != null) {
                if (resource.status == LiveResourceStatus.SUCCESS) {
                    showToast("Meal Plan saved successfully")
                    // The stored user is updated and written back, so other screens reading "user"
                    // see the saved meal plan.
                    val user: User = Hawk.get("user")
                    user.isMealPlanSaved = 1
                    Hawk.put("user", user)
                    // Guards the lateinit field, which is unset if no save was started from this
                    // screen.
                    if (::mMealPlanResponse.isInitialized)
                        Hawk.put("selected_meal_plan", mMealPlanResponse)
                    adapter.notifyDataSetChanged()
                } else if (resource.status == LiveResourceStatus.ERROR) {
                    showSnackBarFromTop(resource.message ?: getString(R.string.something_went_wrong))
                }
            }
        })

        mMealPlanViewModel.getLoadingStatus().observe(this, Observer {
            if (it != null && it == View.VISIBLE) {
                // Meal-plan saves use the blocking progress view, unlike the detail load, which
                // uses the refresh spinner.
                showProgress()
            } else {
                hidePrgress()
            }
        })

        mProductPurchaseViewModel.addProductPurchaseResponse.observe(this, Observer { resource ->
            if (resource != null) {
                // Ends the progress shown in onPurchasesUpdated, on success and error alike.
                hidePrgress()
                if (resource.status == LiveResourceStatus.SUCCESS) {
                    val message = (resource.data as BaseResponse<*>?)?.message
                    if (!message.isNullOrEmpty())
                        // The server's message is shown only when non-empty; the reload happens
                        // either way.
                        showSnackBarFromTop(message)
                    // The bought collection is fetched again so its labels and recipes unlock.
                    getCookbookDetail()
                } else if (resource.status == LiveResourceStatus.ERROR) {
                    showSnackBarFromTop(resource.message ?: getString(R.string.something_went_wrong))
                }
            }
        })
    }

    private fun showCookbookDetail(cookBook: CookBook) {
        val header = mBinding.collectionDetail
        // The collection name goes into both the toolbar title and the header.
        mBinding.toolbarTop.tvTitle.text = cookBook.name

        Glide.with(this).load(cookBook.image).into(header.ivRecipeImage)
        header.tvCollectionDetName.text = cookBook.name

        // A non-empty description leaves the see-more label as it was, so an expanded text stays
        // expanded across reloads.
        if (!cookBook.description.isNullOrEmpty()) {
            header.tvCollectionDetDesc.visibility = View.VISIBLE
            header.tvCollectionDetDesc.text = cookBook.description
        } else {
            header.tvCollectionDetDesc.visibility = View.GONE
            header.tvCollectionDetDessSeeMore.visibility = View.GONE
        }

        // Only the first category is shown, as in the collections list.
        if (cookBook.cookbookCategories != null && !cookBook.cookbookCategories!!.isEmpty()) {
            // The else branch uses INVISIBLE rather than GONE, so the empty label keeps its space
            // in the header.
            header.tvCollectionDetSubcategory.visibility = View.VISIBLE
            header.tvCollectionDetSubcategory.text = cookBook.cookbookCategories!![0]!!.categoryName
        } else header.tvCollectionDetSubcategory.visibility = View.INVISIBLE

        // Brand (seller) name and logo of sponsored collections.
        if (!cookBook.brandName.isNullOrEmpty()) {
            header.layoutCollectionDetRes.visibility = View.VISIBLE
            header.tvCollectionDetResName.text = cookBook.brandName
            // Without a brand name the whole brand row is hidden, logo included.
            Glide.with(this).load(cookBook.brandLogo).into(header.tvCollectionDetResLogoIv)
        } else header.layoutCollectionDetRes.visibility = View.GONE

        // Counts below ten are zero-padded like the collections list: "01 RECIPE", "07 RECIPES".
        val recipeTotal = when {
            // For example, 12 gives "12 RECIPES"; the same text is set on the header and on the
            // heading above the list.
            cookBook.noOfRecipes == 0 -> getString(R.string.no_recipe)
            cookBook.noOfRecipes == 1 -> "0" + cookBook.noOfRecipes + " RECIPE"
            cookBook.noOfRecipes < 10 -> "0" + cookBook.noOfRecipes + " RECIPES"
            else -> cookBook.noOfRecipes.toString() + " RECIPES"
        }
        header.tvCollectionDetRecipeTotal.text = recipeTotal
        mBinding.tvCollectionRecipeTotal.text = recipeTotal

        // A collection for sale shows Bought or Buy now with its price; others show Free.
        if (cookBook.isForSale == 1) {
            if (cookBook.isPurchased == 1) {
                header.tvIsFree.text = getString(R.string.text_bought)
                header.tvCollectionDetPrice.visibility = View.GONE
            } else {
                header.tvIsFree.text = getString(R.string.text_buy_now)
                header.tvCollectionDetPrice.visibility = View.VISIBLE
                // The price is shown as it comes after "$ ", e.g. a price of 4.99 reads "$ 4.99".
                header.tvCollectionDetPrice.text = "$ " + cookBook.price
            }
        } else {
            header.tvIsFree.text = getString(R.string.text_free)
            header.tvCollectionDetPrice.visibility = View.GONE
        }

        // Meal-plan subscribers never see the price label.
        if (Hawk.get<User>("user").isMealPlanSubscribed == 1) {
            // This check runs after the sale labels are set and overrides their visibility; it
            // expects a user to be stored under "user".
            header.tvIsFree.visibility = View.GONE
            header.tvCollectionDetPrice.visibility = View.GONE
        } else header.tvIsFree.visibility = View.VISIBLE

        showDietaries(cookBook)
    }

    private fun showDietaries(cookBook: CookBook) {
        val header = mBinding.collectionDetail
        val slots: List<ItemDietaryRecipeBinding> = listOf(
            header.itemDietary1, header.itemDietary2, header.itemDietary3,
            header.itemDietary4, header.itemDietary5, header.itemDietary6
        )
        // Every slot is cleared first, so a reload never keeps an earlier dietary.
        for (slot in slots) {
            slot.tvDietaryName.text = ""
            // Resource id 0 removes whatever image the slot held.
            slot.ivDietary.setImageResource(0)
        }
        // Null dietaries leave all six slots blank.
        val dietaries = cookBook.cookbookDietaries ?: return
        // Only the first six dietaries have a slot.
        for (i in 0 until minOf(dietaries.size, slots.size)) {
            // E.g. eight dietaries fill slots 1 to 6 and drop the last two; three fill slots 1 to
            // 3 and the rest stay blank.
            slots[i].tvDietaryName.text = dietaries[i]!!.dietaryName
            Glide.with(this).load(dietaries[i]!!.image).into(slots[i].ivDietary)
        }
    }

    /**
     * The price label buys only a collection that is for sale and not yet bought.
     */
    private fun onBuyClicked() {
        // Does nothing until the detail has loaded.
        val cookBook = mCookBook ?: return
        if (cookBook.isForSale == 1 && cookBook.isPurchased != 1)
            showBuyDialog(cookBook)
    }

    private fun showBuyDialog(cookBook: CookBook) {
        // The title is the collection name, or empty when null; the message is the price in the
        // same form as the label.
        showAlertDialogBuyCancel(
            cookBook.name ?: "",
            "$ " + cookBook.price,
            object : OnOkayClickListener {
                override fun onOkay() {
                    val productId = cookBook.googleProductId
                    // Without a Play product id the purchase cannot start, so an error dialog is
                    // shown instead.
                    if (productId.isNullOrEmpty()) {
                        showAlertDialogOk(
                            "Something went wrong", "Please try again or contact the App Admin.", null
                        )
                    } else {
                        // The result comes back through onPurchasesUpdated.
                        mBillingManager.initiatePurchaseFlow(productId, BillingClient.SkuType.INAPP)
                    }
                }
            },
            PurchaseRequestCancelListener()
        )
    }

    /**
     * BillingManager calls this with the purchases whose signature it verified; failures and
     * cancellations are shown by BillingManager itself. This screen's manager only launches the
     * flow of this collection's product, so its newest purchase is the one registered with the
     * server.
     */
    override fun onPurchasesUpdated(purchases: List<Purchase>) {
        // Returns early if the detail never loaded; an empty purchase list also sends nothing.
        val cookBook = mCookBook ?: return
        if (purchases.isNotEmpty()) {
            // originalJson is the purchase as Play reports it; Gson maps it onto ReceiptResponse,
            // which is sent as the receipt.
            val receipt = Gson().fromJson(purchases.last().originalJson, ReceiptResponse::class.java)
            val request = AddProductPurchaseRequest()
            request.receipt = receipt
            request.cookBookId = cookBook.id.toString()
            request.deviceType = 2
            // Hidden again by the addProductPurchaseResponse observer, on success or error.
            showProgress()
            // The collection id is sent both as its own argument and inside the request.
            mProductPurchaseViewModel.addProductPurchase(cookBook.id.toString(), request, this)
        }
    }

    /**
     * Required by the listener interface; this screen takes no action here.
     */
    override fun onConsumeFinished(token: String, result: BillingResult) {
    }

    override fun onBillingClientSetupFinished() {
    }

    override fun onDestroy() {
        // BillingManager is destroyed with the activity, before super.onDestroy.
        mBillingManager.destroy()
        super.onDestroy()
    }

    private fun sendMixPanelFavRecipeEvent(recipe: Recipe) {
        // Recipe id and name are sent in both branches; sponsored collections add their name.
        val eventProps = JSONObject()
        eventProps.put("Recipe Id", recipe.id)
        eventProps.put("Recipe Name", recipe.name)
        // Recipes of sponsored collections are logged under their own event with the collection
        // name.
        if (recipe.cookbook != null && recipe.cookbook!!.isSponsored == 1) {
            eventProps.put("Collection Name", recipe.cookbook!!.name)
            mixPanelEventPost("Featured Collection Recipe As Favourite", eventProps)
        } else {
            mixPanelEventPost("Favourite Recipe", eventProps)
        }
    }

    override fun onRecipeClicked(position: Int, recipe: Recipe?) {
        recipe?.let {
            // Only the recipe id is passed, and RecipeDetailActivity is started without waiting
            // for a result.
            val intent = Intent(this, RecipeDetailActivity::class.java)
            intent.putExtra("recipeId", it.id)
            startActivity(intent)
        }
    }

    override fun onRecipeCateoryClicked(position: Int, recipe: Recipe?) {
    }

    override fun onRecipeFavClicked(position: Int, recipe: Recipe?) {
        // The adapter has already flipped the recipe's favourite flag; the new state is sent.
        val favRecipe = recipe!!
        val favouriteRequest = FavouriteRequest(favRecipe.isFavourite)
        mRecipeViewModel.setFavourite(this, favRecipe.id, favouriteRequest)
        // The event is logged when the request is sent, not when it succeeds.
        sendMixPanelFavRecipeEvent(favRecipe)
    }

    override fun likeRecipe(recipeId: Int) {
        // Sent straight to the view model; no observer in this class reacts to its result.
        mRecipeViewModel.setLikeRecipe(this, recipeId)
    }

    override fun onRecipeDownload(recipeId: Int) {
        // Fetches the full recipe first; the recipeDetailsResponse observer then marks it in
        // progress and saves it.
        mRecipeViewModel.retrieveRecipeDetail(this, recipeId)
    }

    override fun onAddMealPlanListener(mealPlanResponse: MealPlanResponse) {
        // Kept so the save-success observer can store it as the selected meal plan.
        mMealPlanResponse = mealPlanResponse
        // Its reply is handled by the saveMealPlanResponse observer.
        mMealPlanViewModel.saveMealPlan(this, mMealPlanResponse)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The platform gives grantResults one entry per permission, so the size check on
        // permissions also covers both grantResults reads; the request must ask for write before
        // read to match.
        when (requestCode) {
            1021 -> {
                // Write then read storage permission, both granted, retries the pending download.
                if (permissions.size > 1
                    && permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE
                    && permissions[1] == Manifest.permission.READ_EXTERNAL_STORAGE
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {
                    adapter.downloadRecipe()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result leaves the screen as it is.
        if (resultCode == Activity.RESULT_OK) {
            // 1104: subscribed from a row's download button, so that download is retried.
            if (requestCode == 1104) {
                // The retry also depends on storage permission being held at this point.
                if (Utils.checkStoragePermission(this)) {
                    adapter.downloadRecipe()
                }
            }
            // Any subscription result (1104 or 1108) reloads the collection, so its labels and
            // meal-plan buttons follow the new premium state.
            getCookbookDetail()
        }
    }
}
