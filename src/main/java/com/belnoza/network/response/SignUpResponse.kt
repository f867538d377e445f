/*
 * Carries an optional user device that is null by default and can be reassigned after
 * construction.
 */
package com.belnoza.network.response

import com.belnoza.model.UserDevice

data class SignUpResponse (
    var device: UserDevice?=null
)
