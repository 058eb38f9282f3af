/*
 * Customs rules that read the validation type from "identificationtype" and the issue date from
 * "passportissuedate". They flag "itin" for strict ID checking and always require a passport
 * country code. All other keys follow DefaultType.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model.map

import com.melvovan.aop.plugin.HandleExceptionUtils

class FivePostType : DefaultType() {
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
            // As elsewhere, only the lowercase key "itin" matches; "ITIN" returns false.
            mapKey == "ITIN".lowercase()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("needStrictlyCheckID", e, "Checkout")
            false
        }
    }

    override fun needPassportCountryCode(): Boolean {
        return true
    }
}
