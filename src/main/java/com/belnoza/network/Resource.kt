/*
 * Builds LiveResource values: success carries data with no message, and error carries a message
 * with optional data.
 */
package com.belnoza.network

object Resource {

    fun <T> success(data: T): LiveResource<T> {
        return LiveResource(LiveResourceStatus.SUCCESS, data, null)
    }

    fun <T> error(msg: String, data: T?): LiveResource<T> {
        return LiveResource(LiveResourceStatus.ERROR, data, msg)
    }
}
