/*
 * Builds the app's typography from a single font family. titleStyle and bodyStyle differ only in
 * weight, bold versus normal, and buildMelvovanTypography gives each style its own size and line
 * height in sp. One shared instance using the platform default font is exposed through
 * defaultMelvovanTypography.
 */
package com.melvovan.design.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp

/**
 * Declared above DefaultMelvovanTypography because top-level initializers run in file order. Every
 * style shares this one object. Center alignment splits spare line height evenly: titleH1's 36sp
 * line around 28sp text leaves 4sp above and 4sp below, and Trim.None keeps that space on the
 * first and last lines.
 */
private val defaultLineHeightStyle = LineHeightStyle(
    alignment = LineHeightStyle.Alignment.Center,
    trim = LineHeightStyle.Trim.None
)

private fun titleStyle(
    size: Int,
    lineHeight: Int,
    fontFamily: FontFamily
): TextStyle {
    return TextStyle(
        fontSize = size.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        lineHeight = lineHeight.sp,
        lineHeightStyle = defaultLineHeightStyle,
    )
}

private fun bodyStyle(
    size: Int,
    lineHeight: Int,
    fontFamily: FontFamily
): TextStyle {
    return TextStyle(
        fontSize = size.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        lineHeight = lineHeight.sp,
        lineHeightStyle = defaultLineHeightStyle,
    )
}

/**
 * Each call creates new styles. titleH5 and bodyDefault both use 16sp in a 24sp line and differ
 * only in weight.
 */
fun buildMelvovanTypography(fontFamily: FontFamily) = MelvovanTypography(
    titleH1 = titleStyle(28, 36, fontFamily),
    titleH2 = titleStyle(24, 30, fontFamily),
    titleH3 = titleStyle(20, 26, fontFamily),
    titleH4 = titleStyle(18, 24, fontFamily),
    titleH5 = titleStyle(16, 24, fontFamily),
    bodyLarge = bodyStyle(18, 24, fontFamily),
    bodyDefault = bodyStyle(16, 24, fontFamily),
    bodySmall = bodyStyle(14, 20, fontFamily),
    bodyTiny = bodyStyle(12, 16, fontFamily)
)

val defaultMelvovanTypography get() = DefaultMelvovanTypography

/**
 * Built once with the platform default font, so every read of defaultMelvovanTypography returns this
 * same instance.
 */
private val DefaultMelvovanTypography = buildMelvovanTypography(FontFamily.Default)
