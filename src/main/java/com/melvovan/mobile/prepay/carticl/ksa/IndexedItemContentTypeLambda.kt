package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.RecProduct

/**
 * Content-type provider that gives every item no type, so all items share one reuse pool.
 */
class IndexedItemContentTypeLambda(
    private val items: List<RecProduct>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        try {
            // No content type; the lookup only touches the item at the index.
            items[index]
            return null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "invoke",
                e,
                "Checkout"
            )
            return null
        }
    }
}
