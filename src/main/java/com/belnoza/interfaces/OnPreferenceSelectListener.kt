/*
 * Callback reporting the list position of the selected preference.
 */
package com.belnoza.interfaces

interface OnPreferenceSelectListener {
    fun onPreferenceSelected(position: Int)
}
