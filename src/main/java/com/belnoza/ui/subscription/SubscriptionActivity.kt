/*
 * Shows a premium subscription screen that either lets the user pick a yearly or monthly plan or,
 * when the cached user already has premium, shows a message with the end date instead. onCreate
 * runs init, which builds the binding, view model and BillingManager, chooses the visible sections
 * from the user stored in Hawk, wires the clicks and starts observing the server reply. The plan
 * rows set checkedState, and the done button reads it to pick which confirmation dialog and SKU to
 * use. BillingManager reports purchases back through onPurchasesUpdated, which posts the purchase
 * to the server and, once the user confirms, marks the cached user subscribed and closes with
 * RESULT_OK.
 */
package com.belnoza.ui.subscription

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivitySubscriptionBinding
import com.belnoza.googlePlayServices.BillingManager
import com.belnoza.interfaces.OnCancelClickListener
import com.belnoza.interfaces.OnOkayClickListener
import com.belnoza.model.User
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.request.MealPlanSubscriptionRequest
import com.belnoza.network.request.SubscriptionResponse
import com.belnoza.utils.Utils
import com.belnoza.viewmodels.MealPlanViewModel
import com.orhanobut.hawk.Hawk
import java.text.SimpleDateFormat
import java.util.Date

class SubscriptionActivity : BaseActivity(), View.OnClickListener, BillingManager.BillingUpdatesListener {

    private lateinit var mBinding: ActivitySubscriptionBinding
    private lateinit var mMealPlanViewModel: MealPlanViewModel
    private lateinit var mBillingManager: BillingManager
    /**
     * 1 means yearly and 2 means monthly. It starts at 1, so the yearly plan is used unless the
     * monthly row was tapped.
     */
    private var checkedState: Int = 1

    /**
     * initVariables has to run first, because the later steps all use mBinding or the view model
     * that it creates.
     */
    private fun init() {
        initVariables()
        initViews()
        setListeners()
        observeApiResponse()
    }

    private fun initVariables() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_subscription)
        mMealPlanViewModel = ViewModelProviders.of(this).get(MealPlanViewModel::class.java)
        // This activity is passed as the updates listener, so purchase results come back to
        // onPurchasesUpdated and the other callbacks below.
        mBillingManager = BillingManager(this, this)

    }

    private fun initViews() {
        val user: User = Hawk.get("user")
        val startDate = user.manualSubStartDate
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        // With no manual start date, the plan chooser is shown and the early return skips all date
        // parsing.
        if (startDate.isNullOrEmpty()) {
            mBinding.llChoosePlan.visibility = View.VISIBLE
            mBinding.rlDoneBtn.visibility = View.VISIBLE
            mBinding.llAdminPremium.visibility = View.GONE
            return
        }
        var selectedDate = sdf.parse(startDate)
        var endDate = sdf.parse(user.manualSubEndDate)
        var currentDate = Date()
        // Admin premium needs a start date on or before now (compareTo below 1 means 0 or less)
        // and an end date not before now. Parsed dates fall at midnight, so an end date of today
        // is already earlier than the current time and fails the check.
        if (startDate != null && selectedDate.compareTo(currentDate) < 1 && user.manualSubEndDate != null && endDate.compareTo(currentDate) >= 0) {
            mBinding.llChoosePlan.visibility = View.GONE
            mBinding.rlDoneBtn.visibility = View.GONE
            mBinding.llAdminPremium.visibility = View.VISIBLE
            val convertedDate = SimpleDateFormat("yyyy-MM-dd").parse(user.manualSubEndDate!!)
            // Reformats the yyyy-MM-dd end date as dd MMM, yyyy for display in the message.
            val manualSubEndDate = Utils.convertDateFormat("dd MMM, yyyy", convertedDate.time)
            mBinding.tvAdminPremiumMsg.text = getString(R.string.admin_premium_msg, manualSubEndDate)
        } else {
            // Outside the manual date window, the stored subscribed flag decides. That flag is set
            // to 1 after a store purchase.
            if (user.isMealPlanSubscribed == 1) {
                mBinding.llChoosePlan.visibility = View.GONE
                mBinding.rlDoneBtn.visibility = View.GONE
                mBinding.llAdminPremium.visibility = View.VISIBLE
                var convertedDate = SimpleDateFormat("yyyy-MM-dd").parse(user.manualSubEndDate!!)
                var manualSubEndDate = Utils.convertDateFormat("dd MMM, yyyy", convertedDate.time)
                mBinding.tvAdminPremiumMsg.text = getString(R.string.admin_premium_msg, manualSubEndDate)
            } else {
                mBinding.llChoosePlan.visibility = View.VISIBLE
                mBinding.rlDoneBtn.visibility = View.VISIBLE
                mBinding.llAdminPremium.visibility = View.GONE
            }
        }

    }

    private fun observeApiResponse() {
        // The observer is tied to this activity's lifecycle, so it stops getting updates once the
        // activity is destroyed.
        mMealPlanViewModel.postMealPlanSubscriptionResponse.observe(this, Observer {
            when (it?.status) {
                LiveResourceStatus.SUCCESS -> {

                }
                LiveResourceStatus.ERROR -> {
                }
                else -> {
                }
            }
        })
    }

    private fun setListeners() {
        mBinding.rlYearlySubs.setOnClickListener(this)
        mBinding.rlMonthlySubs.setOnClickListener(this)
        mBinding.rlDoneBtn.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            com.belnoza.android.R.id.iv_back -> {
                onBackPressed()
            }
            R.id.rl_done_btn -> {
                // These are two separate checks. With checkedState at 1 or 2, exactly one dialog
                // is shown.
                if (checkedState == 1) {
                    showAlertDialogSubscriptionBuyCancel(
                        "Premium Membership",
                        "Yearly Plan -",
                        "49.99 per year",
                        object : OnOkayClickListener {
                            override fun onOkay() {
                                // The purchase flow starts only after OK is pressed. Its result
                                // arrives later, through onPurchasesUpdated.
                                mBillingManager.initiatePurchaseFlow(
                                    "com.example.plan9099",
                                    SkuType.SUBS
                                )
                            }
                        },
                        object : OnCancelClickListener {
                            override fun onCancel() {
                            }
                        })
                }
                if (checkedState == 2) {
                    showAlertDialogSubscriptionBuyCancel(
                        "Premium Membership",
                        "Monthly Plan -",
                        "4.99 per month",
                        object : OnOkayClickListener {
                            override fun onOkay() {
                                mBillingManager.initiatePurchaseFlow(
                                    "com.example.plan1299",
                                    SkuType.SUBS
                                )
                            }
                        },
                        object : OnCancelClickListener {
                            override fun onCancel() {
                            }
                        })
                }
            }
            R.id.rl_monthly_subs -> {
                // Tapping a plan row only swaps the check icons and records the choice. Nothing is
                // bought until the done button is pressed.
                mBinding.ivMonthlyChecked.visibility = View.VISIBLE
                mBinding.ivYearlyChecked.visibility = View.GONE
                checkedState = 2
            }
            R.id.rl_yearly_subs -> {
                mBinding.ivMonthlyChecked.visibility = View.GONE
                mBinding.ivYearlyChecked.visibility = View.VISIBLE
                checkedState = 1
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onPurchasesUpdated(purchases: List<Purchase>) {
        // Only the first purchase is used. An empty list does nothing.
        if (purchases.size > 0) {
            val purchase = purchases[0]
            val gson = Gson()
            // Gson maps the purchase's raw JSON into SubscriptionResponse by field name, and that
            // object is then wrapped in the request.
            val response = gson.fromJson<SubscriptionResponse>(
                purchase.originalJson,
                SubscriptionResponse::class.java
            )
            // The post is sent at once, before the dialog is answered. The reply goes to the
            // observer set up in observeApiResponse.
            mMealPlanViewModel.postMealPlanSubscription(
                this,
                MealPlanSubscriptionRequest(response)
            )
            showAlertDialogSubscriptionContinue("", "", object : OnOkayClickListener {
                override fun onOkay() {
                    // Reloads and saves the cached user with the flag set, so initViews takes the
                    // subscribed branch the next time the screen opens.
                    val user: User = Hawk.get("user")
                    user.isMealPlanSubscribed = 1
                    Hawk.put("user", user)
                    Utils.startMealPlanRecipeWorker()
                    setResult(Activity.RESULT_OK)
                    onBackPressed()
                }
            })

        }
    }

    /**
     * Left empty. The listener interface requires it, and no consumable purchases are made here.
     */
    override fun onConsumeFinished(token: String, result: BillingResult) {
    }

    override fun onBillingClientSetupFinished() {
    }
}
