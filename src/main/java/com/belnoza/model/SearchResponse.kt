/*
 * Holds one search result as mutable properties, each defaulting to zero or null, so an instance
 * can start empty and be filled field by field. It nests lists and objects of Category, Dietary,
 * Recipe, CookBook and RecipeIngredients and has no methods of its own.
 */
package com.belnoza.model

import io.realm.RealmList

class SearchResponse {
    var id: Int = 0
    var likesCount = 0
    var recipeAccessibleToUser = 0
    var name: String? = null
    var image: String? = null
    var cookbookId: Int? = null
    var recipeCategories: List<Category>? = null
    var recipeDietaries: List<Dietary>? = null
    var cookbookCategories: List<Category>? = null
    var cookbookDietaries: List<Dietary>? = null
    var isLiked: Int = 0
    var sellerName: String? = null
    var itemFilterType = 0
    var noOfRecipes = 0
    var recipes: List<Recipe>? = null
    var price: String? = null
    var noOfPaid = 0
    var noOfFree = 0
    var brandLogo: String? = null
    var brandName: String? = null
    var description: String? = null
    var isFavourite = 0
    var isPurchased = 0
    var url: String? = null
    var cookbook: CookBook? = null
    var isForSale: Int = 0
    var isSponsored: Int = 0
    var servedTo = 0
    var subCategory: String? = null
    /**
     * Unlike the other collections here, this is a Realm list of Int rather than a plain List.
     */
    var recipeMealType: RealmList<Int>? = null
    var nutritionalFacts: String? = null
    var shareUrl: String? = null


    var recipeIngredients: List<RecipeIngredients>? = null
    var recipeMethods: List<String>? = null
    var isRecipeIngredientsSorting = 0
}
