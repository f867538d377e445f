/*
 * Shared base for the app's screens. It supplies reusable progress dialogs, a set of centered
 * custom dialogs wired to okay and cancel listeners, keyboard helpers, top snackbars, form
 * validators that report the first failure through a snackbar, and Mixpanel event tracking. The
 * two progress dialogs and the Mixpanel instance are lateinit fields set in onCreate, so the
 * progress, message and event methods only work once super.onCreate has run in a subclass.
 * onDestroy flushes pending events and dismisses both progress dialogs before the platform
 * teardown. On a login, the stored last login email is compared with the new user's email, and
 * local data is wiped when the two differ.
 */
package com.belnoza.base

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.os.Environment
import android.util.Patterns
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.androidadvance.topsnackbar.TSnackbar
import com.belnoza.R
import com.belnoza.interfaces.OnCancelClickListener
import com.belnoza.interfaces.OnOkayClickListener
import com.belnoza.localDatabase.RealmController
import com.belnoza.model.User
import com.belnoza.ui.widget.CustomTextView
import com.belnoza.utils.LogUtils
import com.belnoza.utils.NetworkUtils
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.orhanobut.hawk.Hawk

import java.io.File

import org.json.JSONObject

abstract class BaseActivity : AppCompatActivity() {
    private val tag = LogUtils.makeLogTag(BaseActivity::class.java!!.getSimpleName())
    /**
     * Spinner-only progress dialog, built once in onCreate and reused by showProgress and
     * hidePrgress; touching it before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var mDialog: Dialog
    /**
     * Progress dialog whose layout holds a tv_msg text view; showProgressWithMessage rewrites that
     * text on each call.
     */
    private lateinit var mDialogWithMessage: Dialog
    /**
     * Analytics client obtained in onCreate, used by mixPanelEventPost and flushed in onDestroy.
     */
    private lateinit var mMixPanel : MixpanelAPI

    /**
     * Clears all Realm data through RealmController, then deletes two folders under the external
     * storage root; the exists checks skip a missing folder, and the Boolean result of
     * deleteRecursively is ignored, so a partial delete goes unreported.
     */
    fun clearLocalDbData() {
        RealmController.with(this).clearAll()
        var dir = File(Environment.getExternalStorageDirectory().path + "/belnoza-images/")
        if (dir.exists())
            dir.deleteRecursively()
        dir = File(Environment.getExternalStorageDirectory().path + "/belnoza-videos/")
        if (dir.exists())
            dir.deleteRecursively()
    }

    /**
     * Uses the view's window token, so the view should be attached to a window; the 0 flag hides
     * the keyboard however it was opened.
     */
    fun hideKeyboard(view: View) {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hidePrgress() {
        mDialog.dismiss()
    }

    fun hidePrgressWithMessage() {
        mDialogWithMessage.dismiss()
    }

    fun isNetworkConnected(): Boolean {
        return NetworkUtils.isNetworkConnected(applicationContext)
    }

    fun isNewUserLoggedIn(user: User?) {
        val id = Hawk.get<String>("lastLoginId")
        if (id.isNullOrEmpty())
            Hawk.put("lastLoginId", user!!.email)
        else if(user!!.email!=id) {
            clearLocalDbData()
            Hawk.put("lastLoginId", user.email)
        }
        else
            Hawk.put("lastLoginId", user.email)

    }

    /**
     * Adds the "User Email" key to the caller's own JSONObject, overwriting any earlier value,
     * before tracking; the cast requires a User to be stored under the Hawk key "user", or it
     * throws.
     */
    fun mixPanelEventPost(eventName : String, json  : JSONObject) {
        json.put("User Email", (Hawk.get("user") as User).email)
        mMixPanel.track(eventName, json)
    }

    /**
     * Both progress dialogs are non-cancelable, so back presses and outside touches never close
     * them; only the matching hide method does.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDialog = Dialog(this, R.style.transDialog)
        mDialog.setCancelable(false)
        mDialog.setContentView(R.layout.view_progress_dialog)

        mDialogWithMessage = Dialog(this, R.style.transDialog)
        mDialogWithMessage.setCancelable(false)
        mDialogWithMessage.setContentView(R.layout.show_progress_msg_dialog)
        // Uses the application context so the client does not hold this activity.
        mMixPanel = MixpanelAPI.getInstance(getApplicationContext(), "YOUR_MIXPANEL_TOKEN")
    }

    /**
     * Flushes queued events and dismisses both progress dialogs before super.onDestroy, so neither
     * dialog window outlives the activity.
     */
    override fun onDestroy() {
        mMixPanel.flush()
        mDialog.dismiss()
        mDialogWithMessage.dismiss()
        super.onDestroy()
    }

    /**
     * Builds a new dialog on every call, centered, full width and content height. Because it is
     * cancelable, back or an outside touch closes it without calling either listener. Each button
     * closes the dialog first and then calls its listener, so a listener can safely open another
     * dialog.
     */
    fun showAlertDialogBuyCancel(name: String, price: String,
                                 okayClickListener: OnOkayClickListener?,
                                 cancelClickListener: OnCancelClickListener?) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_buy_cancel, null)
        val buyNowBtn = view.findViewById<CustomTextView>(R.id.btn_buy_now)
        val cancelBtn = view.findViewById<CustomTextView>(R.id.btn_cancel)
        val tvName = view.findViewById<CustomTextView>(R.id.tv_name)
        val tvPrice = view.findViewById<CustomTextView>(R.id.tv_price)
        tvName.text = name
        tvPrice.text = price
        dialog.setContentView(view)
        val window = dialog.window
        if (window != null) {
            val params = window.attributes
            params.gravity = Gravity.CENTER
            window.attributes = params
        }
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
        dialog.setCancelable(true)
        cancelBtn.setOnClickListener {
            dialog.cancel()
            cancelClickListener?.onCancel()
        }

        buyNowBtn.setOnClickListener {
            dialog.cancel()
            okayClickListener?.onOkay()
        }

    }

    /**
     * Not cancelable, so only the OK button closes it; the listener runs before the dismiss.
     */
    fun showAlertDialogOk(title: String, msg: String, okayClickListener: OnOkayClickListener?) {
        LogUtils.lOGD(">>>>>>", "showAlertDialogOk")
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_ok, null)
        val okBtn = view.findViewById<CustomTextView>(R.id.btn_ok)
        val tvMessage = view.findViewById<CustomTextView>(R.id.tv_message)
        val tvTitle = view.findViewById<CustomTextView>(R.id.tv_title)
        tvTitle.text = title
        tvMessage.text = msg
        dialog.setContentView(view)
        val window = dialog.window
        if (window != null) {
            val params = window.attributes
            params.gravity = Gravity.CENTER
            window.attributes = params
        }
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
        dialog.setCancelable(false)

        okBtn.setOnClickListener {
            okayClickListener?.onOkay()
            dialog.dismiss()
        }

    }

    /**
     * Like showAlertDialogOk, but the OK label comes from okText and a cancel button is added;
     * both buttons close the dialog before calling their listener, and back or outside touches do
     * nothing.
     */
    fun showAlertDialogOkCancel(title: String, message: String, okText: String, okayClickListener: OnOkayClickListener?,
                                cancelClickListener: OnCancelClickListener?) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_ok_cancel, null)
        val okBtn = view.findViewById<CustomTextView>(R.id.btn_ok)
        val cancelBtn = view.findViewById<CustomTextView>(R.id.btn_cancel)
        val tvTitle = view.findViewById<CustomTextView>(R.id.tv_title)
        val tvMessage = view.findViewById<CustomTextView>(R.id.tv_message)

        tvTitle.text = title
        tvMessage.text = message
        okBtn.text = okText

        dialog.setContentView(view)
        val window = dialog.window
        if (window != null) {
            val params = window.attributes
            params.gravity = Gravity.CENTER
            window.attributes = params
        }
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
        dialog.setCancelable(false)

        cancelBtn.setOnClickListener {
            dialog.cancel()
            cancelClickListener?.onCancel()
        }
        okBtn.setOnClickListener {
            dialog.cancel()
            okayClickListener?.onOkay()
        }
    }

    /**
     * Same flow as showAlertDialogBuyCancel with an extra period field; it stays cancelable, so a
     * back press closes it without a callback.
     */
    fun showAlertDialogSubscriptionBuyCancel(name: String, period: String, price: String,
                                             okayClickListener: OnOkayClickListener?,
                                             cancelClickListener: OnCancelClickListener?) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_buy_subscription, null)
        val buyNowBtn = view.findViewById<CustomTextView>(R.id.btn_buy_now)
        val cancelBtn = view.findViewById<CustomTextView>(R.id.btn_cancel)
        val tvName = view.findViewById<CustomTextView>(R.id.tv_name)
        val tvPeriod = view.findViewById<CustomTextView>(R.id.tv_period)
        val tvPrice = view.findViewById<CustomTextView>(R.id.tv_price)
        tvName.text = name
        tvPrice.text = price
        tvPeriod.text = period
        dialog.setContentView(view)
        val window = dialog.window
        if (window != null) {
            val params = window.attributes
            params.gravity = Gravity.CENTER
            window.attributes = params
        }
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
        dialog.setCancelable(true)
        cancelBtn.setOnClickListener {
            dialog.cancel()
            cancelClickListener?.onCancel()
        }

        buyNowBtn.setOnClickListener {
            dialog.cancel()
            okayClickListener?.onOkay()
        }

    }

    fun showAlertDialogSubscriptionContinue(title: String, msg: String, okayClickListener: OnOkayClickListener?) {
        LogUtils.lOGD(">>>>>>", "showAlertDialogOk")
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_success_subscription, null)
        val continueBtn = view.findViewById<CustomTextView>(R.id.btn_continue)
        dialog.setContentView(view)
        val window = dialog.window
        if (window != null) {
            val params = window.attributes
            params.gravity = Gravity.CENTER
            window.attributes = params
        }
        // Showing a dialog on a finishing activity can fail with a bad window token, so the show
        // and the button wiring are both skipped in that case.
        if (!isFinishing) {
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.show()
            dialog.setCancelable(false)

            continueBtn.setOnClickListener {
                okayClickListener?.onOkay()
                dialog.dismiss()
            }
        }
    }

    /**
     * Not cancelable; "later" maps to the cancel listener and "rate" maps to the okay listener,
     * and each closes the dialog first.
     */
    fun showDialogRateUs(okayClickListener: OnOkayClickListener?,
                         cancelClickListener: OnCancelClickListener?) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_rate_us, null)
        val rateNowBtn = view.findViewById<CustomTextView>(R.id.btn_rate_us)
        val cancelBtn = view.findViewById<CustomTextView>(R.id.btn_later)
        dialog.setContentView(view)
        val window = dialog.window
        if (window != null) {
            val params = window.attributes
            params.gravity = Gravity.CENTER
            window.attributes = params
        }
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
        dialog.setCancelable(false)
        cancelBtn.setOnClickListener {
            dialog.cancel()
            cancelClickListener?.onCancel()
        }

        rateNowBtn.setOnClickListener {
            dialog.cancel()
            okayClickListener?.onOkay()
        }

    }

    /**
     * SHOW_IMPLICIT asks for the keyboard as a soft request, and the view normally needs focus for
     * it to appear.
     */
    fun showKeyboard(view: View) {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }


    /**
     * toggleSoftInput flips the keyboard: it shows it if hidden and hides it if shown. The
     * hideFlags value 1 is HIDE_IMPLICIT_ONLY.
     */
    fun showKeyboardAutocompleteTextView() {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)

    }

    fun showProgress() {
        mDialog.show()
    }

    /**
     * Finds tv_msg on each call, so calling again while the dialog is visible just updates the
     * text.
     */
    fun showProgressWithMessage(msg: String) {
        val tv = mDialogWithMessage.findViewById<CustomTextView>(R.id.tv_msg)
        tv.text = msg
        mDialogWithMessage.show()
    }

    /**
     * Uses the platform AlertDialog with its default cancelability; a null listener leaves the
     * button with its default close behavior.
     */
    fun showResult(alertMessage: String, listener: DialogInterface.OnClickListener?) {
        AlertDialog.Builder(this).setMessage(alertMessage).setPositiveButton(getString(R.string.ok), listener).create().show()
    }

    /**
     * Passes this activity as the context for the color lookups.
     */
    fun showSnackBarFromTop(message: String) {
        showSnackBarFromTop(this, message)
    }

    /**
     * Prepends a fixed label and a line break to the message, anchors a short top snackbar to the
     * decor root view, and shows primary-colored, start-aligned text on a white background. The
     * action color -1 is opaque white. The typeface is loaded from assets on every call, using the
     * path held in a string resource.
     */
    fun showSnackBarWhite(ctx: Context, message: String) {
        val msg = "Rcade: \r\n$message"
        val snackbar = TSnackbar.make(window.decorView.rootView, msg, TSnackbar.LENGTH_SHORT)
        snackbar.setActionTextColor(-1)
        snackbar.setMaxWidth(3000)
        val snackbarView = snackbar.view
        snackbarView.setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.white))
        val textView = snackbarView.findViewById(R.id.snackbar_text) as TextView
        textView.setTextColor(ContextCompat.getColor(ctx, R.color.colorPrimary))
        textView.gravity = Gravity.START
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.textsize_6))
        textView.setLineSpacing(1f, 1.2f)
        val tf = Typeface.createFromAsset(assets, getString(R.string.font_frieght_big_pro_bold))
        textView.typeface = tf
        snackbarView.setPadding(10, 15, 10, 5)
        snackbar.show()
    }

    /**
     * Installs a touch listener that toggles a forced keyboard whenever the touched view is an
     * EditText. Because it toggles, a second touch can hide the keyboard again. Returning false
     * lets the view still handle the touch, for focus and cursor placement.
     */
    fun showSoftKeyboard(view: View) {
        view.setOnTouchListener { v, _ ->
            if (v is EditText) {
                getSystemService(Context.INPUT_METHOD_SERVICE)
                val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
                manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

            }
            false }
    }

    /**
     * The message may be null.
     */
    fun showToast(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Trims spaces and control characters from both ends, then accepts lengths 6 to 12 inclusive.
     * For example, "abc12" (5 characters) fails and "abcdef" (6 characters) passes. Only the first
     * failure shows a snackbar.
     */
    fun validateConfirmPassword(passEt: EditText): Boolean {
        val passWord = passEt.text.toString().trim { it <= ' ' }
        if (passWord.isEmpty()) {
            showSnackBarFromTop("Please enter confirm password")
            return false
        } else if (passWord.length < 6 || passWord.length >12) {
            showSnackBarFromTop("Confirm password length should be more than 8 characters")
            return false
        }
        return true
    }

    /**
     * The platform EMAIL_ADDRESS pattern is converted to a Kotlin Regex and applied with matches,
     * so the whole trimmed text must match, not just part of it.
     */
    fun validateEmail(emailEt: EditText): Boolean {
        val email = emailEt.text.toString().trim { it <= ' ' }
        if (email.isEmpty()) {
            showSnackBarFromTop("Please enter your email")
            return false

        } else if (!Patterns.EMAIL_ADDRESS.pattern().toRegex().matches(email)) {
            showSnackBarFromTop("Please enter valid email address")
            return false
        }

        return true
    }

    /**
     * Fails only when the field is empty after trimming; any other text passes.
     */
    fun validateFirstName(nameEt: EditText): Boolean {
        val name = nameEt.text.toString().trim { it <= ' ' }
        return if (name.isEmpty()) {
            showSnackBarFromTop("Please enter your Name")
            false
        } else true
    }

    /**
     * Needs at least 8 characters after trimming, with no upper limit. For example, "abc1234" (7
     * characters) fails and "abc12345" passes.
     */
    fun validatePassword(passEt: EditText): Boolean {
        val passWord = passEt.text.toString().trim { it <= ' ' }
        if (passWord.isEmpty()) {
            showSnackBarFromTop("Please enter password")
            return false
        } else if (passWord.length <8) {
            showSnackBarFromTop("Password length should be more than 8 characters")
            return false
        }
        return true
    }

    /**
     * Generic required-field check that shows the caller's own message on failure.
     */
    fun validateTextField(nameEt: EditText, msg: String): Boolean {
        val name = nameEt.text.toString().trim { it <= ' ' }
        return if (name.isEmpty()) {
            showSnackBarFromTop(msg)
            false
        } else true
    }

    /**
     * Default snackbar style, with white centered text on purple, a textsize_5 font size and a
     * bold asset typeface. ctx is used only for the color lookups, while the dimension, the string
     * and the assets come from this activity.
     */
    fun showSnackBarFromTop(ctx: Context, message: String) {
        val snackbar = TSnackbar.make(window.decorView.rootView, message, TSnackbar.LENGTH_SHORT)
        snackbar.setActionTextColor(-1)
        snackbar.setMaxWidth(3000)
        val snackbarView = snackbar.view
        snackbarView.setBackgroundColor(ContextCompat.getColor(ctx, R.color.text_color_purple))
        val textView = snackbarView.findViewById(R.id.snackbar_text) as TextView
        textView.setTextColor(ContextCompat.getColor(ctx, android.R.color.white))
        textView.gravity = Gravity.CENTER
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.textsize_5))
        textView.setLineSpacing(1f, 1.2f)
        val tf = Typeface.createFromAsset(assets, getString(R.string.font_frieght_big_pro_bold))
        textView.typeface = tf
        snackbarView.setPadding(5, 35, 10, 5)
        snackbar.show()
    }
}
