/*
 * Groups a card's price texts with optional light and dark price colors and a flag.
 */
package com.melvovan.mobile.product.card.model

import androidx.compose.ui.graphics.Color

/**
 * Every field has a default, so PriceState() is a valid empty state.
 */
data class PriceState(
    val flag: CardFlagUiState? = null,
    val price: String = "",
    val priceColor: Color? = null,
    val priceDarkColor: Color? = null,
    val pricePerUnit: String = "",
    val originalPrice: String = "",
    val discountLabel: String = "",
    val seePriceInCartLabel: String = "",
)
