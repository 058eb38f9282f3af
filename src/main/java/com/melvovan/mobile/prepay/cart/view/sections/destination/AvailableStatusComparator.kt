/*
 * Orders shipping method wrappers by availableStatus in ascending natural order; compareValues
 * puts a null status first.
 */
package com.melvovan.mobile.prepay.cart.view.sections.destination

import kotlin.comparisons.compareValues

class AvailableStatusComparator : Comparator<ShippingMethodWrapper> {
    override fun compare(o1: ShippingMethodWrapper, o2: ShippingMethodWrapper): Int {
        return compareValues(
            o1.availableStatus,
            o2.availableStatus
        )
    }
}
