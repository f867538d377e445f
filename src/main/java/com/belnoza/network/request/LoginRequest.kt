/*
 * Copies eight nullable login and address values into private fields that this class never reads.
 */
package com.belnoza.network.request

class LoginRequest(
    email: String?,
    password: String?,
    deviceToken: String?,
    deviceType: Int?,
    name: String?,
    address: String?,
    country: String?,
    postalCode: String?
) {
    /**
     * Declared first here, but name is the fifth constructor argument, so callers must pass it
     * after deviceType.
     */
    private var name: String? = name
    private var email: String? = email
    private var password: String? = password
    private var deviceToken: String? = deviceToken
    private var deviceType: Int? = deviceType
    private var address: String? = address
    private var country: String? = country
    private var postalCode: String? = postalCode
}
