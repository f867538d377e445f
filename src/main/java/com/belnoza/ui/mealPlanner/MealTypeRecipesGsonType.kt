package com.belnoza.ui.mealPlanner

import com.google.gson.reflect.TypeToken
import com.belnoza.ui.mealPlanner.models.MealTypeCategory

import java.util.ArrayList

// make a class extended to get token with typeToken.getType()
/**
 * Subclassing TypeToken keeps the generic list type at runtime for Gson.
 */
class MealTypeRecipesGsonType : TypeToken<ArrayList<MealTypeCategory>>()
