package com.belnoza.ui.recipe

import android.view.View
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivityRecipeDetailBinding
import com.belnoza.model.Recipe
import com.belnoza.model.User
import com.belnoza.ui.mealPlanner.interfaces.OnAddMealPlanListener
import com.belnoza.utils.Utils
import com.orhanobut.hawk.Hawk
import java.io.File
import java.util.ArrayList

class RecipeDetailActivity : BaseActivity(), TabLayout.OnTabSelectedListener, OnIngredientLinkClickListener,
    OnAddMealPlanListener {
    private var isOfflineMode: Boolean = false
    private lateinit var mBinding: ActivityRecipeDetailBinding

    private var isDownloaded = false
    private var mIsInMealPlan = false
    private var mRecipeDetail: Recipe? = null
    private var mRecipe: Recipe = Recipe()

    private fun setViews() {
        mBinding.ivFavourite.visibility = View.VISIBLE
        //Set Recipe images and download view
        if (isOfflineMode) {
            // Only offline mode copies the detail into mRecipe, so the name, seller, favourite
            // state and meal plan lookup below read the detail only in that mode.
            mRecipe = mRecipeDetail!!
            // In offline mode the image field holds a local file path, so it loads from disk; a
            // null image throws here.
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
        // Set an empty string so a missing seller clears any earlier text.
        if (Utils.isNullOrEmpty(mRecipe.sellerName)) {
            mBinding.tvRecipeFrom.text = ""
        } else {
            mBinding.tvRecipeFrom.text = mRecipe.sellerName
        }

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
            // Any exception here, such as a null dietaries or health benefits list, hides the
            // message instead of crashing.
            try {
                // Recipes opened from the meal plan must match both the dietaries and the health
                // benefits, or the meal plan message shows.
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
        // Clear the old tabs first so calling this again does not add the four tabs twice.
        mBinding.tabLayout.removeAllTabs()
        mBinding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getString(R.string.text_description)))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getString(R.string.text_ingredients)))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getString(R.string.text_method)))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getString(R.string.text_nutritional)))

        // Show the full description if the recipe is free or bought, is in the meal plan, or the
        // stored "user" is subscribed; otherwise show the locked text.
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

    private fun showDescription(description: String) {
        mBinding.tvDescription.visibility = View.VISIBLE
        mBinding.recyclerview.visibility = View.GONE
        mBinding.layoutCart.visibility = View.GONE
        mBinding.tvServeTo.visibility = View.GONE
        mBinding.tvNutritionalFacts.visibility = View.GONE
        mBinding.tvNutritionalLabel.visibility = View.GONE
        mBinding.tvDescription.text = description
        // INVISIBLE keeps the space of the nutritional layout, unlike the GONE views around it.
        mBinding.layoutNutritionalInfo.visibility = View.INVISIBLE
        mBinding.llNutritionalInfoGradient.visibility = View.GONE
        mBinding.llNutritionalFactGradient.visibility = View.GONE
        mBinding.recipeDetailPrepVideoCv.visibility = View.GONE
    }
}
