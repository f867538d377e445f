/*
 * Callback that passes the id of the recipe to download.
 */
package com.belnoza.interfaces

interface OnRecipeDownloadListener {
    fun onRecipeDownload(recipeId: Int)
}
