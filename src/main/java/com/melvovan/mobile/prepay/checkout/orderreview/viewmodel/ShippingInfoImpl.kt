package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.service.prepay.ShippingInfo

/**
 * Each getter returns null when reading the shared shipping info throws, and reports the failure
 * under the "Checkout" tag instead of propagating it.
 */
internal class ShippingInfoImpl : ShippingInfo {

    override fun getShippingAddressID(): String? {
        return try {
            SharedShippingRegionalInfo.getAddressId()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShippingAddressID", e, "Checkout")
            null
        }
    }

    override fun getShippingCountry(): String? {
        return try {
            SharedShippingRegionalInfo.getShippingRegionalInfo().countryCode
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShippingCountry", e, "Checkout")
            null
        }
    }

    override fun getShippingServiceID(): String? {
        return try {
            // A missing service ID becomes an empty string, so null here only means the read
            // failed.
            SharedShippingRegionalInfo.getShippingRegionalInfo().shippingServiceId ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShippingServiceID", e, "Checkout")
            null
        }
    }

    override fun getZipCode(): String? {
        return try {
            // As with the service ID, an empty string means no postal code, and null means the
            // read failed.
            SharedShippingRegionalInfo.getShippingRegionalInfo().postalCode ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getZipCode", e, "Checkout")
            null
        }
    }
}
