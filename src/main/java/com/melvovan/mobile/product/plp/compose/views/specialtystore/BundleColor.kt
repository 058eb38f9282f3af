/*
 * Groups fixed Compose colors for the specialty store bundle views; each literal's leading FF byte
 * makes it fully opaque.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import androidx.compose.ui.graphics.Color

object BundleColor {
    val colorsNeutral50 = Color(0xFFFAFAF8)
    val textPrimary = Color(0xFF181B1F)
    val textSecondary = Color(0xFF53575A)
    val colorsNeutral300 = Color(0xFFD5D7D1)

    val colorBlue700 = Color(0xFF12488A)
    val colorBlue300 = Color(0xFFA9C9FF)
}
