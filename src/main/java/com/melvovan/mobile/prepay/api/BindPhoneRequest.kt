/*
 * Bundles four required strings for binding a phone: the number, country code, token id and
 * temporary code. Equality, hashing and the string form all cover these fields in the same order,
 * so requests that compare equal share a hash. Each method hands any exception to
 * HandleExceptionUtils.handleException with its own name and the "Checkout" tag, and returns null,
 * false, 0 or an empty string instead.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.aop.plugin.HandleExceptionUtils

data class BindPhoneRequest(
    private val phoneNumber: String,
    private val phoneCountryCode: String,
    private val tokenId: String,
    private val temporaryCode: String
) {

    /** getPhoneNumber */
    fun getPhoneNumber(): String? {
        // The field's type is not nullable, so null here comes only from the catch branch.
        return try {
            this.phoneNumber
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPhoneNumber", e, "Checkout")
            null
        }
    }

    /** getPhoneCountryCode */
    fun getPhoneCountryCode(): String? {
        return try {
            this.phoneCountryCode
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPhoneCountryCode", e, "Checkout")
            null
        }
    }

    /** getTokenId */
    fun getTokenId(): String? {
        return try {
            this.tokenId
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTokenId", e, "Checkout")
            null
        }
    }

    /** getTemporaryCode */
    fun getTemporaryCode(): String? {
        return try {
            this.temporaryCode
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTemporaryCode", e, "Checkout")
            null
        }
    }

    /** equals */
    override fun equals(other: Any?): Boolean {
        return try {
            if (this === other) return true
            if (other !is BindPhoneRequest) return false
            // Each branch yields its value as the result of when, and the first differing field in
            // order decides false. Number and country code are compared separately, so the same
            // digits under another code make a different request.
            when {
                this.phoneNumber != other.phoneNumber -> false
                this.phoneCountryCode != other.phoneCountryCode -> false
                this.tokenId != other.tokenId -> false
                this.temporaryCode != other.temporaryCode -> false
                else -> true
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Checkout")
            false
        }
    }

    /** hashCode */
    override fun hashCode(): Int {
        return try {
            // The fold follows the field order of equals. With hashes 1, 2, 3 and 4 for number,
            // country code, token and code the result is 31810, while swapping the first two
            // hashes gives ((2*31+1)*31+3)*31+4 = 60640.
            var result = phoneNumber.hashCode()
            result = 31 * result + phoneCountryCode.hashCode()
            result = 31 * result + tokenId.hashCode()
            result = 31 * result + temporaryCode.hashCode()
            result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Checkout")
            0
        }
    }

    /** toString */
    override fun toString(): String {
        return try {
            "BindPhoneRequest(phoneNumber=$phoneNumber, phoneCountryCode=$phoneCountryCode, tokenId=$tokenId, temporaryCode=$temporaryCode)"
        } catch (e: Exception) {
            // A failure yields an empty string rather than a partial description.
            HandleExceptionUtils.handleException("toString", e, "Checkout")
            ""
        }
    }
}
