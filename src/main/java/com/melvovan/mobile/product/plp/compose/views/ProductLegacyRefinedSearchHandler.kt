/*
 * Handles a tap on a refined-search suggestion from a legacy card list. The suggestion's query is
 * saved to search history as a Keyword entry. A search is then started with it from the stored
 * context, together with the last keyword.
 */
package com.melvovan.mobile.product.plp.compose.views

import android.content.Context

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Suggestion
import com.melvovan.mobile.content.plp.model.banner.aggregate.RefinedSearchItem
import com.melvovan.mobile.product.search.utils.UniversalSearchHistory
import com.melvovan.mobile.product.search.utils.executeSearch
import com.melvovan.mobile.product.search.utils.getLastKeyword

internal class ProductLegacyRefinedSearchHandler(
    private val refinedSearchContext: Context,
) : (RefinedSearchItem) -> Unit {
    override fun invoke(refinedItem: RefinedSearchItem) {
        try {
            // A null refined query ends the tap here, with no history entry and no search.
            val keyword = refinedItem.refinedQuery ?: return
            UniversalSearchHistory.saveHistory(
                Suggestion().apply {
                    text = keyword
                    type = "Keyword"
                },
            )
            executeSearch(refinedSearchContext, keyword, getLastKeyword())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
