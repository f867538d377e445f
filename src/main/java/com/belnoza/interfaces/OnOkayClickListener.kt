/*
 * Single no-argument callback a listener implements to react to confirming.
 */
package com.belnoza.interfaces

interface OnOkayClickListener {
    fun onOkay()
}
