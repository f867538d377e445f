/*
 * Realm-stored category record keyed by id, with nullable ids linking it to a category, a recipe
 * and a cookbook.
 */
package com.belnoza.model

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class Category() : RealmModel {

    /**
     * Fills only id and name; categoryId, recipeId and cookbookId stay null.
     */
    constructor(id: Int, categoryName: String) : this() {
        this.id = id
        this.categoryName = categoryName
    }

    @PrimaryKey
    var id: Int = 0
    var categoryId: Int? = null
    var recipeId: Int? = null
    var categoryName: String? = null
    var cookbookId: Int? = null
}
