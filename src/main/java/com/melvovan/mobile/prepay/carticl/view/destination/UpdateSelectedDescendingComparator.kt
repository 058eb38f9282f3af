/*
 * Sorts shipping method wrappers with greater isSelected values first, since compareValues
 * receives second before first; with Booleans, true comes before false. Exceptions are reported
 * and the pair is ranked equal.
 */
package com.melvovan.mobile.prepay.carticl.view.destination

import com.melvovan.mobile.prepay.cart.view.sections.destination.ShippingMethodWrapper
import com.melvovan.aop.plugin.HandleExceptionUtils

class UpdateSelectedDescendingComparator : Comparator<ShippingMethodWrapper> {
    override fun compare(first: ShippingMethodWrapper, second: ShippingMethodWrapper): Int {
        try {
            return compareValues(second.isSelected, first.isSelected)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("compare", e);
            return 0;
        }
    }
}
