/*
 * Screen where the user confirms name, gender and date of birth before the meal-plan setup
 * continues. Fields are prefilled from the "user" record stored in Hawk. A disclaimer dialog
 * appears while that record's disclaimerPopup flag is 0, and a successful acknowledgement sets the
 * flag to 1. The Next button validates the input and sends an UpdateProfileRequest through
 * UserViewModel. On success the returned user replaces the stored one and
 * DietaryRequirementActivity opens with "isForMealPlan" set to true.
 */
package com.belnoza.ui.mealPlanner

import android.app.DatePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivityPersonalDetailBinding
import com.belnoza.interfaces.OnOkayClickListener
import com.belnoza.model.User
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.request.UpdateProfileRequest
import com.belnoza.ui.onboarding.DietaryRequirementActivity
import com.belnoza.utils.Utils
import com.belnoza.viewmodels.MealPlanViewModel
import com.belnoza.viewmodels.UserViewModel
import com.orhanobut.hawk.Hawk

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PersonalDetailActivity : BaseActivity(), View.OnClickListener, AdapterView.OnItemSelectedListener {

    private val TAG = PersonalDetailActivity::class.java.name
    private lateinit var mBinding: ActivityPersonalDetailBinding

    private lateinit var mMealPlanViewModel: MealPlanViewModel

    private lateinit var mUserViewModel: UserViewModel

    private lateinit var mGenderAdapter: ArrayAdapter<String>

    /**
     * Index 0 is a placeholder. The spinner position is copied straight into mGender, so 0 means
     * no choice, and positions 1 to 3 are sent as the gender value.
     */
    private var genderOptions = arrayOf("Select Gender", "Male", "Female", "Other")

    /**
     * Selected spinner position. A value of 0 fails validation.
     */
    private var mGender = 0

    /**
     * Date of birth in "dd-MM-yyyy" form. initData sets it to today's date when the stored user
     * has none.
     */
    private var mDob: String? = null

    /**
     * Lets another screen close this one by sending the local broadcast "custom-event-name". It is
     * registered in onCreate and unregistered in onDestroy.
     */
    private val mFinishReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }
    }

    /**
     * initVariables must run first because every later step reads mBinding or the view models. The
     * adapter must be attached before initData selects the stored gender position.
     */
    private fun init() {
        initVariables()
        setListeners()
        setGenderSpinnerAdapter()
        initData()
        showDisclaimerPopup()
        observerApiResponse()
    }

    private fun initData() {
        // Expects a stored user. The user and its name are force-unwrapped, so a missing record or
        // a null name throws.
        val user = Hawk.get<User>("user")
        mBinding.etName.setText(user!!.name)
        // Places the cursor after the prefilled name.
        mBinding.etName.setSelection(user.name!!.length)
        // The stored gender is used directly as a spinner index. mGender follows when the spinner
        // reports the selection through onItemSelected.
        mBinding.spinnerGender.setSelection(user.gender)
        mDob = user.dob
        // With no stored date, today is shown and kept, formatted with zero padding as
        // day-month-year.
        if (mDob == null) {
            val myCalendar = Calendar.getInstance()
            val sdf =
                SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            sdf.applyPattern("dd-MM-yyyy")
            mDob = sdf.format(myCalendar.time)
        }
        mBinding.etDob.setText(mDob)
    }

    private fun initVariables() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_personal_detail)
        mMealPlanViewModel = ViewModelProviders.of(this).get(MealPlanViewModel::class.java)
        mUserViewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
    }

    /**
     * Checks run in order and stop at the first failure, so at most one gender or date message is
     * shown.
     */
    private fun isInputValid(): Boolean {
        if (!validateFirstName(mBinding.etName)) return false
        if (mGender == 0) {
            showToast("Please select Gender")
            return false
        } else if (mDob.isNullOrEmpty()) {
            showToast("Please select Date Of birth")
            return false
        }
        return true
    }

    private fun navigateToDietaryRequirement() {
        val intent = Intent(this, DietaryRequirementActivity::class.java)
        // The only extra sent. It marks that DietaryRequirementActivity was opened from this
        // meal-plan flow.
        intent.putExtra("isForMealPlan", true)
        startActivity(intent)
    }

    private fun observerApiResponse() {
        // Success marks the disclaimer as seen in the stored user, so showDisclaimerPopup skips it
        // next time. Errors are ignored, so the flag stays 0 and the dialog returns on the next
        // visit.
        mMealPlanViewModel.disclaimerPopupResponse.observe(this, Observer { responseResource ->
            if (responseResource != null) {
                when (responseResource.status) {
                    LiveResourceStatus.SUCCESS -> {
                        val user = Hawk.get<User>("user")
                        user.disclaimerPopup = 1
                        Hawk.put("user", user)
                    }
                    LiveResourceStatus.ERROR -> {

                    }

                }
            }
        })

        // Only a SUCCESS with a non-null result stores the user and moves on. A null result leaves
        // the screen as it is. An ERROR force-unwraps its message.
        mUserViewModel.updateProfileResponse.observe(this, Observer { responseResource ->
            if (responseResource != null) {
                when (responseResource.status) {
                    LiveResourceStatus.SUCCESS -> {
                        val baseResponse = responseResource.data
                        val userResponseObject = baseResponse?.result
                        if (userResponseObject != null) {
                            val user = userResponseObject as User
                            Hawk.put("user", user)
                            navigateToDietaryRequirement()
                        }
                    }
                    LiveResourceStatus.ERROR -> {
                        showSnackBarFromTop(responseResource.message!!)
                    }
                    else -> showSnackBarFromTop(getString(R.string.something_went_wrong))
                }
            }
        })

        // Status 0 shows the progress indicator and any other value hides it.
        mUserViewModel.getLoadingStatus().observe(this, Observer {
            if (it != 0) {
                hidePrgress()
            } else {
                showProgress()
            }
        })
    }

    private fun setGenderSpinnerAdapter() {
        // The font is loaded once and shared by both view overrides, so closed and open rows look
        // the same.
        val typeface = Typeface.createFromAsset(
            this.assets,
            "fonts/Lato-Regular.ttf"
        )

        mGenderAdapter = object :
            ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, genderOptions) {
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                // Dropdown rows are built from getView's layout, giving them the same font, colour
                // and size as the closed spinner.
                val v = super.getView(position, convertView, parent) as TextView
                v.typeface = typeface
                v.setTextColor(resources.getColor(R.color.text_color_dark))
                v.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.textsize_7))
                return v
            }

            override fun getView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val v = super.getView(position, convertView, parent) as TextView
                v.typeface = typeface
                v.setTextColor(resources.getColor(R.color.text_color_dark))
                v.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.textsize_7))
                return v
            }

        }
        mGenderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        mBinding.spinnerGender.adapter = mGenderAdapter
        // Selections come back to this activity, which stores the position in mGender.
        mBinding.spinnerGender.onItemSelectedListener = this
    }

    private fun setListeners() {
        mBinding.ivBack.setOnClickListener(this)
        mBinding.etDob.setOnClickListener(this)
        mBinding.rlNextBtn.setOnClickListener(this)
    }

    /**
     * The picker opens on the current date of birth if Utils.convertStringToDate can parse it.
     * Otherwise it opens on today.
     */
    private fun showDatePicker() {
        val myCalendar = Calendar.getInstance()
        var year = myCalendar.get(Calendar.YEAR)
        var month = myCalendar.get(Calendar.MONTH)
        var day = myCalendar.get(Calendar.DAY_OF_MONTH)
        if (!mDob.isNullOrEmpty()) {
            val dobDate = Utils.convertStringToDate(mDob!!)
            if (dobDate != null) {
                myCalendar.time = dobDate
                year = myCalendar.get(Calendar.YEAR)
                month = myCalendar.get(Calendar.MONTH)
                day = myCalendar.get(Calendar.DAY_OF_MONTH)
            }
        }
        val datePickerDialog = DatePickerDialog(
            this@PersonalDetailActivity, R.style.DateDialogTheme,
            { _, yr, monthOfYear, dayOfMonth ->
                myCalendar[Calendar.YEAR] = yr
                // The callback month is zero-based like Calendar.MONTH, so it is stored as given.
                // Picking July gives 6, which formats as "07".
                myCalendar[Calendar.MONTH] = monthOfYear
                myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth

                // Both formatted strings come from the same calendar and pattern, so they are
                // equal. Only dob is shown and stored.
                var sdf =
                    SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                sdf.applyPattern("dd-MM-yyyy")
                val age = sdf.format(myCalendar.time)

                sdf =
                    SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                sdf.applyPattern("dd-MM-yyyy")
                val dob = sdf.format(myCalendar.time)

                if (age != null) {
                    try {
                        mBinding.etDob.setText(dob)
                        mDob = dob
                    } catch (e: Exception) {
                        Log.e(TAG, "Age>" + e.message)
                    }
                }
            },
            year,
            month,
            day
        )
        val c = Calendar.getInstance()
        // Capping the date at the current moment stops a future birth date from being picked.
        datePickerDialog.datePicker.maxDate = c.timeInMillis
        datePickerDialog.show()
    }

    /**
     * Runs only while the stored flag is 0. Pressing OK asks the view model to record acceptance,
     * and the disclaimerPopupResponse observer then updates the stored flag.
     */
    private fun showDisclaimerPopup() {
        val user = Hawk.get<User>("user")
        if (user.disclaimerPopup == 0) {
            showAlertDialogOk(
                getString(R.string.disclaimer),
                getString(R.string.personal_detail_disclaimer_message),
                object : OnOkayClickListener {
                    override fun onOkay() {
                        mMealPlanViewModel.updateDisclaimerPopup(this@PersonalDetailActivity)
                    }
                })
        }
    }

    /**
     * Name comes from the field, and date and gender from this screen's state. Address, country
     * and postal code are copied from the stored user, so the request sends them unchanged.
     */
    private fun updateProfile() {
        val name = mBinding.etName.text.toString()
        val request = UpdateProfileRequest().apply {
            this.name = name
            this.dob = mDob
            this.gender = mGender
            val user = Hawk.get<User>("user")
            this.address = user.address
            this.country = user.country
            this.postalCode = user.postalCode
        }
        mUserViewModel.updateProfile(
            request,
            this
        )
    }

    override fun onClick(v: View?) {
        // Click listeners are set only on the back arrow, the date field and the Next button in
        // setListeners.
        when (v!!.id) {
            com.belnoza.android.R.id.iv_back -> {
                onBackPressed()
            }
            R.id.et_dob -> {
                showDatePicker()
            }
            // Navigation does not happen here. It waits for a successful updateProfileResponse.
            R.id.rl_next_btn -> if (isInputValid()) {
                updateProfile()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before init for the whole life of the activity, and paired with the
        // unregister call in onDestroy.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(mFinishReceiver, IntentFilter("custom-event-name"))
        init()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mFinishReceiver)
        super.onDestroy()
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The raw position is stored, so picking the placeholder sets 0 and blocks validation.
        mGender = position
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
