package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Groups the dark-theme color tokens. Each nested object is a singleton, so every screen reading a
 * component's colors gets the same instance, and a change to any value here applies everywhere
 * that palette is used.
 */
object ICLTokenColors {

    /**
     * Accordion background uses the same primitive as DarkOverlayPopups.bg. Change them together
     * if the two surfaces should keep matching.
     */
    object DarkAccordion : AccordionColors {
        override val bg: Color = Primitives.Gray.Gray1500
    }

    /**
     * Two-layer focus indicator: colorFocusOutter is drawn from a blue primitive and
     * colorFocusInner from Primitives.Black. Keep the property names spelled as declared, because
     * they must match the FocusColors members they override.
     */
    object DarkFocus : FocusColors {
        override val colorFocusOutter: Color = Primitives.Blue.Blue500
        override val colorFocusInner: Color = Primitives.Black
    }

    object DarkHeader : HeaderColors {
        override val primary: Color = Primitives.Green.Green900
    }

    /**
     * Both hover backgrounds point at the same black-transparent primitive. A caller choosing
     * between bgHoverBlack and bgHoverWhite currently gets the same color either way.
     */
    object DarkMessageInlineCta : MessageInlineCtaColors {
        override val bgHoverBlack: Color = Primitives.Transparent.BlackTransparent30
        override val bgHoverWhite: Color = Primitives.Transparent.BlackTransparent30
    }

    object DarkOverlayPopups : OverlayPopupsColors {
        override val bg: Color = Primitives.Gray.Gray1500
    }

    /**
     * The border is set to a fully transparent white primitive. A rating that draws a border still
     * keeps its outline size, but the outline shows nothing.
     */
    object DarkRating : RatingColors {
        override val bg: Color = Primitives.White
        override val border: Color = Primitives.Transparent.WhiteTransparent0
        override val foreground: Color = Primitives.Yellow.Yellow200
    }

    /**
     * The track (bgBase) and the indicator are both white-transparent primitives with different
     * levels. Keep the indicator distinguishable from the track when editing either value.
     */
    object DarkScrollBar : ScrollBarColors {
        override val bgBase: Color = Primitives.Transparent.WhiteTransparent5
        override val bgIndicator: Color = Primitives.Transparent.WhiteTransparent50
    }

    /**
     * The ColorTokens implementation for dark mode. It groups per-component palettes and also
     * exposes flat color properties. Every public property only returns a private backing value,
     * so the reported colors are whatever those values hold once the object is initialized.
     */
    object Dark : ColorTokens {
        private val _isDarkMode: Boolean

        /**
         * Read-only flag that lets callers branch on the active palette without comparing token
         * objects.
         */
        override val isDarkMode: Boolean get() = _isDarkMode

        /**
         * Private backing fields for the component groups. Each has the concrete Dark* type rather
         * than the interface type, so the overrides below can expose the narrower type.
         */
        private val _common: DarkCommon
        private val _button: DarkButton
        private val _box: DarkBox
        private val _rating: DarkRating
        private val _productImage: DarkProductImage
        private val _focus: DarkFocus
        private val _flag: DarkFlag
        private val _socialShare: DarkSocialShare
        private val _progressBar: DarkProgressBar
        private val _scrollBar: DarkScrollBar
        private val _pagination: DarkPagination
        private val _overlayPopups: DarkOverlayPopups
        private val _messageInlineCta: DarkMessageInlineCta
        private val _toastMessage: DarkToastMessage
        private val _switch: DarkSwitch
        private val _selectionAndInput: DarkSelectionAndInput
        private val _tag: DarkTag
        private val _accordion: DarkAccordion
        private val _header: DarkHeader
        private val _illustration: DarkIllustration
        private val _category: DarkCategory
        private val _ios: DarkIos
        private val _container: DarkContainer

        /**
         * These overrides return the concrete Dark* objects, which Kotlin allows as covariant
         * return types. Code holding Dark directly can reach members specific to the dark objects.
         * Code that goes through ColorTokens sees only the interface types.
         */
        override val common: DarkCommon get() = _common
        override val button: DarkButton get() = _button
        override val box: DarkBox get() = _box
        override val rating: DarkRating get() = _rating
        override val productImage: DarkProductImage get() = _productImage
        override val focus: DarkFocus get() = _focus
        override val flag: DarkFlag get() = _flag
        override val socialShare: DarkSocialShare get() = _socialShare
        override val progressBar: DarkProgressBar get() = _progressBar
        override val scrollBar: DarkScrollBar get() = _scrollBar
        override val pagination: DarkPagination get() = _pagination
        override val overlayPopups: DarkOverlayPopups get() = _overlayPopups
        override val messageInlineCta: DarkMessageInlineCta get() = _messageInlineCta
        override val toastMessage: DarkToastMessage get() = _toastMessage
        override val switch: DarkSwitch get() = _switch
        override val selectionAndInput: DarkSelectionAndInput get() = _selectionAndInput
        override val tag: DarkTag get() = _tag
        override val accordion: DarkAccordion get() = _accordion
        override val header: DarkHeader get() = _header
        override val illustration: DarkIllustration get() = _illustration
        override val category: DarkCategory get() = _category
        override val ios: DarkIos get() = _ios
        override val container: DarkContainer get() = _container

        // Direct Colors
        private val _colorPrimary: Color
        private val _colorSecondary: Color
        private val _colorBgWhite: Color
        private val _colorTextPrimary: Color
        private val _colorTextSecondary: Color
        private val _colorTextLink: Color
        /**
         * The flat colors are a second way to reach the palette beside the component groups. When
         * a value here also exists in a component object, update both so the two paths stay
         * consistent.
         */
        override val colorPrimary: Color get() = _colorPrimary
        override val colorSecondary: Color get() = _colorSecondary
        override val colorBgWhite: Color get() = _colorBgWhite
        override val colorTextPrimary: Color get() = _colorTextPrimary
        override val colorTextSecondary: Color get() = _colorTextSecondary
        override val colorTextDisabled: Color get() = _colorTextDisabled
        override val colorTextLink: Color get() = _colorTextLink
        override val colorBgGray: Color get() = _colorBgGray
        override val colorBorder: Color get() = _colorBorder
        override val colorBgDisabled: Color get() = _colorBgDisabled
        override val colorBgHighlight: Color get() = _colorBgHighlight
        override val colorTextWhite: Color get() = _colorTextWhite
        override val colorTextLinkHover: Color get() = _colorTextLinkHover
        override val colorTextErrorDiscount: Color get() = _colorTextErrorDiscount
        override val colorTextEmphasisTrial: Color get() = _colorTextEmphasisTrial
        override val colorSkeleton: Color get() = _colorSkeleton
        override val colorBgBlack: Color get() = _colorBgBlack
        override val colorBgWhiteTransparent: Color get() = _colorBgWhiteTransparent
        override val colorTextPromo: Color get() = _colorTextPromo
        override val colorBorderHover: Color get() = _colorBorderHover
        override val colorDividerPrimary: Color get() = _colorDividerPrimary
        override val colorTextWarning: Color get() = _colorTextWarning
        override val colorTextInfo: Color get() = _colorTextInfo
        override val colorDividerSecondary: Color get() = _colorDividerSecondary

        // Semantic Components
        override val boxColorBgSuccess: Color get() = _boxColorBgSuccess
        override val boxColorBorderSuccess: Color get() = _boxColorBorderSuccess
        override val boxColorTextStrongSuccess: Color get() = _boxColorTextStrongSuccess
        override val boxColorTextPrimarySuccess: Color get() = _boxColorTextPrimarySuccess
        override val boxColorBgInfo: Color get() = _boxColorBgInfo
        override val boxColorBorderInfo: Color get() = _boxColorBorderInfo
        override val boxColorBgWarning: Color get() = _boxColorBgWarning
        override val boxColorBorderWarning: Color get() = _boxColorBorderWarning
        override val boxColorBgError: Color get() = _boxColorBgError
        override val boxColorBorderError: Color get() = _boxColorBorderError
        override val boxColorBorderSelectedSuccess: Color get() = _boxColorBorderSelectedSuccess
        override val boxColorTextSecondarySuccess: Color get() = _boxColorTextSecondarySuccess
        override val boxColorBgPromo: Color get() = _boxColorBgPromo
        override val boxColorBorderPromo: Color get() = _boxColorBorderPromo
        override val boxColorBorderSelectedPromo: Color get() = _boxColorBorderSelectedPromo
        override val boxColorTextStrongPromo: Color get() = _boxColorTextStrongPromo
        override val boxColorTextPrimaryPromo: Color get() = _boxColorTextPrimaryPromo
        override val boxColorTextSecondaryPromo: Color get() = _boxColorTextSecondaryPromo
        override val boxColorBorderSelectedInfo: Color get() = _boxColorBorderSelectedInfo
        override val boxColorTextStrongInfo: Color get() = _boxColorTextStrongInfo
        override val boxColorTextPrimaryInfo: Color get() = _boxColorTextPrimaryInfo
        override val boxColorTextSecondaryInfo: Color get() = _boxColorTextSecondaryInfo
        override val boxColorBorderSelectedWarning: Color get() = _boxColorBorderSelectedWarning
        override val boxColorTextStrongWarning: Color get() = _boxColorTextStrongWarning
        override val boxColorTextPrimaryWarning: Color get() = _boxColorTextPrimaryWarning
        override val boxColorTextSecondaryWarning: Color get() = _boxColorTextSecondaryWarning
        override val boxColorBorderSelectedError: Color get() = _boxColorBorderSelectedError
        override val boxColorTextStrongError: Color get() = _boxColorTextStrongError
        override val boxColorTextPrimaryError: Color get() = _boxColorTextPrimaryError
        override val boxColorTextSecondaryError: Color get() = _boxColorTextSecondaryError
        override val boxColorBgGeneral: Color get() = _boxColorBgGeneral
        override val boxColorBorderGeneral: Color get() = _boxColorBorderGeneral
        override val boxColorBorderSelectedGeneral: Color get() = _boxColorBorderSelectedGeneral
        override val boxColorTextStrongGeneral: Color get() = _boxColorTextStrongGeneral
        override val boxColorTextPrimaryGeneral: Color get() = _boxColorTextPrimaryGeneral
        override val boxColorTextSecondaryGeneral: Color get() = _boxColorTextSecondaryGeneral

        /**
         * Flat counterparts of DarkRating's bg, border and foreground. Keep them in step with that
         * object.
         */
        override val ratingColorBg: Color get() = _ratingColorBg
        override val ratingColorBorder: Color get() = _ratingColorBorder
        override val ratingColorFg: Color get() = _ratingColorFg

        /**
         * Button tokens pair each background with a matching Hover entry. When adding a button
         * style, add both its base and hover colors.
         */
        override val buttonColorBgPrimary: Color get() = _buttonColorBgPrimary
        override val buttonColorText: Color get() = _buttonColorText
        override val buttonColorBgAtc: Color get() = _buttonColorBgAtc
        override val buttonColorBgWarning: Color get() = _buttonColorBgWarning
        override val buttonColorBgPrimaryHover: Color get() = _buttonColorBgPrimaryHover
        override val buttonColorBgAtcHover: Color get() = _buttonColorBgAtcHover
        override val buttonColorBgWarningHover: Color get() = _buttonColorBgWarningHover
        override val buttonColorBgWhite: Color get() = _buttonColorBgWhite
        override val buttonColorBorderDisabled: Color get() = _buttonColorBorderDisabled
        override val buttonColorBgDisabled: Color get() = _buttonColorBgDisabled
        override val buttonColorTextDisabled: Color get() = _buttonColorTextDisabled
        override val buttonColorBorderWarningMinor: Color get() = _buttonColorBorderWarningMinor
        override val buttonColorBorderSecondary: Color get() = _buttonColorBorderSecondary
        override val buttonColorBgSecondaryHover: Color get() = _buttonColorBgSecondaryHover
        override val buttonColorBgWarningMinorHover: Color get() = _buttonColorBgWarningMinorHover
        override val buttonColorTextWarningMinor: Color get() = _buttonColorTextWarningMinor
        override val buttonColorTextSecondary: Color get() = _buttonColorTextSecondary
        override val buttonColorBgInfo: Color get() = _buttonColorBgInfo
        override val buttonColorBgInfoHover: Color get() = _buttonColorBgInfoHover
        override val buttonColorTextSecondaryHover: Color get() = _buttonColorTextSecondaryHover
        override val buttonColorTextWarningMinorHover: Color get() = _buttonColorTextWarningMinorHover
        override val buttonColorTextPlain: Color get() = _buttonColorTextPlain
        override val buttonColorBorderAtcMinor: Color get() = _buttonColorBorderAtcMinor
        override val buttonColorBgAtcMinorHover: Color get() = _buttonColorBgAtcMinorHover
        override val buttonColorTextAtcMinor: Color get() = _buttonColorTextAtcMinor
        override val buttonColorBgWhiteHover: Color get() = _buttonColorBgWhiteHover
        override val buttonColorBorderWhite: Color get() = _buttonColorBorderWhite
        override val buttonColorBgBlack: Color get() = _buttonColorBgBlack
        override val buttonColorBgBlackHover: Color get() = _buttonColorBgBlackHover
        override val buttonColorTextBlack: Color get() = _buttonColorTextBlack
        override val buttonColorBorderBlack: Color get() = _buttonColorBorderBlack
        override val buttonColorBgTransparentWhiteHover: Color get() = _buttonColorBgTransparentWhiteHover
        override val buttonColorBgTransparentBlackHover: Color get() = _buttonColorBgTransparentBlackHover
        override val buttonColorBorderTransparentWhite: Color get() = _buttonColorBorderTransparentWhite
        override val buttonColorBorderTransparentBlack: Color get() = _buttonColorBorderTransparentBlack

        override val imageColorBgWhite: Color get() = _imageColorBgWhite
        override val imageColorBgGray: Color get() = _imageColorBgGray
        override val imageColorBorder: Color get() = _imageColorBorder
        override val imageColorBorderSelected: Color get() = _imageColorBorderSelected
        override val imageColorBorderHover: Color get() = _imageColorBorderHover
        override val imageColorBgHover: Color get() = _imageColorBgHover

        /**
         * Flat counterparts of DarkFocus. They must stay equal to that object's values so a focus
         * ring looks the same whichever path draws it.
         */
        override val colorFocusOutter: Color get() = _colorFocusOutter
        override val colorFocusInner: Color get() = _colorFocusInner

        /**
         * One background per product flag kind. Each property maps one flag to one color.
         */
        override val flagColorBgBuyAgain: Color get() = _flagColorBgBuyAgain
        override val flagColorBgBestSeller: Color get() = _flagColorBgBestSeller
        override val flagColorBgMelvovanBrand: Color get() = _flagColorBgMelvovanBrand
        override val flagColorBgFeatured: Color get() = _flagColorBgFeatured
        override val flagColorBgNew: Color get() = _flagColorBgNew
        override val flagColorBgSpecial: Color get() = _flagColorBgSpecial
        override val flagColorBgTryIt: Color get() = _flagColorBgTryIt

        /**
         * One background per share target. Each property maps one service to one color.
         */
        override val socialColorBgWhatsapp: Color get() = _socialColorBgWhatsapp
        override val socialColorBgFacebook: Color get() = _socialColorBgFacebook
        override val socialColorBgYoutube: Color get() = _socialColorBgYoutube
        override val socialColorBgTwitter: Color get() = _socialColorBgTwitter
        override val socialColorBgPinterest: Color get() = _socialColorBgPinterest
        override val socialColorBgInstagram: Color get() = _socialColorBgInstagram
        override val socialColorBgEmail: Color get() = _socialColorBgEmail
    }
}
