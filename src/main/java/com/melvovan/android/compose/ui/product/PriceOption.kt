/*
 * Pairs a price style with the colors used to draw it.
 */
package com.melvovan.android.compose.ui.product

data class PriceOption(
  val type: PriceType,
  val colors: PriceColors
)
