/*
 * Carries an optional list of temporary-code strings for an email-binding error. It has a getter
 * and value-based equals, hashCode and toString, and each of them passes any exception to
 * HandleExceptionUtils.handleException under "Checkout".
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.aop.plugin.HandleExceptionUtils

data class BindEmailError(
    private val temporaryCode: List<String>? = null
) {

    fun getTemporaryCode(): List<String>? {
        return try {
            this.temporaryCode
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTemporaryCode", e, "Checkout")
            null
        }
    }

    override fun equals(other: Any?): Boolean {
        return try {
            if (this === other) return true
            if (other !is BindEmailError) return false
            // List equality goes element by element in order, so [a, b] and [b, a] differ, and a
            // null list equals only another null list.
            this.temporaryCode == other.temporaryCode
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Checkout")
            false
        }
    }

    override fun hashCode(): Int {
        return try {
            // A null list hashes to 0, so two null lists share a hash, which keeps hashCode
            // consistent with equals.
            temporaryCode?.hashCode() ?: 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Checkout")
            0
        }
    }

    override fun toString(): String {
        return try {
            "BindEmailError(temporaryCode=$temporaryCode)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Checkout")
            ""
        }
    }
}
