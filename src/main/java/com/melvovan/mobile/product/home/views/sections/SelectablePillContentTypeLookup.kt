/*
 * Maps a lazy-list index to the content type of the matching filter. If the index is out of range
 * or contentType throws, the exception is reported and null is returned.
 */
package com.melvovan.mobile.product.home.views.sections

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.home.models.data.WellnessFilter

private class SelectablePillContentTypeLookup(
    private val contentType: (WellnessFilter) -> Any?,
    private val items: List<WellnessFilter>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        try {
            contentType(items[index])
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("invoke", exception, "Product")
            null
        }
}
