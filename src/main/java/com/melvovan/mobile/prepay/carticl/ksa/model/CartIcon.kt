/*
 * Describes one cart icon: a drawable resource tinted with a color resource, its size and padding,
 * the inline text placeholder it fills, and an optional click handler that stays null when the
 * icon is not clickable.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.mobile.prepay.R

/**
 * The default placeholder is 20 sp square while the default size is 20 dp, so changing one leaves
 * the other as it was.
 */
data class CartIcon constructor(
    @DrawableRes
    val iconRes: Int,
    @ColorRes
    val color: Int = R.color.ColorTextSecondary,
    val size: Dp = 20.dp,
    val padding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    val placeholder: Placeholder = Placeholder(20.sp, 20.sp, PlaceholderVerticalAlign.TextCenter),
    val iconClick: (() -> Unit)? = null,
)
