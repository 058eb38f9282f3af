/*
 * Defines preset `ProductCardV5Style` values that pair a width with a spacing token for image
 * padding. The widths are 96, 112, 144 and 160 dp. `Small` and `Default` match `ProductCardSize`
 * `Small` and `Medium`.
 */
package com.melvovan.android.compose.ui.product

import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.ICLTokenDimensions

object ProductCardV5Defaults {
    val Mini = ProductCardV5Style(width = 96.dp, imagePadding = ICLTokenDimensions.spacingXs)
    val Small = ProductCardV5Style(width = 144.dp, imagePadding = ICLTokenDimensions.spacingXs)
    val Small_112 = ProductCardV5Style(width = 112.dp, imagePadding = ICLTokenDimensions.spacingSm)
    val Default = ProductCardV5Style(width = 160.dp, imagePadding = ICLTokenDimensions.spacingLg)
}
