/*
 * Declares the search data contract: separate keyword histories for products and orders, each
 * readable, savable and clearable, plus a reactive suggestion lookup for a query string.
 */
package com.melvovan.mobile.content.search.repository

import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.SuggestionResponse

import io.reactivex.Single

interface SearchRepository {
    fun getSearchHistoryForProduct():List<String>
    fun getSearchHistoryForOrder():List<String>
    fun saveSearchHistoryForProduct( data: String)
    fun saveSearchHistoryForOrder(data: String)
    fun clearSearchHistoryForProduct():Boolean
    fun clearSearchHistoryForOrder(): Boolean
    fun getSearchSuggestionsForString(s:String):Single<SuggestionResponse>

}
