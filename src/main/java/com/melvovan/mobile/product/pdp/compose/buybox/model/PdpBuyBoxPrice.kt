/*
 * Holds a buy-box price: the list price, optional discount details, a price type and an optional
 * PriceColors override.
 */
package com.melvovan.mobile.product.pdp.compose.buybox.model

import com.melvovan.android.compose.ui.product.PriceType
import com.melvovan.mobile.content.plp.model.DiscountDisplayType
import com.melvovan.mobile.product.pdp.compose.buybox.PriceColors

/**
 * Only listPrice and listPricePerUnit lack defaults; the discount fields default to empty or zero
 * values, though each still accepts null.
 */
internal data class PdpBuyBoxPrice(
    val listPrice: String,
    val listPricePerUnit: String?,
    val isDiscountPriceInCart: Boolean? = false,
    val discountPrice: String? = "",
    val discountPricePerUnit: String? = "",
    val discountAmount: String? = "",
    val discountPercentage: Int? = 0,
    val discountDisplayType: Int? = DiscountDisplayType.None.type,
    val priceType: PriceType? = PriceType.Origin,
    val discountPriceColor: PriceColors? = null,
    val discountType: Int? = 0
)
