package com.melvovan.mobile.product.plp.compose.views.specialtystore

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.plp.model.Product

private fun ProductClickAction(
    product: Product,
    productCountBeforeIndex: Int,
    index: Int,
    onProductClick: (product: Product, bundleType: Int) -> Unit,
    bundleType: Int
): () -> Unit = {
    try {
        // One-based position across all collections: 7 products before and item index 0 gives 8.
        product.indexOfProduct = productCountBeforeIndex + index + 1
        onProductClick(product, bundleType)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e, "Product")
    }
}
