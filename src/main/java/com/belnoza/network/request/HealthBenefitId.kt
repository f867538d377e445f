/*
 * Data class wrapping one nullable id, so equality compares only that id.
 */
package com.belnoza.network.request

data class HealthBenefitId(
    var id: Int? = null,

)
