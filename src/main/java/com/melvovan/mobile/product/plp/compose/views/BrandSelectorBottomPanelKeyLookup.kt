/*
 * Turns a list position into an item key by passing the brand at that index to the given key
 * function.
 */
package com.melvovan.mobile.product.plp.compose.views

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plp.compose.model.BrandItem

public class BrandSelectorBottomPanelKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<BrandItem>
) : (Int) -> Any? {
    public override fun invoke(index: Int): Any? {
        try {
            return key.invoke(items.get(index))
        } catch (e: Exception) {
            // Failures, including an out-of-range index, are reported and the key becomes null.
            HandleExceptionUtils.handleException("invoke", e, "Product")
            return null
        }
    }
}
