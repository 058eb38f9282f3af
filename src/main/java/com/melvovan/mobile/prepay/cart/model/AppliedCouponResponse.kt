/*
 * A Gson-mapped result that carries a cart model, an error code, a message and a numeric toast
 * type, each nullable and null by default.
 */
package com.melvovan.mobile.prepay.cart.model

import com.google.gson.annotations.SerializedName

data class AppliedCouponResponse(
    @SerializedName("cart")
    val cart: Cart.CartModel? = null,
    @SerializedName("errCode")
    val errCode: String? = null,
    @SerializedName("errMsg")
    val errMsg: String? = null,
    @SerializedName("toastType")
    val toastType: Int? = null
)
