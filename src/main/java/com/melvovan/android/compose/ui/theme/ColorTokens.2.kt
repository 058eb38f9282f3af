package com.melvovan.android.compose.ui.theme

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import com.melvovan.design.theme.MelvovanDesignTheme

@Composable
fun ICLTokenTheme(
    isDarkMode: Boolean = Config.isDarkMode.value,
    fontFamily: FontFamily? = null,
    useIclDesignLib: Boolean = false,
    content: @Composable () -> Unit,
) {
    // The same dark flag picks these token colors, the Material scheme and MelvovanDesignTheme, so
    // all three stay on one mode.
    val colors: ColorTokens = if (isDarkMode) ICLTokenColors.Dark else ICLTokenColors.Light
    val locale = Locale.current
    // An explicit font wins; otherwise the font is picked from the current locale, and the
    // typography is built on that resolved font.
    val resolvedFontFamily = fontFamily ?: ICLTokenTypography.getFontFamilyForLocale(locale)
    val typography = ICLTokenTypography.getMobileTypography(resolvedFontFamily)

    // This branch returns early, so the Material color scheme below is never built for it.
    if (useIclDesignLib) {
        ICLTheme {
            CompositionLocalProvider(
                LocalICLTokenColors provides colors,
                LocalICLTokenTypography provides typography,
                LocalICLTokenDimensions provides ICLTokenDimensions,
                LocalFontFamily provides resolvedFontFamily,
                LocalContentColor provides colors.common.textPrimary,
            ) {
                // A null fontFamily in copy keeps the typography's own font, so only an explicit
                // font overrides the body style.
                MelvovanDesignTheme(isDarkMode = isDarkMode) {
                    // A null fontFamily keeps the typography's own font.
                    ProvideTextStyle(
                        typography.body.default.copy(fontFamily = fontFamily),
                        content = content
                    )
                }
            }
        }
        return
    }

    // Only primary, surface, primaryContainer and background come from tokens; other Material
    // roles keep the library defaults. Surface maps to the black background token and background
    // to the white one.
    val colorScheme = when {
        isDarkMode -> darkColorScheme(
            primary = ICLTokens.darkColors.colorPrimary,
            surface = ICLTokens.darkColors.colorBgBlack,
            primaryContainer = ICLTokens.darkColors.colorBgWhite,
            background = ICLTokens.darkColors.colorBgWhite,
        )
        else -> lightColorScheme(
            primary = ICLTokens.lightColors.colorPrimary,
            surface = ICLTokens.lightColors.colorBgBlack,
            primaryContainer = ICLTokens.lightColors.colorBgWhite,
            background = ICLTokens.lightColors.colorBgWhite,
        )
    }

    MaterialTheme(
        colorScheme = colorScheme,
    ) {
        CompositionLocalProvider(
            LocalICLTokenColors provides colors,
            LocalICLTokenTypography provides typography,
            LocalICLTokenDimensions provides ICLTokenDimensions,
            LocalFontFamily provides resolvedFontFamily,
            LocalContentColor provides colors.colorTextPrimary,
        ) {
            MelvovanDesignTheme(isDarkMode = isDarkMode) {
                ProvideTextStyle(
                    typography.bodyDefault.copy(fontFamily = fontFamily),
                    content = content
                )
            }
        }
    }
}
