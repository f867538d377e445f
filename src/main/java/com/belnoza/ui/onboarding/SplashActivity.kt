/*
 * Shows an animated splash screen, then sends the user on according to login and setup flags held
 * in Hawk storage. onCreate sets the layout and calls startAnim. After 500 ms, startAnim starts a
 * frame animation and waits about as long as the animation runs before routing. Logged-in users
 * who finished the dietary step go home, and any notification extras go with them. Logged-in users
 * who did not finish it go to the dietary requirement screen, and everyone else goes to the
 * welcome screen. Each route closes this activity so Back does not return to the splash.
 */
package com.belnoza.ui.onboarding

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import androidx.databinding.DataBindingUtil
import com.crashlytics.android.Crashlytics
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivitySplashBinding
import com.belnoza.model.User
import com.belnoza.ui.authentication.WelcomeActivity
import com.belnoza.ui.home.HomeActivity
import com.belnoza.utils.Utils
import com.belnoza.viewmodels.SignUpViewModel
import com.orhanobut.hawk.Hawk
import java.util.UUID

class SplashActivity : BaseActivity() {

    private var signUpViewModel: SignUpViewModel? = null
    private lateinit var binding: ActivitySplashBinding
    private lateinit var spinnerAnim: AnimationDrawable


    private fun init() {
        if (Utils.isNullOrEmpty(Hawk.get<String>("device_id"))) {
            Hawk.put("device_id", UUID.randomUUID().toString())
        }
    }

    private fun initializeSplashHandler() {
        // The routing is queued as its own message on this thread's looper rather than run inside
        // the animation callback.
        Handler().post {
            // Together the three conditions cover every combination of the two flags, so exactly
            // one branch runs.
            if (Hawk.get("isUserLogin", false) && Hawk.get("dietaryDone", false)) {
                val extras = intent.extras
                val intent = Intent(this, HomeActivity::class.java)
                // The whole incoming bundle is forwarded only when it has a "data" key, and the
                // flag tells HomeActivity the launch came from a notification.
                if (extras != null && extras.containsKey("data")) {
                    intent.putExtra("notification_bundle_data", extras)
                    intent.putExtra("is_from_notification_bar", true)
                }
                setUserIdentifier()
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            } else if (Hawk.get("isUserLogin", false) && !Hawk.get("dietaryDone", false)) {
                setUserIdentifier()
                startActivity(Intent(this, DietaryRequirementActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            } else if (!Hawk.get("isUserLogin", false)) {
                startActivity(Intent(this, WelcomeActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
        }
    }

    private fun startAnim() {
        // The 500 ms delay keeps the plain splash on screen before the filling animation is
        // swapped in.
        binding.imageview.postDelayed({
            binding.imageview.setBackgroundResource(R.drawable.animation_list_filling)
            // Get the background, which has been compiled to an AnimationDrawable object.
            spinnerAnim = binding.imageview.background as AnimationDrawable

            // Start the animation if it isn't already running.
            if (!spinnerAnim.isRunning) {
                spinnerAnim.start()
            }

            // Each frame is taken to last 50 ms and the drawable's own frame timings are not read,
            // so a 20-frame list waits 1000 ms before routing.
            val duration = 50L * spinnerAnim.numberOfFrames
            binding.imageview.postOnAnimationDelayed({ initializeSplashHandler() }, duration)

        }, 500L)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        if (Hawk.get("isUserLogin", false)) {
        }
        startAnim()

    }

    fun setUserIdentifier() {
        // The flag makes the email get recorded once, not on every launch, until something clears
        // it.
        if (!Hawk.get("is_user_identifier", false)) {
            Crashlytics.setUserIdentifier(Hawk.get<User>("user").email)
            Hawk.put("is_user_identifier", true)
        }
    }
}
