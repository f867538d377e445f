/*
 * Gson type token for reading a list of MealTypeCategory from JSON.
 */
package com.belnoza.ui.mealPlanner

import com.google.gson.reflect.TypeToken
import com.belnoza.ui.mealPlanner.models.MealTypeCategory

import java.util.ArrayList

class MealPlanRecipesGsonType : TypeToken<ArrayList<MealTypeCategory>>()
