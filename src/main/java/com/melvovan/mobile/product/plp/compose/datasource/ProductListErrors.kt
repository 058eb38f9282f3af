/*
 * Models the ways a product list load can fail as a closed hierarchy, so a `when` over it must
 * handle every case; the richer cases carry recommendation and category view states alongside the
 * error.
 */
package com.melvovan.mobile.product.plp.compose.datasource

import com.melvovan.mobile.content.pdp.model.RecommendationRelated
import com.melvovan.mobile.content.plp.model.Category
import com.melvovan.mobile.product.network.ViewState

sealed interface ProductListErrors {
    object NoInternetError : ProductListErrors
    data class NetworkError(val t: Throwable) : ProductListErrors
    data class UnavailableInRegionError(
        val recommendationState: ViewState<RecommendationRelated>,
    ) : ProductListErrors

    /**
     * Empty result; reason records which of the three enum cases led to nothing being shown.
     */
    data class EmptyError(
        val keyword: String,
        val reason: EmptyReason,
        val categoryListState: ViewState<List<Category>?>,
        val recommendationState: ViewState<RecommendationRelated>,
    ) : ProductListErrors

    enum class EmptyReason {
        SEARCH, FILTER, ELIGIBLE
    }
}
