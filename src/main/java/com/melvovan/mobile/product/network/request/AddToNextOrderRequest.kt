package com.melvovan.mobile.product.network.request

import com.google.gson.annotations.SerializedName

/**
 * Body of AddItemToNextOrderBundle: the product and quantity to add to the next autoship order.
 */
data class AddToNextOrderRequest(
    @SerializedName("productId") val productId: Int,
    @SerializedName("quantity") val quantity: Int,
)
