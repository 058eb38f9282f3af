/*
 * Orders shipping method wrappers by isSelected in descending order by passing the arguments to
 * compareValues reversed, so with Booleans the selected entries come first. A failing comparison
 * is reported and treated as equal.
 */
package com.melvovan.mobile.prepay.carticl.view.destination

import com.melvovan.mobile.prepay.cart.view.sections.destination.ShippingMethodWrapper
import com.melvovan.aop.plugin.HandleExceptionUtils

class SelectedDescendingComparator : Comparator<ShippingMethodWrapper> {
    override fun compare(first: ShippingMethodWrapper, second: ShippingMethodWrapper): Int {
        try {
            return compareValues(second.isSelected, first.isSelected);
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("compare", e);
            return 0;
        }
    }
}
