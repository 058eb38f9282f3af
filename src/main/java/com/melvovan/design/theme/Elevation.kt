/*
 * Holds the offsets, blur, spread and color that describe one shadow.
 */
package com.melvovan.design.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class Elevation(
    val offsetX: Dp,
    val offsetY: Dp,
    val blurRadius: Dp,
    val spread: Dp,
    val color: Color,
)
