package com.melvovan.mobile.product.pdp.compose

import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles observation of [ProductDetailBeanV3] from the product detail view model.
 * - Displays product detail once available.
 * - Reports TTIL after the product detail is shown.
 *
 * @property fragment The hosting fragment responsible for UI rendering.
 */
internal class ProductDetailObserver(
    private val fragment: ProductDetailFragmentIcl
) {

    suspend fun observe() {
        fragment.productDetailViewModelLazy.getProductDetailKtCache().collect(
            object : FlowCollector<ProductDetailBeanV3?> {
                override suspend fun emit(product: ProductDetailBeanV3?) {
                    // A null cache holds no product yet, so nothing is shown and TTIL is not
                    // reported.
                    if (product == null) return
                    fragment.showProductDetailKt(product, false)
                    // Reported only after the detail has been shown, so the timing includes
                    // rendering; it runs again on every non-null emission.
                    fragment.reportTTIL()
                }
            }
        )
    }

}
