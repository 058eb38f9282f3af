/*
 * Gson model that pairs a price string with a message; both stay null when missing from the JSON.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.cart.getcart

import com.google.gson.annotations.SerializedName

data class DiscountMsgPriceLstItem(
    @field:SerializedName("price")
    val price: String? = null,
    @field:SerializedName("message")
    val message: String? = null
)
