/*
 * Defines two fixed color sets, one for light and one for dark appearance, and exposes the chosen
 * set to composable content through a composition local. AppTheme picks DarkAppColors or
 * LightAppColors from its darkTheme flag, which defaults to the system setting, and provides that
 * set through LocalAppColors; content then reads LocalAppColors.current. Reading that local
 * outside any AppTheme fails, so AppTheme has to wrap every composable that reads it.
 */
package com.melvovan.mobile.product.util

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Light color set, passed positionally: the leading true, then 63 opaque colors, then white and
 * black each at twelve alpha steps from 0.0 to 0.95. Because the arguments have no names, their
 * order must match the AppColors parameter order exactly; inserting or moving one entry can shift
 * every later color into another slot while the call still compiles.
 */
val LightAppColors =
    AppColors(
        true,
        Color(0xFF458500),
        Color(0xFF181B1F),
        Color(0xFF53575A),
        Color(0xFF717679),
        Color(0xFFA4A7A0),
        Color(0xFF458500),
        Color(0xFF2F6E2D),
        Color(0xFF9F1818),
        Color(0xFF745200),
        Color(0xFF12488A),
        Color(0xFFFFFFFF),
        Color(0xFFD14800),
        Color(0xFF1558A6),
        Color(0xFF12488A),
        Color(0xFFD5D7D1),
        Color(0xFFA4A7A0),
        Color(0xFFE9EAE6),
        Color(0xFFF5F5F2),
        Color(0xFFE9EAE6),
        Color(0xFF458500),
        Color(0xFF2F6E2D),
        Color(0xFF5FA056),
        Color(0xFF458500),
        Color(0xFFD33B3B),
        Color(0xFFB91C1C),
        Color(0xFF745200),
        Color(0xFF5A3E00),
        Color(0xFF1A67C2),
        Color(0xFF1558A6),
        Color(0xFFFFFFFF),
        Color(0xFFFAFAF8),
        Color(0xFFFAFAF8),
        Color(0xFFF5F5F2),
        Color(0xFFF5F5F2),
        Color(0xFFE9EAE6),
        Color(0xFFFAFAF8),
        Color(0xFFF5F5F2),
        Color(0xFFF2F7F1),
        Color(0xFFE4EFE2),
        Color(0xFFCBE0C7),
        Color(0xFFA9CDA3),
        Color(0xFF458500),
        Color(0xFF2F6E2D),
        Color(0xFFF2F7F1),
        Color(0xFFE4EFE2),
        Color(0xFF5FA056),
        Color(0xFF458500),
        Color(0xFFFFF4F4),
        Color(0xFFF9DADA),
        Color(0xFFD33B3B),
        Color(0xFFB91C1C),
        Color(0xFFFFFDF4),
        Color(0xFFFFF8DC),
        Color(0xFFF3B800),
        Color(0xFFD39B00),
        Color(0xFFF4F8FD),
        Color(0xFFE8F1FB),
        Color(0xFF1A67C2),
        Color(0xFF1558A6),
        Color(0xFFFFF8F3),
        Color(0xFFFFEEDD),
        Color(0xFFD14800),
        Color(0xFFB93E00),

        // white with alpha
        Color(0xFFFFFFFF).copy(alpha = 0.0f),
        Color(0xFFFFFFFF).copy(alpha = 0.05f),
        Color(0xFFFFFFFF).copy(alpha = 0.1f),
        Color(0xFFFFFFFF).copy(alpha = 0.2f),
        Color(0xFFFFFFFF).copy(alpha = 0.3f),
        Color(0xFFFFFFFF).copy(alpha = 0.4f),
        Color(0xFFFFFFFF).copy(alpha = 0.5f),
        Color(0xFFFFFFFF).copy(alpha = 0.6f),
        Color(0xFFFFFFFF).copy(alpha = 0.7f),
        Color(0xFFFFFFFF).copy(alpha = 0.8f),
        Color(0xFFFFFFFF).copy(alpha = 0.9f),
        Color(0xFFFFFFFF).copy(alpha = 0.95f),

        // black with alpha
        Color(0xFF000000).copy(alpha = 0.0f),
        Color(0xFF000000).copy(alpha = 0.05f),
        Color(0xFF000000).copy(alpha = 0.1f),
        Color(0xFF000000).copy(alpha = 0.2f),
        Color(0xFF000000).copy(alpha = 0.3f),
        Color(0xFF000000).copy(alpha = 0.4f),
        Color(0xFF000000).copy(alpha = 0.5f),
        Color(0xFF000000).copy(alpha = 0.6f),
        Color(0xFF000000).copy(alpha = 0.7f),
        Color(0xFF000000).copy(alpha = 0.8f),
        Color(0xFF000000).copy(alpha = 0.9f),
        Color(0xFF000000).copy(alpha = 0.95f)
    )

/**
 * Dark counterpart with the same shape and order, led by false instead of true. Its two alpha
 * ramps are listed black first and then white, the reverse of LightAppColors. A slot that holds
 * white at a given alpha in the light set therefore holds black at that alpha here, and the
 * reverse is also true.
 */
val DarkAppColors =
    AppColors(
        false,
        Color(0xFF458500),
        Color(0xFFFAFAF8),
        Color(0xFFD5D7D1),
        Color(0xFFA4A7A0),
        Color(0xFF53575A),
        Color(0xFF458500),
        Color(0xFF5FA056),
        Color(0xFFD33B3B),
        Color(0xFFB48100),
        Color(0xFF1A67C2),
        Color(0xFFFFFFFF),
        Color(0xFFF38A00),
        Color(0xFF1A67C2),
        Color(0xFF5FA0E6),
        Color(0xFF53575A),
        Color(0xFF717679),
        Color(0xFF414447),
        Color(0xFF25282C),
        Color(0xFF414447),
        Color(0xFF458500),
        Color(0xFF2F6E2D),
        Color(0xFF5FA056),
        Color(0xFF458500),
        Color(0xFFD33B3B),
        Color(0xFFB91C1C),
        Color(0xFF745200),
        Color(0xFF5A3E00),
        Color(0xFF1A67C2),
        Color(0xFF1558A6),
        Color(0xFF0A0D12),
        Color(0xFF25282C),
        Color(0xFF181B1F),
        Color(0xFF25282C),
        Color(0xFF25282C),
        Color(0xFF414447),
        Color(0xFF25282C),
        Color(0xFF25282C),
        Color(0xFF1C4620),
        Color(0xFF255826),
        Color(0xFF255826),
        Color(0xFF255826),
        Color(0xFF458500),
        Color(0xFF2F6E2D),
        Color(0xFF1C4620),
        Color(0xFF255826),
        Color(0xFF5FA056),
        Color(0xFF458500),
        Color(0xFF6B1010),
        Color(0xFF851414),
        Color(0xFFD33B3B),
        Color(0xFFB91C1C),
        Color(0xFF5A3E00),
        Color(0xFF745200),
        Color(0xFFF3B800),
        Color(0xFFD39B00),
        Color(0xFF0B274A),
        Color(0xFF0F3768),
        Color(0xFF1A67C2),
        Color(0xFF1558A6),
        Color(0xFF6B2300),
        Color(0xFF852C00),
        Color(0xFFD14800),
        Color(0xFFB93E00),

        // black with alpha
        Color(0xFF000000).copy(alpha = 0.0f),
        Color(0xFF000000).copy(alpha = 0.05f),
        Color(0xFF000000).copy(alpha = 0.1f),
        Color(0xFF000000).copy(alpha = 0.2f),
        Color(0xFF000000).copy(alpha = 0.3f),
        Color(0xFF000000).copy(alpha = 0.4f),
        Color(0xFF000000).copy(alpha = 0.5f),
        Color(0xFF000000).copy(alpha = 0.6f),
        Color(0xFF000000).copy(alpha = 0.7f),
        Color(0xFF000000).copy(alpha = 0.8f),
        Color(0xFF000000).copy(alpha = 0.9f),
        Color(0xFF000000).copy(alpha = 0.95f),

        // white with alpha
        Color(0xFFFFFFFF).copy(alpha = 0.0f),
        Color(0xFFFFFFFF).copy(alpha = 0.05f),
        Color(0xFFFFFFFF).copy(alpha = 0.1f),
        Color(0xFFFFFFFF).copy(alpha = 0.2f),
        Color(0xFFFFFFFF).copy(alpha = 0.3f),
        Color(0xFFFFFFFF).copy(alpha = 0.4f),
        Color(0xFFFFFFFF).copy(alpha = 0.5f),
        Color(0xFFFFFFFF).copy(alpha = 0.6f),
        Color(0xFFFFFFFF).copy(alpha = 0.7f),
        Color(0xFFFFFFFF).copy(alpha = 0.8f),
        Color(0xFFFFFFFF).copy(alpha = 0.9f),
        Color(0xFFFFFFFF).copy(alpha = 0.95f)
    )

/**
 * Static composition local: it does not track individual readers, so providing a different
 * AppColors recomposes the whole provided subtree. AppTheme only ever provides one of the two
 * top-level sets, so through AppTheme the value changes only when darkTheme flips.
 */
val LocalAppColors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf<AppColors> {
    // The default factory runs only when a composable reads the local with no provider above it.
    // It throws IllegalStateException instead of falling back to a color set.
    error("No AppColors provided!")
}

@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Both sets are top-level vals, so the same instance is provided on every recomposition while
    // darkTheme stays unchanged; for example, system dark mode on with no argument passed gives
    // DarkAppColors.
    val colors = if (darkTheme) DarkAppColors else LightAppColors

    // Only content composed inside this block sees the chosen colors; a read from outside it still
    // reaches the throwing default.
    CompositionLocalProvider(LocalAppColors provides colors) {
        content()
    }
}
