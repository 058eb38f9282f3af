package com.melvovan.design.components.iconbutton

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Same thickness as the border of the text buttons, so both kinds line up side by side.
 */
private val IconButtonBorderWidth = 1.dp

/** Border thickness of icon buttons. */
public val iconButtonBorderWidth: Dp get() = IconButtonBorderWidth
