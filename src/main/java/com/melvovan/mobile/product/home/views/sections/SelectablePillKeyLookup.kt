/*
 * Maps a lazy-list index to the key of the matching filter. If the lookup or the key function
 * throws, the exception is reported and null is returned.
 */
package com.melvovan.mobile.product.home.views.sections

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.home.models.data.WellnessFilter

private class SelectablePillKeyLookup(
    private val key: (WellnessFilter) -> Any?,
    private val items: List<WellnessFilter>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        try {
            key(items[index])
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("invoke", exception, "Product")
            null
        }
}
