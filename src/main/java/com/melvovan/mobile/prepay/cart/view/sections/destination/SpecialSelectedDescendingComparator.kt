/*
 * Puts selected wrappers before unselected ones by comparing isSelected with the arguments
 * swapped, so true sorts first.
 */
package com.melvovan.mobile.prepay.cart.view.sections.destination

import kotlin.comparisons.compareValues

class SpecialSelectedDescendingComparator : Comparator<ShippingMethodWrapper> {
    override fun compare(o1: ShippingMethodWrapper, o2: ShippingMethodWrapper): Int {
        return compareValues(o2.isSelected, o1.isSelected)
    }
}
