package com.belnoza.ui.recipe

import android.app.Activity
import android.os.AsyncTask
import android.os.Environment
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivityRecipeDetailBinding
import com.belnoza.localDatabase.RealmController
import com.belnoza.model.PreparationVideo
import com.belnoza.model.Recipe
import com.belnoza.ui.mealPlanner.interfaces.OnAddMealPlanListener
import com.belnoza.utils.DownloadMedia
import java.io.File

class RecipeDetailActivity : BaseActivity(), TabLayout.OnTabSelectedListener,
    OnIngredientLinkClickListener, OnAddMealPlanListener {

    private var mRecipeDetail: Recipe? = null
    private var isVideoDownloaded = false
    private var downloadedPrepVideo: PreparationVideo? = null
    private lateinit var mBinding: ActivityRecipeDetailBinding

    // Downloads the recipe's preparation video and thumbnail to external storage and stores the result locally.
    inner class DownloadVideoOperation(var activity: Activity) :
        AsyncTask<Void, Void, PreparationVideo>() {

        /**
         * Updates the recipe's own preparationVideo in place and returns that same object; the
         * recipe, its preparationVideo, thumbnail and video must all be non-null or this throws on
         * the background thread.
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
            // A failed download leaves the remote thumbnail value in place, and the object is
            // still returned and stored.
            if (DownloadMedia.downloadFile(mRecipeDetail!!.preparationVideo!!.thumbnail!!, imageFile)) {
                mRecipeDetail!!.preparationVideo!!.thumbnail = imageFilePath
            }
            // Download Thumbnail

            val videoParent = File(videoPath)
            if (!videoParent.exists())
                videoParent.mkdir()

            // Download Video
            val videoFileName = mRecipeDetail!!.preparationVideo!!.video!!.substring(mRecipeDetail!!.preparationVideo!!.video!!.lastIndexOf("/") + 1)
            // imageFilePath and imageFile are reused here as the video target.
            imageFilePath = videoPath + videoFileName
            imageFile = File(imageFilePath)
            if (DownloadMedia.downloadFile(mRecipeDetail!!.preparationVideo!!.video!!, imageFile)) {
                mRecipeDetail!!.preparationVideo!!.video = imageFilePath
            }
            // Download Video
            return mRecipeDetail!!.preparationVideo!!

        }

        /**
         * Runs on the main thread; the downloaded state and UI change only when the local insert
         * reports success.
         */
        override fun onPostExecute(result: PreparationVideo) {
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
