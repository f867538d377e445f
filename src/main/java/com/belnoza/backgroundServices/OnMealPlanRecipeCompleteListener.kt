/*
 * Declares a callback interface with one no-argument method for completion notices.
 */
package com.belnoza.backgroundServices

interface OnMealPlanRecipeCompleteListener {

  fun onComplete()
}
