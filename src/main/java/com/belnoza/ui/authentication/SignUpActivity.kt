/*
 * Runs the sign-up screen: it checks the typed name, email and passwords, sends a `LoginRequest`
 * through `UserViewModel`, and reacts to the response through LiveData observers. An address comes
 * from `AddAddressActivity` via request code 100, and its result fills the address and postal
 * fields and the shared `country` field. A successful sign-up stores the access token, the user
 * and login flags in Hawk, tags Crashlytics with the email, and opens `OnBoardingActivity` as the
 * root of a new task. The binding must exist before the observers and listeners are set up, so
 * `init` keeps that order.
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
import com.belnoza.databinding.ActivitySignUpBinding
import com.belnoza.network.BaseResponse
import com.belnoza.network.LiveResource
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.request.LoginRequest
import com.belnoza.network.response.LoginResponse
import com.belnoza.ui.onboarding.DietaryRequirementActivity
import com.belnoza.utils.StringUtils
import com.belnoza.viewmodels.UserViewModel
import com.orhanobut.hawk.Hawk

class SignUpActivity : BaseActivity(), View.OnClickListener {
    private lateinit var mBinding: ActivitySignUpBinding
    private lateinit var mUserViewModel: UserViewModel
    /**
     * Set only from the picked address result; it stays null in the request if no address was ever
     * picked.
     */
    private var country: String? = null

    /**
     * user register
     */
    private fun callUserRegisterApi(loginRequest: LoginRequest) {
        // The reply does not come back here; it arrives through the `signUpResponse` observer set
        // up in `initViewModel`.
        mUserViewModel.userSignUp(loginRequest, this)
    }

    /**
     * here called functions for initialization
     */
    private fun init() {
        // `initVariables` calls `setContentView`, which creates `mBinding`; the later steps read
        // `mBinding`, so they must run after it.
        initVariables()
        initViewModel()
        setListeners()
    }

    private fun initVariables() {
        mBinding = DataBindingUtil.setContentView<ActivitySignUpBinding>(this, R.layout.activity_sign_up)
    }

    /**
     * Initialization of view model property
     */
    private fun initViewModel() {
        mUserViewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
        // A null resource is ignored; SUCCESS saves the session and navigates away, and any other
        // status shows the resource message.
        mUserViewModel.signUpResponse.observe(this, Observer<LiveResource<*>> { resource ->
            if (resource != null) {
                if (resource.status === LiveResourceStatus.SUCCESS) {
                    val baseResponse = resource.data as BaseResponse<*>
                    showToast(baseResponse.message.toString())
                    // `result` is cast to `LoginResponse`, so a success reply must carry that
                    // type.
                    val loginResponse = (resource.data as BaseResponse<*>).result as LoginResponse
                    val user = loginResponse.user
                    isNewUserLoggedIn(user)
                    // The user and its `device` must both be non-null here, or this throws before
                    // anything is saved.
                    val loginDevice = user!!.device!!
                    val accesstoken = loginDevice.accessToken
                    // The token, the user and the login flag are saved before navigating away, so
                    // later screens can read the session.
                    Hawk.put("accessToken", accesstoken)
                    Hawk.put("user", user)
                    Hawk.put("isUserLogin", true)
                    Crashlytics.setUserIdentifier(user.email)
                    Hawk.put("is_user_identifier", true)
                    navigateToOnBoarding()
                } else if (resource.status === LiveResourceStatus.ERROR) {
                    showSnackBarFromTop(resource.message.toString())
                } else {
                    showSnackBarFromTop(resource.message.toString())
                }
            }
        })
        // A value of 0 shows the progress view; null or any other value, such as 1, hides it.
        mUserViewModel.getLoadingStatus().observe(this, Observer<Int> { integer ->
            if (integer == null || integer != 0) {
                hidePrgress()
            } else {
                showProgress()
            }
        })
    }

    /**
     * here method for check field validation
     */
    private fun isInputValid(): Boolean {
        // flag for handle click if data is not picked proper
        var flag = false
        // Validate first name
        if (validateFirstName(mBinding.etName)){
            // Each check runs only if the one before it passed, so the first failing field stops
            // validation.
            if(validateEmail(mBinding.etEmail)){
                if(validatePassword(mBinding.etPassword)){
                    if(validateConfirmPassword(mBinding.etConfirmPassword)){
                        // All four fields pass but the passwords differ, e.g. "abc1" and "abc2": a
                        // snackbar is shown and false is returned.
                        if (mBinding.etPassword.text.toString() ==  mBinding.etConfirmPassword.text.toString()) {
                            flag = true
                        } else {
                            showSnackBarFromTop("Password and confirm password should be same")
                        }
                    }
                }
            }
        }
        return flag
    }

    private fun navigateToDietaryRequirement() {
        Hawk.put("dietaryDone", true)
        val intent = Intent(this@SignUpActivity, DietaryRequirementActivity::class.java)
        // `CLEAR_TASK` with `NEW_TASK` makes the started activity the root of a new task, so Back
        // cannot return to sign-up.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    private fun navigateToOnBoarding() {
        Hawk.put("firstLogin", false)
        val intent = Intent(this@SignUpActivity, OnBoardingActivity::class.java)
        // Same task reset as above; `firstLogin` is set to false before the onboarding screen
        // opens.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    /**
     * according to checking validation, register user
     */
    private fun registerUser() {
        if (isInputValid()) {
            val name = mBinding.etName.text.toString()
            val userEmail = mBinding.etEmail.text.toString()
            val userPassword = mBinding.etPassword.text.toString()
            val address = mBinding.etAddress.text.toString()
            val zip = mBinding.etPostalCode.text.toString()
            // If no FCM token was ever stored, the request is sent with an empty string.
            val token = Hawk.get<String>("fcm_token", "")
            // The address and postal code are sent as typed or filled in; `country` can be null.
            val loginRequest = LoginRequest(
                userEmail, userPassword, token, 2,
                name, address, country, zip
            )
            callUserRegisterApi(loginRequest)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the address picker (request code 100) that return `RESULT_OK` are
        // handled.
        if (resultCode == RESULT_OK && requestCode == 100) {
            if (data != null) {
                data.getDoubleExtra("latitude", 0.0)
                data.getDoubleExtra("longitude", 0.0)
                val sAddress = data.getStringExtra("address")
                data.getStringExtra("city")
                data.getStringExtra("state")
                country=data.getStringExtra("countryName")
                val sZip=data.getStringExtra("zipcode")
                // The `address` extra must be present, or this throws.
                mBinding.etAddress.setText(sAddress!!)
                mBinding.etPostalCode.setText(sZip)
                // postal code stays editable only when the picked address has none
                if (StringUtils.isNullOrEmpty(sZip)) {
                    // Both the layout and the edit text are switched, so focus and the cursor
                    // behave the same on either view.
                    mBinding.etLayoutPostalCode.setFocusable(true)
                    mBinding.etLayoutPostalCode.setFocusableInTouchMode(true)
                    mBinding.etPostalCode.setFocusable(true)
                    mBinding.etPostalCode.setFocusableInTouchMode(true)
                    mBinding.etPostalCode.setCursorVisible(true)
                }else{
                    mBinding.etLayoutPostalCode.setFocusable(false)
                    mBinding.etLayoutPostalCode.setFocusableInTouchMode(false)
                    mBinding.etPostalCode.setFocusable(false)
                    mBinding.etPostalCode.setFocusableInTouchMode(false)
                    mBinding.etPostalCode.setCursorVisible(false)
                }
            }
        }
    }

    /**
     * here click listeners are set on the clickable views
     */
    private fun setListeners() {
        mBinding.ivLoginBack.setOnClickListener(this)
        mBinding.btnSignup.setOnClickListener(this)
        mBinding.tvPrivacyPolicy.setOnClickListener(this)
        // The address field opens the picker when tapped, not the keyboard.
        mBinding.etAddress.setOnClickListener(this)
    }

    /**
     * Handle click events of views
     *
     * @param view
     */
    override fun onClick(view: View?) {
        // The id picks the action; ids not listed here are ignored.
        when (view!!.id) {
            R.id.iv_login_back -> onBackPressed()
            R.id.btn_signup -> registerUser()
            R.id.tv_privacy_policy -> {
                startActivity(Intent(this@SignUpActivity, PrivacyPolicyActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            com.belnoza.android.R.id.et_address->{
                val intent = Intent(this@SignUpActivity, AddAddressActivity::class.java)
                // Request code 100 must match the check in `onActivityResult`, or the picked
                // address is dropped.
                startActivityForResult(intent, 100)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        // The window background is set after `init`, so it applies once the layout is in place.
        window.setBackgroundDrawableResource(R.drawable.sign_in_back)
    }
}
