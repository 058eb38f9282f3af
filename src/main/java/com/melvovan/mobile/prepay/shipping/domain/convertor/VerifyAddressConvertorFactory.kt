/*
 * Chooses an AddressConvertor by country code from a fixed map, with the default layout as the
 * fallback.
 */
package com.melvovan.mobile.prepay.shipping.domain.convertor

import com.melvovan.aop.plugin.HandleExceptionUtils

object VerifyAddressConvertorFactory {

    /**
     * associateWith runs the lambda once per key, so each of the six codes gets its own
     * CommonAddressConvertor. The HK and KR entries are then merged in, and no keys overlap.
     */
    private val convertorMap: Map<String, AddressConvertor> = listOf("US", "FR", "ES", "LV", "AU", "CA")
        .associateWith {
            CommonAddressConvertor()
        } + mapOf("HK" to HKAddressConvertor(), "KR" to KRAddressConvertor())

    /**
     * The lookup is an exact, case-sensitive match. A null, lowercase or unlisted code such as
     * "us" or "JP" gets a new CommonAddressConvertor. The "US" default applies only when the
     * argument is omitted. Null is returned only if an exception is reported.
     */
    fun getConvertor(enteredCountryCode: String? = "US"): AddressConvertor? {
        try {
            return convertorMap[enteredCountryCode] ?: CommonAddressConvertor()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getConvertor", e, "Checkout")
            return null
        }
    }

}
