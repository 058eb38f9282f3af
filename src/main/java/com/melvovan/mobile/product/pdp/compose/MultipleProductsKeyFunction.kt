/*
 * Adapts a two-argument key function to the lazy list's index-only key lambda by passing both the
 * index and the item at that index.
 */
package com.melvovan.mobile.product.pdp.compose

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem

/** Key provider for the items of the multiple-products lazy list. */
class MultipleProductsKeyFunction(private val key: (Int, Any?) -> Any?, private val items: List<AddToCartSingleItem?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? =
        try {
            key(index, items[index])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            // An out-of-range index or a throwing key gives null after the exception is reported.
            null
        }
}
