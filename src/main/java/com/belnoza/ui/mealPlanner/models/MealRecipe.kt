/*
 * Holds one recipe's flat fields together with its nested cookbook, categories, dietary entries
 * and ingredients.
 */
package com.belnoza.ui.mealPlanner.models

import com.belnoza.model.Category
import com.belnoza.model.CookBook
import com.belnoza.model.Dietary
import com.belnoza.model.RecipeIngredients

/**
 * Every property is a non-null var with no default, so callers must supply all of them. Equality
 * and hashing cover every field, so changing one after using the object as a map key breaks
 * lookups.
 */
data class MealRecipe(
    var id: Int,
    var name: String,
    var sellerName: String,
    var image: String,
    var isFeatured: Int,
    var cookbookId: Int,
    var cookbookName: String,
    var isForSale: Int,
    var price: String,
    var description: String,
    var nutritionalFacts: String,
    var likesCount: Int,
    var subCategory: String,
    var servedTo: Int,
    var recipeMethods: List<String>,
    var nutritionalImage: String,
    var isDraft: Int,
    var dietaryRecipes: List<Dietary>,
    var isFavourite: Int,
    var shareUrl: String,
    var isRecipeIngredientsSorting: Int,
    var recipeCategories: List<Category>,
    var cookbook: CookBook,
    var recipeIngredients: List<RecipeIngredients>
)
