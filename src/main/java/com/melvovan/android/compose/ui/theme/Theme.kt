/*
 * Holds shared corner shapes, top-bar sizes, the deprecated ICLTheme wrapper and a gradient
 * background modifier. ICLTheme reads Config.isDarkMode, points the global iclColors and stars at
 * the matching light or dark set, sets the status bar from a SideEffect, and builds a Material
 * color scheme from iclColors. It then supplies the custom font and ripple through composition
 * locals. iclColors must be reassigned before the scheme is built, or the scheme would use the
 * previous mode's colors.
 */
package com.melvovan.android.compose.ui.theme

import android.app.Activity
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.melvovan.android.compose.R
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.ranges.coerceAtLeast

// region rounded corner shape

val TopRoundedCorners8 = RoundedCornerShape(
    topStart = 8.dp, topEnd = 8.dp, bottomEnd = 0.dp, bottomStart = 0.dp
)

val TopRoundedCorners16 = RoundedCornerShape(
    topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp
)

val BottomRoundedCorners8 = RoundedCornerShape(
    topStart = 0.dp, topEnd = 0.dp, bottomEnd = 8.dp, bottomStart = 8.dp
)

val BottomRoundedCorners16 = RoundedCornerShape(
    topStart = 0.dp, topEnd = 0.dp, bottomEnd = 16.dp, bottomStart = 16.dp
)

val Rectangle = RoundedCornerShape(0.dp)

// endregion

// region Deprecated design system colors

@Deprecated(
    message = "Deprecated",
    replaceWith = ReplaceWith("ICLTokens.colors", "com.melvovan.android.compose.ui.theme")
)
/**
 * Starts as the light set and changes only when ICLTheme recomposes, because the setter is private
 * to this file.
 */
var iclColors: ICLColors = lazyICLLightColors
    private set

// endregion

// region Deprecated load stars icon
val lightModeStars by lazy {
    Stars(
        init = R.drawable.ic_stroke_star,
        quarter = R.drawable.ic_quarter_filled_star,
        half = R.drawable.ic_half_filled_star,
        threeQuarter = R.drawable.ic_three_quarter_filled_star,
        full = R.drawable.ic_filled_star
    )
}

val darkModeStars by lazy {
    Stars(
        init = R.drawable.ic_stroke_star_dark_mode,
        quarter = R.drawable.ic_quarter_filled_star_dark_mode,
        half = R.drawable.ic_half_filled_star_dark_mode,
        threeQuarter = R.drawable.ic_three_quarter_filled_star_dark_mode,
        full = R.drawable.ic_filled_star_dark_mode
    )
}

@Deprecated(
    message = "Deprecated",
    replaceWith = ReplaceWith("ICLTokens.stars", "com.melvovan.android.compose.ui.theme")
)
/**
 * Public and mutable, so code outside this file can also overwrite it; ICLTheme resets it on every
 * composition.
 */
var stars = lightModeStars

// endregion

@Composable
@Deprecated(
    message = "Deprecated",
    replaceWith = ReplaceWith("ICLTokenTheme", "com.melvovan.android.compose.ui.theme")
)
fun ICLTheme(content: @Composable (Boolean?) -> Unit) {
    val isDarkMode = Config.isDarkMode.value
    // Global state is written during composition, so any code reading iclColors or stars outside
    // an ICLTheme tree sees whichever mode was composed last.
    iclColors = if (isDarkMode) {
        lazyICLDarkColors
    } else {
        lazyICLLightColors
    }

    stars = if (isDarkMode) {
        darkModeStars
    } else {
        lightModeStars
    }

    val view = LocalView.current
    // In a preview the view is in edit mode and the window is left alone; the safe cast also skips
    // contexts that are not an Activity.
    if (!view.isInEditMode) {
        SideEffect {
            (view.context as? Activity)?.window?.let { window ->
                window.statusBarColor =
                    if (isDarkMode) green900.toArgb() else primaryGreen.toArgb()
                WindowCompat.getInsetsController(window, view).apply {
                    // Set to false in both modes, so the status bar icons use the light style over
                    // either background color.
                    isAppearanceLightStatusBars = false
                }
            }
        }
    }

    // Only four slots are overridden, and background reuses primaryContainer; every other slot
    // keeps the Material default for that mode.
    val colors = if (isDarkMode) {
        darkColorScheme(
            primary = iclColors.primary,
            surface = iclColors.surface,
            primaryContainer = iclColors.primaryContainer,
            background = iclColors.primaryContainer
        )
    } else {
        lightColorScheme(
            primary = iclColors.primary,
            surface = iclColors.surface,
            primaryContainer = iclColors.primaryContainer,
            background = iclColors.primaryContainer
        )
    }

    MaterialTheme(
        colorScheme = colors,
        typography = Typography,
    ) {
        // The outer text style is copied with only the font family replaced, so size, weight and
        // color still come from above.
        CompositionLocalProvider(
            LocalTextStyle provides LocalTextStyle.current.copy(fontFamily = Config.customFontFamily().value),
            LocalRippleConfiguration provides ICLRippleConfiguration.default
        ) {
            // The resolved mode is passed to content so callers can branch on it without reading
            // Config themselves.
            content(isDarkMode)
        }
    }
}
// region top bar size
val TOP_BAR_ICON_SIZE = 28.dp
val TOP_BAR_INPUT_HEIGHT = 36.dp

// endregion

// region : Utility functions

fun Modifier.shadowGradientBackground() = this.gradientBackground(
    listOf(Color(0x1E000000), Color.Transparent), 90f
)

/**
 * The angle is in degrees, and positive values turn counterclockwise on screen. For a 100×100 box
 * at 90°, the values are x≈0, y=1, radius≈70.7 and offset (50,120.7). This gives startEnd (50,0),
 * so the gradient runs from bottom-center (50,100) to top-center: the first color sits at the
 * bottom. At 0° it runs left to right, from (0,50) to (100,50).
 */
fun Modifier.gradientBackground(colors: List<Color>, angle: Float) = this.drawBehind {
    val angleInRad = angle / 180f * PI
    val x = cos(angleInRad).toFloat()
    val y = sin(angleInRad).toFloat()
    val radius = sqrt(size.width.pow(2) + size.height.pow(2)) / 2f
    val offset = center + Offset(x * radius, y * radius)
    // Each coordinate is clamped into the box. Y is flipped because screen y grows downward. The
    // start point is the mirror of this end through the box.
    val startEnd = Offset(
        x = min((offset.x).coerceAtLeast(0f), size.width),
        y = size.height - min((offset.y).coerceAtLeast(0f), size.height)
    )

    drawRect(
        brush = Brush.linearGradient(
            colors = colors,
            start = Offset(size.width, size.height) - startEnd,
            end = startEnd
        ),
        topLeft = Offset.Zero,
        size = size
    )
}

// endregion
