/*
 * Wraps a card and its row position as a no-argument callback that forwards an add-to-cart click
 * to the row's actions, reporting any exception instead of propagating it.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plp.v2.card.model.ProductCardV2UiState

internal class AddToCartAction(
    private val actions: ProductRowActions,
    private val card: ProductCardV2UiState,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        try {
            actions.onAddToCartClick(card, index)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
