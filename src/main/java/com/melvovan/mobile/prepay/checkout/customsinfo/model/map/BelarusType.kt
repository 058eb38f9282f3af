/*
 * Keeps the default rules, except that the validation type comes from key "identificationtype" and
 * a passport country code is always required, whatever the form holds.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model.map

import com.melvovan.aop.plugin.HandleExceptionUtils

class BelarusType : DefaultType() {
    override fun isMapKeyValidationType(mapKey: String?): Boolean {
        return try {
            mapKey == "IdentificationType".lowercase()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMapKeyValidationType", e, "Checkout")
            false
        }
    }

    override fun needPassportCountryCode(): Boolean {
        return true
    }
}
