package com.melvovan.android.compose.ui.button

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Internal constructor: instances are built by generateShareDrawable (SocialShareButton.kt).
 */
data class ShareButtonStyle internal constructor(
    val buttonSize: Dp,
    @DrawableRes
    val drawable: Int,
    val iconSize: Dp,
    val backgroundColor: Color,
    val shape: Shape,
)
