package com.belnoza.ui.recipe

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivityRecipeDetailBinding
import com.belnoza.interfaces.OnCancelClickListener
import com.belnoza.interfaces.OnOkayClickListener
import com.belnoza.model.Recipe
import com.belnoza.model.RecipeIngredients
import com.belnoza.model.User
import com.belnoza.network.request.FavouriteRequest
import com.belnoza.ui.mealPlanner.AddToMealPlanDialog
import com.belnoza.ui.mealPlanner.interfaces.OnAddMealPlanListener
import com.belnoza.ui.subscription.SubscriptionActivity
import com.belnoza.utils.Utils
import com.belnoza.viewmodels.RecipeViewModel
import com.orhanobut.hawk.Hawk
import org.json.JSONObject

/**
 * Deprecation warnings are silenced because this screen relies on startActivityForResult and
 * onBackPressed.
 */
@Suppress("DEPRECATION")
class RecipeDetailActivity : BaseActivity(), TabLayout.OnTabSelectedListener, OnIngredientLinkClickListener, OnAddMealPlanListener {

    private lateinit var mRecipeViewModel: RecipeViewModel
    private lateinit var mBinding: ActivityRecipeDetailBinding

    private var mRecipeId = 0
    private var mRecipe = Recipe()
    private var isOfflineMode = false
    private var mRecipeDetail: Recipe? = null

    private var isRecipeAddedToFav = false
    private var isDownloaded = false

    private fun sendMixPanelFavRecipeEvent() {
        val jsonObject = JSONObject()
        jsonObject.put("Recipe Id", mRecipeDetail!!.id)
        jsonObject.put("Recipe Name", mRecipeDetail!!.name)
        // Recipes from a sponsored collection (isSponsored == 1) log a separate event that
        // includes the collection name.
        if (mRecipeDetail!!.cookbook!!.isSponsored == 1) {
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
        if (mRecipeDetail!!.cookbook!!.isSponsored == 1) {
            jsonObject.put("Collection Name", mRecipeDetail!!.cookbook!!.name)
            mixPanelEventPost("Share Featured Collection Recipe", jsonObject)
        } else {
            mixPanelEventPost("Share Recipe", jsonObject)
        }
    }

    private fun sendMixpanelIngredientLink(ingredients: RecipeIngredients) {
        // Only recipes in a sponsored collection log ingredient-link taps; the ingredient name
        // must be non-null.
        if (mRecipeDetail!!.cookbook!!.isSponsored == 1) {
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
        // The TabLayout's first child holds one ViewGroup per tab, and the tab title is a TextView
        // inside it.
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
                    tabViewChild.textSize = 12f
                }
            }
        }
        // The listener is registered only after every tab title has its font and 12sp size.
        mBinding.tabLayout.addOnTabSelectedListener(this)
    }

    private fun setIvShareClickListener() {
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
        mBinding.toolbarTop.ivBack.setOnClickListener { onBackPressed() }
        mBinding.ivFavourite.setOnClickListener {
            // In offline mode a tap on the favourite button does nothing: no icon change, no
            // request, no event.
            if (!isOfflineMode) {
                // Any value other than 1 flips to 1, so the stored flag ends up strictly 0 or 1.
                mRecipe.isFavourite = if (mRecipe.isFavourite == 1) 0 else 1
                if (mRecipe.isFavourite == 1) {
                    mBinding.ivFavourite.setImageResource(R.drawable.ic_fav_button)
                } else {
                    mBinding.ivFavourite.setImageResource(R.drawable.ic_fav_button_inactive)
                }
                val data = FavouriteRequest(mRecipe.isFavourite)
                // The request is sent after the icon changes, so the icon shows the new state
                // before the server call runs.
                isRecipeAddedToFav = mRecipe.isFavourite == 1
                mRecipeViewModel.setFavourite(this, mRecipe.id, data)
                // mRecipeDetail and its cookbook must already be loaded, or this event throws.
                sendMixPanelFavRecipeEvent()
            }
        }
        mBinding.icRecipeDownload.setOnClickListener {
            // An already downloaded recipe is never downloaded again.
            if(isDownloaded) {
                showToast(getString(R.string.recipe_already_downloaded_msg))
                return@setOnClickListener
            }
            // A user must already be stored under "user"; the subscription flag decides between
            // downloading and the upgrade prompt.
            val user = Hawk.get<User>("user")
            if (user.isMealPlanSubscribed == 1) {
                // Without storage permission the button stays visible and nothing starts.
                if (Utils.checkStoragePermission(this)) {
                    // The button is swapped for the progress bar before the task starts, so a
                    // second tap cannot start another download.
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
                            // Request code 1104 marks a subscription started from the download
                            // button. 1108 marks one started from the meal-plan button.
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
            if (user.isMealPlanSubscribed == 1) {
                val mealTypes: ArrayList<*>? = Hawk.get("meal_types")
                // A missing or empty "meal_types" list means meal-plan data is not ready yet, so
                // the dialog is held back.
                if (mealTypes != null && mealTypes.size != 0) {
                    // The meal types are copied into a new ArrayList before the dialog receives
                    // them.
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
}
