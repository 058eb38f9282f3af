package com.melvovan.mobile.product.plp.compose.views.specialtystore

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * `itemsIndexed` contentType producer for product carousels; every item gets the
 * default (null) content type.
 */
class ProductCarouselItemContentType(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        try {
            // Only the bounds check matters here; the item itself is discarded, so an out-of-range
            // index is reported and every index still gets null.
            items[index]
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
        return null
    }
}
