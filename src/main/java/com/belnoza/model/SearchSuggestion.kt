/*
 * Holds one search suggestion as mutable properties.
 */
package com.belnoza.model

import java.util.ArrayList

class SearchSuggestion{
    var id: Int? = 0
    var name: String? = null
    var isInDietary: Boolean = true
    /**
     * Copied from id at construction, so it starts at 0 and ignores later changes to id.
     */
    var isFeatured: Int? = id
    var recipeIngredients: ArrayList<RecipeIngredients>? = null
    var cookbookId: Int? = null
    var recipeAccessibleToUser = 0
}
