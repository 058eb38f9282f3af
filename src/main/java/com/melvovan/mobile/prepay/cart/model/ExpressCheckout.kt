/*
 * Gson reads the two payment-provider JSON keys into these flags.
 */
package com.melvovan.mobile.prepay.cart.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and keys missing from
 * the JSON leave null and true.
 */
data class ExpressCheckout(
    @SerializedName("Braintree_PayPal")
    val enablePayPal: Boolean? = null,
    @SerializedName("Adyen_GooglePay")
    val enableGooglePay: Boolean = true
)
