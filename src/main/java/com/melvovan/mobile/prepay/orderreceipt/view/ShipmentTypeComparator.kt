/*
 * Sorts shipment items by the shipment type of their delivery, for any sort that takes a
 * Comparator.
 */
package com.melvovan.mobile.prepay.orderreceipt.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.OrderInfo

import java.util.Comparator

import kotlin.comparisons.compareValues

/**
 * Orders shipment items by the shipment type of their delivery.
 */
class ShipmentTypeComparator : Comparator<OrderInfo.ShipmentItem> {
    override fun compare(o1: OrderInfo.ShipmentItem, o2: OrderInfo.ShipmentItem): Int {
        try {
            // compareValues puts null before any value, so items with no delivery or no shipment
            // type sort first. If this throws, the exception is logged and the pair is reported as
            // equal.
            return compareValues(o1.delivery?.shipmentType, o2.delivery?.shipmentType)
        } catch (th: Exception) {
            HandleExceptionUtils.handleException("compare", th, "Checkout")
        }
        return 0
    }

}
