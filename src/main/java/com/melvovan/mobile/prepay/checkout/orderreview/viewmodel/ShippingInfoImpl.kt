/*
 * Exposes the shared shipping regional state through the ShippingInfo interface, reading
 * SharedShippingRegionalInfo again on each property access. Every getter catches exceptions,
 * reports them under "Checkout" and returns null. The address id and country are also null when
 * absent.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.service.prepay.ShippingInfo

internal class ShippingInfoImpl : ShippingInfo {

    override val shippingAddressID: String? get() {
        return try {
            SharedShippingRegionalInfo.addressId
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShippingAddressID", e, "Checkout")
            null
        }
    }

    override val shippingCountry: String? get() {
        return try {
            SharedShippingRegionalInfo.shippingRegionalInfo?.countryCode
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShippingCountry", e, "Checkout")
            null
        }
    }

    /**
     * When the regional info or its service id is missing, this returns an empty string, so null
     * here comes only from an exception.
     */
    override val shippingServiceID: String? get() {
        return try {
            SharedShippingRegionalInfo.shippingRegionalInfo?.shippingServiceId ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShippingServiceID", e, "Checkout")
            null
        }
    }

    /**
     * Uses the same empty-string fallback as shippingServiceID.
     */
    override val zipCode: String? get() {
        return try {
            SharedShippingRegionalInfo.shippingRegionalInfo?.postalCode ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getZipCode", e, "Checkout")
            null
        }
    }
}
