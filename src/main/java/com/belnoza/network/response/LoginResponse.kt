/*
 * Carries a login result: a nullable user and a new-user flag that defaults to false.
 */
package com.belnoza.network.response

import com.belnoza.model.User

class LoginResponse {
    var isNewUser = false
    var user: User? = null
}
