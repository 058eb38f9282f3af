package com.melvovan.mobile.product.plp.compose.views.specialtystore

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class IndexedItemLookup(
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Returns null for every index; an out-of-range index is reported through the handler.
     */
    override fun invoke(index: Int): Any? {
        return try {
            // The content type is always null; the item is only read to check the index.
            items[index]
            null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            null
        }
    }
}
