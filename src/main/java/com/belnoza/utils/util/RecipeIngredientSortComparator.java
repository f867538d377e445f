/*
 * Orders recipe ingredients so that those without a category come first, sorted by id. Those with
 * a category follow, sorted by the category id parsed as an integer and then by id.
 */
package com.belnoza.utils.util;

import com.belnoza.model.RecipeIngredients;

import java.util.Comparator;

public class RecipeIngredientSortComparator implements Comparator<RecipeIngredients> {
    @Override
    public int compare(RecipeIngredients o1, RecipeIngredients o2) {

        if (o1.getIngredientCategoryId() == null && o2.getIngredientCategoryId() == null) {
            // Uses comparisons instead of subtracting ids, so the sign of the result cannot flip
            // from overflow.
            if (o1.getId() < o2.getId()) return -1;
            if (o1.getId() > o2.getId()) return 1;
            return 0;
        } else if (o1.getIngredientCategoryId() == null && o2.getIngredientCategoryId() != null) {
            return -1;
        } else if (o1.getIngredientCategoryId() != null && o2.getIngredientCategoryId() == null) {
            return 1;
        } else {
            // Both category ids are non-null in this branch, so the fallback to 0 is never
            // reached. Parsing compares them as numbers, which puts "9" before "10". A non-numeric
            // id makes Integer.valueOf throw NumberFormatException.
            int categoryId1 = o1.getIngredientCategoryId() != null ? Integer.valueOf(o1.getIngredientCategoryId()) : 0;
            int categoryId2 = o2.getIngredientCategoryId() != null ? Integer.valueOf(o2.getIngredientCategoryId()) : 0;
            if (categoryId1 < categoryId2) return -1;
            if (categoryId1 > categoryId2) return 1;
            if (o1.getId() < o2.getId()) return -1;
            if (o1.getId() > o2.getId()) return 1;
            return 0;
        }
    }
}
