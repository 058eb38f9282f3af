/*
 * Sorts shipping method models by deliveryRangeFrom in ascending order; compareValues puts a null
 * before any value.
 */
package com.melvovan.mobile.prepay.checkout.revamp

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel

class ShipToDataSourceDeliveryRangeComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return try {
            val first = a as ShippingMethodModel
            val second = b as ShippingMethodModel
            compareValues(first.deliveryRangeFrom, second.deliveryRangeFrom)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "compare", e, "Checkout"
            )
            0
        }
    }
}
