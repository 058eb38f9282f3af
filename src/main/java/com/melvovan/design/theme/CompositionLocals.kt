/*
 * Supplies design-system values to composables through static composition locals and converts
 * Melvovan typography and colors into Material3 Typography and ColorScheme. Five of the locals
 * have no usable default, so every read of them must happen under a provider that sets a value.
 * The language local defaults to null instead. The typography mapping reuses a few Melvovan styles
 * for many Material3 slots (displayLarge through headlineLarge all get titleH1). Color roles not
 * listed in the color mapping keep the Material3 light or dark default.
 */
package com.melvovan.design.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Being static, a change to the provided value recomposes the whole subtree under the provider
 * rather than only the composables that read it.
 */
val LocalMelvovanColors: ProvidableCompositionLocal<MelvovanColors> = staticCompositionLocalOf<MelvovanColors> {
    // This default lambda runs only when no value has been provided, and error() then throws an
    // IllegalStateException with this message.
    error("MelvovanTheme accessed outside MelvovanDesignTheme")
}

/**
 * Uses the same fail-fast default as the colors local, as do the measures, shapes and elevation
 * locals below.
 */
val LocalMelvovanTypography: ProvidableCompositionLocal<MelvovanTypography> = staticCompositionLocalOf<MelvovanTypography> {
    error("MelvovanTheme accessed outside MelvovanDesignTheme")
}

val LocalMelvovanMeasures: ProvidableCompositionLocal<MelvovanMeasures> = staticCompositionLocalOf<MelvovanMeasures> {
    error("MelvovanTheme accessed outside MelvovanDesignTheme")
}

val LocalMelvovanShapes: ProvidableCompositionLocal<MelvovanShapes> = staticCompositionLocalOf<MelvovanShapes> {
    error("MelvovanTheme accessed outside MelvovanDesignTheme")
}

val LocalMelvovanElevation: ProvidableCompositionLocal<MelvovanElevation> = staticCompositionLocalOf<MelvovanElevation> {
    error("MelvovanTheme accessed outside MelvovanDesignTheme")
}

/**
 * Nullable with a null default, so reading it outside any provider does not throw. Callers must
 * treat null as meaning no language was provided.
 */
val LocalMelvovanLanguage: ProvidableCompositionLocal<String?> = staticCompositionLocalOf<String?> {
    null
}

/**
 * Maps MelvovanTypography to Material3 Typography.
 * All 15 Material3 styles are set explicitly.
 */
fun MelvovanTypography.toMaterial3Typography(): Typography =
    Typography(
        displayLarge = titleH1,
        displayMedium = titleH1,
        displaySmall = titleH1,
        headlineLarge = titleH1,
        headlineMedium = titleH2,
        headlineSmall = titleH3,
        titleLarge = titleH3,
        titleMedium = titleH4,
        titleSmall = titleH5,
        bodyLarge = bodyLarge,
        bodyMedium = bodyDefault,
        bodySmall = bodySmall,
        labelLarge = bodyDefault,
        labelMedium = bodySmall,
        labelSmall = bodyTiny,
    )

/**
 * Starts from the default Material3 light or dark scheme and overrides the mapped roles;
 * all other roles keep the Material3 defaults.
 */
fun MelvovanColors.toMaterial3ColorScheme(isLight: Boolean): ColorScheme =
    (if (isLight) lightColorScheme() else darkColorScheme()).copy(
        primary = brandPrimary,
        onPrimary = textWhite,
        primaryContainer = bgBrandPrimary,
        onPrimaryContainer = textBrand,
        secondary = bgBrandSolid,
        onSecondary = textWhite,
        secondaryContainer = bgBrandSecondary,
        onSecondaryContainer = textBrand,
        tertiary = bgPromoSolid,
        onTertiary = textWhite,
        tertiaryContainer = bgPromoPrimary,
        onTertiaryContainer = textPromo,
        background = bgPrimary,
        onBackground = textPrimary,
        surface = bgPrimary,
        onSurface = textPrimary,
        surfaceVariant = bgNeutralSecondary,
        onSurfaceVariant = textSecondary,
        error = bgErrorSolid,
        onError = textWhite,
        errorContainer = bgErrorPrimary,
        onErrorContainer = textError,
        outline = borderPrimary,
        outlineVariant = borderSecondary,
        scrim = bgOverlay,
        surfaceContainerLow = bgNeutralPrimary,
    )
