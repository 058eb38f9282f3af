/*
 * Sorts shipment view states ascending by shipmentType; if a comparison throws, the error is
 * logged and the two states are treated as equal.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils

class `CartViewState$reduceCartV3$$inlined$sortedBy$1`<T> : Comparator<ShipmentViewState> {
    override fun compare(o1: ShipmentViewState, o2: ShipmentViewState): Int {
        try {
            return compareValues(o1.shipmentType, o2.shipmentType)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("compare", e, "Checkout")
            return 0
        }
    }
}
