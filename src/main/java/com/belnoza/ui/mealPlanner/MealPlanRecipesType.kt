package com.belnoza.ui.mealPlanner

import com.google.gson.reflect.TypeToken
import com.belnoza.ui.mealPlanner.models.MealTypeCategory

// make a class extended to get token with typeToken.getType()
internal class MealPlanRecipesType : TypeToken<ArrayList<MealTypeCategory>>()
