/*
 * Forwards a promotion's URL to the row's more-click handler, doing nothing when the URL is null
 * and reporting any exception the handler throws.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plp.v2.card.model.PromotionUiState

internal class MoreClickAction(
    private val actions: ProductRowActions
) : (PromotionUiState) -> Unit {
    override fun invoke(promotion: PromotionUiState) {
        try {
            promotion.url?.let { actions.onMoreClick(it) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
