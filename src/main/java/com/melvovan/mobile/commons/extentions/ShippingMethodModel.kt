package com.melvovan.mobile.commons.extentions

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethod
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel

/**
 * Maps an order review ShippingMethod onto the shipping screen model, always marking it as a
 * pickup option eligible for the map and as just launched.
 */
fun ShippingMethod.convertForPickup(): ShippingMethodModel =
    ShippingMethodModel(
        carrierId = carrierId.toString(),
        cost = cost.toString(),
        currencyCode = currencyCode,
        serviceName = serviceName,
        estimatedShipDate = estimatedShipDate,
        serviceDisplayName = serviceDisplayName,
        logoURL = logoURL,
        serviceDescription = serviceDescription,
        isAvailable = isAvailable,
        finalCost = finalCost,
        extraShippingCost = extraShippingCost,
        deliveryRangeStart = deliveryRangeFrom,
        deliveryRangeEnd = deliveryRangeTo,
        shippingGroupType = "PICK_UP",
        fullyQualifiedLogoPath = logoFullyQualifiedURL,
        shippingCreditRewardCode = shippingCreditRewardCode,
        pickupCenterEligibilities = listOf("MAP"),
        serviceID = serviceID.toString(),
        shippingDiscount = shippingDiscount,
        shippingErrors = shippingErrors,
        unavailableReasons = unavailableReasons,
        justLaunched = true
    )
