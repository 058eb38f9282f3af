/*
 * Groups styling for a cart background: a color resource, a shape, padding, and vertical and
 * horizontal spacing.
 */
package com.melvovan.mobile.prepay.carticl.model

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.prepay.R

data class CartBackground(
    val color: Int = R.color.BlackTransparent0,
    val shape: Shape = RectangleShape,
    val padding: PaddingValues = PaddingValues(),
    val verticalSpacing: Dp = 4.dp,
    val horizontalSpacing: Dp = 8.dp,
)
