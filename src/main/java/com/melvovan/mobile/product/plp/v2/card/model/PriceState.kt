package com.melvovan.mobile.product.plp.v2.card.model

import androidx.compose.ui.graphics.Color

/**
 * 商品卡價格區塊。
 *
 * priceDarkColor 為深色模式下使用的價格色值。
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
