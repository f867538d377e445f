/*
 * Mutable search string plus type and page, both starting at zero.
 */
package com.belnoza.network.request

class SearchResultRequest {
    var search: String? = null
    var type: Int=0
    var page:Int=0

}
