/*
 * Base customs rules that decide which form field keys carry the ID validation type and value,
 * passport country and code, date of birth, user name and phone number. Most checks compare the
 * key with a lowercased literal, so a key matches only if it is already lowercase. Any exception
 * is passed to handleException and yields false.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model.map

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase

/**
 * Open so that carrier types can override single checks and inherit the rest.
 */
open class DefaultType : ICustomsType {
    override fun isMapKeyValidationType(mapKey: String?): Boolean {
        return try {
            // For example, "idvalidationtype" matches but "idValidationType" does not, since only
            // the literal is lowercased; a null key gives false without throwing.
            mapKey == "idValidationType".lowercase()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMapKeyValidationType", e, "Checkout")
            false
        }
    }

    override fun isMapKeyPassportCountry(mapKey: String?): Boolean {
        return try {
            mapKey == "passportCountry".lowercase()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMapKeyPassportCountry", e, "Checkout")
            false
        }
    }

    override fun isMapKeyPassportCountryCode(mapKey: String?): Boolean {
        return try {
            mapKey == "PassportCountryCode".lowercase()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMapKeyPassportCountryCode", e, "Checkout")
            false
        }
    }

    override fun isMapKeyValidationValue(mapKey: String?): Boolean {
        return try {
            mapKey == "idValidationValue".lowercase()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMapKeyValidationValue", e, "Checkout")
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

    override fun isMapKeyUserName(mapKey: String?): Boolean {
        return try {
            mapKey == "userName".lowercase()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMapKeyUserName", e, "Checkout")
            false
        }
    }

    override fun isMapKeyTelNumber(mapKey: String?): Boolean {
        // Unlike the other checks, the phone key is compared through the equalsIgnoreCase
        // extension, called on the literal with mapKey as its argument.
        return try {
            "TelNumber".equalsIgnoreCase(mapKey)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMapKeyTelNumber", e, "Checkout")
            false
        }
    }

    /**
     * There is no issue-date field by default; subtypes that collect one override this.
     */
    override fun isMapKeyIssueDate(mapKey: String?): Boolean {
        return false
    }

    override fun needPassportCountryCode(): Boolean {
        return false
    }

    /**
     * No key needs strict ID checking by default, so a type that does not override this never
     * flags one.
     */
    override fun needStrictlyCheckID(mapKey: String?): Boolean {
        return false
    }
}
