package com.belnoza.ui.more

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivityHowToVideosBinding
import com.belnoza.interfaces.OnCancelClickListener
import com.belnoza.interfaces.OnOkayClickListener
import com.belnoza.localDatabase.RealmController
import com.belnoza.model.PreparationVideo
import com.belnoza.model.User
import com.belnoza.network.BaseResponse
import com.belnoza.network.LiveResourceStatus
import com.belnoza.ui.more.adapters.VideosAdapter
import com.belnoza.ui.subscription.SubscriptionActivity
import com.belnoza.utils.DownloadMedia
import com.belnoza.utils.Utils
import com.belnoza.utils.dbOperation.OnDownloadSuccessfull
import com.belnoza.viewmodels.UserViewModel
import com.orhanobut.hawk.Hawk
import java.io.File

/**
 * Lists the app's how-to videos from the server. Each can be played, or saved for offline viewing
 * (premium only), after which the Downloads screen lists it.
 */
class HowToVideosActivity : BaseActivity(), OnDownloadSuccessfull {

    private lateinit var mBinding: ActivityHowToVideosBinding
    private lateinit var mUserViewModel: UserViewModel
    private lateinit var mAdapter: VideosAdapter
    private val mVideoList = ArrayList<PreparationVideo>()

    /**
     * Position of the video whose download waits for the storage permission or a subscription.
     */
    private var mDownloadPosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_how_to_videos)
        mUserViewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
        //Toolbar
        mBinding.toolbarTop.tvTitle.text = "How-to videos"
        mBinding.toolbarTop.ivBack.setOnClickListener { onBackPressed() }
        setAdapter()
        observeApiResponse()
        mUserViewModel.getHowToVideos(this)
    }

    private fun setAdapter() {
        mBinding.rvHowToVideos.layoutManager = LinearLayoutManager(this)
        mBinding.rvHowToVideos.setHasFixedSize(true)
        mAdapter = VideosAdapter(this, this, this, false)
        mBinding.rvHowToVideos.adapter = mAdapter
    }

    private fun observeApiResponse() {
        mUserViewModel.getHowToVideosResponse.observe(this, Observer { resource ->
            if (resource != null) {
                if (resource.status == LiveResourceStatus.SUCCESS) {
                    val videoList = (resource.data as BaseResponse<*>?)?.result as ArrayList<PreparationVideo>?
                    mVideoList.clear()
                    if (videoList != null)
                        mVideoList.addAll(videoList)
                    mAdapter.setVideoList(mVideoList)
                } else if (resource.status == LiveResourceStatus.ERROR) {
                    showSnackBarFromTop(resource.message ?: getString(R.string.something_went_wrong))
                }
            }
        })

        mUserViewModel.getLoadingStatus().observe(this, Observer {
            if (it != null && it == View.VISIBLE) {
                showProgress()
            } else {
                hidePrgress()
            }
        })
    }

    /**
     * Called by VideosAdapter when a row's download icon is tapped. As for a recipe's preparation
     * video, saving needs a meal plan subscription; others get the premium popup (1105).
     */
    fun saveToOfflineMode(position: Int) {
        mDownloadPosition = position
        if (Hawk.get<User>("user").isMealPlanSubscribed == 1) {
            if (Utils.checkStoragePermission(this, 1022)) {
                DownloadVideoOperation(this, mVideoList[position]).execute()
            }
        } else {
            // The row's loader is reset, since no download starts.
            mAdapter.notifyItemChanged(position)
            showAlertDialogOkCancel(
                "Premium Membership",
                getString(R.string.procees_now_subs_msg),
                "Proceed",
                object : OnOkayClickListener {
                    override fun onOkay() {
                        startActivityForResult(
                            Intent(this@HowToVideosActivity, SubscriptionActivity::class.java),
                            1105
                        )
                    }
                },
                object : OnCancelClickListener {
                    override fun onCancel() {
                    }
                })
        }
    }

    /**
     * A downloaded video was removed (offline mode only); the rows are bound again.
     */
    override fun onSuccess() {
        mAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1105) {
            // Subscribed from the download icon: the download starts once storage is permitted.
            if (Utils.checkStoragePermission(this, 1022)) {
                DownloadVideoOperation(this, mVideoList[mDownloadPosition]).execute()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1022 -> {
                if (permissions.size > 1
                    && permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE
                    && permissions[1] == Manifest.permission.READ_EXTERNAL_STORAGE
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {
                    //download video
                    DownloadVideoOperation(this, mVideoList[mDownloadPosition]).execute()
                } else {
                    mAdapter.notifyItemChanged(mDownloadPosition)
                }
            }
        }
    }

    // Downloads the video and its thumbnail to external storage and stores the result locally,
    // as RecipeDetailActivity does for a recipe's preparation video.
    inner class DownloadVideoOperation(var activity: Activity, var mVideo: PreparationVideo) :
        AsyncTask<Void, Void, PreparationVideo>() {

        /**
         * Works on a copy, so the listed item keeps its remote urls. A failed thumbnail download leaves
         * the remote value in the copy, which is still stored; a failed video download stores nothing.
         */
        override fun doInBackground(vararg params: Void): PreparationVideo {
            val result = PreparationVideo()
            result.id = mVideo.id
            result.title = mVideo.title
            result.thumbnail = mVideo.thumbnail
            result.video = mVideo.video

            val imagesPath = Environment.getExternalStorageDirectory().path + "/belnoza-images/"
            val videoPath = Environment.getExternalStorageDirectory().path + "/belnoza-videos/"
            val imagesDir = File(imagesPath)
            if (!imagesDir.exists()) {
                imagesDir.mkdir()
            }

            // Download Thumbnail
            val imageFilePath = imagesPath + "iv" + result.id + ".jpg"
            if (DownloadMedia.downloadFile(result.thumbnail!!, File(imageFilePath))) {
                result.thumbnail = imageFilePath
            }

            val videoParent = File(videoPath)
            if (!videoParent.exists())
                videoParent.mkdir()

            // Download Video
            val videoFileName = result.video!!.substring(result.video!!.lastIndexOf("/") + 1)
            val videoFilePath = videoPath + videoFileName
            if (DownloadMedia.downloadFile(result.video!!, File(videoFilePath))) {
                result.video = videoFilePath
            }
            return result
        }

        override fun onPostExecute(result: PreparationVideo) {
            if (result.video == mVideo.video) {
                showSnackBarFromTop(getString(R.string.something_went_wrong))
                mAdapter.notifyDataSetChanged()
                return
            }
            result.manualDownload = true
            if (RealmController.with(activity).insertVideo(result)) {
                showSnackBarFromTop(getString(R.string.video_success_download_msg))
            }
            // Rebinding reads Realm again, which switches the row to the download-complete icon.
            mAdapter.notifyDataSetChanged()
        }
    }
}
