/*
 * Holds the icon settings for one button: start and end icon sizes, optional tints and click
 * handlers, and a drawablePadding spacing.
 */
package com.melvovan.android.compose.ui.button.v2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class ButtonStyle(
    val startIconSize: Dp = 24.dp,
    val endIconSize: Dp = 24.dp,
    val startIconColor: Color? = null,
    val endIconColor: Color? = null,
    val drawablePadding: Dp = 4.dp,
    val startIconClick: (() -> Unit)? = null,
    val endIconClick: (() -> Unit)? = null
)
