/*
 * Implements ShippingInfo by reading each field from
 * SharedShippingRegionalInfo.shippingRegionalInfo on every access, so values follow the current
 * shared state instead of a snapshot. Every getter yields null when the shared info is absent or
 * the read throws, and a throw is reported first.
 */
package com.melvovan.mobile.prepay.cart.refactor

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.service.prepay.ShippingInfo

class ShippingInfoImpl : ShippingInfo {
    override val shippingCountry: String?
        get() = try {
            SharedShippingRegionalInfo.shippingRegionalInfo?.countryCode
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShippingCountry", e, "Checkout")
            null
        }
    override val shippingServiceID: String?
        get() = try {
            // The service ID is taken from updateShippingServiceId.
            SharedShippingRegionalInfo.shippingRegionalInfo?.updateShippingServiceId
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShippingServiceID", e, "Checkout")
            null
        }
    override val shippingAddressID: String?
        get() = try {
            // The address ID comes from addressId.
            SharedShippingRegionalInfo.shippingRegionalInfo?.addressId
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShippingAddressID", e, "Checkout")
            null
        }
    override val zipCode: String?
        get() = try {
            // The zip code is read from postalCode.
            SharedShippingRegionalInfo.shippingRegionalInfo?.postalCode
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getZipCode", e, "Checkout")
            null
        }
}
