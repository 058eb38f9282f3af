/*
 * Two-argument callback that passes a chosen country code and region code to the fragment's
 * setCountry, logging any exception instead of propagating it.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import com.melvovan.aop.plugin.HandleExceptionUtils

class CountrySelectedCallback(private val fragment: AddressFormFragmentR) : Function2<String, String, Unit> {
    override fun invoke(countryCode: String, regionCode: String) {
        try {
            fragment.setCountry(countryCode, regionCode)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
