package com.melvovan.mobile.product.plp.compose.views

import com.melvovan.mobile.content.pdp.model.RecommendationRelatedProduct

/**
 * Gives every recommendation item the same content type.
 */
class ErrorEmptyViewContentType(
    private val items: List<RecommendationRelatedProduct>
) : (Int) -> Any? {

    /**
     * The lookup below still throws for an index outside items; the value itself is unused.
     */
    override fun invoke(itemIndex: Int): Any? {
        // Every item shares the default (null) content type.
        items[itemIndex]
        return null
    }
}
