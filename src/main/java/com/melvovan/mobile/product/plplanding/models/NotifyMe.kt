package com.melvovan.mobile.product.plplanding.models

import com.google.gson.annotations.SerializedName

/**
 * Notify-me state of a product: set when the customer asked to be told when it is back in stock.
 */
data class NotifyMe(
    @SerializedName("backInStock")
    val backInStock: BackInStock? = null,
)
