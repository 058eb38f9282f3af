/*
 * Binds one product to a nullable add-to-cart callback as a no-argument click handler; a null
 * callback makes clicks do nothing, and exceptions go to HandleExceptionUtils.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plp.v2.card.model.ProductCardV2UiState

internal class ProductCardV2AddToCart(
    val onAddToCartOnClick: (( productId: String) -> Unit)?,
    val product: ProductCardV2UiState
): () -> Unit {
    override fun invoke() {
        try {
            onAddToCartOnClick?.invoke("${product.productId}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
