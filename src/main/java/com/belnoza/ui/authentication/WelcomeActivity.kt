/*
 * Runs the welcome screen. It loops a bundled background video and sends three buttons to Google
 * sign-in, login or sign-up. A Google tap builds a sign-in client and launches its intent. The
 * result comes back through onActivityResult and handleSignInResult, and userGoogleLogin turns the
 * account into a request for UserViewModel. The observer set in initViewModel reacts to the
 * response: it stores the session in Hawk and picks the next screen. init must run first in
 * onCreate, because the lateinit binding and view model are assigned there. The video position is
 * saved in onPause and restored in onStart.
 */
package com.belnoza.ui.authentication

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.crashlytics.android.Crashlytics
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivityWelcomeBinding
import com.belnoza.model.User
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.request.GoogleLoginRequest
import com.belnoza.ui.home.HomeActivity
import com.belnoza.ui.onboarding.DietaryRequirementActivity
import com.belnoza.viewmodels.UserViewModel
import com.orhanobut.hawk.Hawk

/**
 * One onClick handles every listener registered in setListeners and dispatches on the clicked
 * view's id.
 */
class WelcomeActivity : BaseActivity(), View.OnClickListener {

    private var mURI: Uri? = null

    private lateinit var mBinding: ActivityWelcomeBinding
    private lateinit var mUserViewModel: UserViewModel

    /**
     * -1 means no position has been captured yet, so onStart skips the seek on first launch.
     */
    private var mCurrentPosition = -1


    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Links startActivityForResult in signIn to the matching branch in onActivityResult; results
     * with any other request code are ignored there.
     */
    private val RC_SIGN_IN = 9001

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init sets the content view, so it has to run before anything touches mBinding or the
        // window content.
        init()
        window.setBackgroundDrawableResource(R.drawable.sign_in_back)
    }


   /**
    * Bundle keys under which onSaveInstanceState writes the playback position and URI.
    */
   private val CURRENT = "duration"
   private val URL = "url"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            RC_SIGN_IN -> {
                // Wraps the returned intent in a Task; a failed sign-in only surfaces as
                // ApiException when handleSignInResult reads it.
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleSignInResult(task)
            }
        }
    }

    private fun googleSignIn() {

        // The client is rebuilt on each tap. requestIdToken makes the account carry the ID token
        // that userGoogleLogin sends as socialUserId, and requestEmail supplies account.email.
        mGoogleSignInClient = GoogleSignIn.getClient(
            this,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getString(R.string.server_client_id))
                .requestEmail().build()
        )
        signIn()
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows a failed task's error as ApiException, which the catch below only
            // logs, so that path shows the user no message.
            val account = completedTask.getResult(ApiException::class.java)
            if (account != null) {
                userGoogleLogin(account)
            } else {
                showSnackBarFromTop(
                    "Google Sign In Failed! Please Try Again."
                )
            }
        } catch (e: ApiException) {
            // Google Sign In failed

            Log.w(
                "Google Sign In",
                "signInResult:failed code=" + e.statusCode
            )
        }
    }

    private fun init() {
        // Order matters: initVariables assigns mBinding, which setListeners and startVideo both
        // use.
        initVariables()
        initViewModel()
        setListeners()
        startVideo()
    }

    private fun initVariables() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_welcome)

    }

    private fun initViewModel() {
        // The view model is scoped to this activity, and observing with this ties both observers
        // to its lifecycle.
        mUserViewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
        mUserViewModel.googleLoginResponse.observe(this, Observer {
            if (it != null) {
                // Runs for every non-null resource; an error carries no data, only its own message.
                showSnackBarFromTop((if (it.data != null) it.data.message else it.message).toString())
                // An ERROR status does nothing beyond the snackbar shown above.
                when (it.status) {
                    LiveResourceStatus.SUCCESS -> {
                        val userData: User? =
                            it.data?.result!!.user
                        isNewUserLoggedIn(userData)
                        // The session is written to Hawk before any navigation, so it is already
                        // stored when the next activity starts.
                        Hawk.put("accessToken", userData!!.device!!.accessToken)
                        Hawk.put("user", userData)
                        Hawk.put("isUserLogin", true)

                        Log.d("response", it.data?.result.toString())

                        // New users go to onboarding. Returning users go through navigateToHome,
                        // which may still route them to dietary requirements.
                        if (it.data?.result!!.isNewUser) {
                            navigateToOnBoarding()
                        } else {
                            val pInfo = packageManager.getPackageInfo(packageName, 0)
                            val verName = pInfo.versionName
                            // The Crashlytics identifier is set to the email only when the
                            // installed versionName equals this exact string, and the flag records
                            // that it was done.
                            if (verName == "2.1.5") {
                                val uid = userData.email
                                Crashlytics.setUserIdentifier(uid);
                                Hawk.put("is_user_identifier", true)
                            }
                            navigateToHome()
                        }

                    }
                    LiveResourceStatus.ERROR -> {


                    }
                }
            }

        }
        )

        mUserViewModel.getLoadingStatus().observe(this, Observer {
            // 0 means a request is in progress
            if (it == 0) {
                showProgress()
            } else {
                hidePrgress()
            }


        })
    }


    private fun navigateToHome() {
        // dietaryDone defaults to false, so a user with no stored flag lands on
        // DietaryRequirementActivity. CLEAR_TASK with NEW_TASK empties the back stack, so Back
        // cannot return to this screen.
        Hawk.put("firstLogin", true)
        if (!Hawk.get("dietaryDone", false)) {
            val intent = Intent(this, DietaryRequirementActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        } else {
            val intent = Intent(this, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()

        }
    }

    private fun navigateToLogin() {
        // Login and sign-up are pushed without finish(), so Back from them returns here.
        val i = Intent(this, LoginActivity::class.java)
        startActivity(i)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun navigateToOnBoarding() {
        Hawk.put("firstLogin", true)
        val intent = Intent(this, OnBoardingActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()

    }


    private fun navigateToSignUp() {
        val signUP = Intent(this, SignUpActivity::class.java)
        startActivity(signUP)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun setListeners() {
        mBinding.layoutWelcomeGoogle.setOnClickListener(this)
        mBinding.btnWelcomSignup.setOnClickListener(this)
        mBinding.btnWelcomLogin.setOnClickListener(this)
    }

    private fun signIn() {
        val signInIntent = mGoogleSignInClient!!.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    private fun startVideo() {
        // An android.resource URI built from the package name and raw resource id addresses the
        // bundled video.
        val uri = Uri.parse("android.resource://$packageName/${R.raw.bg_video}")
        mBinding.videoView.setVideoURI(uri)
        mBinding.videoView.start()

        // Looping is set in the prepared callback because the MediaPlayer is only handed over once
        // preparation completes.
        mBinding.videoView.setOnPreparedListener { mp ->
            mp.isLooping = true
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.layout_welcome_google -> {
                googleSignIn()

            }
            R.id.btn_welcom_login -> {
                navigateToLogin()
            }
            R.id.btn_welcom_signup -> {
                navigateToSignUp()
            }
        }
    }

    private fun userGoogleLogin(account: GoogleSignInAccount) {
        val email = account.email!!
        val fullName = account.displayName!!
        // Falls back to an empty string when no FCM token has been stored.
        val fcmToken = Hawk.get("fcm_token", "")
        val socialUserId = account.idToken!!
        val googleLoginType =
            2

        val googleLoginRequest = GoogleLoginRequest(
            email,
            fullName,
            "",
            fcmToken,
            googleLoginType,
            socialUserId
        )
        // The login outcome is not returned here; it arrives through googleLoginResponse, observed
        // in initViewModel.
        callGoogleLoginApi(googleLoginRequest)
    }

    private fun callGoogleLoginApi(googleLoginRequest: GoogleLoginRequest) {
        mUserViewModel.googleLogin(googleLoginRequest, this)
    }


    override fun onPause() {
        super.onPause()
        // Captures the position each time the screen leaves the foreground, so onStart can resume
        // from it.
        mCurrentPosition = mBinding.videoView.currentPosition
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(CURRENT, mCurrentPosition)
        outState.putString(URL, mURI.toString())
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Playback restarts on every onStart. For example, if onPause saved 12000, the video seeks
        // to 12000 ms; on the first start the value is -1, so it plays from the beginning.
        mBinding.videoView.start()
        if (mCurrentPosition != -1)
            mBinding.videoView.seekTo(mCurrentPosition)
    }


}
