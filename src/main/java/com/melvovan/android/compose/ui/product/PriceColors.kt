/*
 * Bundles the six colors of a price display; each defaults to transparent, so an unset slot shows
 * nothing.
 */
package com.melvovan.android.compose.ui.product

import androidx.compose.ui.graphics.Color

data class PriceColors(
  val primary: Color = Color.Transparent,
  val secondary: Color = Color.Transparent,
  val percentage: Color = Color.Transparent,
  val discountMessage: Color = Color.Transparent,
  val seePriceInCart: Color = Color.Transparent,
  val autoShip: Color = Color.Transparent
)
