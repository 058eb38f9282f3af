/*
 * Defines brand light and dark Material 3 color schemes and a composable that wraps content in
 * MaterialTheme using one of them. The dark flag defaults to the system setting, and callers may
 * pass their own schemes to replace either default.
 */
package com.melvovan.mobile.commons.design

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import com.melvovan.android.compose.ui.theme.gray1100
import com.melvovan.android.compose.ui.theme.gray1400
import com.melvovan.android.compose.ui.theme.gray1700
import com.melvovan.android.compose.ui.theme.gray300
import com.melvovan.android.compose.ui.theme.gray500
import com.melvovan.android.compose.ui.theme.gray700
import com.melvovan.android.compose.ui.theme.primaryGreen
import com.melvovan.android.compose.ui.theme.red500
import com.melvovan.android.compose.ui.theme.red900
import com.melvovan.android.compose.ui.theme.secondaryOrange
import com.melvovan.android.compose.ui.theme.white

/**
 * The light scheme sets secondaryContainer to the primary green, so secondary container surfaces
 * share the primary color.
 */
val LightColors = lightColorScheme(
  primary = primaryGreen,
  onPrimary = gray1400,
  secondary = secondaryOrange,
  onSecondary = gray1100,
  secondaryContainer = primaryGreen,
  onSecondaryContainer = gray1400,
  background = white,
  onBackground = gray1400,
  surface = white,
  onSurface = gray1400,
  surfaceVariant = gray300,
  onSurfaceVariant = gray1700,
  error = red500,
  onError = white
)


/**
 * Roles not set here, such as surfaceVariant and the container colors, keep darkColorScheme's
 * built-in defaults.
 */
val DarkColors: ColorScheme = darkColorScheme(
  primary = primaryGreen,
  onPrimary = gray500,
  secondary = secondaryOrange,
  onSecondary = gray700,
  background = gray1400,
  onBackground = gray500,
  surface = gray1400,
  onSurface = gray500,
  error = red900,
  onError = white
)

@Composable
fun BrandTheme(
  lightColors: ColorScheme = LightColors,
  darkColors: ColorScheme = DarkColors,
  isDark: Boolean = isSystemInDarkTheme(),
  content: @Composable () -> Unit
) {
  // Only the color scheme is chosen here, so typography and shapes stay at MaterialTheme defaults.
  MaterialTheme(
    colorScheme = if(isDark) darkColors else lightColors,
    content = content
  )
}
