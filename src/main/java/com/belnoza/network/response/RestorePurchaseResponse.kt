/*
 * Wraps a single nullable integer, ismapped, which stays null until a value is set.
 */
package com.belnoza.network.response

class RestorePurchaseResponse {
    var ismapped: Int? = null
}
