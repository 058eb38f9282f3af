/*
 * Click handler for a recommendation card. It opens the product detail page through
 * compose.goToPDP with the carousel type and a one-based position.
 */
package com.melvovan.mobile.product.pdp.compose

import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.pdp.viewmodel.IntermediatePageSections

internal class RecommendationCardClick(
    private val product: ProductCardV5Data,
    private val compose: IntermediaryPageCompose,
    private val recommendation: IntermediatePageSections,
    private val indexOfProduct: Int,
) : Function0<Unit> {
    override fun invoke() {
        try {
            // Products without an id do nothing. Index 2 is sent as position 3.
            product.productId?.let { compose.goToPDP(it, recommendation.carouselType, indexOfProduct + 1) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
