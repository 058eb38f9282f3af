/*
 * Turns the carousel's two-argument key function into an index-only key lambda by passing the
 * product at that index. It gives null if the lookup or the key throws.
 */
package com.melvovan.mobile.product.pdp.compose

import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.aop.plugin.HandleExceptionUtils

class RecommendationKeyFunction(private val key: (Int, Any?) -> Any?, private val items: List<ProductCardV5Data?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? =
        try {
            key(index, items[index])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            null
        }
}
