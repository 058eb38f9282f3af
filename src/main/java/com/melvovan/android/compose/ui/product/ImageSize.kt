package com.melvovan.android.compose.ui.product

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
    xxLarge
}
