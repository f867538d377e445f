/*
 * Wraps a nullable mutable list of preference filters, which stays null until assigned.
 */
package com.belnoza.network.response

import com.belnoza.model.PreferenceFilter

class GetPrefernecFilterResponse {
    var result: ArrayList<PreferenceFilter>? = null
}
