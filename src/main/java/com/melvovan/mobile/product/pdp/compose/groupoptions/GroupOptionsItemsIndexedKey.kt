/*
 * Builds a lazy list key function that looks up the item at an index and passes the index and item
 * to the caller's key lambda.
 */
package com.melvovan.mobile.product.pdp.compose.groupoptions

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.pdp.compose.model.pal.PalGroupOptionItem

/**
 * Item key provider for the lazy list's itemsIndexed.
 */
internal class GroupOptionsItemsIndexedKey(
    private val key: (index: Int, item: PalGroupOptionItem) -> Any,
    private val items: List<PalGroupOptionItem>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        try {
            val item = items[index]
            return key(index, item)
        } catch (e: Exception) {
            // An out-of-range index or a throwing key lambda is logged, and the key becomes null.
            HandleExceptionUtils.handleException("invoke", e, "Product")
            return null
        }
    }
}
