/*
 * Shared ripple theme driven by Config.isDarkMode instead of the system setting: white ripples in
 * dark mode, black otherwise.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.melvovan.android.compose.ui.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ICLRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor(): Color =
        if (Config.isDarkMode.value) {
            Color.White
        } else {
            Color.Black
        }

    /**
     * Alpha reads the same mode flag as the color, so the two stay in step.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha =
        RippleTheme.defaultRippleAlpha(Color.Black, !Config.isDarkMode.value)

}
