/*
 * Wraps a product list as a function of an index that reads the item at that position and always
 * yields null.
 */
package com.melvovan.mobile.product.trends

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.plp.model.Product

class IndexedItemAccess(private val items: List<Product>) : ((Int) -> Any?) {
    override fun invoke(index: Int): Any? {
        try {
            items[index]
            return null
        } catch (e: Exception) {
            // An index outside the list ends here: the error is reported under the Product tag
            // rather than thrown.
            HandleExceptionUtils.handleException("invoke", e, "Product")
            return null
        }
    }
}
