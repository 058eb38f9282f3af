/*
 * Holds a bundle's three formatted price strings, built from either of two API shapes, with any
 * missing value turned into an empty string.
 */
package com.melvovan.mobile.product.pdp.compose

import com.melvovan.mobile.content.plp.model.banner.aggregate.BundleWithDiscountPrice
import com.melvovan.mobile.product.pdp.model.CuratedBundleItem

data class BundlePrice(
    val totalPrice: String = "",
    val discountedPrice: String = "",
    val totalSavings: String = ""
) {
    constructor(apiData: CuratedBundleItem): this(
        totalPrice = apiData.totalPrice.orEmpty(),
        discountedPrice = apiData.discountPrice.orEmpty(),
        totalSavings = apiData.totalSavings.orEmpty()
    )

    /**
     * discountedPrice stays empty when the current price equals the list price, for example "$20"
     * and "$20" give "", or when the current price is null.
     */
    constructor(price: BundleWithDiscountPrice): this(
        totalPrice = price.formattedListPrice.orEmpty(),
        discountedPrice = price.formattedCurrentPrice.takeIf { it != price.formattedListPrice }.orEmpty(),
        totalSavings = price.formattedSavedAmount.orEmpty()
    )
}
