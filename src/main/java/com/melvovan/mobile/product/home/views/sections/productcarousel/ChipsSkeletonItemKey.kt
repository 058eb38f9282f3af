/*
 * Produces the key for a skeleton slot by handing the index and the array element to the caller's
 * key function.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import com.melvovan.aop.plugin.HandleExceptionUtils

class ChipsSkeletonItemKey(private val key: (index: Int, item: Any?) -> Any, private val items: Array<Any?>): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return try {
            key.invoke(index,items[index])
        } catch (e: Exception) {
            // An out-of-range index or a throwing key function is reported and yields null.
            HandleExceptionUtils.handleException("invoke", e, "Product")
            null
        }
    }
}
