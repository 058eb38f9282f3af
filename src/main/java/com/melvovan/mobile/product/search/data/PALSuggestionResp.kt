/*
 * Suggestion response holding suggested keywords, product ids and product cards, each nullable and
 * null by default.
 */
package com.melvovan.mobile.product.search.data

import com.melvovan.mobile.content.plp.model.card.ProductCardDto
import com.melvovan.mobile.product.search.SuggestedKeyword

data class PALSuggestionResp(
    val suggestions: List<SuggestedKeyword>? = null,

    val productIds: List<String>? = null,

    val productsV2: List<ProductCardDto>? = null,
)
