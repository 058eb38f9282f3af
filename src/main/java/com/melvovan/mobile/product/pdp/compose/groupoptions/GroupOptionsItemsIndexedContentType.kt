/*
 * Content-type function for a lazy list of group option items; it yields null as the content type
 * for every index.
 */
package com.melvovan.mobile.product.pdp.compose.groupoptions

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.pdp.compose.model.pal.PalGroupOptionItem

/**
 * Item type provider for the lazy list's itemsIndexed.
 */
internal class GroupOptionsItemsIndexedContentType(private val items: List<PalGroupOptionItem>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        try {
            // The lookup only tests the index: an out-of-range index throws, is logged under the
            // "Product" tag, and still yields null.
            items[index]
            return null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            return null
        }
    }
}
