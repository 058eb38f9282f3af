/*
 * Content-type lookup by list index for a lazy list.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import com.melvovan.aop.plugin.HandleExceptionUtils

class IndexedItemContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(it: Int): Any? {
        // Indexing items only checks the bounds. Both paths return null, and a bad index is also
        // logged.
        return runCatching {
            items[it]
            null
        }.getOrElse {
            if (it !is Exception) throw it
            HandleExceptionUtils.handleException("invoke", it, "Checkout")
            null
        }
    }
}
