/*
 * Carries a list of dietary entries as result, without the paging fields found in DietaryResponse.
 */
package com.belnoza.network.response

import com.belnoza.model.Dietary

data class SetDietaryResponse(
    val result: List<Dietary>
)
