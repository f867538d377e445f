package com.belnoza.ui.recipe

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivityRecipeDetailBinding
import com.belnoza.model.Recipe
import com.belnoza.model.User
import com.belnoza.ui.mealPlanner.interfaces.OnAddMealPlanListener
import com.orhanobut.hawk.Hawk

class RecipeDetailActivity : BaseActivity(), TabLayout.OnTabSelectedListener, OnIngredientLinkClickListener,
    OnAddMealPlanListener {
    private lateinit var mBinding: ActivityRecipeDetailBinding
    private var mRecipeDetail: Recipe? = null
    private var mIsInMealPlan = false

    @SuppressLint("SetTextI18n")
    private fun updateRecipeDetails() {
        setViews()
        setIvShareClickListener()

        // Starts visible. The subscription and meal-plan checks further down have the final say on
        // visibility.
        mBinding.tvIsFree.visibility = View.VISIBLE
        mRecipeDetail!!.apply {
            // The time row is hidden only when all three times are empty. Otherwise each time
            // shows or hides on its own.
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

            if (cookbook != null) {
                mBinding.tvRecipeSubcategory.visibility = View.VISIBLE
                mBinding.tvRecipeSubcategory.text = cookbook!!.name
                mBinding.tvRecipeSubcategory.setOnClickListener {
                    val intentCookbookRecipes = Intent(this@RecipeDetailActivity, CookbookRecipesActivity::class.java)
                    // Reads mRecipeDetail at tap time, so the name comes from whatever recipe is
                    // current then.
                    intentCookbookRecipes.putExtra("cookBookName", mRecipeDetail!!.cookbook!!.name)
                    startActivity(intentCookbookRecipes)
                }

                // A for-sale cookbook counts as owned if it was bought or the user has a meal-plan
                // subscription. Either one unlocks sharing and links the label to the cookbook's
                // recipes.
                if (cookbook!!.isForSale() == 1) {
                    if (isPurchased() == 1 || Hawk.get<User>("user").isMealPlanSubscribed() == 1) {
                        mBinding.tvIsFree.text = getString(R.string.text_bought)
                        mBinding.toolbarTop.ivShare.visibility = View.VISIBLE
                        mBinding.tvIsFree.setOnClickListener {
                            val intentCookbookRecipes = Intent(this@RecipeDetailActivity, CookbookRecipesActivity::class.java)
                            intentCookbookRecipes.putExtra("cookBookName", mRecipeDetail!!.cookbook!!.name)
                            startActivity(intentCookbookRecipes)
                        }
                    } else {
                        mBinding.tvIsFree.text = getString(R.string.text_buy_now)
                        // INVISIBLE rather than GONE keeps the share icon's space in the toolbar.
                        mBinding.toolbarTop.ivShare.visibility = View.INVISIBLE
                        mBinding.tvIsFree.setOnClickListener {
                            // Unowned for-sale recipes send the user to CookbookDetailActivity
                            // with no extras.
                            startActivity(Intent(this@RecipeDetailActivity, CookbookDetailActivity::class.java))
                        }
                    }
                } else {
                    // If the cookbook is not for sale, the label depends only on
                    // recipeAccessibleToUser being 1.
                    mBinding.tvIsFree.text = if (recipeAccessibleToUser == 1) getString(R.string.text_free) else getString(R.string.text_premium)
                    mBinding.toolbarTop.ivShare.visibility = View.VISIBLE
                }
            } else {
                mBinding.tvIsFree.text = getString(R.string.text_free)
                // INVISIBLE keeps the subcategory's layout space when there is no cookbook.
                mBinding.tvRecipeSubcategory.visibility = View.INVISIBLE
                mBinding.toolbarTop.ivShare.visibility = View.VISIBLE
            }
            // Runs after the cookbook branches, so meal-plan subscribers never see the label,
            // whatever text was set above.
            if (Hawk.get<User>("user").isMealPlanSubscribed() != 1) {
                mBinding.tvIsFree.visibility = View.VISIBLE
            } else {
                mBinding.tvIsFree.visibility = View.GONE
            }

            // Checked last so a recipe already in the meal plan always hides the label, even for
            // non-subscribers.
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
            // Together with the text resets above, this blanks all six slots, so slots a shorter
            // list leaves unfilled show nothing from an earlier call.
            mBinding.itemDietary1.ivDietary.setImageResource(0)
            mBinding.itemDietary2.ivDietary.setImageResource(0)
            mBinding.itemDietary3.ivDietary.setImageResource(0)
            mBinding.itemDietary4.ivDietary.setImageResource(0)
            mBinding.itemDietary5.ivDietary.setImageResource(0)
            mBinding.itemDietary6.ivDietary.setImageResource(0)
            var i = 0
            // Only the first six dietaries are shown. An index of 6 or more matches no branch and
            // is skipped.
            val countDietary = recipeDietaries!!.size
            // The do-while body runs at least once, so this guard keeps an empty list from filling
            // slot one.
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
}
