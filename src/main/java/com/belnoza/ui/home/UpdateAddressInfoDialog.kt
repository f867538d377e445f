/*
 * Bottom-sheet dialog in which the user fills in an address, a postal code and a country and saves
 * them to the server. onCreate inflates the layout, forces the sheet fully open and sizes its
 * window, then runs init to wire the view model and the click listeners. Tapping an address view
 * passes address picking to the host through OnAddAddressListener. setAddressFields fills the
 * fields and supplies the country, which has no input view of its own. Saving validates the input,
 * sends an UpdateUserAddressRequest, and on success copies the entered values into the User kept
 * in Hawk, then dismisses the dialog.
 */
package com.belnoza.ui.home

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.model.User
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.request.UpdateUserAddressRequest
import com.belnoza.ui.widget.CustomEditText
import com.belnoza.ui.widget.CustomTextView
import com.belnoza.viewmodels.UserViewModel
import com.orhanobut.hawk.Hawk

class UpdateAddressInfoDialog(
    private val mActivity: BaseActivity,
    private val mContext: Context,
    private val mOnAddAddressListener: OnAddAddressListener
) : BottomSheetDialog(mContext), View.OnClickListener {

    private lateinit var mUserViewModel: UserViewModel
    /**
     * Set only by setAddressFields, so that method must run before the add button is tapped,
     * because validation and the request both read this value with !!.
     */
    private var country: String? = null

    private fun init() {
        initViewModel()
        setListeners()
    }

    private fun initViewModel() {
        // The view model is scoped to the activity, so this dialog shares one instance with
        // everything else in that activity that uses UserViewModel.
        mUserViewModel = ViewModelProviders.of(mActivity).get(UserViewModel::class.java)

        mUserViewModel.updateUserAddressRespose.observe(mActivity, Observer {

            if (it != null) {
                if (it.status == LiveResourceStatus.SUCCESS) {
                    // The stored user is updated from the current field values, not from the
                    // response, so the local copy matches what was sent.
                    val user = Hawk.get<User>("user")
                    user.address = findViewById<CustomEditText>(R.id.et_address)!!.text.toString()
                    user.country = country!!
                    user.postalCode = findViewById<CustomEditText>(R.id.et_postal_code)!!.text.toString()
                    Hawk.put("user", user)
                    mActivity.showToast(it.data!!.message.toString())
                    dismiss()
                    Hawk.put("is_user_identifier", true)
                } else if (it.status == LiveResourceStatus.ERROR) {
                    mActivity.showSnackBarFromTop(it.message.toString())
                } else {
                    mActivity.showSnackBarFromTop(it.message.toString())
                }
            }
        })

        mUserViewModel.getLoadingStatus().observe(mActivity, Observer {
            // A status of 0 shows the progress indicator; null or any other value hides it.
            if (it != null && it == 0)
                mActivity.showProgress()
            else
                mActivity.hidePrgress()
        })
    }

    /**
     * Checks the address, then the postal code, then the country, and stops at the first empty
     * one, so only one toast appears; with every field blank, only the address message is shown.
     */
    private fun isInputValid(): Boolean {

        if (findViewById<CustomEditText>(R.id.et_address)!!.text.toString().isEmpty()) {
            mActivity.showToast(mActivity.getString(R.string.enter_address_msg))
            return false
        }
        if (findViewById<CustomEditText>(R.id.et_postal_code)!!.text.toString().isEmpty()) {
            mActivity.showToast(mActivity.getString(R.string.enter_postal_code_msg))
            return false
        }
        if (country!!.isEmpty()) {
            mActivity.showToast(mActivity.getString(R.string.enter_country_msg))
            return false
        }
        return true
    }

    private fun setListeners() {
        findViewById<CustomTextView>(R.id.tv_address)!!.setOnClickListener(this)
        findViewById<CustomEditText>(R.id.et_address)!!.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_add_address)!!.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_skip_address)!!.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        // Both address views pass the choice of address to the host rather than handling it here.
        when (v!!.id) {
            R.id.et_address -> mOnAddAddressListener.onAddressSelect()
            R.id.tv_address -> mOnAddAddressListener.onAddressSelect()
            R.id.rl_add_address -> {

                if (isInputValid()) {
                    val request = UpdateUserAddressRequest(
                        findViewById<CustomEditText>(R.id.et_address)!!.text.toString(), country!!,
                        findViewById<CustomEditText>(R.id.et_postal_code)!!.text.toString()
                    )
                    // The result arrives asynchronously through the updateUserAddressRespose
                    // observer registered in initViewModel.
                    mUserViewModel.updateUserAddress(request, mActivity)
                }
            }
            // Skip closes the sheet without sending or storing anything.
            R.id.rl_skip_address -> dismiss()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(layoutInflater.inflate(R.layout.dialog_update_address_info, null))
        // design_bottom_sheet is the container that BottomSheetDialog wraps the content in; it
        // exists only after setContentView.
        val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val bottomSheetBehavior = BottomSheetBehavior.from<FrameLayout>(bottomSheet)
        // The sheet opens fully expanded, and skipCollapsed makes a downward drag dismiss it
        // instead of stopping at the peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        BottomSheetBehavior.from(bottomSheet).skipCollapsed =
            true
        setCancelable(true)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dm = DisplayMetrics()
        mActivity.windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels

        // The width comes from the activity's display metrics, so the sheet spans the full screen
        // width while the bottom gravity pins it to the bottom edge.
        window!!.setLayout(width, WindowManager.LayoutParams.MATCH_PARENT)
        window!!.setGravity(Gravity.BOTTOM)

        // Runs last because init looks up views by id, and those views exist only after
        // setContentView.
        init()
    }

    /**
     * Every argument is read with !!, so none may be null, and the dialog must already be created
     * because the fields are found by id.
     */
    fun setAddressFields(address: String?, postalCode: String?, country: String?) {
        findViewById<CustomEditText>(R.id.et_address)!!.setText(address!!)
        // An empty postal code leaves the field editable so the user can type one, while a
        // non-empty code is locked: "" allows typing, and "12345" is shown read-only.
        if (postalCode!!.isEmpty()) {
            findViewById<CustomEditText>(R.id.et_postal_code)!!.isFocusable = true
            findViewById<CustomEditText>(R.id.et_postal_code)!!.isFocusableInTouchMode = true
            findViewById<CustomEditText>(R.id.et_postal_code)!!.isCursorVisible = true
        } else {
            findViewById<CustomEditText>(R.id.et_postal_code)!!.isFocusable = false
            findViewById<CustomEditText>(R.id.et_postal_code)!!.isFocusableInTouchMode = false
            findViewById<CustomEditText>(R.id.et_postal_code)!!.isCursorVisible = false
        }
        findViewById<CustomEditText>(R.id.et_postal_code)!!.setText(postalCode)
        this.country = country!!
    }
}
