/*
 * Callback for removing an ingredient from the cart, with an optional recipe name.
 */
package com.belnoza.interfaces

interface OnRemoveFromCartClickListener {
    fun removeFromCart(ingredientId : Int,recipeName : String?)
}
