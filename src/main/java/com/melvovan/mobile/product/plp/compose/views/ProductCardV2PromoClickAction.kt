/*
 * A function of one PromotionUiState, bound to a card and its list index; each call sends
 * Action.ProductCardV2PromoClick with that card, that index and the promotion passed in, so the
 * promotion is chosen per call while card and index stay fixed.
 */
package com.melvovan.mobile.product.plp.compose.views

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.v2.card.model.ProductCardV2UiState
import com.melvovan.mobile.product.plp.v2.card.model.PromotionUiState

class ProductCardV2PromoClickAction(
    private val handler: ProductListActionHandler,
    private val card: ProductCardV2UiState,
    private val index: Int,
) : (PromotionUiState) -> Unit {
    override fun invoke(promo: PromotionUiState) {
        try {
            with(handler) {
                // Exceptions from handle are caught and passed to HandleExceptionUtils.
                handle(Action.ProductCardV2PromoClick(card, index, promo))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
