/*
 * Callbacks for three kinds of recipe item taps, each with position and a possibly null recipe.
 */
package com.belnoza.interfaces

import com.belnoza.model.Recipe

interface OnRecipeClickListener {
    fun onRecipeClicked(position: Int, recipe: Recipe?)
    fun onRecipeFavClicked(position: Int, recipe: Recipe?)
    fun onRecipeCateoryClicked(position: Int, recipe: Recipe?)
}
