package com.belnoza.utils

import android.util.Log

/**
 * Log helpers with tags made by makeLogTag.
 */
object LogUtils {

    /**
     * A class name gives its simple name, e.g. "com.belnoza.utils.ImageUtil" gives "ImageUtil".
     */
    fun makeLogTag(str: String): String {
        return str.substringAfterLast('.')
    }

    fun lOGD(tag: String, message: String?) {
        Log.d(tag, message.toString())
    }

    fun lOGE(tag: String, message: String?) {
        Log.e(tag, message.toString())
    }
}
