package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.service.prepay.model.Address

/**
 * Maps the order-review address onto the service Address used by the address book and form; the
 * numeric id and verified status become strings (a null stays null) and the type is "Shipping",
 * as in commons' ShippingAddress.toAddress.
 */
fun ShippingAddress.toAddress(): Address {
    return Address(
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
        verifiedStatus = verifiedStatus?.toString(),
        lockerInfo = lockerInfo,
        deliveryInstruction = deliveryInstruction,
    )
}
