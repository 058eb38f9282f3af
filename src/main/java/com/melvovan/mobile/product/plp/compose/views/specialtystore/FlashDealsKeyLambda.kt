/*
 * Supplies the lazy-list key for a position by passing the index and its item to key. Any
 * exception, such as an out-of-range index, is reported and yields null.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plp.v2.card.model.ProductCardV2UiState

internal class FlashDealsKeyLambda(
    private val key: (Int, ProductCardV2UiState) -> Any,
    private val items: List<ProductCardV2UiState>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? =
        try {
            key(index, items[index])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            null
        }
}
