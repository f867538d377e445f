/*
 * Wraps one ingredient id; the constructor throws NullPointerException when given null.
 */
package com.belnoza.network.request

class AddCartRequest(ingredientId: Int?) {
    var ingredientId: Int = ingredientId!!
}
