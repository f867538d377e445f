/*
 * Mutable holder for a search string, null until assigned.
 */
package com.belnoza.network.request

class SearchRequest {
    var search: String? = null
}
