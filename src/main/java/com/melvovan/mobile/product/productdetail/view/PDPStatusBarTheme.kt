/*
 * Chooses a status bar color and app colors from Config's dark-mode flag inside the token theme.
 * It then applies that color and a matching icon style to the hosting Activity's window, and
 * exposes the colors to content through LocalAppColors under the design theme.
 */
package com.melvovan.mobile.product.productdetail.view

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.green900
import com.melvovan.android.compose.ui.theme.primaryGreen
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.mobile.product.util.LocalAppColors
import com.melvovan.mobile.product.util.DarkAppColors
import com.melvovan.mobile.product.util.LightAppColors

@Composable
fun PDPStatusBarTheme(content: @Composable () -> Unit) {
    ICLTokenTheme {
        val statusBarColor = if (Config.isDarkMode().value) green900 else primaryGreen
        // Dark icons are used only when the bar color is bright, meaning its luminance is above
        // 0.5.
        val useDarkIcons = statusBarColor.luminance() > 0.5f
        val colors = if (Config.isDarkMode().value) DarkAppColors else LightAppColors
        val view = LocalView.current
        // SideEffect applies the window changes after each successful composition rather than
        // during it. The safe cast skips contexts that are not an Activity, so no window is
        // touched there.
        SideEffect {
            (view.context as? Activity)?.window?.let { window ->
                window.statusBarColor = statusBarColor.toArgb()
                WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
                    useDarkIcons
            }
        }
        CompositionLocalProvider(LocalAppColors provides colors) {
            MelvovanDesignTheme {
                content()
            }
        }
    }
}
