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

    val spacingXxxs = 2.dp

    val spacingXxs = 4.dp

    val spacingXs = 8.dp

    val spacingSm = 12.dp

    val spacingMd = 16.dp

    val spacingLg = 20.dp

    val spacingXl = 24.dp

    val spacingXxl = 32.dp

    val boarderXs = 1.dp

    @Deprecated("Replace by filed starting with spacing")
    val spaceXxxs = spacingXxxs

    @Deprecated("Replace by filed starting with spacing")
    val spaceXxs = spacingXxs

    @Deprecated("Replace by filed starting with spacing")
    val spaceXs = spacingXs

    @Deprecated("Replace by filed starting with spacing")
    val spaceSs = spacingSm

    /**
     * spaceS maps to spacingMd (16dp), not a smaller step, despite its name.
     */
    @Deprecated("", ReplaceWith("spacingMd"))
    val spaceS = spacingMd

    /**
     * spaceMd aliases spaceS, so both resolve to 16dp.
     */
    @Deprecated("", ReplaceWith("spacingMd"))
    val spaceMd = spaceS

    /**
     * spaceLg is 24dp, equal to spacingXl rather than spacingLg (20dp).
     */
    @Deprecated("Replace by filed starting with spacing")
    val spaceLg = 24.dp

    val cornerXxs = 4.dp

    val cornerXs = 8.dp

    val cornerS = 16.dp

    // Icon
    val IconSize = 16.dp
}
