/*
 * Builds the preset PriceColors for each price style from the shared theme palette, filling only
 * the slots that style uses and leaving the rest transparent.
 */
package com.melvovan.android.compose.ui.product

import com.melvovan.android.compose.ui.theme.iclColors

/**
 * Every preset sets autoShip to the theme's primary gray; only seePriceInCart fills the
 * seePriceInCart slot and only saveInCart fills discountMessage.
 */
object PriceDefaultColors {
  fun origin(): PriceColors = PriceColors(
    primary = iclColors.primaryBlack,
    autoShip = iclColors.primaryGray
  )

  fun discount(): PriceColors = PriceColors(
    primary = iclColors.primaryRed,
    secondary = iclColors.primaryGray,
    percentage = iclColors.primaryBlack,
    autoShip = iclColors.primaryGray
  )

  fun trial(): PriceColors = PriceColors(
    primary = iclColors.secondary,
    secondary = iclColors.primaryGray,
    percentage = iclColors.primaryBlack,
    autoShip = iclColors.primaryGray
  )

  fun seePriceInCart(): PriceColors = PriceColors(
    primary = iclColors.primaryGray,
    percentage = iclColors.primaryBlack,
    seePriceInCart = iclColors.primaryBlack,
    autoShip = iclColors.primaryGray
  )

  fun saveInCart(): PriceColors = PriceColors(
    primary = iclColors.primaryBlack,
    discountMessage = iclColors.promoText,
    autoShip = iclColors.primaryGray
  )
}
