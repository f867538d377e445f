/*
 * Wraps an optional MealPlanRequest list, null until a caller assigns it.
 */
package com.belnoza.ui.mealPlanner.models

import java.util.ArrayList

class SaveMealPlanRequest {

     var mealPlan: ArrayList<MealPlanRequest>? = null

}
