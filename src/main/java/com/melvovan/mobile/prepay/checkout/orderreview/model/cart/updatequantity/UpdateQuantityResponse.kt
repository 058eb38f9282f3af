/*
 * Wraps the Cart that Gson reads from the JSON key "cart"; it stays null when that key is missing.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.cart.updatequantity

import com.google.gson.annotations.SerializedName

data class UpdateQuantityResponse(
    @SerializedName("cart")
    val cart: Cart? = null
)
