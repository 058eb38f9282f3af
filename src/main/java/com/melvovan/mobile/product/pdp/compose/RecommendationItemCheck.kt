package com.melvovan.mobile.product.pdp.compose

import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.aop.plugin.HandleExceptionUtils

class RecommendationItemCheck(private val items: List<ProductCardV5Data?>) : Function1<Int, Any?> {
    // The content type is always null; the lookup only checks the index.
    override fun invoke(index: Int): Any? {
        // Touches the item only to surface a bad index; the result is discarded and null returned.
        try {
            items[index]
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
        return null
    }
}
