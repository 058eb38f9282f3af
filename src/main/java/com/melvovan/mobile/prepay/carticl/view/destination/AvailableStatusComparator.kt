/*
 * Orders shipping method wrappers by availableStatus in ascending order, using compareValues,
 * which puts nulls first. If the comparison throws, the error is reported and the pair counts as
 * equal.
 */
package com.melvovan.mobile.prepay.carticl.view.destination

import com.melvovan.mobile.prepay.cart.view.sections.destination.ShippingMethodWrapper
import com.melvovan.aop.plugin.HandleExceptionUtils

class AvailableStatusComparator : Comparator<ShippingMethodWrapper> {
    override fun compare(first: ShippingMethodWrapper, second: ShippingMethodWrapper): Int {
        try {
            return compareValues(first.availableStatus, second.availableStatus);
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("compare", e);
            return 0;
        }
    }
}
