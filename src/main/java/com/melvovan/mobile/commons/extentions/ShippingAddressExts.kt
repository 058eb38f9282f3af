/*
 * Converts an order-review ShippingAddress into the shipping Address model by copying fields one
 * to one, with addressType fixed to "Shipping". If construction throws, the exception is reported
 * under the "Commons" tag and the caller gets null.
 */
package com.melvovan.mobile.commons.extentions

import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.Address

fun ShippingAddress.toAddress(): Address? {
    return try {
        // The safe-call toString on addressId and verifiedStatus keeps a null source as null
        // instead of producing the text "null".
        Address(
            addressId = addressId?.toString(),
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            addressLine3 = addressLine3,
            addressType = "Shipping",
            city = city,
            countryCode = countryCode,
            countryName = countryName,
            firstName = firstName,
            fullName = fullName,
            lastName = lastName,
            phoneNumber = phoneNumber,
            postalCode = postalCode,
            regionName = regionName,
            verifiedStatus = verifiedStatus?.toString()
        )
    } catch (e: Exception) {
        handleException("toAddress", e, "Commons")
        return null
    }
}
