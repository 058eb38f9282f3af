package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

// Brand colors and the dark theme color groups, built from the primitive palette.
class ICLTokenColors {
    /**
     * Brand colors are fixed ARGB literals rather than palette lookups, so they stay the same in
     * every theme that reads them.
     */
    object Brand {
        private val primary = Color(0xFF458500)
        private val secondary = Color(0xFFF38A00)

        fun getPrimary() = primary
        fun getSecondary() = secondary
    }

    /**
     * Each private val is read once when the object is first accessed, and every getter returns
     * that stored value. Changing a primitive therefore only affects objects that are initialized
     * after the change.
     */
    object DarkCommon : CommonColors {
        /**
         * The "white" background token is one of the darkest grays, for the same reason the names
         * stay tied to light-theme roles.
         */
        private val bgWhite = ICLTokenColors.Primitives.Gray.getGray1600()
        private val textPrimary = ICLTokenColors.Primitives.Gray.getGray500()
        private val textSecondary = ICLTokenColors.Primitives.Gray.getGray700()
        private val textDisabled = ICLTokenColors.Primitives.Gray.getGray1100()
        private val textLink = ICLTokenColors.Primitives.Blue.getBlue500()
        private val bgGray = ICLTokenColors.Primitives.Gray.getGray1700()
        private val border = ICLTokenColors.Primitives.Gray.getGray1300()
        private val bgDisabled = ICLTokenColors.Primitives.Gray.getGray1200()
        private val bgHighlight = ICLTokenColors.Primitives.Yellow.getYellow900()
        /**
         * In the dark theme the "white" text token resolves to the black primitive, because the
         * names describe roles from the light theme, not actual colors. Read every token here by
         * its role, not by its name.
         */
        private val textWhite = ICLTokenColors.Primitives.getBlack()
        private val textLinkHover = ICLTokenColors.Primitives.Blue.getBlue200()
        private val textErrorDiscount = ICLTokenColors.Primitives.Red.getRed300()
        private val textEmphasisTrial = ICLTokenColors.Primitives.Green.getGreen500()
        private val skeleton = ICLTokenColors.Primitives.Gray.getGray1400()
        /**
         * The "black" background is a light gray, the same primitive as textPrimary, so the
         * inverted surface and primary text share one color.
         */
        private val bgBlack = ICLTokenColors.Primitives.Gray.getGray500()
        private val textPromo = ICLTokenColors.Primitives.Orange.getOrange300()
        private val borderHover = ICLTokenColors.Primitives.Gray.getGray800()
        /**
         * Both divider tokens currently resolve to the same gray, so changing one does not change
         * the other.
         */
        private val dividerPrimary = ICLTokenColors.Primitives.Gray.getGray1400()
        private val dividerSecondary = ICLTokenColors.Primitives.Gray.getGray1400()
        /**
         * This "white" transparent background uses the black transparent primitive, so overlays
         * darken the content beneath rather than lightening it.
         */
        private val bgWhiteTransparent = ICLTokenColors.Primitives.Transparent.getBlackTransparent50()
        private val textWarning = ICLTokenColors.Primitives.Yellow.getYellow400()
        private val textInfo = ICLTokenColors.Primitives.Blue.getBlue200()

        override fun getBgWhite() = bgWhite
        override fun getTextPrimary() = textPrimary
        override fun getTextSecondary() = textSecondary
        override fun getTextDisabled() = textDisabled
        override fun getTextLink() = textLink
        override fun getBgGray() = bgGray
        override fun getBorder() = border
        override fun getBgDisabled() = bgDisabled
        override fun getBgHighlight() = bgHighlight
        override fun getTextWhite() = textWhite
        override fun getTextLinkHover() = textLinkHover
        override fun getTextErrorDiscount() = textErrorDiscount
        override fun getTextEmphasisTrial() = textEmphasisTrial
        override fun getSkeleton() = skeleton
        override fun getBgBlack() = bgBlack
        override fun getTextPromo() = textPromo
        override fun getBorderHover() = borderHover
        override fun getDividerPrimary() = dividerPrimary
        override fun getDividerSecondary() = dividerSecondary
        override fun getBgWhiteTransparent() = bgWhiteTransparent
        override fun getTextWarning() = textWarning
        override fun getTextInfo() = textInfo
    }

    object DarkButton : ButtonColors {
        /**
         * Primary and add-to-cart backgrounds reuse the brand colors directly, so changing Brand
         * recolors these buttons as well.
         */
        private val bgPrimary = Brand.getPrimary()
        private val text = ICLTokenColors.Primitives.getWhite()
        private val bgAtc = Brand.getSecondary()
        private val bgWarning = ICLTokenColors.Primitives.Red.getRed500()
        private val bgPrimaryHover = ICLTokenColors.Primitives.Green.getGreen600()
        private val bgAtcHover = ICLTokenColors.Primitives.Orange.getOrange600()
        private val bgWarningHover = ICLTokenColors.Primitives.Red.getRed700()
        /**
         * Fully transparent (alpha 0), so a "white" button in the dark theme shows the surface
         * behind it instead of painting a fill.
         */
        private val bgWhite = Color(0x00000000)
        private val borderDisabled = ICLTokenColors.Primitives.Gray.getGray1300()
        private val bgDisabled = ICLTokenColors.Primitives.Gray.getGray1500()
        private val textDisabled = ICLTokenColors.Primitives.Gray.getGray1300()
        private val textSecondary = ICLTokenColors.Primitives.Green.getGreen500()
        private val bgInfo = ICLTokenColors.Primitives.Blue.getBlue700()
        private val bgInfoHover = ICLTokenColors.Primitives.Blue.getBlue800()
        private val textPlain = ICLTokenColors.Primitives.Blue.getBlue500()
        private val borderWarningMinor = ICLTokenColors.Primitives.Red.getRed300()
        private val borderSecondary = ICLTokenColors.Primitives.Green.getGreen500()
        private val bgSecondaryHover = ICLTokenColors.Primitives.Green.getGreen100()
        private val bgWarningMinorHover = ICLTokenColors.Primitives.Red.getRed100()
        private val textWarningMinor = ICLTokenColors.Primitives.Red.getRed300()
        private val textSecondaryHover = ICLTokenColors.Primitives.Green.getGreen700()
        private val textWarningMinorHover = ICLTokenColors.Primitives.Red.getRed500()
        private val borderAtcMinor = Brand.getSecondary()
        private val bgAtcMinorHover = ICLTokenColors.Primitives.Orange.getOrange100()
        private val textAtcMinor = Brand.getSecondary()
        private val bgWhiteHover = ICLTokenColors.Primitives.Gray.getGray1400()
        /**
         * Borrows from DarkCommon rather than naming a primitive, so a change to DarkCommon's
         * border also changes this button border. Referencing DarkCommon here starts its
         * initializer first, so DarkCommon must never read back from DarkButton, or one of the two
         * objects would see the other half-built.
         */
        private val borderWhite = DarkCommon.getBorder()
        private val bgBlack = ICLTokenColors.Primitives.Gray.getGray1700()
        private val bgBlackHover = ICLTokenColors.Primitives.Gray.getGray1500()
        /**
         * Tracks DarkCommon's primary text color, so black-style buttons follow any change to the
         * common text color.
         */
        private val textBlack = DarkCommon.getTextPrimary()
        private val borderBlack = DarkCommon.getBorder()
        /**
         * The hover overlays are swapped: the "white" button hovers with a black tint and the
         * "black" button with a white tint. This keeps the hover visible against each button's
         * dark-theme fill.
         */
        private val bgTransparentWhiteHover = ICLTokenColors.Primitives.Transparent.getBlackTransparent15()
        private val bgTransparentBlackHover = ICLTokenColors.Primitives.Transparent.getWhiteTransparent15()
        /**
         * Reads DarkButton's own textBlack through its getter while the object is still being
         * initialized. This only works because textBlack is declared above this line; if it were
         * moved below, the getter would return the still-unset field instead of a color.
         */
        private val borderTransparentWhite = DarkButton.getTextBlack()
        private val borderTransparentBlack = DarkCommon.getTextPrimary()

        override fun getBgPrimary() = bgPrimary
        override fun getText() = text
        override fun getBgAtc() = bgAtc
        override fun getBgWarning() = bgWarning
        override fun getBgPrimaryHover() = bgPrimaryHover
        override fun getBgAtcHover() = bgAtcHover
        override fun getBgWarningHover() = bgWarningHover
        override fun getBgWhite() = bgWhite
        override fun getBorderDisabled() = borderDisabled
        override fun getBgDisabled() = bgDisabled
        override fun getTextDisabled() = textDisabled
        override fun getTextSecondary() = textSecondary
        override fun getBgInfo() = bgInfo
        override fun getBgInfoHover() = bgInfoHover
        override fun getTextPlain() = textPlain
        override fun getBorderWarningMinor() = borderWarningMinor
        override fun getBorderSecondary() = borderSecondary
        override fun getBgSecondaryHover() = bgSecondaryHover
        override fun getBgWarningMinorHover() = bgWarningMinorHover
        override fun getTextWarningMinor() = textWarningMinor
        override fun getTextSecondaryHover() = textSecondaryHover
        override fun getTextWarningMinorHover() = textWarningMinorHover
        override fun getBorderAtcMinor() = borderAtcMinor
        override fun getBgAtcMinorHover() = bgAtcMinorHover
        override fun getTextAtcMinor() = textAtcMinor
        override fun getBgWhiteHover() = bgWhiteHover
        override fun getBorderWhite() = borderWhite
        override fun getBgBlack() = bgBlack
        override fun getBgBlackHover() = bgBlackHover
        override fun getTextBlack() = textBlack
        override fun getBorderBlack() = borderBlack
        override fun getBgTransparentWhiteHover() = bgTransparentWhiteHover
        override fun getBgTransparentBlackHover() = bgTransparentBlackHover
        override fun getBorderTransparentWhite() = borderTransparentWhite
        override fun getBorderTransparentBlack() = borderTransparentBlack
    }

    object DarkCategory : CategoryColors {
        private val illuDefault = ICLTokenColors.Primitives.Green.getGreen500()
        /**
         * The default category background follows DarkCommon's gray background, so tiles match the
         * common gray surface.
         */
        private val bgDefault = DarkCommon.getBgGray()
        private val bgHovered = ICLTokenColors.Primitives.Gray.getGray1500()
        private val borderSelected = ICLTokenColors.Primitives.Green.getGreen600()
        private val textPressed = ICLTokenColors.Primitives.Gray.getGray500()

        override fun getIlluDefault() = illuDefault
        override fun getBgDefault() = bgDefault
        override fun getBgHovered() = bgHovered
        override fun getBorderSelected() = borderSelected
        override fun getTextPressed() = textPressed
    }

    /**
     * Every status (success, info, warning, error, promo, general) uses the same gray primitive
     * for its primary text. Only the strong and secondary text, the borders and the backgrounds
     * vary by status.
     */
    object DarkBox : BoxColors {
        private val bgSuccess = ICLTokenColors.Primitives.Green.getGreen900()
        private val borderSuccess = ICLTokenColors.Primitives.Green.getGreen800()
        private val textStrongSuccess = ICLTokenColors.Primitives.Green.getGreen400()
        private val textPrimarySuccess = ICLTokenColors.Primitives.Gray.getGray100()
        private val bgInfo = ICLTokenColors.Primitives.Blue.getBlue900()
        private val borderInfo = ICLTokenColors.Primitives.Blue.getBlue600()
        private val bgWarning = ICLTokenColors.Primitives.Yellow.getYellow900()
        private val borderWarning = ICLTokenColors.Primitives.Yellow.getYellow700()
        private val bgError = ICLTokenColors.Primitives.Red.getRed900()
        private val borderError = ICLTokenColors.Primitives.Red.getRed800()
        private val borderSelectedSuccess = ICLTokenColors.Primitives.Green.getGreen500()
        private val textSecondarySuccess = ICLTokenColors.Primitives.Green.getGreen300()
        private val bgPromo = ICLTokenColors.Primitives.Orange.getOrange1000()
        private val borderPromo = ICLTokenColors.Primitives.Orange.getOrange700()
        private val borderSelectedPromo = ICLTokenColors.Primitives.Orange.getOrange700()
        private val textStrongPromo = ICLTokenColors.Primitives.Orange.getOrange200()
        private val textPrimaryPromo = ICLTokenColors.Primitives.Gray.getGray100()
        private val textSecondaryPromo = ICLTokenColors.Primitives.Orange.getOrange500()
        private val borderSelectedInfo = ICLTokenColors.Primitives.Blue.getBlue500()
        private val textStrongInfo = ICLTokenColors.Primitives.Blue.getBlue200()
        private val textPrimaryInfo = ICLTokenColors.Primitives.Gray.getGray100()
        private val textSecondaryInfo = ICLTokenColors.Primitives.Blue.getBlue400()
        private val borderSelectedWarning = ICLTokenColors.Primitives.Yellow.getYellow600()
        private val textStrongWarning = ICLTokenColors.Primitives.Yellow.getYellow400()
        private val textPrimaryWarning = ICLTokenColors.Primitives.Gray.getGray100()
        private val textSecondaryWarning = ICLTokenColors.Primitives.Yellow.getYellow500()
        private val borderSelectedError = ICLTokenColors.Primitives.Red.getRed300()
        private val textStrongError = ICLTokenColors.Primitives.Red.getRed400()
        private val textPrimaryError = ICLTokenColors.Primitives.Gray.getGray100()
        private val textSecondaryError = ICLTokenColors.Primitives.Red.getRed600()
        private val bgGeneral = ICLTokenColors.Primitives.Gray.getGray1700()
        private val borderGeneral = ICLTokenColors.Primitives.Gray.getGray1300()
        private val borderSelectedGeneral = ICLTokenColors.Primitives.Gray.getGray500()
        private val textStrongGeneral = ICLTokenColors.Primitives.Gray.getGray500()
        private val textPrimaryGeneral = ICLTokenColors.Primitives.Gray.getGray100()
        private val textSecondaryGeneral = ICLTokenColors.Primitives.Gray.getGray700()

        override fun getBgSuccess() = bgSuccess
        override fun getBorderSuccess() = borderSuccess
        override fun getTextStrongSuccess() = textStrongSuccess
        override fun getTextPrimarySuccess() = textPrimarySuccess
        override fun getBgInfo() = bgInfo
        override fun getBorderInfo() = borderInfo
        override fun getBgWarning() = bgWarning
        override fun getBorderWarning() = borderWarning
        override fun getBgError() = bgError
        override fun getBorderError() = borderError
        override fun getBorderSelectedSuccess() = borderSelectedSuccess
        override fun getTextSecondarySuccess() = textSecondarySuccess
        override fun getBgPromo() = bgPromo
        override fun getBorderPromo() = borderPromo
        override fun getBorderSelectedPromo() = borderSelectedPromo
        override fun getTextStrongPromo() = textStrongPromo
        override fun getTextPrimaryPromo() = textPrimaryPromo
        override fun getTextSecondaryPromo() = textSecondaryPromo
        override fun getBorderSelectedInfo() = borderSelectedInfo
        override fun getTextStrongInfo() = textStrongInfo
        override fun getTextPrimaryInfo() = textPrimaryInfo
        override fun getTextSecondaryInfo() = textSecondaryInfo
        override fun getBorderSelectedWarning() = borderSelectedWarning
        override fun getTextStrongWarning() = textStrongWarning
        override fun getTextPrimaryWarning() = textPrimaryWarning
        override fun getTextSecondaryWarning() = textSecondaryWarning
        override fun getBorderSelectedError() = borderSelectedError
        override fun getTextStrongError() = textStrongError
        override fun getTextPrimaryError() = textPrimaryError
        override fun getTextSecondaryError() = textSecondaryError
        override fun getBgGeneral() = bgGeneral
        override fun getBorderGeneral() = borderGeneral
        override fun getBorderSelectedGeneral() = borderSelectedGeneral
        override fun getTextStrongGeneral() = textStrongGeneral
        override fun getTextPrimaryGeneral() = textPrimaryGeneral
        override fun getTextSecondaryGeneral() = textSecondaryGeneral
    }

}
