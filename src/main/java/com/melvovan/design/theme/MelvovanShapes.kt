/*
 * Holds the theme's corner shapes together with their raw radii, so callers can clip with a ready
 * Shape or calculate with the matching Dp.
 */
package com.melvovan.design.theme

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Each Shape field has a Dp twin with the same size name, and callers may read either one, so both
 * values of a pair must always be set together.
 */
data class MelvovanShapes(
    val radiusXxs: Shape, // 2dp
    val radiusXs: Shape,  // 4dp
    val radiusSm: Shape,  // 6dp
    val radiusMd: Shape,  // 8dp
    val radiusLg: Shape,  // 12dp
    val radiusXl: Shape,  // 16dp
    val radiusXxl: Shape, // 20dp
    val radiusFull: Shape, // 9999dp (pill)

    val radiusXxsDp: Dp,
    val radiusXsDp: Dp,
    val radiusSmDp: Dp,
    val radiusMdDp: Dp,
    val radiusLgDp: Dp,
    val radiusXlDp: Dp,
    val radiusXxlDp: Dp,
    val radiusFullDp: Dp,
)
