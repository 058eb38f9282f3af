package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.RecProduct

/**
 * Maps every list position to a null content type, reporting an out-of-range index through
 * HandleExceptionUtils before also returning null.
 */
internal class ItemTypeLookup(items: List<RecProduct>) : (Int) -> Any? {
    private val items: List<RecProduct> = items

    override fun invoke(index: Int): Any? {
        try {
            // The read only checks the index, and its value is discarded.
            items[index]
            // Items share no distinct content type
            return null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            return null
        }
    }
}
