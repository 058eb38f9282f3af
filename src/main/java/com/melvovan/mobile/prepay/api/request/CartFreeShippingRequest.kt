/*
 * Request body that Gson serializes under the keys priceRanges and limit; each price range is an
 * inner list of doubles.
 */
package com.melvovan.mobile.prepay.api.request

import com.google.gson.annotations.SerializedName

data class CartFreeShippingRequest(
  @SerializedName("priceRanges") val priceRanges: List<List<Double>>,
  @SerializedName("limit") val limit: Int=DEFAULT_ITEMS_COUNT
) {
    companion object {
      /**
       * Used as the default for limit when a caller omits it.
       */
      const val DEFAULT_ITEMS_COUNT = 30
    }
}
