package com.melvovan.mobile.product.home.views.sections.productcarousel

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Content type provider; every skeleton item shares the null type, and an exception is reported
 * with null returned.
 */
class ProductSectionSkeletonV2ItemContentType(
    private val items: List<*>
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        try {
            // the item is looked up, but the content type is always null
            items.get(index)
            return null
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("invoke", ex, "Product")
            return null
        }
    }
}
