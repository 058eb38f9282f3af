/*
 * Builds a lazy-list item key by passing an index and its item to the supplied key function.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.RecProduct

class IndexedItemKeyLambda(
    private val key: (index: Int, item: RecProduct) -> Any,
    private val items: List<RecProduct>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        try {
            return key(index, items[index])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "invoke",
                e,
                "Checkout"
            )
            // After reporting a failure, such as an out-of-range index, null is returned.
            return null
        }
    }
}
