/*
 * Callback reporting the list position of the tapped tips item.
 */
package com.belnoza.interfaces

interface OnTipsItemClickListener {
    fun tipItemClicked(position: Int)
}
