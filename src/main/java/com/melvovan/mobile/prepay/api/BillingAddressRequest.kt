/*
 * Wraps a single required country string for a billing address. It has a getter and hand-written
 * equals, hashCode and toString, and each of these routes any exception to
 * HandleExceptionUtils.handleException under the "Checkout" tag, then falls back to null, false, 0
 * or an empty string.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.aop.plugin.HandleExceptionUtils

data class BillingAddressRequest(
    private val country: String
) {

    /**
     * getCountry
     *
     */
    fun getCountry(): String? {
        // The field's type is not nullable, so a null result comes only from the catch branch.
        return try {
            this.country
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getCountry", exception, "Checkout")
            null
        }
    }

    /**
     * equals
     *
     * @param other Any?
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return try {
            when (other) {
                !is BillingAddressRequest -> return false
                else -> {
                    val otherCountry = other.country
                    if (this.country != otherCountry) return false

                    return true

                }
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("equals", exception, "Checkout")
            false
        }
    }

    /**
     * hashCode
     *
     */
    override fun hashCode(): Int {
        return try {
            // The hash is just the country's hash. This matches equals, which compares only that
            // field, so two requests for the same country hash alike.
            this.country.hashCode()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("hashCode", exception, "Checkout")
            0
        }
    }

    /**
     * toString
     *
     */
    override fun toString(): String {
        return try {
            val countryStr = this.country

            "BillingAddressRequest(country=$countryStr)"
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("toString", exception, "Checkout")
            ""
        }
    }

}
