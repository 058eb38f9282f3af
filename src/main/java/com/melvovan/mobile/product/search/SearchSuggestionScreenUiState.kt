/*
 * Immutable state for the search suggestion screen: only the query is required, and every
 * suggestion list starts empty until filled.
 */
package com.melvovan.mobile.product.search

import com.melvovan.mobile.product.pdp.compose.model.TooltipState
import com.melvovan.mobile.product.plp.v2.card.model.ProductCardV2UiState

/**
 * Changes go through copy, which keeps every field that is not named.
 */
data class SearchSuggestionScreenUiState(
    val query: String,
    val type: UniversalSearchType = UniversalSearchType.Products,
    val stage: SearchStage = SearchStage.Landing,
    val pillData: String? = null,
    val suggestions: List<SuggestedKeyword> = emptyList(),
    val suggestedProducts: List<ProductCardV2UiState> = emptyList(),
    val suggestedLearnings: List<SuggestedLearningUiState> = emptyList(),
    val tooltipState: TooltipState? = null
)
