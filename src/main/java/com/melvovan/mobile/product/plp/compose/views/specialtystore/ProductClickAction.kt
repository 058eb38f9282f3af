/*
 * Provides two click handlers that report any exception instead of throwing it. The function
 * stamps a product's one-based position across the whole section before it forwards the click. The
 * callable class forwards a card click, along with its row index, to ProductRowActions.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.plp.v2.card.model.ProductCardV2UiState

private fun ProductClickAction(
    product: Product,
    productCountBeforeIndex: Int,
    index: Int,
    onProductClick: (product: Product, bundleType: Int) -> Unit,
    bundleType: Int
): () -> Unit = {
    try {
        // For example, 7 earlier products and index 2 give position 10.
        product.indexOfProduct = productCountBeforeIndex + index + 1
        onProductClick(product, bundleType)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e, "Product")
    }
}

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
