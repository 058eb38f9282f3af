package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Each Dark* object is a singleton implementing one component colour interface, so every member it
 * exposes has to be overridden.
 */
object ICLTokenColors {

    object DarkRating : RatingColors {
        override val bg = Primitives.white
        /**
         * A transparent border keeps the rating outline in place for layout while drawing nothing,
         * so switching to a visible primitive will not change the component's size.
         */
        override val border = Primitives.Transparent.whiteTransparent0
        override val foreground = Primitives.Yellow.yellow200
    }

    object DarkFocus : FocusColors {
        /**
         * The outer ring comes from the blue scale and the inner ring is black, so the two-tone
         * focus outline stays visible on both light and dark content.
         */
        override val colorFocusOutter = Primitives.Blue.blue500
        override val colorFocusInner = Primitives.black
    }

    object DarkAccordion : AccordionColors {
        override val bg = Primitives.Gray.gray1500
    }

    object DarkHeader : HeaderColors {
        override val primary = Primitives.Green.green900
    }

    object DarkIllustration : IllustrationColors {
        /**
         * The light brand fill uses a darker gray step than the dark brand fill, so the two shades
         * are reversed compared with their names.
         */
        override val brandLight = Primitives.Gray.gray1400
        override val brandDark = Primitives.Gray.gray1300
        override val outlineDefault = Primitives.Gray.gray100
        override val outlineBrand = Primitives.Green.green500
    }

    object DarkMessageInlineCta : MessageInlineCtaColors {
        override val bgHoverBlack = Primitives.Transparent.blackTransparent30
        /**
         * Both hover variants resolve to the same black transparent primitive, so a white-hover
         * surface and a black-hover surface look identical in this set.
         */
        override val bgHoverWhite = Primitives.Transparent.blackTransparent30
    }

    object DarkOverlayPopups : OverlayPopupsColors {
        override val bg = Primitives.Gray.gray1500
    }

    /**
     * Both scroll bar colours are partly transparent white, which lets the track and indicator
     * blend with whatever surface sits behind them.
     */
    object DarkScrollBar : ScrollBarColors {
        override val bgBase = Primitives.Transparent.whiteTransparent5
        override val bgIndicator = Primitives.Transparent.whiteTransparent50
    }

    object Brand {
        /**
         * Brand colours are fixed ARGB literals rather than Primitives references, with alpha FF
         * meaning fully opaque; they stay the same whatever colour set is chosen.
         */
        val primary = Color(0xFF458500)
        val secondary = Color(0xFFF38A00)
    }

    /**
     * This object implements ColorTokens, so any new member added to that interface must be
     * overridden here as well.
     */
    object Dark : ColorTokens {

        /**
         * The flag is false even though this object is the dark set, and nothing in this object
         * reads it, so it cannot switch behaviour here.
         */
        private val isDarkMode: Boolean = false
        /**
         * Each private field points at a singleton, so both names refer to the same instance and
         * no copy is made; editing a nested object such as DarkRating changes what this field
         * sees.
         */
        private val common: DarkCommon = DarkCommon
        private val button: DarkButton = DarkButton
        private val box: DarkBox = DarkBox
        private val rating: DarkRating = DarkRating
        private val productImage: DarkProductImage = DarkProductImage
        private val focus: DarkFocus = DarkFocus
        private val flag: DarkFlag = DarkFlag
        private val socialShare: DarkSocialShare = DarkSocialShare
        private val progressBar: DarkProgressBar = DarkProgressBar
        private val scrollBar: DarkScrollBar = DarkScrollBar
        private val pagination: DarkPagination = DarkPagination
        private val overlayPopups: DarkOverlayPopups = DarkOverlayPopups
        private val messageInlineCta: DarkMessageInlineCta = DarkMessageInlineCta
        private val toastMessage: DarkToastMessage = DarkToastMessage
        private val switch: DarkSwitch = DarkSwitch
        private val selectionAndInput: DarkSelectionAndInput = DarkSelectionAndInput
        private val tag: DarkTag = DarkTag
        private val accordion: DarkAccordion = DarkAccordion
        private val header: DarkHeader = DarkHeader
        private val illustration: DarkIllustration = DarkIllustration
        private val category: DarkCategory = DarkCategory
        private val ios: DarkIos = DarkIos
        private val container: DarkContainer = DarkContainer

        /**
         * Every raw Long token from here down is 0, which as a packed ARGB value means fully
         * transparent black; none of them feed the Color objects above, which come from Primitives
         * instead.
         */
        private val colorPrimary: Long = 0
        private val colorSecondary: Long = 0
        private val colorBgWhite: Long = 0
        private val colorTextPrimary: Long = 0
        private val colorTextSecondary: Long = 0
        private val colorTextDisabled: Long = 0
        private val colorTextLink: Long = 0
        private val colorBgGray: Long = 0
        private val colorBorder: Long = 0
        private val colorBgDisabled: Long = 0
        private val colorBgHighlight: Long = 0
        private val colorTextWhite: Long = 0
        private val colorTextLinkHover: Long = 0

        private val colorTextErrorDiscount: Long = 0
        private val colorTextEmphasisTrial: Long = 0
        private val colorSkeleton: Long = 0
        private val colorBgBlack: Long = 0
        private val colorBgWhiteTransparent: Long = 0
        private val colorTextPromo: Long = 0
        private val colorBorderHover: Long = 0
        private val colorDividerPrimary: Long = 0
        private val colorTextWarning: Long = 0
        private val colorTextInfo: Long = 0
        private val colorDividerSecondary: Long = 0

        private val boxColorBgSuccess: Long = 0
        private val boxColorBorderSuccess: Long = 0
        private val boxColorTextStrongSuccess: Long = 0
        private val boxColorTextPrimarySuccess: Long = 0

        private val boxColorBgInfo: Long = 0
        private val boxColorBorderInfo: Long = 0

        private val boxColorBgWarning: Long = 0
        private val boxColorBorderWarning: Long = 0

        private val boxColorBgError: Long = 0
        private val boxColorBorderError: Long = 0

        private val boxColorBorderSelectedSuccess: Long = 0
        private val boxColorTextSecondarySuccess: Long = 0

        private val boxColorBgPromo: Long = 0
        private val boxColorBorderPromo: Long = 0
        private val boxColorBorderSelectedPromo: Long = 0
        private val boxColorTextStrongPromo: Long = 0
        private val boxColorTextPrimaryPromo: Long = 0
        private val boxColorTextSecondaryPromo: Long = 0

        private val boxColorBorderSelectedInfo: Long = 0
        private val boxColorTextStrongInfo: Long = 0
        private val boxColorTextPrimaryInfo: Long = 0
        private val boxColorTextSecondaryInfo: Long = 0

        private val boxColorBorderSelectedWarning: Long = 0
        private val boxColorTextStrongWarning: Long = 0
        private val boxColorTextPrimaryWarning: Long = 0
        private val boxColorTextSecondaryWarning: Long = 0

        private val boxColorBorderSelectedError: Long = 0
        private val boxColorTextStrongError: Long = 0
        private val boxColorTextPrimaryError: Long = 0
        private val boxColorTextSecondaryError: Long = 0

        private val boxColorBgGeneral: Long = 0
        private val boxColorBorderGeneral: Long = 0
        private val boxColorBorderSelectedGeneral: Long = 0
        private val boxColorTextStrongGeneral: Long = 0
        private val boxColorTextPrimaryGeneral: Long = 0
        private val boxColorTextSecondaryGeneral: Long = 0

        private val ratingColorBg: Long = 0
        private val ratingColorBorder: Long = 0
        private val ratingColorFg: Long = 0

        private val buttonColorBgPrimary: Long = 0
        private val buttonColorText: Long = 0
        private val buttonColorBgAtc: Long = 0
        private val buttonColorBgWarning: Long = 0
        private val buttonColorBgPrimaryHover: Long = 0
        private val buttonColorBgAtcHover: Long = 0
        private val buttonColorBgWarningHover: Long = 0
        private val buttonColorBgWhite: Long = 0
        private val buttonColorBorderDisabled: Long = 0
        private val buttonColorBgDisabled: Long = 0
        private val buttonColorTextDisabled: Long = 0
        private val buttonColorBorderWarningMinor: Long = 0
        private val buttonColorBorderSecondary: Long = 0
        private val buttonColorBgSecondaryHover: Long = 0
        private val buttonColorBgWarningMinorHover: Long = 0
        private val buttonColorTextWarningMinor: Long = 0
        private val buttonColorTextSecondary: Long = 0
        private val buttonColorBgInfo: Long = 0
        private val buttonColorBgInfoHover: Long = 0
        private val buttonColorTextSecondaryHover: Long = 0
        private val buttonColorTextWarningMinorHover: Long = 0
        private val buttonColorTextPlain: Long = 0
        private val buttonColorBorderAtcMinor: Long = 0
        private val buttonColorBgAtcMinorHover: Long = 0
        private val buttonColorTextAtcMinor: Long = 0
        private val buttonColorBgWhiteHover: Long = 0
        private val buttonColorBorderWhite: Long = 0
        private val buttonColorBgBlack: Long = 0
        private val buttonColorBgBlackHover: Long = 0
        private val buttonColorTextBlack: Long = 0
        private val buttonColorBorderBlack: Long = 0
        private val buttonColorBgTransparentWhiteHover: Long = 0
        private val buttonColorBgTransparentBlackHover: Long = 0
        private val buttonColorBorderTransparentWhite: Long = 0
        private val buttonColorBorderTransparentBlack: Long = 0

        private val imageColorBgWhite: Long = 0
        private val imageColorBgGray: Long = 0
        private val imageColorBorder: Long = 0
        private val imageColorBorderSelected: Long = 0
        private val imageColorBorderHover: Long = 0
        private val imageColorBgHover: Long = 0

        /**
         * These raw values have the same names as the members of DarkFocus, but they are separate
         * private Longs and changing one does not update the other.
         */
        private val colorFocusOutter: Long = 0
        private val colorFocusInner: Long = 0

        private val flagColorBgBuyAgain: Long = 0
        private val flagColorBgBestSeller: Long = 0
        private val flagColorBgMelvovanBrand: Long = 0
        private val flagColorBgFeatured: Long = 0
        private val flagColorBgNew: Long = 0
        private val flagColorBgSpecial: Long = 0
        private val flagColorBgTryIt: Long = 0

        private val socialColorBgWhatsapp: Long = 0
        private val socialColorBgFacebook: Long = 0
        private val socialColorBgYoutube: Long = 0
        private val socialColorBgTwitter: Long = 0
        private val socialColorBgPinterest: Long = 0
        private val socialColorBgInstagram: Long = 0
        private val socialColorBgEmail: Long = 0
        private val socialColorBgTiktok: Long = 0

        private val progressColorBgBase: Long = 0
        private val progressColorBgProgress: Long = 0
        private val progressColorBgUrgent: Long = 0
        private val progressColorBgError: Long = 0
        private val progressColorBorder: Long = 0

        private val scrollColorBgBase: Long = 0
        private val scrollColorBgIndicator: Long = 0

        private val paginationColorBgDot: Long = 0
        private val paginationColorBgNumberCurrent: Long = 0
        private val paginationColorTextNumberCurrent: Long = 0
        private val paginationColorBgDotContainer: Long = 0

        private val overlayPopupsColorBg: Long = 0

        private val messageInlineCtaColorBgHoverBlack: Long = 0
        private val messageInlineCtaColorBgHoverWhite: Long = 0

        private val toastColorBgError: Long = 0
        private val toastColorBgWarning: Long = 0
        private val toastColorBgSuccess: Long = 0
        private val toastColorBgInfo: Long = 0
        private val toastColorBgGeneral: Long = 0
        private val toastColorTextWhite: Long = 0
        private val toastColorTextBlack: Long = 0

        private val switchColorBgOff: Long = 0
        private val switchColorBgOffHover: Long = 0
        private val switchColorBgDisabled: Long = 0
        private val switchColorBgHandlerDisabled: Long = 0
        private val switchColorBgHandlerOff: Long = 0

        private val switchColorBgOn: Long = 0
        private val switchColorBgOnHover: Long = 0
        private val switchColorBgHandlerOn: Long = 0

        private val selectionColorBorder: Long = 0
        private val selectionColorBorderHoverUnselected: Long = 0
        private val selectionColorBgDisable: Long = 0
        private val selectionColorSelected: Long = 0
        private val selectionColorBgHover: Long = 0
        private val selectionColorError: Long = 0
        private val selectionColorBgIndicatorDisable: Long = 0
        private val selectionColorBgIndicator: Long = 0
        private val selectionColorWeak: Long = 0
        private val selectionColorBgHoverDropdownOptionHovered: Long = 0
        private val selectionColorBgHoverDropdownOptionSelected: Long = 0
        private val selectionColorBg: Long = 0
        private val selectionColorErrorHover: Long = 0

        private val tagColorBgDefault: Long = 0
        private val tagColorBgDefaultHover: Long = 0
        private val tagColorBgSuccess: Long = 0
        private val tagColorBgSuccessHover: Long = 0
        private val tagColorBgWarning: Long = 0
        private val tagColorBgWarningHover: Long = 0
        private val tagColorBgError: Long = 0
        private val tagColorBgErrorHover: Long = 0
        private val tagColorBgInfo: Long = 0
        private val tagColorBgInfoHover: Long = 0

        private val tagColorTextDefault: Long = 0
        private val tagColorTextSuccess: Long = 0
        private val tagColorTextWarning: Long = 0
        private val tagColorTextError: Long = 0
        private val tagColorTextInfo: Long = 0
        private val tagColorTextSuccessHover: Long = 0
        private val tagColorTextWarningHover: Long = 0
        private val tagColorTextErrorHover: Long = 0
        private val tagColorTextInfoHover: Long = 0

        private val accordionColorBg: Long = 0

        private val headerColorPrimary: Long = 0

        private val illusColorBrandLight: Long = 0
        private val illusColorBrandDark: Long = 0
        private val illusColorOutlineDefault: Long = 0
        private val illusColorOutlineBrand: Long = 0

        private val catColorIlluDefault: Long = 0
        private val catColorBgDefault: Long = 0
        private val catColorBgHovered: Long = 0
        private val catColorBorderSelected: Long = 0
        private val catColorTextPressed: Long = 0

        private val homeIndicators: Long = 0

        private val containerColorBgGreen: Long = 0
        private val containerColorBgOrange: Long = 0
        private val containerColorBgBlue: Long = 0
        private val containerColorBgYellow: Long = 0
        private val containerColorBgRed: Long = 0
        private val containerColorBgGray: Long = 0

        private val containerColorBorderGreen: Long = 0
        private val containerColorBorderOrange: Long = 0
        private val containerColorBorderBlue: Long = 0
        private val containerColorBorderYellow: Long = 0
        private val containerColorBorderRed: Long = 0
        private val containerColorBorderGray: Long = 0

    }
}
