/*
 * Orders section entries by their start index and ignores the letter, so a list of sections can be
 * sorted into list order before index lookups.
 */
package com.melvovan.mobile.product.plp.compose.views

import com.melvovan.aop.plugin.HandleExceptionUtils

import kotlin.comparisons.compareValues

public class BrandSelectorIndexBarSectionComparator : Comparator<Map.Entry<String, Int>> {
    public override fun compare(first: Map.Entry<String, Int>, second: Map.Entry<String, Int>): Int {
        try {
            return compareValues(first.value, second.value)
        } catch (e: Exception) {
            // Any failure is reported and the two entries count as equal.
            HandleExceptionUtils.handleException("compare", e, "Product")
            return 0
        }
    }
}
