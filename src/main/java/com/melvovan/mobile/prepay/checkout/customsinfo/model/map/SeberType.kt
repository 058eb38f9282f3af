/*
 * Overrides DefaultType checks for customs map keys. Each check compares the key with a lowercased
 * literal, so a key matches only if it is already lowercase; null or any other key gives false.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model.map

import com.melvovan.aop.plugin.HandleExceptionUtils

class SeberType : DefaultType() {

    override fun isMapKeyValidationType(mapKey: String?): Boolean = try {
        mapKey == "IdentificationType".lowercase()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isMapKeyValidationType", e, "Checkout")
        false
    }
    override fun isMapKeyIssueDate(mapKey: String?): Boolean = try {
        mapKey == "PassportIssueDate".lowercase()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isMapKeyIssueDate", e, "Checkout")
        false
    }

    override fun needStrictlyCheckID(mapKey: String?): Boolean = try {
        mapKey == "ITIN".lowercase()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("needStrictlyCheckID", e, "Checkout")
        false
    }

    /**
     * Returns true on every call, without looking at any key.
     */
    override fun needPassportCountryCode(): Boolean = true
}
