/*
 * Gives composables one place to read the current theme values, each taken from a composition
 * local and so coming from the nearest provider above in the tree.
 */
package com.melvovan.design.theme

import androidx.compose.runtime.Composable

object MelvovanTheme {
    val colors: MelvovanColors
        @Composable get() = LocalMelvovanColors.current

    val typography: MelvovanTypography
        @Composable get() = LocalMelvovanTypography.current

    val measures: MelvovanMeasures
        @Composable get() = LocalMelvovanMeasures.current

    val shapes: MelvovanShapes
        @Composable get() = LocalMelvovanShapes.current

    val elevation: MelvovanElevation
        @Composable get() = LocalMelvovanElevation.current
}
