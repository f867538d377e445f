/*
 * Realm-stored object with an integer id and a nullable name, read and written through explicit
 * getter and setter methods.
 */
package com.belnoza.model

import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class Dummy : RealmModel {

    private var id: Int = 0
    private var name: String? = null

    fun getId(): Int {
        return id
    }

    fun getName(): String? {
        return name
    }

    fun setId(id: Int) {
        this.id = id
    }

    fun setName(name: String?) {
        this.name = name
    }
}
