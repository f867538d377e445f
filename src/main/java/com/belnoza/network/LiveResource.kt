package com.belnoza.network

/**
 * A generic class that contains data and status about loading this data.
 */
class LiveResource<T>(
    val status: LiveResourceStatus,
    val data: T?,
    val message: String?
)
