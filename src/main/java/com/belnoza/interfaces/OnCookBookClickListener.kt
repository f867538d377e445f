/*
 * Callback reporting the list position of the tapped cookbook entry.
 */
package com.belnoza.interfaces

interface OnCookBookClickListener {
    fun onCookbookClicked(position: Int )
}
