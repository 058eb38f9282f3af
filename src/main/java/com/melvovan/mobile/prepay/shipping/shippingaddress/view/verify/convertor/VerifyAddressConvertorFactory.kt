/*
 * Maps country codes to address convertors. Each of the six listed countries gets its own
 * CommonAddressConvertor instance, and HK and KR get dedicated classes.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.convertor

import com.melvovan.aop.plugin.HandleExceptionUtils

internal object VerifyAddressConvertorFactory {

    private val convertorMap = mapOf(*listOf(
        "US", "FR", "ES"
        , "LV", "AU", "CA"
    ).associateWith {
        CommonAddressConvertor()
    }.toList().toTypedArray(),
        "HK" to HKAddressConvertor(),
        "KR" to KRAddressConvertor())

    fun getConvertor(enteredCountryCode: String? = "US"): AddressConvertor? {
        return try {
            // Unknown codes get a new CommonAddressConvertor. An explicit null skips the "US"
            // default and takes this fallback too.
            convertorMap[enteredCountryCode] ?: CommonAddressConvertor()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getConvertor", e, "Checkout")
            null
        }
    }
}
