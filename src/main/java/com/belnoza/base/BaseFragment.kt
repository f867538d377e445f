/*
 * Gives screens a shared progress dialog and message helpers that go through the host activity,
 * which must be a BaseActivity or the cast fails.
 */
package com.belnoza.base

import android.app.Dialog
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.belnoza.R

abstract class BaseFragment : Fragment() {
    /**
     * Built in onCreate, so showProgress and hidePrgress throw if called before the fragment is
     * created.
     */
    private lateinit var mDialog: Dialog

    abstract val fragmentName: String


    private val baseActivity: BaseActivity
        get() = activity as BaseActivity

    fun hidePrgress() {
        mDialog.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the host activity as the dialog's window context, and the transDialog style sets
        // how the overlay looks.
        mDialog = Dialog(activity!!, R.style.transDialog)
        mDialog.setContentView(R.layout.view_progress_dialog)
    }

    override fun onDestroy() {
        // Dismissed here so the dialog's window does not outlive the fragment.
        mDialog.dismiss()
        super.onDestroy()
    }


    fun showProgress() {
        mDialog.show()
    }

    fun showSnackBarFromTop(msg: String) {
        // Does nothing when the fragment is detached and has no context.
        context?.let { baseActivity.showSnackBarFromTop(it, msg) }
    }

    fun showSnackBarWhite(msg: String) {
        context?.let { baseActivity.showSnackBarWhite(it, msg) }
    }

    fun showToast(msg: String) {
        context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }
}
