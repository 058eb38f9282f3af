/*
 * Gson model for a cart warning: a message plus an optional label and optional message, each null
 * when absent.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.cart.getcart

import com.google.gson.annotations.SerializedName

data class WarningItem(

    @field:SerializedName("message")
    val message: String? = null,

    @field:SerializedName("optionalLabel")
    val optionalLabel: String? = null,

    @field:SerializedName("optionalMessage")
    val optionalMessage: String? = null
)
