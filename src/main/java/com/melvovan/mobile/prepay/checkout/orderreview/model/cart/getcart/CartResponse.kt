/*
 * Gson wrapper for the JSON "cart" object; cart stays null when that key is absent.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.cart.getcart

import com.google.gson.annotations.SerializedName

data class CartResponse(
    @SerializedName("cart")
    val cart: Cart? = null
)
