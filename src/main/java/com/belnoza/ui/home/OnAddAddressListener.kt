/*
 * Lets a host take over address picking for the address dialog.
 */
package com.belnoza.ui.home

interface OnAddAddressListener {
    fun onAddressSelect()
    fun afterAddressSelect()
}
