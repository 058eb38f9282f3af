package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Built on first access and then reused; the palette is only created when something reads it.
 */
val lazyICLLightColors by lazy {
    // Several roles share one value here, for example secondaryBlue, primaryBlue and tertiaryBlue
    // are all blue700, so changing a base color moves every role mapped to it.
    ICLColors(
        primaryGreen = primaryGreen,
        secondaryGreen = green700,
        primaryReverse = Color.White,
        secondaryReverse = gray300,
        tertiaryReverse = skeleton,
        primaryBlack = primaryBlack,
        secondaryBlack = gray1100,
        primaryRed = red500,
        primaryOrange = secondaryOrange,
        primaryReverseOverLay = Color.Black,
        secondaryReverseOverLay = gray600,
        iconPrimary = gray500,
        primaryBackground = gray200,
        secondaryBackground = gray600,
        tertiaryBackground = Color.White,
        transparentBackground = primaryBlack,
        quaternaryBackground = Color.White,
        primaryBlue = blue700,
        primaryReverseBlack = Color.Black,
        yellowBackground = gray1400,
        grayBackground = gray1100,
        secondaryBlue = blue700,
        secondaryGreenLevel7 = green700,
        secondaryOrangeLevel4 = secondaryOrange,
        secondaryRed = red500,
        secondaryContainer = Color.White,
        secondaryBorder = gray700,
        tertiaryGreen = primaryGreen,
        tertiaryGreenLevel5 = green100,
        tertiaryGreenLevel7 = green700,
        tertiaryBlue = blue700,
        secondaryTransparentBlue = gray200,
        secondaryTransparentReverse = gray600,
        tertiaryTransparentReverse = gray500,
        tertiaryGreenLevel5Drawable = green100,
        secondaryTransparentWhite = gray200
    )
}

/**
 * Dark palette with the same roles as the light one; many roles invert, for example primaryReverse
 * goes from white to gray1600 and primaryReverseOverLay from black to white.
 */
val lazyICLDarkColors by lazy {
    // secondaryGreenLevel7, secondaryOrangeLevel4, secondaryRed and secondaryContainer keep their
    // light values here, so these roles look the same in both modes.
    ICLColors(
        primaryGreen = primaryGreen,
        secondaryGreen = green500,
        primaryReverse = gray1600,
        secondaryReverse = black,
        tertiaryReverse = primaryBlack,
        primaryBlack = gray500,
        secondaryBlack = gray700,
        primaryRed = red300,
        primaryOrange = orange300,
        primaryReverseOverLay = Color.White,
        secondaryReverseOverLay = gray1300,
        iconPrimary = gray1400,
        primaryBackground = gray1500,
        secondaryBackground = gray1300,
        tertiaryBackground = gray500,
        transparentBackground = gray1700,
        quaternaryBackground = gray1500,
        primaryBlue = blue500,
        primaryReverseBlack = Color.White,
        yellowBackground = gray500,
        grayBackground = gray700,
        secondaryBlue = blue500,
        secondaryGreenLevel7 = green700,
        secondaryOrangeLevel4 = secondaryOrange,
        secondaryRed = red500,
        secondaryContainer = Color.White,
        secondaryBorder = gray1100,
        tertiaryGreen = green900,
        tertiaryGreenLevel5 = green900,
        tertiaryGreenLevel7 = green400,
        tertiaryBlue = blue500,
        secondaryTransparentBlue = gray1500,
        secondaryTransparentReverse = gray1300,
        tertiaryTransparentReverse = gray1300,
        tertiaryGreenLevel5Drawable = green900,
        secondaryTransparentWhite = gray1700
    )
}
