/*
 * The two outcomes a LiveResource can report: failed or succeeded.
 */
package com.belnoza.network

enum class LiveResourceStatus {
    ERROR,
    SUCCESS
}
