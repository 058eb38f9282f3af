/*
 * Dispatches the button action of one product card, choosing the Action from the type of
 * card.action and passing the card with its list index; exceptions go to HandleExceptionUtils.
 */
package com.melvovan.mobile.product.plp.compose.views

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.v2.card.model.ProductActionType
import com.melvovan.mobile.product.plp.v2.card.model.ProductCardV2UiState

class ProductCardV2ActionButtonAction(
    private val card: ProductCardV2UiState,
    private val handler: ProductListActionHandler,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        try {
            // A null card.action yields a null type which, like any type besides NotifyMe and
            // ViewSimilar, reaches the empty else branch and sends nothing.
            when(card.action?.type) {
                ProductActionType.NotifyMe -> {
                    handler.handle(Action.ProductCardV2NotifyMe(card, index))
                }
                ProductActionType.ViewSimilar -> {
                    handler.handle(Action.ProductCardV2ViewSimilar(card, index))
                }
                else -> {}
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
