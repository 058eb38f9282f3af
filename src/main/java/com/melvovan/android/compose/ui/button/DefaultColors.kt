/*
 * Holds one fixed ICLButtonColors set for each button style and each flag style. The sets are
 * built once, when the object is first accessed. Each set pairs its enabled colors with disabled
 * ones. ICLButtonColors chooses between each pair from an enabled flag and hands out the pressed
 * color separately. Any slot a set omits falls back to the constructor default, Color.Transparent,
 * so a set with no border argument draws no visible border. The flag sets repeat their enabled
 * colors in the disabled slots, so a flag looks the same whether or not it is enabled.
 */
package com.melvovan.android.compose.ui.button

import androidx.compose.ui.graphics.Color
import com.melvovan.android.compose.ui.theme.black
import com.melvovan.android.compose.ui.theme.blue200
import com.melvovan.android.compose.ui.theme.blue700
import com.melvovan.android.compose.ui.theme.gray500
import com.melvovan.android.compose.ui.theme.green200
import com.melvovan.android.compose.ui.theme.green400
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.infoFlag
import com.melvovan.android.compose.ui.theme.orange100
import com.melvovan.android.compose.ui.theme.primaryGreen
import com.melvovan.android.compose.ui.theme.red400
import com.melvovan.android.compose.ui.theme.red500
import com.melvovan.android.compose.ui.theme.secondaryOrange

/**
 * Being internal, these presets can be referenced only from within the same module.
 */
internal object DefaultColors {

    /**
     * No text or border colors are given here, so they stay transparent. When disabled, the
     * container also turns transparent, rather than taking the disablement color the stroke
     * variant uses.
     */
    val generalWhiteSolidColors = ICLButtonColors(
        containerColor = iclColors.generalWhiteSolidContainer,
        iconColor = iclColors.primaryBlack,
        pressedColor = iclColors.reversedRipple,
        iconDisabledColor = iclColors.secondaryDisablement,
        disabledContainerColor = Color.Transparent
    )

    /**
     * This set fills all nine slots, so nothing falls back to transparent. The secondaryGray
     * border becomes secondaryDisablement when disabled.
     */
    val generalWhiteStrokeColors = ICLButtonColors(
        containerColor = iclColors.primaryContainer,
        iconColor = iclColors.primaryBlack,
        pressedColor = iclColors.reversedRipple,
        textColor = iclColors.primaryBlack,
        borderColor = iclColors.secondaryGray,
        iconDisabledColor = iclColors.secondaryDisablement,
        textDisabledColor = iclColors.secondaryDisablement,
        disabledContainerColor = iclColors.disablement,
        borderDisabledColor = iclColors.secondaryDisablement,
    )

    /**
     * Only container and icon colors are set, so text and both border slots stay transparent. The
     * pressed color is white, the reverse of the black pressed color used by the colored solid
     * sets.
     */
    val generalBlackSolidColors = ICLButtonColors(
        containerColor = iclColors.generalBlackIconBackground,
        iconColor = iclColors.generalBlackIcon,
        iconDisabledColor = iclColors.secondaryDisablement,
        disabledContainerColor = iclColors.disablement,
        pressedColor = Color.White,
    )

    /**
     * This is the black solid set plus a secondaryGray border. Text colors are still omitted, so
     * any text drawn with this set is transparent.
     */
    val generalBlackStrokeColors = ICLButtonColors(
        containerColor = iclColors.generalBlackIconBackground,
        iconColor = iclColors.generalBlackIcon,
        iconDisabledColor = iclColors.secondaryDisablement,
        borderDisabledColor = iclColors.secondaryDisablement,
        disabledContainerColor = iclColors.disablement,
        pressedColor = Color.White,
        borderColor = iclColors.secondaryGray,
    )

    /**
     * White text and icon sit on the primary fill, and the borders stay transparent. With enabled
     * false, the fill becomes iclColors.disablement and the text and icon become
     * secondaryDisablement.
     */
    val primarySolidColors = ICLButtonColors(
        containerColor = iclColors.primary,
        textColor = Color.White,
        iconColor = Color.White,
        iconDisabledColor = iclColors.secondaryDisablement,
        disabledContainerColor = iclColors.disablement,
        textDisabledColor = iclColors.secondaryDisablement,
        pressedColor = Color.Black,
    )

    /**
     * Text, icon and border use iclColors.secondary over a transparent fill, but the pressed color
     * is the fixed primaryGreen rather than a theme value.
     */
    val primaryStrokeColors = ICLButtonColors(
        containerColor = Color.Transparent,
        iconColor = iclColors.secondary,
        textColor = iclColors.secondary,
        borderColor = iclColors.secondary,
        textDisabledColor = iclColors.secondaryDisablement,
        iconDisabledColor = iclColors.secondaryDisablement,
        disabledContainerColor = iclColors.disablement,
        borderDisabledColor = iclColors.secondaryDisablement,
        pressedColor = primaryGreen,
    )

    /**
     * Same slot values as primarySolidColors, with secondaryOrange as the fill.
     */
    val atcSolidColors = ICLButtonColors(
        containerColor = secondaryOrange,
        textColor = Color.White,
        iconColor = Color.White,
        iconDisabledColor = iclColors.secondaryDisablement,
        textDisabledColor = iclColors.secondaryDisablement,
        disabledContainerColor = iclColors.disablement,
        pressedColor = Color.Black,
    )

    /**
     * Text, icon and border share the add-to-cart orange while enabled, and turn to the
     * disablement color when the button is disabled.
     */
    val atcStrokeColors = ICLButtonColors(
        containerColor = Color.Transparent,
        iconColor = secondaryOrange,
        textColor = secondaryOrange,
        borderColor = secondaryOrange,
        textDisabledColor = iclColors.secondaryDisablement,
        iconDisabledColor = iclColors.secondaryDisablement,
        disabledContainerColor = iclColors.disablement,
        borderDisabledColor = iclColors.secondaryDisablement,
        pressedColor = secondaryOrange,
    )

    /**
     * Same slot values as the other solid sets, with red500 as the fill.
     */
    val warningSolidColors = ICLButtonColors(
        containerColor = red500,
        textColor = Color.White,
        iconColor = Color.White,
        iconDisabledColor = iclColors.secondaryDisablement,
        textDisabledColor = iclColors.secondaryDisablement,
        disabledContainerColor = iclColors.disablement,
        pressedColor = Color.Black,
    )

    /**
     * Mirrors atcStrokeColors, with red500 for text, icon, border and pressed color.
     */
    val warningStrokeColors = ICLButtonColors(
        containerColor = Color.Transparent,
        iconColor = red500,
        textColor = red500,
        borderColor = red500,
        textDisabledColor = iclColors.secondaryDisablement,
        iconDisabledColor = iclColors.secondaryDisablement,
        disabledContainerColor = iclColors.disablement,
        borderDisabledColor = iclColors.secondaryDisablement,
        pressedColor = red500,
    )

    /**
     * Solid set with a blue700 fill; this object has no matching info stroke set.
     */
    val infoSolidColors = ICLButtonColors(
        containerColor = blue700,
        textColor = Color.White,
        iconColor = Color.White,
        iconDisabledColor = iclColors.secondaryDisablement,
        textDisabledColor = iclColors.secondaryDisablement,
        disabledContainerColor = iclColors.disablement,
        pressedColor = Color.Black,
    )

    /**
     * The flag sets begin here. Each passes its enabled container, text and icon colors again as
     * the disabled ones, so the State getters return the same values for enabled false. No border
     * is set, so it stays transparent.
     */
    val infoFlagColors = ICLButtonColors(
        containerColor = infoFlag,
        textColor = black,
        iconColor = Color.Black,
        disabledContainerColor = infoFlag,
        textDisabledColor = black,
        iconDisabledColor = Color.Black,
        pressedColor = Color.Black,
    )

    /**
     * Gray500 fill with black text and a Color.Black icon, the same in both states.
     */
    val buyAgainFlagColors = ICLButtonColors(
        containerColor = gray500,
        textColor = black,
        iconColor = Color.Black,
        disabledContainerColor = gray500,
        textDisabledColor = black,
        iconDisabledColor = Color.Black,
        pressedColor = Color.Black,
    )

    /**
     * From this flag on, icons use the themed black, as the text does, instead of Color.Black.
     */
    val bestSellerFlagColors = ICLButtonColors(
        containerColor = red400,
        textColor = black,
        iconColor = black,
        disabledContainerColor = red400,
        textDisabledColor = black,
        iconDisabledColor = black,
        pressedColor = Color.Black,
    )

    val melvovanBrandFlagColors = ICLButtonColors(
        containerColor = blue200,
        textColor = black,
        iconColor = black,
        disabledContainerColor = blue200,
        textDisabledColor = black,
        iconDisabledColor = black,
        pressedColor = Color.Black,
    )

    val featuredFlagColors = ICLButtonColors(
        containerColor = green400,
        textColor = black,
        iconColor = black,
        disabledContainerColor = green400,
        textDisabledColor = black,
        iconDisabledColor = black,
        pressedColor = Color.Black,
    )

    val newFlagColors = ICLButtonColors(
        containerColor = green200,
        textColor = black,
        iconColor = black,
        disabledContainerColor = green200,
        textDisabledColor = black,
        iconDisabledColor = black,
        pressedColor = Color.Black,
    )

    /**
     * Specials and try flags put white text and icon over their fill, and keep that white when
     * disabled.
     */
    val specialsFlagColors = ICLButtonColors(
        containerColor = red500,
        textColor = Color.White,
        iconColor = Color.White,
        disabledContainerColor = red500,
        textDisabledColor = Color.White,
        iconDisabledColor = Color.White,
        pressedColor = Color.Black,
    )

    val tryFlagColors = ICLButtonColors(
        containerColor = primaryGreen,
        textColor = Color.White,
        iconColor = Color.White,
        disabledContainerColor = primaryGreen,
        textDisabledColor = Color.White,
        iconDisabledColor = Color.White,
        pressedColor = Color.Black,
    )

    /**
     * Orange100 fill with black text and a Color.Black icon, the same in both states.
     */
    val discountMessageFlagColors = ICLButtonColors(
        containerColor = orange100,
        textColor = black,
        iconColor = Color.Black,
        disabledContainerColor = orange100,
        textDisabledColor = black,
        iconDisabledColor = Color.Black,
        pressedColor = Color.Black,
    )

    /**
     * Container and text come from iclColors, but textDisabledColor is the fixed black. With
     * enabled false, the text therefore switches from iclColors.primaryText to black, unlike the
     * other flags.
     */
    val rankingFlagColors = ICLButtonColors(
        containerColor = iclColors.bgGray,
        textColor = iclColors.primaryText,
        iconColor = Color.Black,
        disabledContainerColor = iclColors.bgGray,
        textDisabledColor = black,
        iconDisabledColor = Color.Black,
        pressedColor = Color.Black,
    )
}
