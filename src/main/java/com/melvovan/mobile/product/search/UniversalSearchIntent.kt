/*
 * Closed set of search requests, each a payload-free singleton object or a class carrying its
 * input, so a when over them can cover every case.
 */
package com.melvovan.mobile.product.search

import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Suggestion

sealed interface UniversalSearchIntent {
    data class SetPillData(val pillData: String?) : UniversalSearchIntent
    data class SetSearchType(val type: UniversalSearchType) : UniversalSearchIntent
    /**
     * catId defaults to null, so a keyword can be set without a category.
     */
    data class SetSearchKeyWord(val text: String, val catId: Int? = null) : UniversalSearchIntent
    object GetSearchMenu : UniversalSearchIntent
    object GetSearchHistory :
        UniversalSearchIntent
    object DisplayTooltip : UniversalSearchIntent
    /**
     * Intent - remove search keyword from search history
     */
    data class RemoveSearchHistory(val suggestion: Suggestion) : UniversalSearchIntent
    /**
     * Intent - clear search history
     */
    object ClearSearchHistory : UniversalSearchIntent

    /**
     * Intent - get trending now
     */
    object GetTrendingNow : UniversalSearchIntent
    /**
     * A plain class rather than a data class, so two instances with the same title and content are
     * not equal under equals.
     */
    class DisplayFlashDealTooltip(
        val title: String?,
        val content: String?
    ) : UniversalSearchIntent

    object DismissFlashDealTooltip : UniversalSearchIntent
}
