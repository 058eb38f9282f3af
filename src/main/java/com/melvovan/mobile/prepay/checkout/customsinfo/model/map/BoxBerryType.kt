/*
 * Overrides the default customs rules for the validation type, date of birth, issue date and
 * strict ID keys. Other checks fall back to DefaultType. Each key must already be lowercase to
 * match, because only the literal is lowercased.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model.map

import com.melvovan.aop.plugin.HandleExceptionUtils

class BoxBerryType : DefaultType() {
    override fun isMapKeyValidationType(mapKey: String?): Boolean {
        return try {
            mapKey == "IdentificationType".lowercase()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMapKeyValidationType", e, "Checkout")
            false
        }
    }

    override fun isMapKeyDateOfBirth(mapKey: String?): Boolean {
        return try {
            mapKey == "DateOfBirth".lowercase()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMapKeyDateOfBirth", e, "Checkout")
            false
        }
    }

    override fun isMapKeyIssueDate(mapKey: String?): Boolean {
        return try {
            // Either of two issue-date keys matches, so "idcardissuedate" and "passportissuedate"
            // both return true, while "IDCardIssueDate" as written returns false.
            mapKey == "IDCardIssueDate".lowercase() || mapKey == "PassportIssueDate".lowercase()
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
