/*
 * Acts as a content-type lookup that returns null in every case. It only touches items[index], so
 * an out-of-range index is reported through HandleExceptionUtils before null is returned.
 */
package com.melvovan.mobile.product.storelanding.section.products

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.storelanding.data.StoreLandingProduct

internal class ProductCarouselItemType(
    private val items: List<StoreLandingProduct>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        try {
            items[index]
            return null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            return null
        }
    }
}
