/*
 * Realm record keyed by id that ties a recipe id to a dietary id and can embed the matching
 * Dietary object.
 */
package com.belnoza.model

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class DietaryModel : RealmModel {
    @PrimaryKey
    var id: Int = 0
    var dietaryId: Int = 0
    var recipeId: Int = 0
    /**
     * May be null even when dietaryId is set.
     */
    var dietary: Dietary? = null
}
