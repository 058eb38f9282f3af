/*
 * Holds free-shipping progress values and overrides equals, hashCode and toString with the
 * field-by-field logic a data class would generate. Each override is wrapped so that an exception
 * is reported under the Checkout tag and replaced by false, 0 or an empty string.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils

data class FreeShippingProgress(
    val isFree: Boolean,
    val gap: String?,
    val thresholdFormatted: String?,
    val progress: Int?
) {
    override fun equals(other: Any?): Boolean =
        try {
            if (this === other) true else {
                // Fields are compared in declaration order and the first mismatch returns false.
                // progress decides the result only when the other three fields match.
                if (other !is FreeShippingProgress) false else if (isFree != other.isFree) false else if (gap != other.gap) false else if (thresholdFormatted != other.thresholdFormatted) false else progress == other.progress
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Checkout")
            false
        }

    override fun hashCode(): Int =
        try {
            var result = isFree.hashCode()
            // Each step multiplies the running value by 31 before adding the next field's hash,
            // and a null field adds 0. Because equals uses the same four fields, equal objects
            // hash alike.
            result = 31 * result + (gap?.hashCode() ?: 0)
            result = 31 * result + (thresholdFormatted?.hashCode() ?: 0)
            31 * result + (progress?.hashCode() ?: 0)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Checkout")
            0
        }

    override fun toString(): String =
        try {
            "FreeShippingProgress(isFree=$isFree, gap=$gap, thresholdFormatted=$thresholdFormatted, progress=$progress)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Checkout")
            ""
        }
}
