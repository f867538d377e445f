/*
 * Holds a mutable list of RecipeDietId values, a type from this same package.
 */
package com.belnoza.network.request

class SetDietaryRequest(var dietary: ArrayList<RecipeDietId>)
