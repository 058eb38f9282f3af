/*
 * Orders PLP header items by id. A failure, such as a null item hitting !!, is reported, and the
 * pair counts as equal.
 */
package com.melvovan.mobile.product.plp.compose

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plp.compose.views.PlpHeaderItem

internal class StickyHeaderComparator : Comparator<PlpHeaderItem> {
    override fun compare(
        body: PlpHeaderItem?,
        header: PlpHeaderItem?,
    ): Int {
        try {
            // Null ids do not throw, because compareValues places them before non-null ids.
            return compareValues(body!!.id, header!!.id)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "compare",
                e,
                "Product",
            )
            return 0
        }
    }
}
