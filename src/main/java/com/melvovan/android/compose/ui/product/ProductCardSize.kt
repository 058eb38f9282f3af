/*
 * Defines two fixed card widths, each paired with an image padding from the theme spacing tokens:
 * Small is 144 dp and Medium is 160 dp.
 */
package com.melvovan.android.compose.ui.product

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.ICLTokenDimensions

enum class ProductCardSize(val width: Dp, val imagePadding: Dp) {
    Small(width = 144.dp, imagePadding = ICLTokenDimensions.spacingXs),
    Medium(width = 160.dp, imagePadding = ICLTokenDimensions.spacingLg),
}
