/*
 * Ripple theme drawing in the constructor's color, with alpha levels chosen by the system dark
 * theme setting.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.melvovan.android.compose.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class ButtonRippleTheme(
    private val rippleColor: Color
) : RippleTheme {
    @Composable
    override fun defaultColor(): Color =
        rippleColor

    /**
     * Alpha is computed as for black content, treating the theme as light whenever the system is
     * not in dark theme.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha =
        RippleTheme.defaultRippleAlpha(Color.Black, !isSystemInDarkTheme())
}
