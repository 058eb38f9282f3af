/*
 * Turns a list position into a content type by applying the given function to the brand at that
 * index.
 */
package com.melvovan.mobile.product.plp.compose.views

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plp.compose.model.BrandItem

public class BrandSelectorBottomPanelContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<BrandItem>
) : (Int) -> Any? {
    public override fun invoke(index: Int): Any? {
        try {
            return contentType.invoke(items.get(index))
        } catch (e: Exception) {
            // An out-of-range index or a throwing function is reported here and yields null.
            HandleExceptionUtils.handleException("invoke", e, "Product")
            return null
        }
    }
}
