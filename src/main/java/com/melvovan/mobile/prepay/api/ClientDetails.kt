/*
 * Carries an accept-language and user-agent pair with field-by-field equality and a matching hash.
 * Any exception during comparison or hashing is reported to HandleExceptionUtils under "Checkout"
 * and yields false or 0.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.aop.plugin.HandleExceptionUtils

data class ClientDetails(val acceptLanguage: String? = null,
                         val userAgent: String? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return try {
            if (other !is ClientDetails) return false
            if (acceptLanguage != other.acceptLanguage) return false
            if (userAgent != other.userAgent) return false
            true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Checkout")
            false
        }
    }

    override fun hashCode(): Int {
        return try {
            // Null fields count as 0, so two all-null instances are equal and both hash to 0.
            var result = acceptLanguage?.hashCode() ?: 0
            result = 31 * result + (userAgent?.hashCode() ?: 0)
            result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Checkout")
            0
        }
    }

    override fun toString(): String {
        return "ClientDetails(acceptLanguage=$acceptLanguage, userAgent=$userAgent)"
    }
}
