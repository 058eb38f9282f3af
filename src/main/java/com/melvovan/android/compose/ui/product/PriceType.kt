/*
 * Lists the five price styles, one per PriceDefaultColors preset.
 */
package com.melvovan.android.compose.ui.product

enum class PriceType {
  Origin,
  Discount,
  Trial,
  SeePriceInCart,
  SaveInCart
}
