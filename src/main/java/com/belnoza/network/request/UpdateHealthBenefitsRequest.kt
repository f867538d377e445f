/*
 * Pairs a list of HealthBenefitId entries with an is_meal_plan integer, and both must be given.
 */
package com.belnoza.network.request

import java.util.ArrayList

data class UpdateHealthBenefitsRequest(
    var health_benefit_id: ArrayList<HealthBenefitId>,
    var is_meal_plan: Int,
)
