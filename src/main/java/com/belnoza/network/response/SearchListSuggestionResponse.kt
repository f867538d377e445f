/*
 * Splits search suggestions into a dietary list and a non-dietary list, each of which is nullable.
 */
package com.belnoza.network.response

import com.belnoza.model.SearchSuggestion

class SearchListSuggestionResponse {
    var dietary: ArrayList<SearchSuggestion>? = null
    var nonDietary: ArrayList<SearchSuggestion>? = null
}
