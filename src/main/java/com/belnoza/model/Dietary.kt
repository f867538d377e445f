/*
 * Realm record for a dietary option keyed by a nullable dietaryId. It carries optional links to a
 * recipe and a cookbook, plus two image strings.
 */
package com.belnoza.model

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class Dietary() : RealmModel {

    @PrimaryKey
    var dietaryId: Int? = null
    var id: Int? = null
    var recipeId: Int? = null
    var dietaryName: String? = null
    var dietaryCode: String? = null
    var image: String? = null
    var imageWhite: String? = null
    var cookbookId: Int? = null

    /**
     * Defaults to false. Nothing here excludes it from Realm, so it is stored with the other
     * fields.
     */
    var selected :Boolean = false
}
