/*
 * Turns a tap on a promotion into a HomeIntent.Route that carries the promotion's URL parsed as a
 * Uri.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import android.net.Uri

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.plp.v2.card.model.PromotionUiState

internal class ProductCardV2Promotion(
    val dispatchIntent: (HomeIntent) -> Unit
): (PromotionUiState) -> Unit {
    override fun invoke(promo: PromotionUiState) {
        try {
            // A null url or one made only of spaces dispatches nothing, so the tap is ignored.
            promo.url?.takeIf { it.isNotBlank() }?.let { url ->
                dispatchIntent(
                    HomeIntent.Route(Uri.parse(url))
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
