/*
 * Adds an issue-date key, "passportissuedate", and strict checking for "itin" to the default
 * rules. Unlike GlobalAirType, it keeps the default validation type key and does not require a
 * passport country code.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model.map

import com.melvovan.aop.plugin.HandleExceptionUtils

class PonyExpressType : DefaultType() {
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
}
