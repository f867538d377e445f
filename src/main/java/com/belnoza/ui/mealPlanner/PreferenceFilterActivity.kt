/*
 * Lets the user pick health-benefit preferences from a list, save them and move on to the meal
 * plan screen. On start, `init` binds the layout, wires the click listeners, builds the adapter,
 * subscribes to three view-model streams and then requests the list of benefits. Selection state
 * lives in each `PreferenceFilter.selected` flag, which row taps and the clear action change.
 * "Done" sends every selected id to the view model, and a successful save opens
 * `MealPlanActivity`. A local broadcast named "custom-event-name" closes this screen from
 * elsewhere.
 */
package com.belnoza.ui.mealPlanner

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivityPreferenceFilterBinding
import com.belnoza.interfaces.OnPreferenceSelectListener
import com.belnoza.model.PreferenceFilter
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.request.HealthBenefitId
import com.belnoza.network.request.UpdateHealthBenefitsRequest
import com.belnoza.ui.mealPlanner.adapters.PreferenceFilterAdapter
import com.belnoza.viewmodels.MealPlanViewModel
import com.orhanobut.hawk.Hawk

class PreferenceFilterActivity : BaseActivity(), View.OnClickListener,
    OnPreferenceSelectListener {
    private lateinit var mBinding : ActivityPreferenceFilterBinding
    private lateinit var mMealPlanViewModel: MealPlanViewModel
    private var mPreferenceList : ArrayList<PreferenceFilter> = ArrayList()
    /**
     * Finishes the activity when it receives the local broadcast registered in `onCreate`;
     * `onDestroy` unregisters it.
     */
    private val mFinishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalBroadcastManager.getInstance(this).registerReceiver(mFinishReceiver,
            IntentFilter("custom-event-name"))
        init()
    }

    private lateinit var mPreferenceFilterAdapter: PreferenceFilterAdapter


    private fun getHealthBenefits() {
        mMealPlanViewModel.getHealthBenefits(this)
    }

    /**
     * Order matters here. `initVariables` must run first because the later steps use the lateinit
     * binding and view model. `setAdapter` must run before the observers, because a SUCCESS result
     * writes into `mPreferenceFilterAdapter`.
     */
    private fun init(){
        initVariables()
        setListeners()
        setAdapter()
        observerApiResponse()
        getHealthBenefits()
    }

    private fun initVariables(){
        mBinding = DataBindingUtil.setContentView(this , R.layout.activity_preference_filter)
        mMealPlanViewModel = ViewModelProviders.of(this).get(MealPlanViewModel::class.java)
    }

    private fun observerApiResponse() {
        mMealPlanViewModel.getHealthBenefitsResponse.observe(this) {
            it?.let { liveData ->
                when (liveData.status) {
                    LiveResourceStatus.SUCCESS -> {
                        // Gives the fetched benefits to the adapter and caches the same list in
                        // Hawk under "healthBenefits". Nothing is done on ERROR.
                        mPreferenceFilterAdapter.setPreferenceList(liveData.data!!.result as ArrayList<PreferenceFilter>)
                        Hawk.put("healthBenefits",liveData.data!!.result as ArrayList<PreferenceFilter>)
                    }
                    LiveResourceStatus.ERROR -> {

                    }
                }
            }
        }

        mMealPlanViewModel.updateHealthBenefitsResponse.observe(this) {
            it?.let { resource ->
                when (resource.status) {
                    LiveResourceStatus.SUCCESS -> {
                        openMealPlanActivity()
                        // After a save, the local list with its current `selected` flags replaces
                        // the cached "healthBenefits" entry.
                        Hawk.put("healthBenefits",mPreferenceList)
                        this.showToast("Your preferences saved successfully")
                    }
                    LiveResourceStatus.ERROR -> {
                        this.showToast("Unable to save your preferences. Please try again.")
                    }
                }
            }
        }

        // Shows the progress indicator only for `View.VISIBLE`; any other value hides it.
        mMealPlanViewModel.getLoadingStatus().observe(this) {
            if (it == View.VISIBLE) {
                showProgress()
            } else {
                hidePrgress()
            }
        }
    }

    private fun openMealPlanActivity(){
        // Resets the cached meal plan recipes and meal types to empty before opening the meal plan
        // screen with the flag that says it came from here.
        Hawk.put("meal_plan_recipes",mutableMapOf<String,Any>())
        Hawk.put("meal_types",mutableListOf<Int>())
        var intent = Intent(this, MealPlanActivity::class.java)
        intent.putExtra("is_from_preference_filter",true)
        startActivity(intent)
    }

    private fun setAdapter() {
        mPreferenceFilterAdapter = PreferenceFilterAdapter(this, mPreferenceList, this)
        mBinding.rvPreferenceFilter.layoutManager = LinearLayoutManager(this)
        mBinding.rvPreferenceFilter.setHasFixedSize(true)
        mBinding.rvPreferenceFilter.adapter = mPreferenceFilterAdapter
    }

    /**
     * Clears every `selected` flag in place and redraws all rows. An empty list only triggers the
     * redraw.
     */
    private fun setClearFilter(){
        val size = mPreferenceList.size
        if(size > 0)
        for(i in 0 until size) {
            mPreferenceList[i].selected = false
        }
        mPreferenceFilterAdapter.notifyDataSetChanged()
    }

    private fun setListeners(){
        mBinding.ivBack.setOnClickListener(this)
        mBinding.rlDoneBtn.setOnClickListener(this)
        mBinding.tvClearFilter.setOnClickListener(this)
    }

    /**
     * Builds the request from the selected entries only. For example, entries with ids 3, 5 and 8,
     * where 5 and 8 are selected, give [5, 8]. The request is sent even when nothing is selected,
     * in which case its list is empty.
     */
    private fun setPreferences(){
        val preferenceList = arrayListOf<HealthBenefitId>()
        val size = mPreferenceList.size
        if(size > 0 )
        for(i in 0 until size){
            if(mPreferenceList[i].selected)
            preferenceList.add(HealthBenefitId(mPreferenceList[i].id))
        }
        val healthBenefitsRequest = UpdateHealthBenefitsRequest(preferenceList,1)
        mMealPlanViewModel.updateHealthBenefits(healthBenefitsRequest,this)
    }

    override fun onClick(view: View?) {
        // A null view throws here. Ids other than the three registered ones are ignored.
        when (view!!.id) {
            R.id.iv_back -> {
                onBackPressed()
            }
            R.id.rl_done_btn ->{
                setPreferences()
            }
            R.id.tv_clear_filter ->{
                setClearFilter()
            }
        }
    }

    override fun onPreferenceSelected(position: Int) {
        // Flips the flag of the tapped row, so a second tap undoes the first. `position` must be a
        // valid index into `mPreferenceList`.
        mPreferenceList[position].selected = !mPreferenceList[position].selected
        mPreferenceFilterAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mFinishReceiver);
        super.onDestroy()
    }
}
