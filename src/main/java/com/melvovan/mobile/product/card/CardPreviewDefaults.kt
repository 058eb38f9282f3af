/*
 * Holds the fixed colors and dp sizes that the card preview placeholders read for their fill,
 * outline, corners and padding.
 */
package com.melvovan.mobile.product.card

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object CardPreviewDefaults {
    val PlaceholderColor = Color(0xFFE0E0E0)
    val BadgeColor = Color(0xFFFFE0B2)
    val PlaceholderOutline = Color(0xFFBDBDBD)
    val SpacingXs = 4.dp
    val SpacingSm = 8.dp
    val SpacingMd = 12.dp
    val CornerRadius = 8.dp
}
