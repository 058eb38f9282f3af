/*
 * Produces the key for an index by handing the index and the list item to the caller's key
 * function.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import com.melvovan.aop.plugin.HandleExceptionUtils

class ICLChipsItemKey<T>(private val key: (Int, T) -> Any, private val items: List<T>): (Int) -> Any? {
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
