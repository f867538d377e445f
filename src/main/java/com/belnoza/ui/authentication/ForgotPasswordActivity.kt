package com.belnoza.ui.authentication

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivityForgotPasswordBinding
import com.belnoza.network.BaseResponse
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.request.ForgotPasswordRequest
import com.belnoza.viewmodels.UserViewModel

class ForgotPasswordActivity : BaseActivity(), View.OnClickListener {

    private lateinit var mBinding: ActivityForgotPasswordBinding
    private lateinit var mUserViewModel: UserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        window.setBackgroundDrawableResource(R.drawable.sign_in_back)
    }

    /**
     * This api will be used for forgot api
     */
    private fun callUserLoginApi(forgotPasswordRequest: ForgotPasswordRequest) {
        mUserViewModel.forgotPassword(forgotPasswordRequest, this)
    }

    /**
     *  Initialize all variables,listeners and view for further usages.
     **/
    private fun init() {
        // Order matters: the binding is created first because the observers and setListeners reach
        // views through the lateinit mBinding, which throws if read before it is set.
        initVariables()
        initViewModel()
        setListeners()
    }

    /**
     * This function use for initiate global variables and declared members
     * */
    private fun initVariables() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)
    }


    /**
     *  Using this function for initiate local view model for this screen
     */
    private fun initViewModel() {
        mUserViewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
        // The activity is the lifecycle owner, so results arrive only while it is started and the
        // observer is dropped when it is destroyed.
        mUserViewModel.forgotPasswordResponse.observe(this, Observer { requestStatus ->
            if (requestStatus != null)
                if (requestStatus.status === LiveResourceStatus.SUCCESS) {
                    val baseResponse: BaseResponse<*> = requestStatus?.data as BaseResponse<*>
                    showToast(baseResponse.message.toString())
                    // A successful request closes this screen and returns to the one below it on
                    // the back stack.
                    onBackPressed()
                } else if (requestStatus.status === LiveResourceStatus.ERROR) {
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
        return (validateEmail(mBinding.etEmail))
    }

    /**
     * Set all listeners of the current screen elements define here.
     */
    private fun setListeners() {
        mBinding.ivLoginBack.setOnClickListener(this)
        mBinding.btnForgotPass.setOnClickListener(this)
    }

    /**
     * Here user submit data for user forgot pass and get and connect to server api
     */
    private fun userForgotPass() {
        // No request is sent unless the email passes validation.
        if (isInputValid()) {
            val email = mBinding.etEmail.text.toString()
            callUserLoginApi(ForgotPasswordRequest(email))
        }
    }

    override fun onClick(view: View?) {
        // Only the back icon and the submit button are registered in setListeners, so any other id
        // does nothing.
        when (view!!.id) {
            R.id.iv_login_back -> {
                onBackPressed()
            }
            R.id.btn_forgot_pass -> {
                userForgotPass()
            }
        }
    }
}
