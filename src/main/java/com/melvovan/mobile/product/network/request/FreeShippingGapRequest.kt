package com.melvovan.mobile.product.network.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the free-shipping gap call (catalog gsc): the product whose cart gap is asked for.
 */
data class FreeShippingGapRequest(
    @SerializedName("itemCode") val itemCode: String,
)
