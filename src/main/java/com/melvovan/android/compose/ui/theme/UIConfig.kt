/*
 * Holds shared corner, font and button size constants, plus a UIConfig object that answers
 * device-dependent questions from the Android configuration.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val CornerRadius4 = 4.dp
val CornerRadius8 = 8.dp
val CornerRadius16 = 16.dp

val RoundedCorners4 = RoundedCornerShape(CornerRadius4)
val RoundedCorners6 = RoundedCornerShape(6.dp)
val RoundedCorners8 = RoundedCornerShape(CornerRadius8)
val RoundedCorners16 = RoundedCornerShape(CornerRadius16)
/**
 * CornerSize with an Int is a percentage, so 50 rounds each corner by half of the shape's shorter
 * side, giving pill or circle ends.
 */
val CornerHalf = CornerSize(50)

val FontSize14 = 14.sp
val FontSize16 = 16.sp
val LineHeight20 = 20.sp
val LineHeight24 = 24.sp

val ButtonSize20 = 20.dp
val ButtonSize24 = 24.dp
val ButtonSize32 = 32.dp
val ButtonSize40 = 40.dp
val ButtonSize48 = 48.dp

/** Device-dependent sizes of the design system. */
object UIConfig {
    /** Screens whose smallest width is at least 600dp are tablets. */
    private const val TABLET_MIN_WIDTH_DP = 600

    /**
     * Uses the smallest width, which does not change when the device rotates. For example, 411dp
     * gives false and 600dp gives true.
     */
    fun isTablet(context: android.content.Context): Boolean =
        context.resources.configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP

    /** The small text size (prices, captions). */
    fun txtSmall(): androidx.compose.ui.unit.TextUnit = FontSize14
}
