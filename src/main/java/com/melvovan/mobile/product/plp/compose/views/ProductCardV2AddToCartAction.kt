/*
 * A no-argument function bound to one card and its list index; each call sends
 * Action.ProductCardV2AddToCart built from that card and index to the handler.
 */
package com.melvovan.mobile.product.plp.compose.views

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.v2.card.model.ProductCardV2UiState

class ProductCardV2AddToCartAction(
    private val handler: ProductListActionHandler,
    private val card: ProductCardV2UiState,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        try {
            // with(handler) only scopes the handle call; any Exception it throws is caught here
            // and passed to HandleExceptionUtils.
            with(handler) {
                handle(Action.ProductCardV2AddToCart(card, index))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
