/*
 * Sorts PLP header items by id. Any error, including a null item, is reported, and the pair is
 * treated as equal.
 */
package com.melvovan.mobile.product.plp.compose

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plp.compose.views.PlpHeaderItem

internal class HeaderComparator : Comparator<PlpHeaderItem> {
    override fun compare(
        body: PlpHeaderItem?,
        header: PlpHeaderItem?,
    ): Int {
        try {
            // compareValues puts null ids first. A null item fails at !! and goes to the catch.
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
