/*
 * Copies the given email into a private field that this class never reads back.
 */
package com.belnoza.network.request

class ForgotPasswordRequest(email: String) {
    private var email: String? = email
}
