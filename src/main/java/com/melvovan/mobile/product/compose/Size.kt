package com.melvovan.mobile.product.compose

import androidx.compose.ui.unit.dp

/**
 * The whole object is deprecated in favour of the dimension tokens, so new layouts should not add
 * values here.
 */
@Deprecated(
    "Deprecated",
    ReplaceWith(
        "ICLTokens.dimensions",
        "com.melvovan.android.compose.ui.theme.ICLTokens",
    ),
)
object Size {

    val SpacingXxxs = 2.dp

    val SpacingXxs = 4.dp

    val SpacingXs = 8.dp

    val SpacingSm = 12.dp

    val SpacingMd = 16.dp

    val SpacingLg = 20.dp

    val SpacingXl = 24.dp

    val SpacingXxl = 32.dp

    val BoarderXs = 1.dp

    @Deprecated("Replace by filed starting with spacing")
    val spaceXxxs = SpacingXxxs

    @Deprecated("Replace by filed starting with spacing")
    val SpaceXxs = SpacingXxs

    @Deprecated("Replace by filed starting with spacing")
    val SpaceXs = SpacingXs

    @Deprecated("Replace by filed starting with spacing")
    val SpaceSs = SpacingSm

    /**
     * SpaceS maps to SpacingMd (16dp), not a smaller step, despite its name.
     */
    @Deprecated("", ReplaceWith("SpacingMd"))
    val SpaceS = SpacingMd

    /**
     * SpaceMd aliases SpaceS, so both resolve to 16dp.
     */
    @Deprecated("", ReplaceWith("SpacingMd"))
    val SpaceMd = SpaceS

    /**
     * SpaceLg is 24dp, equal to SpacingXl rather than SpacingLg (20dp).
     */
    @Deprecated("Replace by filed starting with spacing")
    val SpaceLg = 24.dp

    val CornerXxs = 4.dp

    val CornerXs = 8.dp

    val CornerS = 16.dp

    // Icon
    val IconSize = 16.dp
}
