/*
 * Holds a merchant ID and a gateway merchant ID that Gson reads from matching JSON keys; each is
 * null if absent.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import com.google.gson.annotations.SerializedName

data class Configuration(
    @SerializedName("merchantId")
    val merchantId: String? = null,
    @SerializedName("gatewayMerchantId")
    val gatewayMerchantId: String? = null
)
