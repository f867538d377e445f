/*
 * Mutable filter entry holding an id, image, name, code and a selected flag.
 */
package com.belnoza.model

class PreferenceFilter {
    var id: Int? = null
    var image: String? = null
    var name: String? = null
    var healthBenefitsCode: String? = null
    var selected: Boolean = false
}
