/*
 * Builds a fresh ripple configuration on every read: white in dark mode, black otherwise, with the
 * library's default alpha; reading Config.isDarkMode inside composition ties it to that state.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.RippleDefaults
import androidx.compose.ui.graphics.Color

object ICLRippleConfiguration {

    @OptIn(ExperimentalMaterial3Api::class)
    val default: RippleConfiguration get() {
        val color = if (Config.isDarkMode.value) Color.White else Color.Black
        return RippleConfiguration(color, RippleDefaults.RippleAlpha)
    }
}
