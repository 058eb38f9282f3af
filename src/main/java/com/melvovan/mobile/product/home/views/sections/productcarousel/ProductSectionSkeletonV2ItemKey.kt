/*
 * Gives the lazy list key for a V2 skeleton index by passing the index and items[index] to key.
 * Any exception, including an out-of-range index, is reported and yields null.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import com.melvovan.aop.plugin.HandleExceptionUtils

class ProductSectionSkeletonV2ItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<*>
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        try {
            return key.invoke(index, items[index])
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("invoke", ex, "Product")
            return null
        }
    }
}
