// Stand-in: text style and padding sets the slide-up drawer header reads as iclTypography / iclPadding.
package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Holds the single header text style, read as iclTypography.H31.
 */
class ICLTypography(
    val H31: TextStyle,
)

/**
 * Holds two padding sizes, read as iclPadding.
 */
class ICLPadding(
    val Padding16: Dp,
    val Padding17: Dp,
)

/**
 * H31 is 18sp bold text in the default font family on a 24sp line.
 */
val iclTypography = ICLTypography(
    H31 = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily.Default,
        lineHeight = 24.sp,
    ),
)

/**
 * These are plain top-level values, not read from a composition theme.
 */
val iclPadding = ICLPadding(
    Padding16 = 16.dp,
    Padding17 = 17.dp,
)
