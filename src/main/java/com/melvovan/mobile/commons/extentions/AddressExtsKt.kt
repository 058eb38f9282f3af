/*
 * Maps a shipping Address onto a PonyExpressLockerInfo used in order review, copying its locker
 * fields.
 */
package com.melvovan.mobile.commons.extentions

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.PonyExpressLockerInfo
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.Address

/**
 * Convert Address to PonyExpressLockerInfo
 */
fun Address.convertToPonyExpressInfo(): PonyExpressLockerInfo? {
    try {
        // addressLine1 becomes the pickup address and addressLine3 the pickup name, while the id,
        // postal code, city and region carry over directly.
        return PonyExpressLockerInfo(
            pickupAddress = addressLine1,
            pickupId = pickupId,
            pickupPostalCode = postalCode,
            pickupName = addressLine3,
            pickupCity = city,
            pickupRegion = regionName
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convertToPonyExpressInfo", e, "Commons")
        return null
    }
}
