/*
 * Holds the result of a credit card update: a nullable success flag and a nullable list of errors.
 * Equality, hashing and text cover both fields, and any exception is reported under the "Checkout"
 * tag instead of being thrown.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.aop.plugin.HandleExceptionUtils

data class UpdateCreditCardResponse(
    val success: Boolean? = null,
    val errors: List<Error>? = null
) {
    /**
     * Error keeps its generated equals and hashCode, which the list comparison in equals and the
     * list hash in hashCode use element by element.
     */
    data class Error(
        val errorCode: String? = null,
        val message: String? = null
    )

    override fun equals(other: Any?): Boolean {
        return try {
            if (this === other) return true
            if (other !is UpdateCreditCardResponse) return false

            if (success != other.success) return false
            if (errors != other.errors) return false

            true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Checkout")
            false
        }
    }

    override fun hashCode(): Int {
        return try {
            // A null field adds 0, so a response with both fields null hashes to 0.
            var result = success?.hashCode() ?: 0
            result = 31 * result + (errors?.hashCode() ?: 0)
            result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Checkout")
            0
        }
    }

    override fun toString(): String {
        return try {
            "UpdateCreditCardResponse(success=$success, errors=$errors)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Checkout")
            ""
        }
    }
}
