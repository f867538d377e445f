/*
 * Plays a bundled raw video and moves to the dietary-requirement screen when playback completes or
 * when the skip button is pressed, first setting "dietaryDone" in Hawk. mCurrentPosition holds the
 * playback position: onPause captures it, onSaveInstanceState writes it to the bundle, onCreate
 * restores it, and onStart seeks back to it.
 */
package com.belnoza.ui.authentication

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.belnoza.R
import com.belnoza.databinding.ActivityOnBoardingBinding
import com.belnoza.ui.onboarding.DietaryRequirementActivity
import com.orhanobut.hawk.Hawk

/**
 *We are showing introduction video using this activity.
 */
class OnBoardingActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var mBinding: ActivityOnBoardingBinding
    /**
     * -1 means no position has been saved, and onStart skips seeking in that case.
     */
    private var mCurrentPosition: Int = -1
    private var mURI: Uri? = null
    /**
     * Bundle keys used by onSaveInstanceState and onCreate.
     */
    private val CURRENT: String = "duration"
    private val URL: String = "url"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is null on a first launch, so the position stays -1.
        if (savedInstanceState != null) {
            mCurrentPosition = savedInstanceState.getInt(CURRENT, -1)
        }
        init()
    }

    private fun init() {
        initVariables()
        setOnClickListener()
        startVideo()
    }

    private fun initVariables() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_on_boarding)
    }

    private fun navigateToDietaryRequirement() {
        // LoginActivity.navigateToHome reads this flag to decide between the dietary screen and
        // home.
        Hawk.put("dietaryDone", true)
        val intent = Intent(this, DietaryRequirementActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    private fun setOnClickListener() {
        mBinding.btnVideoSkip.setOnClickListener(this)
    }

    private fun startVideo() {
        //Creating Uri object for the raw video resource
        val androidResourcePath =
            "android.resource://" + packageName + "/" + R.raw.onboarding_video
        mURI = Uri.parse(androidResourcePath)

        //Setting the video URI
        mBinding.videoView.setVideoURI(mURI)

        mBinding.videoView.start()
        // Looping is turned off so playback ends and the completion listener runs.
        mBinding.videoView.setOnPreparedListener {
            it.isLooping = false
        }

        //Implementing the onCompletion event listener
        mBinding.videoView.setOnCompletionListener {
            // Completion and the skip button both lead to the same navigation.
            navigateToDietaryRequirement()
        }
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.btn_video_skip -> {
                navigateToDietaryRequirement()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(CURRENT, mCurrentPosition)
        outState.putString(URL, mURI.toString())
        super.onSaveInstanceState(outState)
    }

    //Saving video playback location
    override fun onPause() {
        super.onPause()
        // Example: pausing at 12000 ms stores 12000, and the next onStart seeks there.
        mCurrentPosition =
            mBinding.videoView.currentPosition
    }

    //Starting the video
    override fun onStart() {
        super.onStart()
        // Playback restarts here, then seeks if a position was saved.
        mBinding.videoView.start()
        //Resume playing from the position saved in onPause
        if (mCurrentPosition !== -1) {
            mBinding.videoView.seekTo(mCurrentPosition)
        }
    }
}
