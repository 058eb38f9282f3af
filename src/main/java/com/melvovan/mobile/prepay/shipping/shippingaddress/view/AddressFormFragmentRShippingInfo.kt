/*
 * Implements ShippingInfo by reading SharedShippingRegionalInfo.shippingRegionalInfo afresh on
 * every property access, so nothing is cached. Two properties give null and two give an empty
 * string when the data is missing.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.service.prepay.ShippingInfo

class AddressFormFragmentRShippingInfo internal constructor() : ShippingInfo {
    override val shippingAddressID: String? get() {
        try {
            // Null when no regional info is shared or it has no addressId.
            return SharedShippingRegionalInfo.shippingRegionalInfo?.addressId
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShippingAddressID", e, "Checkout")
        }
        return null
    }

    override val shippingCountry: String? get() {
        try {
            return SharedShippingRegionalInfo.shippingRegionalInfo?.countryCode
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShippingCountry", e, "Checkout")
        }
        return null
    }

    override val shippingServiceID: String? get() {
        try {
            // The elvis operator turns a missing info object or service id into "", so a null
            // result here comes only from an exception.
            return SharedShippingRegionalInfo.shippingRegionalInfo?.shippingServiceId ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShippingServiceID", e, "Checkout")
        }
        return null
    }

    override val zipCode: String? get() {
        try {
            // Same rule as shippingServiceID: missing data yields "" rather than null.
            return SharedShippingRegionalInfo.shippingRegionalInfo?.postalCode ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getZipCode", e, "Checkout")
        }
        return null
    }
}
