package com.belnoza.ui.recipe

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.text.HtmlCompat
import com.google.android.material.tabs.TabLayout
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivityRecipeDetailBinding
import com.belnoza.interfaces.OnOkayClickListener
import com.belnoza.model.Recipe
import com.belnoza.model.RecipeIngredients
import com.belnoza.model.User
import com.belnoza.ui.imagezoomer.ImageZoomerActivity
import com.belnoza.ui.mealPlanner.interfaces.OnAddMealPlanListener
import com.belnoza.ui.subscription.SubscriptionActivity
import com.belnoza.utils.Utils
import com.belnoza.utils.util.RecipeIngredientSortComparator
import com.orhanobut.hawk.Hawk
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import io.realm.RealmList
import java.io.File
import java.util.Collections

class RecipeDetailActivity : BaseActivity(), TabLayout.OnTabSelectedListener,
    OnIngredientLinkClickListener, OnAddMealPlanListener {

    private var mRecipe = Recipe()
    private var mRecipeDetail: Recipe? = null
    private lateinit var mBinding: ActivityRecipeDetailBinding
    private var currentTabPosition = 0
    private var isOfflineMode = false
    private var isVideoDownloaded = false
    private var mIsInMealPlan = false

    // Handles a tap on the preparation video download icon
    private fun onVideoDownloadClick(view: View) {
        // A finished download is not started again.
        if (isVideoDownloaded) {
            showToast(getString(R.string.video_already_downloaded_msg))
            return
        }

        // Downloads need a meal plan subscription. Others get the premium popup with request code
        // 1105.
        if (Hawk.get<User>("user").isMealPlanSubscribed == 1) {
            if (Utils.checkStoragePermission(this, 1022)) {
                // Swap the icon for a progress bar before the download starts.
                mBinding.ivVideoDownload.visibility = View.GONE
                mBinding.progressBarVideo.visibility = View.VISIBLE
                DownloadVideoOperation(this@RecipeDetailActivity).execute()
            }
        } else {
            val message = getString(R.string.procees_now_subs_msg)
            showPremiumPopUp(message, 1105)
        }

    }

    private fun showNutritionalInfo() {
        // Hide the other tabs' content so only the nutrition section is visible.
        mBinding.tvDescription.visibility = View.GONE
        mBinding.recyclerview.visibility = View.GONE
        mBinding.layoutCart.visibility = View.GONE
        mBinding.tvServeTo.visibility = View.GONE
        mBinding.recipeDetailPrepVideoCv.visibility = View.GONE
        mBinding.layoutNutritionalInfo.visibility = View.VISIBLE
        // For unsubscribed users, gradients cover the content and the notes are hidden.
        // Subscribers get the reverse.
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


        if (!mRecipe.nutritionalImage.isNullOrEmpty()) {
            mBinding.ivNutritionalImage.visibility = View.VISIBLE
            if (isOfflineMode) {
                // In offline mode the image is read from the local file path stored in
                // mRecipeDetail. The zoom screen is told it is offline.
                Picasso.get().load(File(mRecipeDetail!!.nutritionalImage)).into(object : Target {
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
                })
            } else {
                Picasso.get().load(mRecipe.nutritionalImage)
                    .into(object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    mBinding.ivNutritionalImage.setImageBitmap(bitmap)
                    // Online, the zoom click is attached only for subscribed users. Free users get
                    // the image without zoom.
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

                    })
            }
        } else {
            // With no image, the gradient over it is hidden too, whatever the subscription state.
            mBinding.ivNutritionalImage.visibility = View.GONE
            mBinding.llNutritionalInfoGradient.visibility = View.GONE
        }


        mBinding.tvNutritionalFacts.visibility = View.VISIBLE
        mBinding.tvNutritionalLabel.visibility = View.VISIBLE
          if (mRecipeDetail!!.nutritionalFacts != null) {
              // The HTML is parsed and then flattened with toString, so only the text is kept and
              // formatting spans are dropped.
              val textSpanned = HtmlCompat.fromHtml(
                  mRecipeDetail!!.nutritionalFacts!!,
                  HtmlCompat.FROM_HTML_MODE_LEGACY
              )
                      mBinding.tvNutritionalFacts.text = textSpanned.toString()
          }


        // An empty subheader is cleared and hidden instead of showing stale text.
        if (mRecipeDetail!!.ingredientName.isNullOrEmpty().not()){
            mBinding.tvIngredientSubheaderName.text = mRecipeDetail!!.ingredientName
        }else{
            mBinding.tvIngredientSubheaderName.text =""
            mBinding.tvIngredientSubheaderName.visibility = View.GONE
        }


    }


    private fun showPremiumPopUp(msg: String, requestCode: Int) {
        val title = "Premium Membership"
        showAlertDialogOkCancel(title, msg, "Proceed", object :
            OnOkayClickListener {
            override fun onOkay() {
                val intent = Intent(this@RecipeDetailActivity, SubscriptionActivity::class.java)
                // The request code lets the result from the subscription screen be matched to what
                // triggered the popup: 1102 for tabs and 1105 for video.
                startActivityForResult(intent, requestCode)
            }
        }, PremiumPopUpCancelListener())
    }

    private fun showTabData(tabPosition: Int) {
        // A locked recipe is one that is not free or bought, not in the meal plan, and not under a
        // meal plan subscription. In that case every tab shows the locked description. Tab 0 still
        // records its position, while tabs 1 to 3 only raise the premium popup.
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
                    if (mRecipeDetail!!.recipeAccessibleToUser == 1) {
                        showIngredients()
                        currentTabPosition = tabPosition
                    } else {
                        // Snap the tab indicator back to the last tab that was actually shown.
                        // currentTabPosition is deliberately left unchanged, so the indicator
                        // stays on the last allowed tab.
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
                    // Unlike tabs 1 and 2, this tab is recorded and shown before the subscription
                    // check. Unsubscribed users see it under the gradient overlays, with the popup
                    // on top.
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

    private fun sortRecipeIngredientsList() {
        // Sort only when the flag is 0. The list is sorted in place and then assigned back to the
        // recipe detail.
        if (mRecipeDetail!!.isRecipeIngredientsSorting == 0) {
            val recipeIngredientList = mRecipeDetail!!.recipeIngredients as RealmList<RecipeIngredients>
            if (recipeIngredientList.size > 0) {
                Collections.sort(recipeIngredientList,
                    RecipeIngredientSortComparator()
                )
                mRecipeDetail!!.recipeIngredients = recipeIngredientList
            }
        }

    }



    private fun updateAddMealPlanView() {
        if (Utils.isRecipeInMealPlan(this.mRecipe.id))
            // The label depends on whether Utils reports this recipe id as already in the meal
            // plan.
            mBinding.tvAddToMealPlan.text = "Edit To Meal Plan"
        else
            mBinding.tvAddToMealPlan.text = "Add To Meal Plan"
    }

    /**
    Updates the shopping list status of the matching ingredient in the local recipe detail.
     */
    private fun updateIngredientList(ingredientId: Int, staus: Int) {
        val list = mRecipeDetail!!.recipeIngredients as RealmList<RecipeIngredients>
        var position = 0
        // The size check keeps the do-while from reading index 0 of an empty list. The loop stops
        // at the first ingredient with a matching id.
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

    private fun updateRecipeCartCount(cartCount:Int){
        // The badge shows at most two digits. For example, 10 shows "10" and 11 shows "10+".
        if(cartCount <= 10)
            mBinding.tvCartCount.text = "${cartCount}"
        else if(cartCount > 10){
            mBinding.tvCartCount.text = "10+"
        }
    }

}
