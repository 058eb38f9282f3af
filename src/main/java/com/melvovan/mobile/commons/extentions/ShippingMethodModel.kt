/*
 * Converts an order-review ShippingMethod into a ShippingMethodModel that describes a pickup
 * option, copying most fields across one-to-one.
 */
package com.melvovan.mobile.commons.extentions

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethod
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel

/**
 * Only carrierId, cost and serviceID change form, each via toString; serviceType is always PICK_UP
 * and pickupDisplayType is always the one-entry list MAP, regardless of the source object.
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
        deliveryRangeFrom = deliveryRangeFrom,
        deliveryRangeTo = deliveryRangeTo,
        serviceType = "PICK_UP",
        logoFullyQualifiedURL = logoFullyQualifiedURL,
        shippingCreditRewardCode = shippingCreditRewardCode,
        pickupDisplayType = listOf("MAP"),
        serviceId = serviceID.toString(),
        shippingDiscount = shippingDiscount,
        shippingErrors = shippingErrors,
        unavailableReasons = unavailableReasons
    )
