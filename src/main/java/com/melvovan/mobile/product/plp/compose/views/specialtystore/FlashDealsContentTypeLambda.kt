/*
 * Gives each flash-deal list position a content type: it reads the item at that index, reports any
 * exception such as an out-of-range index, and returns null either way.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plp.v2.card.model.ProductCardV2UiState

internal class FlashDealsContentTypeLambda(
    private val items: List<ProductCardV2UiState>,
) : Function1<Int, Any?> {
    override fun invoke(item: Int): Any? {
        try {
            items[item]
            return null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            return null
        }
    }
}
