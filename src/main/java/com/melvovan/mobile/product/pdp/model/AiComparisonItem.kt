/*
 * Pairs a product card with its comparison info; both default to null.
 */
package com.melvovan.mobile.product.pdp.model

import com.melvovan.mobile.content.plp.model.card.ProductCardDto

data class AiComparisonItem(
    val productInfo: ProductCardDto? = null,
    val aiComparisonInfo: AiComparisonInfo? = null
)
