/*
 * Turns a login-status-and-address-list pair into a function that can later be applied to a
 * ShippingRegionalInfo value.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.service.prepay.model.Address

class FetchAddressWithLoginStatusMapper(private val addressResponse: Pair<Boolean, List<Address>>) : (ShippingRegionalInfo) -> ShippingRegionalInfo? {
    override fun invoke(shippingRegionalInfo: ShippingRegionalInfo): ShippingRegionalInfo? {
        try {
            // The result is whatever ShippingRegionalInfo's plus operator builds from the pair; if
            // that throws, null is returned.
            return shippingRegionalInfo + addressResponse
        }
        catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
        return null
    }
}
