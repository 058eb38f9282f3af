package com.melvovan.android.compose.ui.product

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Ordered smallest to largest, so ordinal comparisons follow size.
 */
enum class ImageSize {

    xxSmall,
    xSmall,
    Small,
    Middle,
    Large,
    xLarge,
    xxLarge;

    /** The side of an image of this size (ICLImage draws it as a square of this side). */
    val side: Dp
        get() = when (this) {
            xxSmall -> 64.dp
            xSmall -> 72.dp
            Small -> 96.dp
            Middle -> 128.dp
            Large -> 160.dp
            xLarge -> 240.dp
            xxLarge -> 400.dp
        }
}
