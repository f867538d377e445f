/*
 * Shows the meal plan introduction screen and sends the user on from it. A clickable span in the
 * intro text opens a web page. The meal plan button checks the stored user's subscription flag and
 * either asks them to subscribe or opens personal details. The consultation button requests a
 * booking through MealPlanViewModel while opening the booking screen. Results from the
 * subscription and booking screens arrive in onActivityResult, where success leads to personal
 * details. A local broadcast receiver, registered in onCreate and removed in onDestroy, lets other
 * screens close this one.
 */
package com.belnoza.ui.mealPlanner

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivityMealIntroBinding
import com.belnoza.interfaces.OnCancelClickListener
import com.belnoza.interfaces.OnOkayClickListener
import com.belnoza.model.User
import com.belnoza.network.LiveResourceStatus
import com.belnoza.ui.chat.BookConsultationActivity
import com.belnoza.ui.subscription.SubscriptionActivity
import com.belnoza.viewmodels.MealPlanViewModel
import com.orhanobut.hawk.Hawk

class MealIntroActivity : BaseActivity(), View.OnClickListener {
    private lateinit var mBinding: ActivityMealIntroBinding
    private lateinit var mMealPlanViewModel: MealPlanViewModel
    /**
     * Finishes this screen whenever a local broadcast with action "custom-event-name" arrives
     * while registered.
     */
    private var mFinishReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }
    }

    ///////////// open personal detail screen
    private fun openPersonalDetailActivity() {
        val personalDetailIntent = Intent(this, PersonalDetailActivity::class.java)
        startActivity(personalDetailIntent)

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var lbmanager: LocalBroadcastManager =
            LocalBroadcastManager.getInstance(this);
        lbmanager.registerReceiver(mFinishReceiver, IntentFilter("custom-event-name"))
        init()
    }

    override fun onDestroy() {
        var lbmanager: LocalBroadcastManager =
            LocalBroadcastManager.getInstance(this);
        lbmanager.unregisterReceiver(mFinishReceiver)

        super.onDestroy()
    }

    /**
     * The binding and view model must exist before the views, listeners and observer use them.
     */
    private fun init() {
        initVariables()
        initViews()
        setListeners()
        observerApiResponse()
    }

    private fun initVariables() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_meal_intro)
        mMealPlanViewModel = ViewModelProviders.of(this).get(MealPlanViewModel::class.java)
    }

    private fun initViews() {
        val introText = getString(R.string.intro_text)

        val text = SpannableString(introText)

        val myClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://wellness-studio.example/consultations")
                    )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }

        // Makes characters 935 to 948 of the intro string clickable; setSpan throws if the string
        // is shorter than 949 characters.
        text.setSpan(myClickableSpan, 935, 949, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        mBinding.tvIntro.setText(text)

        // LinkMovementMethod lets the span receive clicks, and the transparent highlight hides the
        // pressed colour.
        mBinding.tvIntro.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvIntro.highlightColor = Color.TRANSPARENT
    }

    private fun observerApiResponse() {
        mMealPlanViewModel.bookConsultationResponse.observe(this, Observer { resource ->
            if (resource != null && resource!!?.status !== LiveResourceStatus.SUCCESS) {
                if (resource!!.status === LiveResourceStatus.ERROR) {
                    Toast.makeText(this, "Consultation booking failed. Please try again.", Toast.LENGTH_LONG).show()
                }
            }
        })
    }

    private fun openBookConsultationActivity() {
        var intent = Intent(this, BookConsultationActivity::class.java)
        intent.putExtra("isForMealPlan", true)
        // Uses the same request code, 1102, as the subscription screen, so onActivityResult treats
        // both results alike.
        startActivityForResult(intent, 1102)
    }

    private fun openMealPlanActivity() {
        // Any value other than 0 counts as subscribed and goes straight to personal details.
        if (Hawk.get<User>("user").isMealPlanSubscribed == 0) {
            var msg = getString(R.string.procees_now_subs_msg)
            showAlertDialogOkCancel("Premium Membership", msg, "Proceed", object : OnOkayClickListener{
                override fun onOkay() {
                    var intent = Intent(this@MealIntroActivity, SubscriptionActivity::class.java)
                    intent.putExtra("isForMealPlan", true)
                    startActivityForResult(intent, 1102)
                }

            }, object : OnCancelClickListener {
                override fun onCancel() {

                }

            })

        }
        else
        {
            openPersonalDetailActivity()
        }

    }

    private fun setListeners() {
        mBinding.ivIntroClose.setOnClickListener(this)
        mBinding.rlMealPlanBtn.setOnClickListener(this)
        mBinding.rlConsultationBtn.setOnClickListener(this)

    }

    override fun onClick(view: View?) {
        // view!! throws on a null view; only the three views registered in setListeners are
        // handled.
        when (view!!.id) {
            R.id.iv_intro_close -> {
                onBackPressed()
            }

            R.id.rl_meal_plan_btn -> {
                openMealPlanActivity()

            }

            R.id.rl_consultation_btn -> {
                // The booking request is sent and the booking screen opened at once, without
                // waiting for the response observed in observerApiResponse.
                mMealPlanViewModel.bookConsultation(this)

                openBookConsultationActivity()
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Cancelled results do nothing; RESULT_OK with request 1102 opens personal details.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1102 -> {
                    openPersonalDetailActivity()
                }

            }
        }


    }
}
