/*
 * Holds an all-countries flag that defaults to false and an optional country list.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

data class CheckoutAddressNameFirstInfo(
    val isApplyAllCountry: Boolean? = false,
    val countries: List<String>? = null
)
