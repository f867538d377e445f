/*
 * Lets the user pick dietary requirements from a list fetched through DietaryViewModel and sends
 * the chosen ids back through it. On creation the activity binds its layout, reads two launch
 * flags, sets up the header, wires the button, attaches observers to three view-model streams and
 * then requests the list. Selection flags live on the Dietary items themselves: the adapter
 * callback toggles them in place, and the button collects them into a save request. After a
 * successful load or save, the selected ids are also written to Hawk, and the save result decides
 * where the user goes next.
 */
package com.belnoza.ui.onboarding

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivityDietReqBinding
import com.belnoza.interfaces.OnDietarySelectListener
import com.belnoza.model.Dietary
import com.belnoza.network.BaseResponse
import com.belnoza.network.LiveResource
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.request.RecipeDietId
import com.belnoza.network.request.SetDietaryRequest
import com.belnoza.ui.home.HomeActivity
import com.belnoza.ui.mealPlanner.PreferenceFilterActivity
import com.belnoza.ui.onboarding.adapters.DietaryAdapter
import com.belnoza.ui.widget.SimpleDividerItemDecoration
import com.belnoza.viewmodels.DietaryViewModel
import com.orhanobut.hawk.Hawk

import java.util.ArrayList

import org.json.JSONObject

class DietaryRequirementActivity : BaseActivity(), OnDietarySelectListener {
    /**
     * Closes this screen when a local broadcast with the action "custom-event-name" arrives; it is
     * registered in onCreate and unregistered in onDestroy, so it only lives as long as the
     * activity.
     */
    private val mFinishReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }
    }

    private lateinit var mBinding: ActivityDietReqBinding
    private lateinit var mDietaryViewModel: DietaryViewModel
    /**
     * Backs the adapter; each item's selected flag is changed in place and is what gets read when
     * saving.
     */
    private lateinit var mDietaryList: List<Dietary>
    /**
     * Ids of selected items, rebuilt from mDietaryList after each successful load and before each
     * save; storeDietariesLocally reads it.
     */
    private lateinit var selectedDietaries: ArrayList<RecipeDietId>
    private lateinit var adapter: DietaryAdapter
    /**
     * Launch flags from the intent; when both are true, settings mode wins over meal-plan mode,
     * both for the header setup and for navigation after saving.
     */
    private var isFromSettings: Boolean = false
    private var isForMealPlan: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mFinishReceiver,
            IntentFilter("custom-event-name")
        )
        init()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mFinishReceiver)
        super.onDestroy()
    }

    /**
     * Order matters: initVariables must run first because every later step reads the lateinit
     * binding or view model, and initViews needs the flags set by getIntentData.
     */
    private fun init() {
        initVariables()
        getIntentData()
        initViews()
        setListeners()
        observeApiResponse()
        getDietaries()
    }

    private fun getDietaries() {
        mDietaryViewModel.retrieveDietary(this)
    }

    private fun getIntentData() {
        isFromSettings = intent.getBooleanExtra("EXTRA_FROM_SETTINGS", false)
        isForMealPlan = intent.getBooleanExtra("isForMealPlan", false)
    }

    private fun initViews() {
        // Three cases: settings shows "Done" with a white back arrow, meal plan shows "Next" with
        // the arrow, and plain onboarding shows "Next" with the arrow INVISIBLE, so it still takes
        // up its layout space.
        if (isFromSettings) {
            mBinding.btNext.text = getString(R.string.text_done)
            mBinding.ivBack.visibility = View.VISIBLE
            mBinding.ivBack.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
            mBinding.ivBack.setOnClickListener { onBackPressed() }

        } else {
            if (isForMealPlan) {
                mBinding.btNext.text = getString(R.string.text_next)
                mBinding.ivBack.visibility = View.VISIBLE
                mBinding.ivBack.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
                mBinding.ivBack.setOnClickListener { onBackPressed() }
            } else {
                mBinding.btNext.text = getString(R.string.text_next)
                mBinding.ivBack.visibility = View.INVISIBLE
            }


        }
    }

    private fun initVariables() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_diet_req)
        mDietaryViewModel = ViewModelProviders.of(this).get(DietaryViewModel::class.java)
        mDietaryList = ArrayList()
        selectedDietaries = ArrayList()
    }

    private fun observeApiResponse() {
        mDietaryViewModel.dietaryResponse.observe(this, Observer<LiveResource<BaseResponse<List<Dietary>>>> {
            if (it != null) {
                if (it.status == LiveResourceStatus.SUCCESS) {
                    // A success without data or without a result list throws here.
                    mDietaryList = it.data?.result!!
                    // Cleared first so repeated deliveries don't pile up ids; for example, items 3
                    // and 7 arriving as selected give [3, 7], which is then stored under
                    // selectedDietaries.
                    selectedDietaries.clear()
                    for (dietary:Dietary in mDietaryList){
                        if(dietary.selected){
                            val temp = RecipeDietId(dietary.id)
                            selectedDietaries.add(temp)
                        }
                    }

                    storeDietariesLocally()
                    // Builds a new adapter over the freshly loaded list on every successful load.
                    setAdapter()

                } else if (it.status == LiveResourceStatus.ERROR) {
                    showSnackBarFromTop(it.message.toString())
                }
            }
        })

        mDietaryViewModel.setDietaryResponse.observe(this, Observer<LiveResource<BaseResponse<*>>> {
            if (it != null) {
                if (it.status == LiveResourceStatus.SUCCESS) {
                    // Records in Hawk that this step is done before navigating away.
                    Hawk.put("dietaryDone", true)
                    storeDietariesLocally()
                   if(isFromSettings){
                       onBackPressed()
                   } else if(isForMealPlan){
                       openPreferenceFilterActivity()
                   } else{
                        // Onboarding path: clearing the task makes Home the root, so pressing back
                        // does not return to this screen.
                        val intent = Intent(this, HomeActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                       overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                       finish()
                    }
                } else if (it.status == LiveResourceStatus.ERROR) {
                    showSnackBarFromTop(it.message.toString())
                }
            }
        })

        mDietaryViewModel.getLoadingStatus().observe(this, Observer {
            // Only View.VISIBLE shows the progress indicator; null or any other value hides it.
            if (it != null && it == View.VISIBLE) {
                showProgress()
            } else {
                hidePrgress()
            }
        })
    }

    private fun openPreferenceFilterActivity() {
        val intent = Intent(this, PreferenceFilterActivity::class.java)
        startActivity(intent)
    }

    private fun sendMixPanelSelectDietaryEvent(selectDietary: String) {
        val json = JSONObject()
        json.put("Selected Dietary", selectDietary)
        mixPanelEventPost("Select Dietary", json)
    }

    private fun setAdapter() {
        adapter = DietaryAdapter(this, mDietaryList)
        adapter.setOnDietarySelectListener(this)
        mBinding.recyclerview.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerview.addItemDecoration(SimpleDividerItemDecoration(this))
        mBinding.recyclerview.adapter = adapter
    }

    private fun setDietariesAndProceed() {
        selectedDietaries.clear()
        var selectedDietary = ""
        for (dietary: Dietary in mDietaryList) {
            if (dietary.selected) {
                val temp = RecipeDietId(dietary.id)
                selectedDietaries.add(temp)
                // Each selected name is prefixed with ", ", so Vegan then Halal gives ", Vegan,
                // Halal" with a leading separator; if nothing is selected, the variable is sent
                // unchanged.
                selectedDietary += ", " + dietary.dietaryName
            }
        }

        sendMixPanelSelectDietaryEvent(selectedDietary)

        // The request may carry an empty id list; navigation waits until setDietaryResponse
        // reports success.
        val setDietaryRequest = SetDietaryRequest(selectedDietaries)
        mDietaryViewModel.setDietaries(this, setDietaryRequest)
    }

    private fun setListeners() {
        mBinding.btNext.setOnClickListener {
            setDietariesAndProceed()

        }
    }

    /**
     * Copies only the integer ids into a plain list for Hawk; this runs after each successful load
     * and after each successful save.
     */
    private fun storeDietariesLocally() {
        val ids: ArrayList<Int> = ArrayList()
        for(i in 0 until selectedDietaries.size){
            ids.add(selectedDietaries[i].id)
        }
        Hawk.put("selectedDietaries", ids)
    }

    override fun onDietarySelected(position: Int) {
        // Flips the flag in place; the saved selection only changes when the button runs
        // setDietariesAndProceed. notifyDataSetChanged redraws every row, not just the toggled
        // one.
        mDietaryList[position].selected = !mDietaryList[position].selected
        adapter.notifyDataSetChanged()
    }
}
