/*
 * Shows the consultation screen, which offers a website link and an in-app support chat and asks
 * the user once to accept a consultation disclaimer. Startup runs a fixed sequence in init: bind
 * the layout and view model, wire the click handlers, register the stored user with Intercom, show
 * the disclaimer if needed, then observe the view model. The User cached in Hawk under "user" is
 * read at several of these steps and rewritten once the disclaimer is accepted. Its
 * consultaionDisclaimerPopup flag is the state that decides whether the popup appears again.
 */
package com.belnoza.ui.chat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivityBookConsultationBinding
import com.belnoza.interfaces.OnOkayClickListener
import com.belnoza.model.User
import com.belnoza.network.LiveResourceStatus
import com.belnoza.viewmodels.UserViewModel
import com.orhanobut.hawk.Hawk

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration

class BookConsultationActivity : BaseActivity(), View.OnClickListener {

    private var YOUR_HMAC = ""
    private var USER_ID = ""

    private lateinit var mBinding: ActivityBookConsultationBinding
    private lateinit var mUserViewModel: UserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
    }

    private fun init() {

        // Must run first, because mBinding and mUserViewModel are lateinit and both the listener
        // setup and the disclaimer callback read them.
        initVariables()

        setListeners()

        setIntercom()

        showDisclaimerPopup()

        observeApiResponse()

    }

    private fun initVariables() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_book_consultation)
        mUserViewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
    }

    private fun observeApiResponse() {
        mUserViewModel.updateConsulationDisclaimerResponse.observe(this,
            Observer { response ->
                response?.let {
                    // On success the cached user is updated locally, so the disclaimer, which is
                    // shown only while the flag is 0, stays hidden on later visits. Errors leave
                    // the flag at 0, so the popup appears again next time.
                    if (it.status == LiveResourceStatus.SUCCESS) {

                        val user = Hawk.get<User>("user")
                        user.consultaionDisclaimerPopup = 1
                        Hawk.put("user", user)


                    } else if (it.status == LiveResourceStatus.ERROR) {

                    }
                }
            })

        // 0 means loading; anything else (or no value) hides the progress
        mUserViewModel.getLoadingStatus().observe(this, Observer { status ->
            if (status == 0) {
                showProgress()
            } else {
                hidePrgress()
            }
        })
    }


    private fun setIntercom() {
        val user = Hawk.get<User>("user")
        // Both identifiers come from the cached user's email, and the non-null assertion throws if
        // that email is null.
        YOUR_HMAC = user.email!!
        USER_ID = user.email!!
        Intercom.client().setUserHash(YOUR_HMAC)
        Intercom.client().setLauncherVisibility(Intercom.Visibility.GONE)
        Intercom.client().registerIdentifiedUser(Registration.create().withUserId(USER_ID))
    }

    private fun setListeners() {

        mBinding.ivBack.setOnClickListener(this)
        mBinding.rlVisitWebsiteBtn.setOnClickListener(this)
        mBinding.rlChatWithUsBtn.setOnClickListener(this)

    }

    private fun showDisclaimerPopup() {

        val user = Hawk.get<User>("user")

        // Only a flag of 0 shows the popup, and tapping OK asks the view model to record
        // acceptance; observeApiResponse handles the result.
        if (user.consultaionDisclaimerPopup == 0) {

            val title = getString(R.string.about)

            val message = getString(R.string.book_consultation_disclaimer_popup_message)

            showAlertDialogOk(title, message, object : OnOkayClickListener {
                override fun onOkay() {
                    mUserViewModel.updateConsultationDisclaimer(this@BookConsultationActivity)

                }

            })
        }

    }

    override fun onClick(v: View?) {

        // The non-null assertion assumes every click arrives with its view, and each case matches
        // a button registered in setListeners.
        when (v!!.id) {

            com.belnoza.android.R.id.iv_back -> {

                onBackPressed()

            }

            R.id.rl_visit_website_btn -> {

                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://wellness-store.example/consultations/"))
                startActivity(intent)
            }

            R.id.rl_chat_with_us_btn -> {

                Intercom.client().displayConversationsList()
                Intercom.client().handlePushMessage()

            }

        }

    }
}
