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

/**
 * Load recipe details and help to add recipe to cart
 */

class RecipeDetailActivity : BaseActivity(), TabLayout.OnTabSelectedListener, OnIngredientLinkClickListener, OnAddMealPlanListener {

    private var mRecipe: Recipe = Recipe()
    private lateinit var mCartViewModel: CartViewModel
    private lateinit var mBinding: ActivityRecipeDetailBinding
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var mRecipeViewModel: RecipeViewModel
    private lateinit var mMealPlanViewModel: MealPlanViewModel
    private lateinit var ingredientsAdapter: RecipeIngredientsAdapter
    private lateinit var adapter: RecipeMethodAdapter
    private var mRecipeDetail: Recipe? = null
    private var mRecipeId: Int = 0
    private var mCartCount: Int = 0
    private var isRecipeAddedToFav = false
    private var isDownloaded = false
    private var isVideoDownloaded = false
    private var isRecipeDownloaded = false
    private var isRecipeDetailMixpanelEventRaised = false
    private var currentTabPosition = 0
    private var downloadedPrepVideo: PreparationVideo? = null
    private var isFromNotification: Boolean = false
    private var mIsInMealPlan: Boolean = false

    private lateinit var mMealPlanResponse: MealPlanResponse
    private var isOfflineMode: Boolean = false

    private val mOnAddToCartClickListener: OnAddToCartClickListener = object : OnAddToCartClickListener {
        override fun addCartClick(ingredientId: Int) {
            // The count and ingredient row change before the server replies, so the screen
            // reflects the tap at once.
            mCartCount++
            updateIngredientList(ingredientId, 1)
            updateRecipeCartCount(mCartCount)
            addCartItem(ingredientId)
        }
    }

    private val mOnRemoveFromCartClickListener: OnRemoveFromCartClickListener = object : OnRemoveFromCartClickListener {
        override fun removeFromCart(ingredientId: Int, recipeName: String?) {
            // Mirrors the add path: the local count drops before the delete request is sent.
            mCartCount--
            updateIngredientList(ingredientId, 0)
            updateRecipeCartCount(mCartCount)
            removeCartItem(ingredientId)
        }

    }

    private fun addCartItem(ingredientId: Int) {
        val addCartRequest = AddCartRequest(ingredientId)
        mCartViewModel.addToCart(addCartRequest, this)
    }

    private fun removeCartItem(ingredientId: Int) {
        mCartViewModel.deleteFromResponse.observe(this) { response ->
            if (response == null) return@observe

            // Success needs no screen change because the listener already updated the row and
            // count.
            when (response.status) {
                LiveResourceStatus.SUCCESS -> {
                }
                LiveResourceStatus.ERROR -> showSnackBarFromTop(response.message.toString())
            }
        }

        mCartViewModel.deleteFromCart(ingredientId, this)
    }

    /**
     * Recounts from zero. Only items with inShoppingList exactly 1 count; null or other values are
     * skipped, and an empty list gives 0.
     */
    private fun calculateCartCount(mList: List<RecipeIngredients>) {
        mCartCount = 0
        for (item in mList) {
            if (item.inShoppingList != null && item.inShoppingList == 1) mCartCount++
        }
    }

    private fun getIntentData() {
        // Both flags default to false, so a plain launch is online and not from the meal plan.
        mIsInMealPlan = intent.getBooleanExtra("is_in_meal_plan", false)
        isOfflineMode = intent.getBooleanExtra("is_offline_mode", false)

        if (intent.getBooleanExtra("is_from_notification_bar", false)) {
            isFromNotification = true
        }
    }

    /**
     * A stored Realm copy only sets isDownloaded online; its data replaces the network fetch only
     * in offline mode.
     */
    private fun getRecipeDetails() {
        if (RealmController.with(this).getRecipe(mRecipeId) != null) {
            if (isOfflineMode)
                mRecipeDetail = RealmController.with(this).getRecipe(mRecipeId)!!

            isDownloaded = true
        } else
            isDownloaded = false

        // Online, the detail arrives later through the recipeDetailsResponse observer, which calls
        // updateRecipeDetails itself.
        if (isOfflineMode)
            updateRecipeDetails()
        else
            mRecipeViewModel.retrieveRecipeDetail(this, mRecipeId)
    }

    /**
     * Order matters: the view models must exist before observers attach, and mRecipeId and
     * isOfflineMode must be read before the fetch starts.
     */
    private fun init() {
        initVariables()
        getIntentData()
        initViewModels()
        setListeners()
        getRecipeDetails()
    }

    private fun initVariables() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_recipe_detail)
        // Without the extra the id is 0.
        mRecipeId = intent.getIntExtra("recipeId", 0)
        mCartViewModel = ViewModelProviders.of(this).get(CartViewModel::class.java)
        mBinding.toolbarTop!!.tvTitle.text = getString(R.string.recipe)
        mRecipeViewModel = ViewModelProviders.of(this).get(RecipeViewModel::class.java)
        mMealPlanViewModel = ViewModelProviders.of(this).get(MealPlanViewModel::class.java)
    }

    private fun initViewModels() {
        mCartViewModel.addToCartResponse.observe(this, Observer { response ->
            if (response == null) return@Observer
            when (response.status) {
                LiveResourceStatus.SUCCESS -> {
                    // The analytics name lookup uses the ingredient id from the server's reply
                    // rather than the tapped id.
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
                    mRecipeDetail = (response.data?.result as Recipe?)!!
                    mRecipe = mRecipeDetail!!

                    updateRecipeDetails()

                    // The detail response can be delivered more than once, so this flag keeps the
                    // recipe-view analytics event to one per activity instance.
                    if (!isRecipeDetailMixpanelEventRaised) {
                        sendMixPanelEvents()
                        isRecipeDetailMixpanelEventRaised = true
                    }
                }
                LiveResourceStatus.ERROR -> showSnackBarFromTop(response.message.toString())
            }
        })

        mMealPlanViewModel.saveMealPlanResponse.observe(this, Observer { response ->
            if (response == null) return@Observer
            when (response.status) {
                LiveResourceStatus.SUCCESS -> {
                    showToast("Meal Plan saved successfully")
                    // A "user" entry must already be stored in Hawk. Its mealPlan is set to 1 and
                    // written back.
                    val mUser: User = Hawk.get("user")
                    mUser.mealPlan = 1
                    Hawk.put("user", mUser)

                    // mMealPlanResponse is lateinit, so it must be assigned before saveMealPlan
                    // runs or this access throws.
                    Hawk.put("selected_meal_plan", mMealPlanResponse)
                    updateAddMealPlanView()
                }

                LiveResourceStatus.ERROR -> showSnackBarFromTop(response.message!!)
            }
        })

        mMealPlanViewModel.loadingStatus.observe(this, Observer { count ->
            if (count != 0)
                hidePrgress()
            else
                showProgress()
        })

        mRecipeViewModel.loadingStatus.observe(this, Observer { count ->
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
        // True when the recipe's cookbook has isForSale 0, or has isForSale 1 and the recipe's
        // isPurchased is 1. A recipe with no cookbook gives false. mRecipeDetail must already be
        // loaded.
        return ( mRecipeDetail!!.cookbook != null && mRecipeDetail!!.cookbook!!.isForSale == 0 )
                    || ( mRecipeDetail!!.cookbook != null && mRecipeDetail!!.cookbook!!.isForSale == 1
                            && mRecipeDetail!!.cookbook != null && mRecipeDetail!!.isPurchased == 1 )
    }

    private fun navigateToCollectionDetail(cookbookId: Int) {
        val intent = Intent(this, CollectionDetailActivity::class.java)
        intent.putExtra("cookbookId", cookbookId)
        startActivity(intent)
    }

    /**
     * Differs from navigateToCollectionDetail only by the inAppPurchase flag.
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
     * Needs mRecipeDetail and its cookbook to be non-null. Sponsored cookbooks get a separate
     * event name that also carries the collection name.
     */
    private fun sendMixPanelEvents() {
        val mixpanelObj = JSONObject()
        mixpanelObj.put("Recipe Id", mRecipeDetail!!.id)
        mixpanelObj.put("Recipe Name", mRecipeDetail!!.name)

        if (mRecipeDetail!!.cookbook!!.isSponsored == 1) {
            mixpanelObj.put("Collection Name", mRecipeDetail!!.cookbook!!.name)
            mixPanelEventPost("Featured Collection Recipe", mixpanelObj)
        } else {
            mixPanelEventPost("Views Recipe", mixpanelObj)
        }

    }

    private fun sendMixPanelAddIngredientCartEvent(ingredientId: Int) {
        val ingredientName = getIngredientName(ingredientId)
        val mixpanelObj = JSONObject()
        mixpanelObj.put("Ingredient Id", ingredientId)
        mixpanelObj.put("Ingredient Name", ingredientName)
        mixpanelObj.put("Recipe Name", mRecipeDetail!!.name)

        // Same sponsored split as the recipe-view event, applied to adding an ingredient to the
        // cart.
        if (mRecipeDetail!!.cookbook!!.isSponsored == 1) {
            mixpanelObj.put("Collection Name", mRecipeDetail!!.cookbook!!.name)
            mixPanelEventPost("Featured Collection Recipe Ingredients To Cart", mixpanelObj)
        } else
            mixPanelEventPost("Add Ingredient to cart", mixpanelObj)

    }

    /**
     * Linear search over recipe ingredients by id. Returns the first match's ingredient text, or
     * "" when the detail is not loaded or nothing matches.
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

    private fun saveMealPlan() {
        mMealPlanViewModel.saveMealPlan(this, mMealPlanResponse)
    }
}
