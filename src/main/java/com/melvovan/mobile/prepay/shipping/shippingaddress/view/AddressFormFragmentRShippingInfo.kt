package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.service.prepay.ShippingInfo

/**
 * Each call reads the shared regional info afresh, so values follow later changes to it rather
 * than a snapshot.
 */
class AddressFormFragmentRShippingInfo internal constructor() : ShippingInfo {
    override fun getShippingAddressID(): String? {
        try {
            // Unlike the service id and zip code, a missing address id stays null and is not
            // turned into an empty string.
            return SharedShippingRegionalInfo.getShippingRegionalInfo().addressId
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShippingAddressID", e, "Checkout")
        }
        return null
    }

    override fun getShippingCountry(): String? {
        try {
            // A missing country code stays null; only a failed lookup is reported.
            return SharedShippingRegionalInfo.getShippingRegionalInfo().countryCode
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShippingCountry", e, "Checkout")
        }
        return null
    }

    override fun getShippingServiceID(): String? {
        try {
            // A missing service id becomes an empty string, so null here means the lookup itself
            // threw.
            return SharedShippingRegionalInfo.getShippingRegionalInfo().shippingServiceId ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShippingServiceID", e, "Checkout")
        }
        return null
    }

    override fun getZipCode(): String? {
        try {
            // A missing postal code becomes an empty string, so null here means the lookup threw.
            return SharedShippingRegionalInfo.getShippingRegionalInfo().postalCode ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getZipCode", e, "Checkout")
        }
        return null
    }
}
