/*
 * Single no-argument callback a listener implements to react to cancelling.
 */
package com.belnoza.interfaces

interface OnCancelClickListener {
    fun onCancel()
}
