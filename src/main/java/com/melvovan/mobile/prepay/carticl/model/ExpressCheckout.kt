package com.melvovan.mobile.prepay.carticl.model

import com.google.gson.annotations.SerializedName

/**
 * Flags for the express checkout payment options.
 */
data class ExpressCheckout(
    @SerializedName("Braintree_PayPal")
    val enablePayPal: Boolean? = null,

    @SerializedName("Adyen_GooglePay")
    val enableGooglePay: Boolean = true
)
