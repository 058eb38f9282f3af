/*
 * Customs rules whose four overrides match FivePostType's: "identificationtype" is the validation
 * type key, "passportissuedate" is the issue date, "itin" needs strict checking, and a passport
 * country code is always needed.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model.map

import com.melvovan.aop.plugin.HandleExceptionUtils

class GlobalAirType : DefaultType() {
    override fun isMapKeyValidationType(mapKey: String?): Boolean {
        return try {
            mapKey == "IdentificationType".lowercase()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMapKeyValidationType", e, "Checkout")
            false
        }
    }

    override fun isMapKeyIssueDate(mapKey: String?): Boolean {
        return try {
            mapKey == "PassportIssueDate".lowercase()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMapKeyIssueDate", e, "Checkout")
            false
        }
    }

    override fun needStrictlyCheckID(mapKey: String?): Boolean {
        return try {
            mapKey == "ITIN".lowercase()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("needStrictlyCheckID", e, "Checkout")
            false
        }
    }

    /**
     * Always true regardless of the form, so every service mapped to this type asks for the code.
     */
    override fun needPassportCountryCode(): Boolean {
        return true
    }
}
