/*
 * Holds a tab's left offset, full width and content width, in Dp.
 */
package com.melvovan.mobile.product.home.views.sections

import androidx.compose.ui.unit.Dp

data class CustomTabPosition(
    val left: Dp,
    val width: Dp,
    val contentWidth: Dp,
)
