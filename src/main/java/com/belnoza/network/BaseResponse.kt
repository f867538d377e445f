/*
 * Common response envelope: success flag, status code, message, typed result.
 */
package com.belnoza.network

class BaseResponse<T> {
    var success: Boolean = false
    var statusCode: Int = 0
    var message: String? = null
    var result: T? = null
}
