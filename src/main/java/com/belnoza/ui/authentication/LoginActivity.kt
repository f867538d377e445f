/*
 * Signs a user in by checking the email and password fields, sending a login request through
 * UserViewModel, and reacting to the result the view model publishes. On success it stores the
 * access token, the user and a logged-in flag in Hawk and sets the Crashlytics user identifier. It
 * then opens either the dietary-requirement screen or the home screen, depending on the persisted
 * "dietaryDone" flag. Failures appear as a snackbar from the top, and the view model's loading
 * status shows or hides the progress indicator.
 */
package com.belnoza.ui.authentication

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.crashlytics.android.Crashlytics
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivityLoginBinding
import com.belnoza.model.User
import com.belnoza.network.BaseResponse
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.request.LoginRequest
import com.belnoza.network.response.LoginResponse
import com.belnoza.ui.home.HomeActivity
import com.belnoza.ui.onboarding.DietaryRequirementActivity
import com.belnoza.viewmodels.UserViewModel
import com.orhanobut.hawk.Hawk

class LoginActivity : BaseActivity(), View.OnClickListener {

    private lateinit var mBinding: ActivityLoginBinding
    private lateinit var mUserViewModel: UserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        window.setBackgroundDrawableResource(R.drawable.sign_in_back)
    }

    /**
     * This api will be used for login api
     */
    private fun callUserLoginApi(loginRequest: LoginRequest) {
        mUserViewModel.userLogin(loginRequest, this)
    }

    /**
     *  Initialize all variables,listeners and view for further usages.
     **/
    private fun init() {
        // initVariables must run first: it creates mBinding, which setListeners and isInputValid
        // read, and reading a lateinit field before it is set throws.
        initVariables()
        initViewModel()
        setListeners()
    }

    /**
     * This function use for initiate global variables and declared members
     * */
    private fun initVariables() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
    }


    /**
     *  Using this function for initiate local view model for this screen
     */
    private fun initViewModel() {
        mUserViewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
        // Runs for each value posted to loginResponse while this activity is observing; null
        // values are ignored.
        mUserViewModel.loginResponse.observe(this, Observer { requestStatus ->
            if (requestStatus != null)
                if (requestStatus.status === LiveResourceStatus.SUCCESS) {
                    val baseResponse: BaseResponse<*> = requestStatus?.data as BaseResponse<*>
                    showToast(baseResponse.message.toString())

                    // The result is cast to LoginResponse, and the !! on user and on device mean
                    // that a success without either one throws instead of logging in.
                    val loginResponse: LoginResponse? =
                        (requestStatus.data as BaseResponse<*>).result as LoginResponse
                    val user: User? = loginResponse!!.user

                    // Called before the Hawk writes below, while the previously stored "user" is
                    // still in place.
                    isNewUserLoggedIn(user)

                    // These Hawk entries persist the session: the access token, the whole user
                    // object and the flag "isUserLogin" set to true.
                    Hawk.put("accessToken", user!!.device!!.accessToken)
                    Hawk.put("user", user)
                    Hawk.put("isUserLogin", true)
                    Crashlytics.setUserIdentifier(user.email)
                    Hawk.put("is_user_identifier", true)

                    // Navigation comes last, after all session values have been written.
                    navigateToHome()

                } else if (requestStatus.status === LiveResourceStatus.ERROR) {
                    showSnackBarFromTop(requestStatus.message.toString())
                } else {
                    // Any status other than SUCCESS or ERROR also shows its message.
                    showSnackBarFromTop(requestStatus.message.toString())
                }
        })

        // A loading status of 0 means a request is in progress
        mUserViewModel.getLoadingStatus().observe(this, Observer { integer ->
            if (integer == null || integer != 0) {
                hidePrgress()
            } else {
                showProgress()
            }
        })
    }

    /**
     * when any field is wrong then show its error message.
     */
    private fun isInputValid(): Boolean {
        // && short-circuits, so the password is only validated when the email passes.
        return (validateEmail(mBinding.etEmail) && validatePassword(mBinding.etPassword))
    }

    /**
     * For start intent to forgot password activity
     */
    private fun navigateToForgotPass() {
        val intent = Intent(this, ForgotPasswordActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * For start intent to DietaryRequirementActivity or, once the dietary step is done, HomeActivity
     */
    private fun navigateToHome() {
        // The default of false sends a user who has never set "dietaryDone" to
        // DietaryRequirementActivity; OnBoardingActivity sets this flag to true just before it
        // opens that screen.
        if (!Hawk.get("dietaryDone", false)) {
            val intent = Intent(this, DietaryRequirementActivity::class.java)
            // CLEAR_TASK together with NEW_TASK empties the back stack, so pressing back on the
            // next screen cannot return to login.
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

    /**
     * Set all listeners of the current screen elements define here.
     */
    private fun setListeners() {
        mBinding.ivLoginBack.setOnClickListener(this)
        mBinding.tvForgotPassword.setOnClickListener(this)
        mBinding.btnLogin.setOnClickListener(this)
    }

    /**
     * Here user submit data for user login and get and connect to server api
     */
    private fun userLogin() {
        if (isInputValid()) {
            val email = mBinding.etEmail.text.toString()
            val password = mBinding.etPassword.text.toString()
            // If no FCM token was ever stored, the default "" is used, so the !! does not throw
            // when the key is missing.
            val token: String = Hawk.get("fcm_token", "")!!
            val loginRequest: LoginRequest =
                LoginRequest(email, password, token, 2, "", "", "", "")
            callUserLoginApi(loginRequest)
        }


    }

    override fun onClick(view: View?) {
        // Maps each clicked view id to its action; ids that are not listed are ignored.
        when (view!!.id) {
            R.id.tv_forgot_password -> {
                navigateToForgotPass()
            }
            R.id.iv_login_back -> {
                onBackPressed()
            }
            R.id.btn_login -> {
                userLogin()
            }
        }
    }
}
