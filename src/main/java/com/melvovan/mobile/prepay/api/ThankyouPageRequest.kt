/*
 * Groups four required non-null values, and equality compares all four.
 */
package com.melvovan.mobile.prepay.api

data class ThankyouPageRequest (
        val orderShipCountryCode: String,
        val token: String,
        val email: String,
        val hasValidPaymentMethod: Boolean
)
