package com.belnoza.ui.recipe

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivityRecipeDetailBinding
import com.belnoza.localDatabase.RealmController
import com.belnoza.model.PreparationVideo
import com.belnoza.model.Recipe
import com.belnoza.model.User
import com.belnoza.ui.mealPlanner.interfaces.OnAddMealPlanListener
import com.belnoza.ui.more.VideoViewActivity
import com.belnoza.ui.recipe.adapters.RecipeIngredientsAdapter
import com.belnoza.ui.recipe.adapters.RecipeMethodAdapter
import com.orhanobut.hawk.Hawk
import java.io.File

// This file is part 4 of 8 of the RecipeDetailActivity class. It holds the code that
// lays out the ingredients section and the method section of the recipe screen,
// including the preparation video block, its play action and the hook-up of its download action.
// Members used here, declared in other parts:
//   private var mOnAddToCartClickListener: OnAddToCartClickListener
//   private var mOnRemoveFromCartClickListener: OnRemoveFromCartClickListener
//   private fun calculateCartCount(ingredientsList: List<RecipeIngredients>)
//   private fun navigateToShoppingList()
//   private fun onPrepVideoDownloadClick(view: View)
//   private fun showPremiumPopUp(msg: String, b: Int)
//   private fun sortRecipeIngredientsList()
//   private fun updateRecipeCartCount(cartCount: Int)
class RecipeDetailActivity : BaseActivity(), TabLayout.OnTabSelectedListener,
    OnIngredientLinkClickListener, OnAddMealPlanListener {

    private var mRecipeDetail: Recipe? = null
    private lateinit var mBinding: ActivityRecipeDetailBinding
    private var mCartCount: Int = 0
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var ingredientsAdapter: RecipeIngredientsAdapter
    private lateinit var adapter: RecipeMethodAdapter
    /**
     * This flag is refreshed only when showMethods runs with a preparation video present. It
     * decides whether the local or the remote video and thumbnail are used.
     */
    private var isVideoDownloaded: Boolean = false
    private var isOfflineMode: Boolean = false
    private var downloadedPrepVideo: PreparationVideo? = null

    /**
     * Both tabs share one RecyclerView, so each call rebuilds the layout manager and adapter. This
     * tab hides the preparation video card, which only the method tab shows.
     */
    private fun showIngredients() {
        mBinding.layoutNutritionalInfo.visibility = View.INVISIBLE
        mBinding.llNutritionalInfoGradient.visibility = View.GONE
        mBinding.llNutritionalFactGradient.visibility = View.GONE

        mBinding.tvDescription.visibility = View.GONE
        mBinding.recyclerview.visibility = View.VISIBLE
        mBinding.recipeDetailPrepVideoCv.visibility = View.GONE

//        calculating cart count
        if (mRecipeDetail!!.recipeIngredients != null && mRecipeDetail!!.recipeIngredients?.size!! > 0) {
            // calculateCartCount must run first, because it fills mCartCount, which the next line
            // displays. The cart badge stays hidden when the ingredient list is null or empty.
            calculateCartCount(mRecipeDetail!!.recipeIngredients!!)
            updateRecipeCartCount(mCartCount)
            mBinding.layoutCart.visibility = View.VISIBLE

            mBinding.layoutCart.setOnClickListener {
                navigateToShoppingList()
            }
        } else
            mBinding.layoutCart.visibility = View.GONE

        linearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerview.layoutManager = linearLayoutManager
        mBinding.recyclerview.setHasFixedSize(true)
        mBinding.recyclerview.isNestedScrollingEnabled = false

        // In offline mode the ingredients keep their stored order.
        if (!isOfflineMode)
            sortRecipeIngredientsList()

        ingredientsAdapter = RecipeIngredientsAdapter(
            this,
            mRecipeDetail!!.isRecipeIngredientsSorting,
            mRecipeDetail!!.recipeIngredients!!,
            mOnAddToCartClickListener, mOnRemoveFromCartClickListener, this, isOfflineMode
        )
        mBinding.recyclerview.adapter = ingredientsAdapter
        mBinding.recyclerview.isNestedScrollingEnabled = false

        // A servedTo of 0 hides the label; 4 shows "4 Serving".
        if (mRecipeDetail!!.servedTo == 0)
            mBinding.tvServeTo.visibility = View.GONE
        else {
            mBinding.tvServeTo.visibility = View.VISIBLE
            mBinding.tvServeTo.text = mRecipeDetail!!.servedTo.toString() + " Serving"
        }

    }

    /**
     * The cart badge and serving label belong to the ingredients tab, so they are hidden here. The
     * nutritional layout is set INVISIBLE, not GONE, so its space is kept.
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
            // A stored record for this video id counts as downloaded. That record supplies the
            // local thumbnail and video path used below.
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
            // Offline, the card appears only when a local copy exists. Online it always appears.
            if (isOfflineMode) {
                if (isVideoDownloaded)
                    mBinding.recipeDetailPrepVideoCv.visibility = View.VISIBLE
                else
                    mBinding.recipeDetailPrepVideoCv.visibility = View.GONE

            } else
                mBinding.recipeDetailPrepVideoCv.visibility = View.VISIBLE

            //        Setting Data
            if (isVideoDownloaded) {
                // The downloaded thumbnail is a file path, so it is loaded as a File. Otherwise
                // the recipe's own thumbnail value is loaded.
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

            mBinding.ivPrepVideoPlay.setOnClickListener {
                // Playback needs isMealPlanSubscribed == 1 on the User stored under "user". Anyone
                // else gets the premium pop-up with code 1102 instead.
                if (Hawk.get<User>("user").isMealPlanSubscribed == 1) {
                    val intent = Intent(this, VideoViewActivity::class.java)

                    if (isVideoDownloaded && Hawk.get<User>("user").isMealPlanSubscribed == 1) {
                        // The player is told whether video_url is the downloaded copy or the
                        // recipe's remote video.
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
                onPrepVideoDownloadClick(view)
            }
        } else
            mBinding.recipeDetailPrepVideoCv.visibility = View.GONE


    }

}
