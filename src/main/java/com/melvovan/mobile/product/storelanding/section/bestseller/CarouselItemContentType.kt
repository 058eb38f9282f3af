/*
 * Returns null as the content type for every index; the lookup only reports an out-of-range index
 * through the exception handler instead of throwing.
 */
package com.melvovan.mobile.product.storelanding.section.bestseller

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plplanding.models.Product

private class CarouselItemContentType(
    private val items: List<Product>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        try {
            items[index]
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
        return null
    }
}
