/*
 * Pairs a string id with a mutable list of integer recipe ids.
 */
package com.belnoza.ui.mealPlanner.models

import java.util.ArrayList

data class MealTypeRequest(var id: String, var recipes: ArrayList<Int>)
