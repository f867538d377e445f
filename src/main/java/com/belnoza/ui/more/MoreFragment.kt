/*
 * Provides the More tab: one click handler opens other screens, starts logout, rating or a
 * purchase restore, and a paged carousel shows tips loaded through TipsViewModel. onCreateView
 * inflates the binding, creates the BillingManager and registers the cookbook observers.
 * onViewCreated then builds the tips adapter, the view models and their observers, and only then
 * requests tips, because each step uses lateinit fields set by the one before. A restore runs from
 * the restore tap to mBillingManager.queryPurchases, then onPurchasesUpdated keeps this package's
 * receipts and callRestorePurchaseCookbooks sends them. The restorePurchasedCookBookListResponse
 * observer then shows the outcome dialog.
 */
package com.belnoza.ui.more

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.base.BaseFragment
import com.belnoza.databinding.FragmentMoreBinding
import com.belnoza.googlePlayServices.BillingManager
import com.belnoza.interfaces.OnCancelClickListener
import com.belnoza.interfaces.OnOkayClickListener
import com.belnoza.interfaces.OnTipsItemClickListener
import com.belnoza.model.RateUsTrackerInfo
import com.belnoza.model.Tip
import com.belnoza.model.User
import com.belnoza.network.BaseResponse
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.request.RestorePurchaseRequest
import com.belnoza.network.response.ReceiptResponse
import com.belnoza.network.response.RestorePurchaseResponse
import com.belnoza.network.response.TipsData
import com.belnoza.ui.authentication.PrivacyPolicyActivity
import com.belnoza.ui.authentication.WelcomeActivity
import com.belnoza.ui.chat.BookConsultationActivity
import com.belnoza.ui.home.AboutUsActivity
import com.belnoza.ui.more.adapters.TipsAdapter
import com.belnoza.ui.more.downloads.DownloadsActivity
import com.belnoza.ui.onboarding.DietaryRequirementActivity
import com.belnoza.ui.subscription.SubscriptionActivity
import com.belnoza.ui.tips.TipsDetailActivity
import com.belnoza.utils.LogUtils
import com.belnoza.viewmodels.CookbookViewModel
import com.belnoza.viewmodels.TipsViewModel
import com.belnoza.viewmodels.UserViewModel
import com.orhanobut.hawk.Hawk
import java.util.Date

class MoreFragment : BaseFragment(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
    BillingManager.BillingUpdatesListener {

    /**
     * Set in onCreateView; any access before that throws because the field is lateinit.
     */
    private lateinit var mBinding: FragmentMoreBinding
    /**
     * The same list instance is handed to TipsAdapter and read by the tip click listener, so
     * appending here and calling notifyDataSetChanged is how new tips reach the pager.
     */
    private val mTipsList = ArrayList<Tip>()
    private lateinit var mUserViewModel: UserViewModel
    private lateinit var mTipsViewModel: TipsViewModel
    private lateinit var mTipsAdapter: TipsAdapter
    private lateinit var mBillingManager: BillingManager
    private lateinit var mCollectionViewModel: CookbookViewModel

    /**
     * Reacts only to RESULT_OK with request code 1101, which is the code used when opening
     * EditProfileActivity; the subscription result (1102) and all other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            resultCode == Activity.RESULT_OK && requestCode == 1101 -> {
                showSnackBarFromTop("Your profile has been updated successfully")
            }
            else -> {
            }
        }
    }

    companion object {
        fun newInstance(): MoreFragment {
            return MoreFragment()
        }
    }

    override val fragmentName: String get() {
        TODO("not implemented")
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false)
        mBinding.tvAbout.setOnClickListener(this)
        mBinding.tvSeeAll.setOnClickListener(this)
        mBinding.tvUpdateDietary.setOnClickListener(this)
        mBinding.tvVisitWebsite.setOnClickListener(this)
        mBinding.tvRestorePurchase.setOnClickListener(this)
        mBinding.tvSubscription.setOnClickListener(this)
        mBinding.tvHowToVideos.setOnClickListener(this)
        mBinding.tvLogout.setOnClickListener(this)
        mBinding.tvPrivacyPolicy.setOnClickListener(this)
        mBinding.tvFavourites.setOnClickListener(this)
        mBinding.tvRateReview.setOnClickListener(this)
        mBinding.tvMyProfile.setOnClickListener(this)
        mBinding.tvDownloads.setOnClickListener(this)
        mBinding.tvBookConsultation.setOnClickListener(this)

        // The fragment passes itself as BillingUpdatesListener, so the billing callbacks at the
        // end of this class run on this fragment.
        mBillingManager = BillingManager(activity as BaseActivity, this)

        // ViewModelProviders.of(this) scopes the view model to the fragment, so repeated calls
        // return the same instance and it survives configuration changes.
        mCollectionViewModel = ViewModelProviders.of(this).get(CookbookViewModel::class.java)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed; a
        // recreated view registers a new one here.
        mCollectionViewModel.restorePurchasedCookBookListResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.status == LiveResourceStatus.SUCCESS) {
                    val response = it.data as BaseResponse<*>
                    val purchaseList = (response.result as RestorePurchaseResponse)
                    // Only ismapped equal to 1 counts as restored; null or any other value, for
                    // example 0 or 2, shows the nothing-to-restore dialog.
                    val isMappedStatus = purchaseList.ismapped
                    if (isMappedStatus == null || isMappedStatus != 1) {
                        (activity as BaseActivity).showAlertDialogOk(
                                "Restore purchase",
                                "No product is available for restore!",
                                null
                        )
                    } else {
                        (activity as BaseActivity).showAlertDialogOk(
                                "Restore purchase",
                                "Your purchase has been restored successfully.",
                                null
                        )
                    }
                } else if (it.status == LiveResourceStatus.ERROR) {
                }
            }
        }


        // A loading value of 0 shows progress, while null or any other number hides it; the
        // cookbook, user and tips view models all drive the same indicator, so whichever emits
        // last decides what is shown.
        mCollectionViewModel.getLoadingStatus().observe(viewLifecycleOwner) {
            if (it == null || it != 0) {
                hidePrgress()
            } else {
                showProgress()
            }
        }

        return mBinding.root
    }

    /**
     * Wraps the filtered receipts into one request; the server reply arrives through the
     * restorePurchasedCookBookListResponse observer registered in onCreateView.
     */
    private fun callRestorePurchaseCookbooks(purchaseList: ArrayList<ReceiptResponse>) {
        LogUtils.lOGD(">>>>>>", "callRestorePurchaseCookbooks")
        val request = RestorePurchaseRequest()
        request.reciptResponseList = purchaseList
        mCollectionViewModel.retrieveRestorePurchasedCookBooks(activity as BaseActivity, request)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the tips observer calls notifyDataSetChanged, and the view
        // models must be initialised before observeApiResponse reads them.
        setTipsAdapter(mTipsList)
        initViewModels()
        observeApiResponse()
        setUpTips()
    }

    private fun setUpTips() {
        // Requests tips with 1 as the argument; onRefresh calls this same method.
        mTipsViewModel.getTips(activity as BaseActivity, 1)
    }

    private fun observeApiResponse() {
        mTipsViewModel.tipsResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.status == LiveResourceStatus.SUCCESS) {
                    val baseResponse = it.data as BaseResponse<*>
                    val tipsData: TipsData = baseResponse.result as TipsData
                    // An empty result leaves the list and the no-data label untouched; a non-empty
                    // one is appended to the tips already held rather than replacing them.
                    if (!tipsData.data.isEmpty()) {
                        mTipsList.addAll(tipsData.data)
                        if (mTipsList.size == 0) {
                            mBinding.tvNoData.visibility = View.VISIBLE
                        } else {
                            mBinding.tvNoData.visibility = View.INVISIBLE
                        }
                        mTipsAdapter.notifyDataSetChanged()
                    }
                } else if (it.status == LiveResourceStatus.ERROR) {
                    showSnackBarFromTop(it.message.toString())
                }
            }
        }

        // On success the stored login flag, user and token are cleared and the meal plan data is
        // reset to empty containers before WelcomeActivity starts and this activity finishes; any
        // other status shows the response message.
        mUserViewModel.logoutResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.status == LiveResourceStatus.SUCCESS) {
                    Hawk.put("isUserLogin", false)
                    Hawk.put("user", null)
                    Hawk.put("accessToken", null)
                    Hawk.put("meal_plan_recipes", LinkedHashMap<String, Any>())
                    Hawk.put("meal_types", ArrayList<String>())
                    // The !! requires the fragment to still be attached when the response arrives,
                    // otherwise it throws.
                    this.activity!!.startActivity(Intent(activity, WelcomeActivity::class.java))
                    this.activity!!.finish()
                } else if (it.status == LiveResourceStatus.ERROR) {
                    showSnackBarFromTop(it.message.toString())
                } else {
                    showSnackBarFromTop(it.message.toString())
                }
            }
        }

        mUserViewModel.getLoadingStatus().observe(viewLifecycleOwner) {
            if (it == null || it != 0) {
                hidePrgress()
            } else {
                showProgress()
            }
        }

        mTipsViewModel.getLoadingStatus().observe(viewLifecycleOwner) {
            if (it == null || it != 0) {
                hidePrgress()
            } else {
                showProgress()
            }
        }
    }

    private fun initViewModels() {
        mUserViewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
        mTipsViewModel = ViewModelProviders.of(this).get(TipsViewModel::class.java)
    }

    /**
     * The position indexes mTipsList, and the chosen Tip travels to TipsDetailActivity as the
     * "tip" extra.
     */
    private val onTipsItemClickListener: OnTipsItemClickListener = object : OnTipsItemClickListener {
        override fun tipItemClicked(position: Int) {
            val intent = Intent(activity, TipsDetailActivity::class.java)
            intent.putExtra("tip", mTipsList[position])
            startActivity(intent)
        }
    }

    private fun setTipsAdapter(list: ArrayList<Tip>) {
        mTipsAdapter = TipsAdapter(activity!!, list, onTipsItemClickListener)
        mBinding.vpTips.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                Log.d("ViewPager", "Scrolled")
            }

            override fun onPageSelected(position: Int) {
                Log.d("ViewPager", "Selected")
            }

            override fun onPageScrollStateChanged(state: Int) {
                Log.d("ViewPager", "ScrollStateChanged")
                // The value is true only when the pager is idle and false while it is dragging or
                // settling.
                val enable = state == ViewPager.SCROLL_STATE_IDLE
                enableDisableSwipeRefresh(enable)
            }
        })
        mBinding.vpTips.adapter = mTipsAdapter
        mBinding.vpTips.clipToPadding = false
        // pageMargin is in pixels; with clipToPadding off, neighbouring pages can draw inside the
        // pager's padding.
        mBinding.vpTips.pageMargin = 12
    }

    private fun enableDisableSwipeRefresh(enable: Boolean) {
    }

    override fun onClick(view: View?) {
        // A null view throws on the !!, and ids not listed fall through to the empty else branch.
        when (view!!.id) {
            R.id.tv_downloads -> {
                startActivity(Intent(activity, DownloadsActivity::class.java))
            }
            R.id.tv_book_consultation -> {
                startActivity(Intent(activity, BookConsultationActivity::class.java))
            }
            R.id.tv_my_profile -> {
                // Code 1101 makes onActivityResult show the profile-updated message when the
                // editor returns RESULT_OK.
                startActivityForResult(
                        Intent(activity, EditProfileActivity::class.java),
                        1101
                )
            }
            R.id.tv_rate_review -> {
                // The stored tracker is loaded, or a default is built from the stored user's
                // email; either way it is then overwritten with the current email, today's date
                // and isRated true. A stored user with a non-null email is required, else the !!
                // throws.
                val rt = Hawk.get("rate_us_tracker", RateUsTrackerInfo(Hawk.get<User>("user").email!!, false, Date()))
                rt.emailId = Hawk.get<User>("user").email!!
                rt.lastShownDate = Date()
                rt.isRated = true
                Hawk.put("rate_us_tracker", rt)
                // Builds the store listing address from this app's package name, so the view
                // intent opens this app's own page.
                val uri: Uri = Uri.parse("https://play.google.com/store/apps/details?id=" + context!!.packageName)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            R.id.tv_privacy_policy -> {
                (activity as BaseActivity).startActivity(
                        Intent(
                                activity as BaseActivity,
                                PrivacyPolicyActivity::class.java
                        )
                )
            }
            R.id.tv_logout -> {
                logout()
            }
            R.id.tv_about -> {
                startActivity(Intent(activity, AboutUsActivity::class.java))
            }
            R.id.tv_favourites -> {
                startActivity(Intent(activity, FavouritesActivity::class.java))
            }
            R.id.tv_subscription -> {
                // Its result comes back with code 1102, which onActivityResult does not act on.
                startActivityForResult(Intent(activity, SubscriptionActivity::class.java), 1102)
            }
            R.id.tv_restore_purchase -> {
                // here we have called restore purchase process
                mBillingManager.queryPurchases()
            }
            R.id.tv_see_all -> {
                startActivity(Intent(activity, TipsActivity::class.java))
            }
            R.id.tv_how_to_videos -> {
                startActivity(Intent(activity, HowToVideosActivity::class.java))
            }
            R.id.tv_update_dietary -> {
                // The EXTRA_FROM_SETTINGS flag tells DietaryRequirementActivity it was opened from
                // here.
                val intent = Intent(activity, DietaryRequirementActivity::class.java)
                intent.putExtra("EXTRA_FROM_SETTINGS", true)
                startActivity(intent)
            }
            R.id.tv_visit_website -> {
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data = Uri.parse("https://www.app-website.example/")
                startActivity(browserIntent);
            }
            else -> {
            }
        }
    }

    /**
     * Sends the logout request only when Ok is pressed; cancel does nothing, and success is
     * handled by the logoutResponse observer.
     */
    private fun logout() {
        (activity as BaseActivity).showAlertDialogOkCancel(
                "Logout",
                "Are you sure you want to logout?",
                "Ok",
                object : OnOkayClickListener {
                    override fun onOkay() {
                        mUserViewModel.userLogout((this@MoreFragment.activity as BaseActivity))
                    }
                },
                object : OnCancelClickListener {
                    override fun onCancel() {
                    }
                }
        )
    }

    /**
     * Swipe refresh simply repeats the tips request, whose result is appended by the tips
     * observer.
     */
    override fun onRefresh() {
        setUpTips()
    }

    override fun onBillingClientSetupFinished() {
    }

    override fun onConsumeFinished(token: String, result: BillingResult) {
        TODO("Not yet implemented")
    }

    /**
     * Each purchase's originalJson is parsed into a ReceiptResponse with Gson. A non-empty
     * purchase list with no matching receipt shows a snackbar, while an empty purchase list shows
     * the no-product dialog.
     */
    override fun onPurchasesUpdated(purchases: List<Purchase>) {
        LogUtils.lOGD(">>>>>>", "onPurchasesUpdated")
        if (purchases.isNotEmpty()) {
            val purchaseList = ArrayList<ReceiptResponse>()
            // Only receipts belonging to this app's package are sent for restore
            for (purchase in purchases) {
                val gson = Gson()
                val receipt = gson.fromJson(purchase.originalJson, ReceiptResponse::class.java)
                // The !! throws if the parsed receipt has no packageName field.
                val packageName = receipt.packageName!!
                // When the fragment is detached, context is null and every receipt is dropped,
                // which leads to the no-purchases snackbar.
                if (context != null && !context!!.packageName.isNullOrEmpty() && context!!.packageName == packageName) {
                    try {
                        purchaseList.add(receipt)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // For example, three purchases of which two carry this package name produce a list of
            // two receipts sent for restore.
            if (purchaseList.size > 0) {
                callRestorePurchaseCookbooks(purchaseList)
            } else {
                showSnackBarFromTop("No purchases available to restore!")
            }
        } else {
            (activity as BaseActivity).showAlertDialogOk(
                    "Restore purchase",
                    "No product is available for restore!",
                    null
            )
        }
    }
}
