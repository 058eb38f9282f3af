/*
 * Supplies ready-made ButtonColors schemes for the v3 buttons, one property per variant, each
 * mapping theme color tokens from ICLTokens.colors onto enabled and disabled slots. Every property
 * is a Composable getter, so it can only be read during composition and builds a new ButtonColors
 * on each read from the current token values. Filled variants set container, content and their
 * disabled pair, while outlined variants also set border and disabled border.
 */
package com.melvovan.android.compose.ui.button.v3

import androidx.compose.runtime.Composable
import com.melvovan.android.compose.ui.theme.ICLTokens

/**
 * Factory of button color schemes for each button type
 **/
object ICLButtonColors {
    /**
     * Filled variants share content and disabled tokens, and only the container token differs
     * between them, here the primary background.
     */
    val filledPrimaryColors: ButtonColors
        @Composable
        get() = ButtonColors(
            containerColor = ICLTokens.colors.buttonColorBgPrimary,
            contentColor = ICLTokens.colors.buttonColorText,
            disabledContentColor = ICLTokens.colors.buttonColorTextDisabled,
            disabledContainerColor = ICLTokens.colors.buttonColorBgDisabled
        )

    /**
     * Matches filledPrimaryColors in every slot except the container, which takes the Atc
     * background token.
     */
    val filledAtcColors: ButtonColors
        @Composable
        get() = ButtonColors(
            containerColor =  ICLTokens.colors.buttonColorBgAtc,
            contentColor = ICLTokens.colors.buttonColorText,
            disabledContentColor = ICLTokens.colors.buttonColorTextDisabled,
            disabledContainerColor = ICLTokens.colors.buttonColorBgDisabled
        )

    /**
     * All filled variants share the same disabled background and text tokens, so a disabled
     * warning button looks the same as a disabled primary one.
     */
    val filledWarningColors: ButtonColors
        @Composable
        get() = ButtonColors(
            containerColor =  ICLTokens.colors.buttonColorBgWarning,
            contentColor = ICLTokens.colors.buttonColorText,
            disabledContentColor = ICLTokens.colors.buttonColorTextDisabled,
            disabledContainerColor = ICLTokens.colors.buttonColorBgDisabled
        )

    /**
     * Outlined variants keep the white background when disabled, so only the text and border
     * tokens change to show the disabled state.
     */
    val outlinedGeneral: ButtonColors
        @Composable
        get() = ButtonColors(
            containerColor = ICLTokens.colors.colorBgWhite,
            borderColor = ICLTokens.colors.buttonColorBorderWhite,
            contentColor = ICLTokens.colors.colorTextPrimary,
            disabledContentColor = ICLTokens.colors.buttonColorTextDisabled,
            disabledContainerColor = ICLTokens.colors.colorBgWhite,
            disabledBorderColor = ICLTokens.colors.buttonColorBorderDisabled
        )

    /**
     * Border and text both use the primary text token, so the outline matches the label color.
     */
    val outlinedBlack: ButtonColors
        @Composable
        get() = ButtonColors(
            containerColor = ICLTokens.colors.colorBgWhite,
            borderColor = ICLTokens.colors.colorTextPrimary,
            contentColor = ICLTokens.colors.colorTextPrimary,
            disabledContentColor = ICLTokens.colors.buttonColorTextDisabled,
            disabledContainerColor = ICLTokens.colors.colorBgWhite,
            disabledBorderColor = ICLTokens.colors.buttonColorBorderDisabled
        )

    /**
     * Uses the same tokens as outlinedBlack in every slot.
     */
    val outlinedAtc: ButtonColors
        @Composable
        get() = ButtonColors(
            containerColor = ICLTokens.colors.colorBgWhite,
            borderColor = ICLTokens.colors.colorTextPrimary,
            contentColor = ICLTokens.colors.colorTextPrimary,
            disabledContentColor = ICLTokens.colors.buttonColorTextDisabled,
            disabledContainerColor = ICLTokens.colors.colorBgWhite,
            disabledBorderColor = ICLTokens.colors.buttonColorBorderDisabled
        )

    /**
     * Border and content share the secondary text token, so outline and label change together.
     */
    val outlinedSecondaryColors: ButtonColors
        @Composable
        get() = ButtonColors(
            containerColor = ICLTokens.colors.colorBgWhite,
            borderColor = ICLTokens.colors.buttonColorTextSecondary,
            contentColor = ICLTokens.colors.buttonColorTextSecondary,
            disabledContentColor = ICLTokens.colors.buttonColorTextDisabled,
            disabledContainerColor = ICLTokens.colors.colorBgWhite,
            disabledBorderColor = ICLTokens.colors.buttonColorBorderDisabled
        )

    /**
     * Border and text take separate minor-warning tokens, while the disabled colors match the
     * other outlined variants.
     */
    val outlinedWarningMinorColors: ButtonColors
        @Composable
        get() = ButtonColors(
            containerColor = ICLTokens.colors.colorBgWhite,
            borderColor = ICLTokens.colors.buttonColorBorderWarningMinor,
            contentColor = ICLTokens.colors.buttonColorTextWarningMinor,
            disabledContentColor = ICLTokens.colors.buttonColorTextDisabled,
            disabledContainerColor = ICLTokens.colors.colorBgWhite,
            disabledBorderColor = ICLTokens.colors.buttonColorBorderDisabled
        )
}
