package com.melvovan.mobile.prepay.carticl.ksa.items

import com.melvovan.mobile.prepay.carticl.model.CartRecommendationResponse

/**
 * Per-index value for the waterfall grid items, read from the same list as the item content so
 * each index stays in range. Product items get "waterfall_<productId>", which never equals the
 * trailing "waterfallEndLine" item.
 */
internal class CartWaterfallItemKey(
    private val items: List<CartRecommendationResponse.Product>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // Throws IndexOutOfBoundsException when index is outside items.
        return "waterfall_${items[index].productId}"
    }
}
