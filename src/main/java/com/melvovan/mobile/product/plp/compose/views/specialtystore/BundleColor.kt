package com.melvovan.mobile.product.plp.compose.views.specialtystore

import androidx.compose.ui.graphics.Color

/**
 * Color literals are 0xAARRGGBB, so the leading FF keeps every color fully opaque.
 */
object BundleColor {
    val ColorsNeutral50 = Color(0xFFFAFAF8)
    val TextPrimary = Color(0xFF181B1F)
    val TextSecondary = Color(0xFF53575A)
    val ColorsNeutral300 = Color(0xFFD5D7D1)

    val ColorBlue700 = Color(0xFF12488A)
    val ColorBlue300 = Color(0xFFA9C9FF)
}
