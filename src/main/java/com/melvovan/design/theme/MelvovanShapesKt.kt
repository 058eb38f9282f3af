/*
 * Builds the default shape set, where each RoundedCornerShape uses the same radius as its Dp twin
 * (for example, 12.dp for both radiusLg and radiusLgDp).
 */
@file:JvmName("MelvovanShapesKt")

package com.melvovan.design.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * This is a single shared instance. Variants made with copy() must change both the Shape and the
 * Dp of a pair to keep them equal.
 */
val DefaultMelvovanShapes: MelvovanShapes = MelvovanShapes(
    radiusXxs = RoundedCornerShape(2.dp),
    radiusXs  = RoundedCornerShape(4.dp),
    radiusSm  = RoundedCornerShape(6.dp),
    radiusMd  = RoundedCornerShape(8.dp),
    radiusLg  = RoundedCornerShape(12.dp),
    radiusXl  = RoundedCornerShape(16.dp),
    radiusXxl = RoundedCornerShape(20.dp),
    radiusFull = RoundedCornerShape(9999.dp),

    radiusXxsDp = 2.dp,
    radiusXsDp  = 4.dp,
    radiusSmDp  = 6.dp,
    radiusMdDp  = 8.dp,
    radiusLgDp  = 12.dp,
    radiusXlDp  = 16.dp,
    radiusXxlDp = 20.dp,
    radiusFullDp = 9999.dp,
)
