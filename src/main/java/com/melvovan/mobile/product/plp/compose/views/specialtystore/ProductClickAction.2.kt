package com.melvovan.mobile.product.plp.compose.views.specialtystore

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plp.v2.card.model.ProductCardV2UiState

/**
 * Click handler bound to one card and its position; a failure in the callback is reported and
 * swallowed rather than thrown to the caller.
 */
internal class ProductClickAction(
    private val actions: ProductRowActions,
    private val card: ProductCardV2UiState,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        try {
            actions.onProductClick(card, index)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
