/*
 * RecipeIngredients is a Realm-stored ingredient line of a recipe, linked from
 * Recipe.recipeIngredients, and holds only nullable data fields.
 */
package com.belnoza.model

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class RecipeIngredients : RealmModel {
    /**
     * Because the key is a nullable Int, Realm allows at most one row whose id is null.
     */
    @PrimaryKey
    var id: Int? = null
    var ingredientCategoryId: String? = null
    var ingredientCategoryName: String? = null
    var ingredientId: Int? = null
    var ingredientNumber: String? = null
    var ingredientUnit: String? = null
    var ingredient: String? = null
    var recipeId: Int? = null
    var shoppingLink: String? = null
    var recipeName: String? = null
    var inShoppingList: Int? = null

    var availableOn: String? = null

}
