/*
 * Callback that the recipe and video operations call after their database change.
 */
package com.belnoza.utils.dbOperation

interface OnDownloadSuccessfull {
    fun onSuccess()
}
