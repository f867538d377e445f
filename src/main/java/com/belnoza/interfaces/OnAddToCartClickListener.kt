/*
 * Callback for an add-to-cart tap, passing the chosen ingredient's id.
 */
package com.belnoza.interfaces

interface OnAddToCartClickListener {
    fun addCartClick(ingredientId : Int)
}
