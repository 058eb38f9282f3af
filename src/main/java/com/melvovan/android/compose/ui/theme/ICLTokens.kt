package com.melvovan.android.compose.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Light and dark palettes are always reachable here without composition, while the composable
 * getters read whatever the nearest local provider supplies.
 */
object ICLTokens {
    val lightColors: ColorTokens = ICLTokenColors.Light
    val darkColors: ColorTokens = ICLTokenColors.Dark
    val colors: ColorTokens @Composable get() = LocalICLTokenColors.current
    val typography @Composable get() = LocalICLTokenTypography.current
    val dimensions @Composable get() = LocalICLTokenDimensions.current
    /**
     * Derived from the current colors, so it follows the provided palette rather than the system
     * setting.
     */
    val isDarkMode @Composable get() = colors.isDarkMode
    val fontFamily: FontFamily @Composable get() = LocalFontFamily.current
    val stars @Composable get() = if(isDarkMode) darkModeStars else lightModeStars
    /** The design system's icons (painters), e.g. ICLTokens.icons.location. */
    val icons: MelvoVanIcons get() = MelvoVanIcons
    /** Spacing steps in multiples of 4dp, e.g. ICLTokens.space.x1point5 is 6dp. */
    val space: Space get() = Space
    /** Corner shapes, e.g. ICLTokens.shapes.rounded100 for a fully rounded shape. */
    val shapes: Shapes get() = Shapes

    object Space {
        val x1point5: Dp = 6.dp
        val x3point5: Dp = 14.dp
    }

    object Shapes {
        val rounded100: Shape = RoundedCornerShape(100.dp)
    }
}
