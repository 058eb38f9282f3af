package com.melvovan.design.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.intl.Locale

/**
 * Installs the design-system locals and a matching MaterialTheme. With no darkTheme argument it
 * follows MelvovanDesignConfig and recomposes when that switch changes.
 */
@Composable
fun MelvovanDesignTheme(
    darkTheme: Boolean = MelvovanDesignConfig.isDarkMode.value,
    language: String? = LocalMelvovanLanguage.current,
    content: @Composable () -> Unit
) {
    val colors = if (darkTheme) DarkMelvovanColors else LightMelvovanColors
    // A null language falls back to the current locale's language code.
    val resolvedLanguage = language ?: Locale.current.language
    // Only the exact code "ar" selects the Arabic font family. Every other language uses the
    // platform default.
    val fontFamily = if (resolvedLanguage == "ar") rememberArabicFontFamily() else FontFamily.Default
    // Keyed on fontFamily, so typography is rebuilt only when the family changes, not on every
    // recomposition.
    val typography = remember(fontFamily) { buildMelvovanTypography(fontFamily) }

    // The resolved language is provided again, so nested themes read a non-null value instead of
    // re-resolving it.
    CompositionLocalProvider(
        LocalMelvovanLanguage provides resolvedLanguage,
        LocalMelvovanColors provides colors,
        LocalMelvovanTypography provides typography,
        LocalMelvovanMeasures provides DefaultMelvovanMeasures,
        LocalMelvovanShapes provides DefaultMelvovanShapes,
        LocalMelvovanElevation provides DefaultMelvovanElevation,
    ) {
        // Placed inside the provider so Material components and content see both the Melvovan locals
        // and a Material scheme derived from the same palette.
        MaterialTheme(
            colorScheme = colors.toMaterial3ColorScheme(isLight = !darkTheme),
            typography = typography.toMaterial3Typography(),
            content = content
        )
    }
}
