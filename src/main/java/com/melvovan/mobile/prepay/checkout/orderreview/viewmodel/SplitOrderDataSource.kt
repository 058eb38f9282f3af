/*
 * Rebuilds the shipment list so that every line item whose pid equals the given pid gets the given
 * frequency id as its default, while other items and shipments are copied over unchanged.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.splitorder.ShipmentWrapper

fun List<ShipmentWrapper>.copy(pid: String?, frequencyId: String?): List<ShipmentWrapper>? = try {
    map { shipment ->
        val items = shipment.lineItemViewStateList.map { item ->
            if (item.pid == pid) {
                item.copy(
                    defaultFrequencyId = frequencyId,
                )
            } else {
                item
            }
        }
        shipment.copy(lineItemViewStateList = items)
    }
} catch (e: Exception) {
    // Any exception is reported and the whole result becomes null.
    HandleExceptionUtils.handleException("copy", e, "Checkout")
    null
}
