/*
 * Marks a composable as focused with a 3dp border in the theme's selected-border color.
 */
package com.melvovan.android.compose.ui.button.v2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners8

/**
 * The border is applied before the padding, so the 4dp gap lies inside the border and insets the
 * content from it.
 */
public fun Modifier.setFocused(shape: Shape = roundedCorners8): Modifier =
    this
        .border(BorderStroke(3.dp, iclColors.selectedBorderColor), shape)
        .padding(4.dp)
