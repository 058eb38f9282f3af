package com.melvovan.mobile.product.pdp.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt

/**
 * Parse the hex color chosen for the active theme (`darkHex` in dark mode,
 * `lightHex` otherwise). Falls back to `fallback` when the color can't be parsed.
 */
@Composable
internal fun parseThemedHexColor(lightHex: String?, darkHex: String?, fallback: Color = MelvovanTheme.colors.textPrimary): Color =
    Color(parseHtmlColorToAndroidColorInt(if (Config.isDarkMode.value) darkHex else lightHex, fallback.toArgb()))
