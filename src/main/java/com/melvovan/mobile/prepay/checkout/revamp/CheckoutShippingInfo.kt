/*
 * Supplies checkout with the shipping address ID, country, service ID and postal code, each read
 * on demand from the shared regional info in SharedShippingRegionalInfo. Each getter catches an
 * Exception, reports it through HandleExceptionUtils with the getter's name under the Checkout
 * module, and returns null instead of throwing.
 */
package com.melvovan.mobile.prepay.checkout.revamp

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.service.prepay.ShippingInfo

/**
 *    Shipping info provider for checkout
 */
internal class CheckoutShippingInfo : ShippingInfo {
    override val shippingAddressID: String? get() {
        return try {
            SharedShippingRegionalInfo.shippingRegionalInfo?.addressId
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getShippingAddressID",
                e,
                moduleName = "Checkout"
            )
            null
        }
    }

    override val shippingCountry: String? get() {
        return try {
            SharedShippingRegionalInfo.shippingRegionalInfo?.countryCode
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getShippingCountry",
                e,
                moduleName = "Checkout"
            )
            null
        }
    }

    override val shippingServiceID: String? get() {
        return try {
            // A missing regional info or service ID gives an empty string, not null, so callers
            // get null here only after an exception.
            SharedShippingRegionalInfo.shippingRegionalInfo?.shippingServiceId ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getShippingServiceID",
                e,
                moduleName = "Checkout"
            )
            null
        }
    }

    override val zipCode: String? get() {
        return try {
            // Like the service ID, a missing postal code becomes an empty string.
            SharedShippingRegionalInfo.shippingRegionalInfo?.postalCode ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getZipCode",
                e,
                moduleName = "Checkout"
            )
            null
        }
    }
}
