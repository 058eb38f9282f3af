/*
 * Defines the app's Material 3 text scale and a set of colored shortcut styles read as extension
 * properties on Typography. The getters are composable and build a new TextStyle on each read.
 * Most of them copy boldOffBlackLarge, strikeBlackNormal or blackNormal, so a change to one of
 * those bases carries into every style built from it.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * Because the value shares its name with the Material 3 class, the call here is the library
 * constructor. Roles not passed keep the library defaults, and labelLarge matches titleSmall in
 * size, weight and line height.
 */
val Typography = Typography(
    headlineLarge = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily.Default,
        lineHeight = 36.sp,
    ),
    headlineMedium = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily.Default,
        lineHeight = 30.sp,
    ),
    titleLarge = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily.Default,
        lineHeight = 26.sp,
    ),
    titleMedium = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily.Default,
        lineHeight = 24.sp,
    ),
    titleSmall = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily.Default,
        lineHeight = 24.sp,
    ),
    bodyLarge = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.Default,
        lineHeight = 24.sp,
    ),
    bodyMedium = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.Default,
        lineHeight = 20.sp,
    ),
    bodySmall = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.Default,
        lineHeight = 16.sp,
    ),
    labelLarge = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily.Default,
        lineHeight = 24.sp,
    ),
)

/**
 * Root of the bold family: 18sp bold text on 24sp lines in primaryBlack. boldOrangeLarge,
 * boldGreenLarge, boldRedLarge, boldOffBlackNormal and offBlackLittleLarge all copy it.
 */
val Typography.boldOffBlackLarge: TextStyle
    @Composable
    get() = TextStyle(
        color = primaryBlack,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily.Default,
        lineHeight = 24.sp,
    )

val Typography.boldOrangeLarge: TextStyle
    @Composable
    get() = boldOffBlackLarge.copy(color = secondaryOrange)

val Typography.boldOrangeNormal: TextStyle
    /**
     * Chains two copies: boldOffBlackNormal shrinks boldOffBlackLarge to 14sp on 20sp lines, then
     * this getter recolors it, giving bold 14sp secondaryOrange text.
     */
    @Composable
    get() = boldOffBlackNormal.copy(color = secondaryOrange)

val Typography.blueLarge: TextStyle
    /**
     * Copies blackNormal, so the result is 14sp normal weight on 20sp lines with only the color
     * switched to blue700.
     */
    @Composable
    get() = blackNormal.copy(color = blue700)

val Typography.boldOffBlackNormal: TextStyle
    @Composable
    get() = boldOffBlackLarge.copy(
        fontSize = 14.sp,
        lineHeight = 20.sp,
    )

val Typography.boldGreenLarge: TextStyle
    @Composable
    get() = boldOffBlackLarge.copy(color = green700)

val Typography.boldRedLarge: TextStyle
    @Composable
    get() = boldOffBlackLarge.copy(color = red500)

/**
 * Same metrics and color as blackNormal, plus a line-through decoration.
 */
val Typography.strikeBlackNormal: TextStyle
    @Composable
    get() = TextStyle(
        color = gray1100,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.Default,
        textDecoration = TextDecoration.LineThrough,
        lineHeight = 20.sp,
    )

val Typography.blackNormal: TextStyle
    @Composable
    get() = TextStyle(
        color = gray1100,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.Default,
        lineHeight = 20.sp,
    )

val Typography.offBlackLittleLarge: TextStyle
    /**
     * Keeps primaryBlack and the 24sp line height from boldOffBlackLarge but drops to 16sp at
     * normal weight.
     */
    @Composable
    get() = boldOffBlackLarge.copy(fontSize = 16.sp, fontWeight = FontWeight.Normal)

val Typography.blackSmall: TextStyle
    @Composable
    get() = TextStyle(
        color = gray1100,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.Default,
        lineHeight = 16.sp,
    )

val Typography.boldStrikeBlackLarge: TextStyle
    /**
     * Keeps gray1100 and the line-through from strikeBlackNormal and raises it to 18sp bold on
     * 24sp lines.
     */
    @Composable
    get() = strikeBlackNormal.copy(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
    )
