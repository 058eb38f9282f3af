/*
 * Gives a lazy item's key by calling key with the index and items[index].
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import com.melvovan.aop.plugin.HandleExceptionUtils

class IndexedItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(it: Int): Any? {
        return runCatching {
            // An index out of range, or an exception thrown by key, is logged and gives null.
            key.invoke(it, items[it])
        }.getOrElse {
            if (it !is Exception) throw it
            HandleExceptionUtils.handleException("invoke", it, "Checkout")
            null
        }
    }
}
