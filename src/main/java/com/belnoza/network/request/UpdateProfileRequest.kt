/*
 * Holds profile fields that are set one by one after a no-argument construction; the strings start
 * null and gender starts at 0.
 */
package com.belnoza.network.request

class UpdateProfileRequest{
    var name: String? = null
    var phoneNo: String? = null
    var address: String? = null
    var dob: String? = null
    var country: String? = null
    var postalCode: String? = null
    var gender: Int = 0
}
