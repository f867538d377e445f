/*
 * Privately holds Google sign-in values: email, name, password, device token, device type and
 * google_token, all nullable.
 */
package com.belnoza.network.request

class GoogleLoginRequest(
    private var email: String?,
    private var name: String?,
    private var password: String?,
    private var deviceToken: String?,
    private var deviceType: Int?,
    private var google_token: String?
)
