/*
 * Supplies checkout shipping values by reading the shared regional shipping state held in
 * SharedShippingRegionalInfo. Each getter wraps its single read in try, reports any exception
 * through HandleExceptionUtils and returns null instead, so a null result can mean either missing
 * data or a failed read.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.service.prepay.ShippingInfo

/**
 * Shipping regional info read from [SharedShippingRegionalInfo].
 */
class CartShippingInfo : ShippingInfo {

    override fun getShippingCountry(): String? {
        return try {
            SharedShippingRegionalInfo.shippingRegionalInfo.countryCode
        } catch (e: Exception) {
            // The getter's name is passed first so reports from the four getters stay
            // distinguishable, and every report from this class is tagged "Checkout".
            HandleExceptionUtils.handleException("getShippingCountry", e, "Checkout")
            null
        }
    }

    override fun getShippingServiceID(): String? {
        return try {
            SharedShippingRegionalInfo.shippingRegionalInfo.addressId
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShippingServiceID", e, "Checkout")
            null
        }
    }

    override fun getShippingAddressID(): String? {
        return try {
            SharedShippingRegionalInfo.shippingRegionalState.cartAddressPayload?.shippingServiceId
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShippingAddressID", e, "Checkout")
            null
        }
    }

    override fun getZipCode(): String? {
        return try {
            SharedShippingRegionalInfo.shippingRegionalInfo.postalCode
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getZipCode", e, "Checkout")
            null
        }
    }
}
