/*
 * Puts selected wrappers first: isSelected is compared with the arguments swapped, so true sorts
 * before false whatever the parameter names suggest.
 */
package com.melvovan.mobile.prepay.cart.view.sections.destination

import kotlin.comparisons.compareValues

class UpdateSelectedDescendingComparator : Comparator<ShippingMethodWrapper> {
    override fun compare(oldCarrier: ShippingMethodWrapper, newCarrier: ShippingMethodWrapper): Int {
        return compareValues(newCarrier.isSelected, oldCarrier.isSelected)
    }
}
