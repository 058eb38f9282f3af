/*
 * Bundles a payment type with contact, address, currency and country values, plus an optional
 * account id and full name, in one immutable data object read through hand-written getters. Every
 * getter follows one pattern: it returns the stored constructor value inside a try, passes any
 * caught exception to handleException with its own name and the "Checkout" tag, and then falls
 * back to null. The properties are private, so these getters are the only read access from
 * outside, and all of them return a nullable type even where the field is non-null.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import com.melvovan.aop.plugin.HandleExceptionUtils.handleException

/**
 * Private vals keep the data-class equals, hashCode, toString and copy but hide Kotlin property
 * access. paymentAccountId and fullName default to null when omitted.
 */
data class TokenizeAccount(
    private val paymentType: PaymentType,
    private val phoneNumber: String?,
    private val phoneCountryCode: String,
    private val userEmail: String,
    private val addressId: String,
    private val currency: String,
    private val paymentAccountId: String? = null,
    private val country: String,
    private val fullName: String?= null
) {
    /**
     * Widens the non-null paymentType to PaymentType?, so callers must handle null even though the
     * constructor never accepts one.
     */
    fun getPaymentType(): PaymentType? {
        try {
            return paymentType
        } catch (e: Exception) {
            handleException("getPaymentType", e, "Checkout")
        }
        return null
    }

    /**
     * phoneNumber is nullable at construction, so a null here may be the stored value and not the
     * catch fallback.
     */
    fun getPhoneNumber(): String? {
        try {
            return phoneNumber
        } catch (e: Exception) {
            handleException("getPhoneNumber", e, "Checkout")
        }
        return null
    }

    fun getPhoneCountryCode(): String? {
        try {
            return phoneCountryCode
        } catch (e: Exception) {
            handleException("getPhoneCountryCode", e, "Checkout")
        }
        return null
    }

    fun getUserEmail(): String? {
        try {
            return userEmail
        } catch (e: Exception) {
            handleException("getUserEmail", e, "Checkout")
        }
        return null
    }

    fun getAddressId(): String? {
        try {
            return addressId
        } catch (e: Exception) {
            handleException("getAddressId", e, "Checkout")
        }
        return null
    }

    fun getCurrency(): String? {
        try {
            return currency
        } catch (e: Exception) {
            handleException("getCurrency", e, "Checkout")
        }
        return null
    }

    fun getPaymentAccountId(): String? {
        try {
            return paymentAccountId
        } catch (e: Exception) {
            handleException("getPaymentAccountId", e, "Checkout")
        }
        return null
    }

    fun getCountry(): String? {
        try {
            return country
        } catch (e: Exception) {
            handleException("getCountry", e, "Checkout")
        }
        return null
    }

    fun getFullName(): String? {
        try {
            return fullName
        } catch (e: Exception) {
            handleException("getFullName", e, "Checkout")
        }
        return null
    }
}
