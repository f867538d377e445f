/*
 * Callback reporting the list position of the selected dietary option.
 */
package com.belnoza.interfaces

interface OnDietarySelectListener {
    fun onDietarySelected(position: Int)
}
