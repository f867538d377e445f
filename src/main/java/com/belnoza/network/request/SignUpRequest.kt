/*
 * Immutable data class with device id, token and type, all required and non-null.
 */
package com.belnoza.network.request

data class SignUpRequest(
    val deviceId: String,
    val deviceToken: String,
    val deviceType: Int
)
