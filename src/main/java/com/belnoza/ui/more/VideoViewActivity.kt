/*
 * Plays a single video from an address passed in the intent, with standard media controls and a
 * progress bar that stays visible until the player is prepared. init runs in order: inflate the
 * binding, read the intent extras, configure the player, then wire the close button. The playback
 * position is captured in onPause, saved and restored through the instance state under the
 * "duration" key, and applied with seekTo in onStart before playback resumes.
 */
package com.belnoza.ui.more

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.MediaController
import android.widget.ProgressBar
import android.widget.VideoView
import androidx.databinding.DataBindingUtil
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivityVideoViewBinding

class VideoViewActivity : BaseActivity() {
    //DataBinding
    private lateinit var mBinding: ActivityVideoViewBinding

    //Video view variables
    private var mCurrentPosition = -1
    /**
     * Bundle key for the saved playback position, in milliseconds.
     */
    private val CURRENT = "duration"
    private var mURI: Uri? = null

    private lateinit var videoUrl: String
    /**
     * Chooses how videoUrl is handed to the player: parsed as a URI when true, or passed as a path
     * string when false.
     */
    private var isOfflineMode = false
    private val URL = "url"

    private fun getIntentData() {
        videoUrl = intent.getStringExtra("video_url").toString() + ""

        isOfflineMode = intent.getBooleanExtra("is_offline_mode", false)
    }

    private fun init() {
        // The binding must exist before initViews and setListeners touch its views.
        initVariables()
        getIntentData()
        initViews()
        setListeners()
    }

    private fun initVariables() {
        mBinding = DataBindingUtil.setContentView<ActivityVideoViewBinding>(this, R.layout.activity_video_view)
    }

    private fun initViews() {

        if (isOfflineMode) {
            mBinding.videoView.setVideoURI(Uri.parse(videoUrl))
        } else {
            mBinding.videoView.setVideoPath(videoUrl)
        }

        val mediaController = MediaController(this)
        mediaController.setAnchorView(mBinding.videoView)

        //start playing
        mBinding.pbVideoView.setVisibility(View.VISIBLE)
        mBinding.videoView.setMediaController(mediaController)
        // Playback is requested before preparation finishes; VideoView begins playing once it is
        // prepared.
        mBinding.videoView.start()

        //hide progress once the video is prepared
        mBinding.videoView.setOnPreparedListener {
            // Runs once the media is prepared, which is when the duration becomes available for
            // the log line.
            findViewById<ProgressBar>(R.id.pbVideoView).setVisibility(View.GONE)
            Log.i(
                    "Hello",
                    "Duration = " + findViewById<VideoView>(R.id.videoView).duration
            )
        }
    }

    private fun setListeners() {
        mBinding.ivVideoClose.setOnClickListener { onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onPause() {
        super.onPause()
        // Stores the position so onStart can seek back to it when the activity returns.
        mCurrentPosition = mBinding.videoView.getCurrentPosition()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        mCurrentPosition = savedInstanceState.getInt(CURRENT)
        // -1 means no position was recorded, so playback starts from the beginning.
        if (mCurrentPosition != -1) {
            mBinding.videoView.seekTo(mCurrentPosition)
        }
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(
                CURRENT,
                mCurrentPosition
        )
        outState.putString(URL, mURI.toString())

        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // set current playing position
        if (mCurrentPosition != -1) {
            // Seeks first so that the start call resumes from the stored position rather than from
            // zero.
            mBinding.videoView.seekTo(mCurrentPosition)
        }
        mBinding.videoView.start()
    }
}
