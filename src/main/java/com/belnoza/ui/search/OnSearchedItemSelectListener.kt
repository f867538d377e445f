/*
 * Callback receiving a tapped recipe suggestion's id, accessibility value and dietary flag.
 */
package com.belnoza.ui.search

interface OnSearchedItemSelectListener {
    fun getItemId(id: Int, isAccessibleToUser: Int, isInDietary: Boolean)
}
