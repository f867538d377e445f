package com.belnoza.model

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * Stores one health benefit id as a Realm object; the id is the primary key, so Realm keeps at
 * most one stored object per id.
 */
@RealmClass
open class HealthBenefitPreference : RealmModel {
    @PrimaryKey
    @JvmField var healthBenefitsId: Int? = null

    fun getHealthBenefitsId(): Int? {
        return healthBenefitsId
    }

    fun setHealthBenefitsId(healthBenefitsId: Int?) {
        this.healthBenefitsId = healthBenefitsId
    }
}
