/*
 * Bundles the six text colors of a price display into one value, each defaulting to a theme color.
 */
package com.melvovan.mobile.product.pdp.compose.buybox

import androidx.compose.ui.graphics.Color
import com.melvovan.android.compose.ui.theme.iclColors

/**
 * Default arguments are evaluated on each construction, so every instance reads iclColors when
 * created.
 */
internal data class PriceColors(
    val primary: Color = iclColors.primaryText,
    val secondary: Color = iclColors.secondaryText,
    val percentage: Color = iclColors.errorText,
    val discountMessage: Color = iclColors.primaryText,
    val seePriceInCart: Color = iclColors.primaryText,
    val pricePerUnit: Color = iclColors.secondaryText
)
