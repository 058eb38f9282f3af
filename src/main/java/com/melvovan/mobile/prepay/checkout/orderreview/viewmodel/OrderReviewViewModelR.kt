package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.PonyExpressLockerInfo
import com.melvovan.mobile.service.prepay.model.Address

/**
 * Maps an Address onto PonyExpressLockerInfo field by field. addressLine1 becomes address1, and
 * addressLine2 is not carried over.
 */
internal fun Address.convertToPonyExpressInfo() = PonyExpressLockerInfo(
    address1 = this.addressLine1,
    city = this.city,
    pickupId = this.pickupId,
    addressLine3 = this.addressLine3,
    postalCode = this.postalCode,
    regionName = this.regionName
)
