package com.belnoza.utils

import android.app.Activity
import android.content.Intent

/**
 * Single shared instance that opens screens by class.
 */
class ExplicitIntent private constructor() {

    /**
     * Opens the given screen as the only one left: every screen below it is removed and the
     * calling activity finishes.
     */
    fun clearPreviousNavigateTo(activity: Activity, cls: Class<*>) {
        val intent = Intent(activity, cls)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        activity.finish()
    }

    companion object {
        private val sInstance = ExplicitIntent()

        fun getsInstance(): ExplicitIntent {
            return sInstance
        }
    }
}
