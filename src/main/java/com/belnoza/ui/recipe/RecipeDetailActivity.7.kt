package com.belnoza.ui.recipe

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivityRecipeDetailBinding
import com.belnoza.localDatabase.RealmController
import com.belnoza.model.Recipe
import com.belnoza.model.RecipeIngredients
import com.belnoza.ui.mealPlanner.interfaces.OnAddMealPlanListener
import com.belnoza.ui.mealPlanner.models.MealPlanResponse
import com.belnoza.utils.DownloadMedia
import com.belnoza.utils.Utils
import com.belnoza.utils.util.RecipeIngredientSortComparator
import java.io.File
import java.util.Collections

// This file shows one part of the RecipeDetailActivity class. This part holds the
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
class RecipeDetailActivity : BaseActivity(),
    TabLayout.OnTabSelectedListener,
    OnIngredientLinkClickListener,
    OnAddMealPlanListener {

    private lateinit var mBinding: ActivityRecipeDetailBinding
    private var isFromNotification: Boolean = false

    private var isOfflineMode: Boolean = false
    private var mRecipeId: Int = 0
    private var mRecipe: Recipe = Recipe()
    private var mRecipeDetail: Recipe? = null
    private var isRecipeAddedToFav: Boolean = false
    private var isRecipeDownloaded: Boolean = false
    private var mMealPlanResponse: MealPlanResponse? = null
    private var currentTabPosition: Int = 0

    inner class DownloadRecipeOperation(var activity: Activity) : AsyncTask<Void, Void, Recipe>() {

        override fun doInBackground(vararg params: Void?): Recipe {
            // Media is saved in one folder at the external storage root; mkdir creates only that
            // last folder.
            val mediaPath = Environment.getExternalStorageDirectory().path + "/belnoza-images/"
            val directory: File
            directory = File(mediaPath)

            if (!directory.exists()) {
                directory.mkdir()
            }
            // The recipe image is named by recipe id, so downloading the same recipe again writes
            // to the same file.
            val imagePath = mediaPath + "${mRecipeId}.jpg"
            val imageFile = File(imagePath)
            val isImageDownloaded = DownloadMedia.downloadFile(mRecipeDetail!!.image!!, imageFile)

            // The local path replaces the remote link only when the download succeeded; otherwise
            // the stored recipe keeps the link.
            if (isImageDownloaded) {
                mRecipeDetail!!.image = imagePath
            }

            // The nutritional image is named by the current time, so each download writes a new
            // file.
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
            // The size check guards the do-while, which would otherwise read index 0 of an empty
            // list.
            if (recipeDietaries!!.size > 0) {
                var dIndex = 0
                val dSize = recipeDietaries.size
                do {
                    val dietaryImage: String? = recipeDietaries[dIndex]!!.image
                    if (!dietaryImage.isNullOrEmpty()) {
                        // The file name is the last "/" segment of the link, e.g. "a/b/veg.png"
                        // gives "veg.png", so recipes sharing an icon share one file.
                        val dImagePathArr = dietaryImage!!.split("/")
                        val dImagePath = mediaPath + dImagePathArr[dImagePathArr.size - 1]
                        val dImageFile = File(dImagePath)
                        // An icon already on disk is not fetched again, and imageWhite is then
                        // left as it was.
                        if (!dImageFile.exists()) {
                            val isDietImageDownloaded = DownloadMedia.downloadFile(dietaryImage, dImageFile)
                            if (isDietImageDownloaded) {
                                // The local path goes into imageWhite; image keeps the remote
                                // link.
                                recipeDietaries[dIndex]!!.imageWhite = dImagePath
                            }
                        }
                    }
                    dIndex++
                } while (dIndex < dSize)
            }
            return mRecipeDetail!!
        }

        /**
         * Runs on the main thread after doInBackground has rewritten the media paths in
         * mRecipeDetail.
         */
        override fun onPostExecute(result: Recipe) {
            val recipeIngredients = result.recipeIngredients
            val ingredientsSize = recipeIngredients!!.size
            if (ingredientsSize > 0) {
                // Ingredients are sorted before storing, so the saved recipe keeps the
                // comparator's order.
                Collections.sort(recipeIngredients, RecipeIngredientSortComparator())

                result.recipeIngredients = recipeIngredients
            }
            RealmController.with(activity).insertRecipe(result)
            mBinding.icRecipeDownload.setImageResource(R.drawable.ic_download_complete)
            mBinding.icRecipeDownload.visibility = View.VISIBLE
            mBinding.progressBar.visibility = View.GONE
            isDownloaded = true
            // isRecipeDownloaded is what onBackPressed reports to the caller.
            isRecipeDownloaded = true
            showSnackBarFromTop(getString(R.string.recipe_success_download_msg))
        }
    }

    private var isDownloaded: Boolean = false


    /**
     * The view must already be laid out; a zero width or height makes createBitmap throw.
     */
    fun loadBitmapFromView(v: View): Bitmap? {
        val returnedBitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(returnedBitmap)
        v.layout(v.left, v.top, v.right, v.bottom)
        v.draw(c)
        return returnedBitmap
    }


    /**
     * Child 0 of the tab layout holds one view per tab, at the tab's position; its TextViews get
     * the bold font while selected.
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
                            tabViewChild.textSize = Utils.getPxFromSp(12, this@RecipeDetailActivity).toFloat()
                            tabViewChild.typeface = typeface
                        }
                    }
                    i++
                } while (i < tabChildCount)
            }
        }

        // Content switches only after the tab text is restyled.
        showTabData(tab.position)
    }

    /**
     * Restores the regular font on the tab being left.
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
                            tabViewChild.textSize = Utils.getPxFromSp(12, this@RecipeDetailActivity).toFloat()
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
        // Cancelled or failed results change nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Each accepted request marks the recipe accessible to the user before doing its
                // follow-up work.
                1102 -> {
                    mRecipeDetail!!.recipeAccessibleToUser = 1
                    showTabData(currentTabPosition)
                    // Tab data is refreshed before the tabs are rebuilt.
                    setupTabs()
                }

                1104 -> {
                    mRecipeDetail!!.recipeAccessibleToUser = 1
                    // The download starts here only when storage permission is already held;
                    // otherwise it waits for onRequestPermissionsResult.
                    if (Utils.checkStoragePermission(this)) {
                        mBinding.icRecipeDownload.visibility = View.GONE
                        mBinding.progressBar.visibility = View.VISIBLE
                        DownloadRecipeOperation(this).execute()
                    }
                }

                1105 -> {
                    mRecipeDetail!!.recipeAccessibleToUser = 1
                    // 1022 matches the video branch of onRequestPermissionsResult.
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
        // The caller gets favourite and download state only when the recipe loaded and the screen
        // was not opened from a notification.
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
        mMealPlanResponse = mealPlanResponse
        saveMealPlan()
    }

    override fun onIngredientClickListener(ingredients: RecipeIngredients) {
        sendMixpanelIngredientLink(ingredients)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1021 -> {
                // Every pass checks the same two entries, write then read; the break keeps the
                // task from starting more than once.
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
        init()
    }
}
