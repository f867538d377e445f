/*
 * Puts selected meal type recipes ahead of unselected ones: selected before unselected gives -1,
 * the reverse gives 1, and two items with the same state give 0.
 */
package com.belnoza.utils.util

import com.belnoza.ui.mealPlanner.models.MealTypeRecipes

class MealTypeSelectedRecipeComparator : Comparator<MealTypeRecipes> {
    override fun compare(recipe1: MealTypeRecipes?, recipe2: MealTypeRecipes?): Int {
        if (recipe1!!.isSelected) {
            if (recipe2!!.isSelected) {
                return 0
            }
        }

        if (!recipe1.isSelected) {
            if (recipe2!!.isSelected) {
                return 1
            }
            return 0
        }

        return -1
    }
}
