/*
 * Holds an address, country and postal code, all non-null and fixed once built.
 */
package com.belnoza.network.request

data class UpdateUserAddressRequest(
    val address: String,
    val country: String,
    val postalCode: String
)
