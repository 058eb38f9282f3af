package com.melvovan.mobile.product.network.request

import com.google.gson.annotations.SerializedName

/**
 * Free-shipping progress of the current cart, as shown by the product list's free-shipping bar.
 *
 * @param freeShippingRatio progress towards free shipping in percent; 100 or more means reached
 * @param freeShippingGap the amount still missing, formatted in the cart currency
 * @param selectedQuantity items selected in the cart; the bar shows only when it is above 0
 */
data class FreeShippingGapResponse(
    @SerializedName("freeShippingRatio") val freeShippingRatio: Int? = null,
    @SerializedName("freeShippingGap") val freeShippingGap: String? = null,
    @SerializedName("selectedQuantity") val selectedQuantity: Int? = null,
)
