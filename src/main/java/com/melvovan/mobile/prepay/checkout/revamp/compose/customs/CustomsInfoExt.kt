/*
 * Holds the key and value strings for customs form fields, plus matchers that test a string
 * against one of those constants or a two-letter country code through the commons equalsIgnoreCase
 * extension. Also holds a lookup of a FormField by key and a helper that strips a phone dialling
 * prefix. Every helper wraps its work in try/catch, reports any exception to HandleExceptionUtils
 * under the "Checkout" tag with the helper's own name, and then returns false or null instead of
 * throwing. A caller therefore cannot tell a failed comparison from a plain non-match.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormField

/**
 * These are field keys that the is*Type and is*Value matchers below compare against, and they can
 * also be passed as the key to findFormFieldByKey.
 */
const val documentType = "documentType"

/**
 * id and passport are document-type values rather than field keys; isIDIdentify and isPassportType
 * compare against them.
 */
const val id = "ID"

const val passport = "Passport"

const val idValidationType = "idValidationType"

const val idValidationValue = "idValidationValue"

const val passportNumber = "passportNumber"

const val passportCountry = "passportCountry"

// ZA
const val zaIDNumber = "southAfricanIdentificationNumber"

/**
 * If the comparison throws, the error is reported and false is returned, the same result as a
 * non-match.
 */
fun String.isIDValidationType(): Boolean {
    return try {
        equalsIgnoreCase(idValidationType)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isIDValidationType", e, "Checkout")
        false
    }
}

fun String.isIDValidationValue(): Boolean {
    return try {
        equalsIgnoreCase(idValidationValue)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isIDValidationValue", e, "Checkout")
        false
    }
}

fun String.isDocumentType(): Boolean {
    return try {
        equalsIgnoreCase(documentType)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isDocumentType", e, "Checkout")
        false
    }
}

fun String.isPassportType(): Boolean {
    return try {
        equalsIgnoreCase(passport)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isPassportType", e, "Checkout")
        false
    }
}

fun String.isIDIdentify(): Boolean {
    return try {
        equalsIgnoreCase(id)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isIDIdentify", e, "Checkout")
        false
    }
}

fun String.isPassportNumberType(): Boolean {
    return try {
        equalsIgnoreCase(passportNumber)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isPassportNumberType", e, "Checkout")
        false
    }
}

fun String.isPassportCountry(): Boolean {
    return try {
        equalsIgnoreCase(passportCountry)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isPassportCountry", e, "Checkout")
        false
    }
}

// ZA
fun String.isSAIDType(): Boolean {
    return try {
        equalsIgnoreCase(zaIDNumber)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isSAIDType", e, "Checkout")
        false
    }
}

/**
 * Returns the first field whose key matches. A field with a null key is skipped, because the safe
 * call yields null and null == true is false. The result is null when nothing matches or the
 * search throws.
 */
fun List<FormField>.findFormFieldByKey(key: String): FormField? {
    return try {
        find { it.key?.equalsIgnoreCase(key) == true }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("findFormFieldByKey", e, "Checkout")
        null
    }
}

/**
 * A null receiver skips the let block and falls through to return false without any comparison. A
 * non-null receiver returns from inside let.
 */
fun String?.isZA(): Boolean {
    this?.let {
        return try {
            it.equalsIgnoreCase("ZA")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isZA", e, "Checkout")
            false
        }
    }
    return false
}

fun String?.isKZ(): Boolean {
    this?.let {
        return try {
            it.equalsIgnoreCase("KZ")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isKZ", e, "Checkout")
            false
        }
    }
    return false
}

fun String?.isUA(): Boolean {
    this?.let {
        return try {
            it.equalsIgnoreCase("UA")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isUA", e, "Checkout")
            false
        }
    }
    return false
}

fun String?.isBR(): Boolean {
    this?.let {
        return try {
            it.equalsIgnoreCase("BR")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isBR", e, "Checkout")
            false
        }
    }
    return false
}

fun String?.isIL(): Boolean {
    this?.let {
        return try {
            it.equalsIgnoreCase("IL")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isIL", e, "Checkout")
            false
        }
    }
    return false
}

/**
 * The "+prefix" form is checked first, so with prefix "27" both "+27821234567" and "27821234567"
 * become "821234567". Other input comes back unchanged. Only one leading occurrence is removed.
 * With an empty prefix, a leading "+" is stripped. The result is null only when an exception is
 * caught.
 */
fun String.removePrefixOfPhoneNumber(prefix: String): String? {
    return try {
        if (this.startsWith("+$prefix")) {
            this.removePrefix("+$prefix")
        } else if (this.startsWith(prefix)) {
            this.removePrefix(prefix)
        } else this
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("removePrefixOfPhoneNumber", e, "Checkout")
        null
    }
}
