/*
 * Builds each carousel item's key by passing the index and its product to the supplied key
 * function.
 */
package com.melvovan.mobile.product.storelanding.section.bestseller

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plplanding.models.Product

private class CarouselItemKey(
    private val key: (Int, Product) -> Any,
    private val items: List<Product>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return try {
            key.invoke(index, items[index])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            // A bad index or a throwing key function is reported, and null becomes the key.
            null
        }
    }
}
