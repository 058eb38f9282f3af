package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Tokens are grouped by component, and the Light objects are the light-theme implementations of
 * each color interface. Many tokens point at other tokens rather than at primitives, so changing
 * one value can change several.
 */
object ICLTokenColors {

    // Brand Colors
    object Brand {
        /**
         * Button bgPrimary uses this color, so changing it recolors primary buttons.
         */
        val primary = Color(0xFF458500) // Green
        /**
         * Promo text, the add-to-cart button background and the add-to-cart minor border and text
         * all use this color, so changing it affects all of them.
         */
        val secondary = Color(0xFFF38A00) // Orange / ATC
    }

    // Light Theme Implementations
    object LightCommon : CommonColors {
        override val bgWhite = Primitives.white
        override val textPrimary = Primitives.Gray.gray1400
        override val textSecondary = Primitives.Gray.gray1100
        override val textDisabled = Primitives.Gray.gray700
        override val textLink = Primitives.Blue.blue700
        override val bgGray = Primitives.Gray.gray200
        override val border = Primitives.Gray.gray600
        override val bgDisabled = Primitives.Gray.gray200
        override val bgHighlight = Primitives.Yellow.yellow200
        override val textWhite = Primitives.white
        override val textLinkHover = Primitives.Blue.blue800
        override val textErrorDiscount = Primitives.Red.red500
        override val textEmphasisTrial = Primitives.Green.green700
        override val skeleton = Primitives.Gray.gray300
        override val bgBlack = Primitives.black
        /**
         * Promo text shares the brand secondary color, so it always matches the add-to-cart color.
         */
        override val textPromo = Brand.secondary
        override val borderHover = Primitives.Gray.gray1000
        override val dividerPrimary = Primitives.Gray.gray500
        override val dividerSecondary = Primitives.Gray.gray400
        override val bgWhiteTransparent = Primitives.Transparent.whiteTransparent50
        override val textWarning = Primitives.Yellow.yellow800
        override val textInfo = Primitives.Blue.blue800
    }

    object LightButton : ButtonColors {
        override val bgPrimary = Brand.primary
        override val text = Primitives.white
        override val bgAtc = Brand.secondary
        override val bgWarning = Primitives.Red.red500
        override val bgPrimaryHover = Primitives.Green.green600
        override val bgAtcHover = Primitives.Orange.orange600
        override val bgWarningHover = Primitives.Red.red700
        override val bgWhite = Primitives.white
        override val borderDisabled = Primitives.Gray.gray500
        override val bgDisabled = Primitives.Gray.gray200
        override val textDisabled = Primitives.Gray.gray600
        override val textSecondary = Primitives.Green.green700
        override val bgInfo = Primitives.Blue.blue700
        override val bgInfoHover = Primitives.Blue.blue800
        override val textPlain = Primitives.Blue.blue700
        override val borderWarningMinor = Primitives.Red.red500
        override val borderSecondary = Primitives.Green.green700
        override val bgSecondaryHover = Primitives.Green.green100
        override val bgWarningMinorHover = Primitives.Red.red100
        override val textWarningMinor = Primitives.Red.red500
        /**
         * The hover text uses the same color as the non-hover text, so only the background signals
         * hover.
         */
        override val textSecondaryHover = Primitives.Green.green700
        override val textWarningMinorHover = Primitives.Red.red500
        override val borderAtcMinor = Brand.secondary
        override val bgAtcMinorHover = Primitives.Orange.orange100
        override val textAtcMinor = Brand.secondary
        override val bgWhiteHover = Primitives.Gray.gray400
        /**
         * Reading LightCommon here initializes that object first. This works because LightCommon
         * never refers back to LightButton, so there is no initialization cycle.
         */
        override val borderWhite = LightCommon.border
        override val bgBlack = Primitives.Gray.gray1400
        override val bgBlackHover = Primitives.Gray.gray1200
        /**
         * Text on the dark bgBlack button is white, which is why it is called textBlack.
         */
        override val textBlack = Primitives.white
        override val borderBlack = LightCommon.border
        override val bgTransparentWhiteHover = Primitives.Transparent.whiteTransparent15
        override val bgTransparentBlackHover = Primitives.Transparent.blackTransparent15
        /**
         * This reads a property of this same object, so it relies on declaration order. textBlack
         * must stay declared above this line, or this line would read it before it is assigned.
         */
        override val borderTransparentWhite = LightButton.textBlack
        /**
         * The transparent-black border follows the common primary text color, so changing
         * LightCommon.textPrimary changes this border too.
         */
        override val borderTransparentBlack = LightCommon.textPrimary
    }

    object LightBox : BoxColors {
        override val bgSuccess = Primitives.Green.green100
        override val borderSuccess = Primitives.Green.green200
        override val textStrongSuccess = Primitives.Green.green700
        /**
         * All primary and secondary text tokens in this object point to LightCommon, so box text
         * stays consistent with general body text.
         */
        override val textPrimarySuccess = LightCommon.textPrimary
        override val bgInfo = Primitives.Blue.blue100
        override val borderInfo = Primitives.Blue.blue300
        override val bgWarning = Primitives.Yellow.yellow100
        override val borderWarning = Primitives.Yellow.yellow300
        override val bgError = Primitives.Red.red100
        override val borderError = Primitives.Red.red200
        override val borderSelectedSuccess = Primitives.Green.green700
        override val textSecondarySuccess = LightCommon.textSecondary
        override val bgPromo = Primitives.Orange.orange100
        override val borderPromo = Primitives.Orange.orange400
        override val borderSelectedPromo = Primitives.Orange.orange800
        override val textStrongPromo = Primitives.Orange.orange800
        override val textPrimaryPromo = LightCommon.textPrimary
        override val textSecondaryPromo = LightCommon.textSecondary
        override val borderSelectedInfo = Primitives.Blue.blue700
        override val textStrongInfo = Primitives.Blue.blue800
        override val textPrimaryInfo = LightCommon.textPrimary
        override val textSecondaryInfo = LightCommon.textSecondary
        override val borderSelectedWarning = Primitives.Yellow.yellow800
        override val textStrongWarning = Primitives.Yellow.yellow800
        override val textPrimaryWarning = LightCommon.textPrimary
        override val textSecondaryWarning = LightCommon.textSecondary
        override val borderSelectedError = Primitives.Red.red500
        override val textStrongError = Primitives.Red.red500
        override val textPrimaryError = LightCommon.textPrimary
        override val textSecondaryError = LightCommon.textSecondary
        override val bgGeneral = Primitives.Gray.gray300
        override val borderGeneral = Primitives.Gray.gray500
        override val borderSelectedGeneral = Primitives.Gray.gray1400
        override val textStrongGeneral = Primitives.Gray.gray1400
        override val textPrimaryGeneral = LightCommon.textPrimary
        override val textSecondaryGeneral = LightCommon.textSecondary
    }

    object LightCategory : CategoryColors {
        override val illuDefault = Primitives.Green.green700
        /**
         * The default category background follows the common gray background, not its own
         * primitive.
         */
        override val bgDefault = LightCommon.bgGray
        override val bgHovered = Primitives.Green.green100
        override val borderSelected = Primitives.Green.green200
        override val textPressed = LightCommon.textPrimary
    }
}
