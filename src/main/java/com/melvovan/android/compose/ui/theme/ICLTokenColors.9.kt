package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

// Light-theme token objects and the Light token set that exposes them.
class ICLTokenColors {

    /**
     * Accordion background reuses the common white background, so changing LightCommon.bgWhite
     * also changes accordions, popups and colorBgWhite together.
     */
    object LightAccordion : AccordionColors {
        override val bg = LightCommon.bgWhite
    }

    /**
     * Shares LightCommon.bgWhite with the accordion rather than holding its own primitive, so both
     * surfaces stay the same shade.
     */
    object LightOverlayPopups : OverlayPopupsColors {
        override val bg = LightCommon.bgWhite
    }

    /**
     * Both hover values are black with transparency, 5 and 30 by name; the "White" hover uses the
     * stronger tint, so it shows up on a lighter or busier background.
     */
    object LightMessageInlineCta : MessageInlineCtaColors {
        override val bgHoverBlack = Primitives.Transparent.blackTransparent5
        override val bgHoverWhite = Primitives.Transparent.blackTransparent30
    }

    /**
     * The two focus colors draw a two-layer ring: a blue outer edge and a white inner edge, which
     * keeps the ring visible on both dark and light content.
     */
    object LightFocus : FocusColors {
        override val colorFocusOutter = Primitives.Blue.blue700
        override val colorFocusInner = Primitives.white
    }

    /**
     * Header primary comes from Brand rather than Primitives, so the header follows brand changes
     * and not palette changes.
     */
    object LightHeader : HeaderColors {
        override val primary = Brand.primary
    }

    object LightIos : IosColors {
        override val homeIndicators = Primitives.black
    }

    /**
     * The rating uses a white background with a darker yellow border and a lighter yellow fill, so
     * the border stays distinct from the fill.
     */
    object LightRating : RatingColors {
        override val bg = Primitives.white
        override val border = Primitives.Yellow.yellow800
        override val foreground = Primitives.Yellow.yellow200
    }

    /**
     * The scrollbar track and thumb are both translucent black, 5 and 50 by name, so the thumb
     * stands out against any background while the track stays faint.
     */
    object LightScrollBar : ScrollBarColors {
        override val bgBase = Primitives.Transparent.blackTransparent5
        override val bgIndicator = Primitives.Transparent.blackTransparent50
    }


    /**
     * Light is the single light token set: each grouped property points at one Light* object, and
     * the flat getters below repeat those groups under one prefixed name per token.
     */
    object Light : ColorTokens {
        private val isDarkMode = false
        /**
         * The group properties are initialized once when Light is first used, and every flat
         * getter reads through them, so a group must be assigned here before any getter that
         * depends on it is read.
         */
        override val common = LightCommon
        override val button = LightButton
        override val box = LightBox
        override val rating = LightRating
        override val productImage = LightProductImage
        override val focus = LightFocus
        override val flag = LightFlag
        override val socialShare = LightSocialShare
        override val progressBar = LightProgressBar
        override val scrollBar = LightScrollBar
        override val pagination = LightPagination
        override val overlayPopups = LightOverlayPopups
        override val messageInlineCta = LightMessageInlineCta
        override val toastMessage = LightToastMessage
        override val switch = LightSwitch
        override val selectionAndInput = LightSelectionAndInput
        override val tag = LightTag
        override val accordion = LightAccordion
        override val header = LightHeader
        override val illustration = LightIllustration
        override val category = LightCategory
        override val ios = LightIos
        override val container = LightContainer

        /**
         * isDarkMode() returns the private constant above, so this set always reports light mode;
         * a dark set must supply its own value rather than reuse this object.
         */
        override fun isDarkMode() = isDarkMode
        /**
         * The flat color* properties are computed getters, not stored copies: each read goes
         * through the grouped object, so changing a value in LightCommon changes what these return
         * without touching this list.
         */
        override val colorPrimary: Color get() = common.colorPrimary
        override val colorSecondary: Color get() = common.colorSecondary
        override val colorBgWhite: Color get() = common.bgWhite
        override val colorTextPrimary: Color get() = common.colorTextPrimary
        override val colorTextSecondary: Color get() = common.colorTextSecondary
        override val colorTextDisabled: Color get() = common.colorTextDisabled
        override val colorTextLink: Color get() = common.colorTextLink
        override val colorBgGray: Color get() = common.colorBgGray
        override val colorBorder: Color get() = common.colorBorder
        override val colorBgDisabled: Color get() = common.colorBgDisabled
        override val colorBgHighlight: Color get() = common.colorBgHighlight
        override val colorTextWhite: Color get() = common.colorTextWhite
        override val colorTextLinkHover: Color get() = common.colorTextLinkHover
        override val colorTextErrorDiscount: Color get() = common.colorTextErrorDiscount
        override val colorTextEmphasisTrial: Color get() = common.colorTextEmphasisTrial
        override val colorSkeleton: Color get() = common.colorSkeleton
        override val colorBgBlack: Color get() = common.colorBgBlack
        override val colorBgWhiteTransparent: Color get() = common.colorBgWhiteTransparent
        override val colorTextPromo: Color get() = common.colorTextPromo
        override val colorBorderHover: Color get() = common.colorBorderHover
        override val colorDividerPrimary: Color get() = common.colorDividerPrimary
        override val colorTextWarning: Color get() = common.colorTextWarning
        override val colorTextInfo: Color get() = common.colorTextInfo
        override val colorDividerSecondary: Color get() = common.colorDividerSecondary
        /**
         * box* getters forward to the LightBox group; adding a token means adding it to the group
         * first, then a matching forwarder here, or the flat name and the group can drift apart.
         */
        override val boxColorBgSuccess: Color get() = box.bgSuccess
        override val boxColorBorderSuccess: Color get() = box.borderSuccess
        override val boxColorTextStrongSuccess: Color get() = box.textStrongSuccess
        override val boxColorTextPrimarySuccess: Color get() = box.textPrimarySuccess
        override val boxColorBgInfo: Color get() = box.bgInfo
        override val boxColorBorderInfo: Color get() = box.borderInfo
        override val boxColorBgWarning: Color get() = box.bgWarning
        override val boxColorBorderWarning: Color get() = box.borderWarning
        override val boxColorBgError: Color get() = box.bgError
        override val boxColorBorderError: Color get() = box.borderError
        override val boxColorBorderSelectedSuccess: Color get() = box.borderSelectedSuccess
        override val boxColorTextSecondarySuccess: Color get() = box.textSecondarySuccess
        override val boxColorBgPromo: Color get() = box.bgPromo
        override val boxColorBorderPromo: Color get() = box.borderPromo
        override val boxColorBorderSelectedPromo: Color get() = box.borderSelectedPromo
        override val boxColorTextStrongPromo: Color get() = box.textStrongPromo
        override val boxColorTextPrimaryPromo: Color get() = box.textPrimaryPromo
        override val boxColorTextSecondaryPromo: Color get() = box.textSecondaryPromo
        override val boxColorBorderSelectedInfo: Color get() = box.borderSelectedInfo
        override val boxColorTextStrongInfo: Color get() = box.textStrongInfo
        override val boxColorTextPrimaryInfo: Color get() = box.textPrimaryInfo
        override val boxColorTextSecondaryInfo: Color get() = box.textSecondaryInfo
        override val boxColorBorderSelectedWarning: Color get() = box.borderSelectedWarning
        override val boxColorTextStrongWarning: Color get() = box.textStrongWarning
        override val boxColorTextPrimaryWarning: Color get() = box.textPrimaryWarning
        override val boxColorTextSecondaryWarning: Color get() = box.textSecondaryWarning
        override val boxColorBorderSelectedError: Color get() = box.borderSelectedError
        override val boxColorTextStrongError: Color get() = box.textStrongError
        override val boxColorTextPrimaryError: Color get() = box.textPrimaryError
        override val boxColorTextSecondaryError: Color get() = box.textSecondaryError
        override val boxColorBgGeneral: Color get() = box.bgGeneral
        override val boxColorBorderGeneral: Color get() = box.borderGeneral
        override val boxColorBorderSelectedGeneral: Color get() = box.borderSelectedGeneral
        override val boxColorTextStrongGeneral: Color get() = box.textStrongGeneral
        override val boxColorTextPrimaryGeneral: Color get() = box.textPrimaryGeneral
        override val boxColorTextSecondaryGeneral: Color get() = box.textSecondaryGeneral
        /**
         * The rating forwarders map foreground to the shorter ratingColorFg name; the other flat
         * names keep the group's property name after their prefix.
         */
        override val ratingColorBg: Color get() = rating.bg
        override val ratingColorBorder: Color get() = rating.border
        override val ratingColorFg: Color get() = rating.foreground
        override val buttonColorBgPrimary: Color get() = button.bgPrimary
        override val buttonColorText: Color get() = button.text
        override val buttonColorBgAtc: Color get() = button.bgAtc
        override val buttonColorBgWarning: Color get() = button.bgWarning
        override val buttonColorBgPrimaryHover: Color get() = button.bgPrimaryHover
        override val buttonColorBgAtcHover: Color get() = button.bgAtcHover
        override val buttonColorBgWarningHover: Color get() = button.bgWarningHover
        override val buttonColorBgWhite: Color get() = button.bgWhite
        override val buttonColorBorderDisabled: Color get() = button.borderDisabled
        override val buttonColorBgDisabled: Color get() = button.bgDisabled
        override val buttonColorTextDisabled: Color get() = button.textDisabled
        override val buttonColorBorderWarningMinor: Color get() = button.borderWarningMinor
        override val buttonColorBorderSecondary: Color get() = button.borderSecondary
        override val buttonColorBgSecondaryHover: Color get() = button.bgSecondaryHover
        override val buttonColorBgWarningMinorHover: Color get() = button.bgWarningMinorHover
        override val buttonColorTextWarningMinor: Color get() = button.textWarningMinor
        override val buttonColorTextSecondary: Color get() = button.textSecondary
        override val buttonColorBgInfo: Color get() = button.bgInfo
        override val buttonColorBgInfoHover: Color get() = button.bgInfoHover
        override val buttonColorTextSecondaryHover: Color get() = button.textSecondaryHover
        override val buttonColorTextWarningMinorHover: Color get() = button.textWarningMinorHover
        override val buttonColorTextPlain: Color get() = button.textPlain
        override val buttonColorBorderAtcMinor: Color get() = button.borderAtcMinor
        override val buttonColorBgAtcMinorHover: Color get() = button.bgAtcMinorHover
        override val buttonColorTextAtcMinor: Color get() = button.textAtcMinor
        override val buttonColorBgWhiteHover: Color get() = button.bgWhiteHover
        override val buttonColorBorderWhite: Color get() = button.borderWhite
        override val buttonColorBgBlack: Color get() = button.bgBlack
        override val buttonColorBgBlackHover: Color get() = button.bgBlackHover
        override val buttonColorTextBlack: Color get() = button.textBlack
        override val buttonColorBorderBlack: Color get() = button.borderBlack
        override val buttonColorBgTransparentWhiteHover: Color get() = button.bgTransparentWhiteHover
        override val buttonColorBgTransparentBlackHover: Color get() = button.bgTransparentBlackHover
        override val buttonColorBorderTransparentWhite: Color get() = button.borderTransparentWhite
        override val buttonColorBorderTransparentBlack: Color get() = button.borderTransparentBlack
        /**
         * The image* getters read from productImage, so this flat prefix is not the same as the
         * group name; search for productImage when tracing a value.
         */
        override val imageColorBgWhite: Color get() = productImage.bgWhite
        override val imageColorBgGray: Color get() = productImage.bgGray
        override val imageColorBorder: Color get() = productImage.border
        override val imageColorBorderSelected: Color get() = productImage.borderSelected
        override val imageColorBorderHover: Color get() = productImage.borderHover
        override val imageColorBgHover: Color get() = productImage.bgHover
        /**
         * The misspelled Outter is kept so it matches FocusColors; renaming it here alone would
         * not compile against that interface.
         */
        override val colorFocusOutter: Color get() = focus.colorFocusOutter
        override val colorFocusInner: Color get() = focus.colorFocusInner
        override val flagColorBgBuyAgain: Color get() = flag.bgBuyAgain
        override val flagColorBgBestSeller: Color get() = flag.bgBestSeller
        override val flagColorBgMelvovanBrand: Color get() = flag.bgMelvovanBrand
        override val flagColorBgFeatured: Color get() = flag.bgFeatured
        override val flagColorBgNew: Color get() = flag.bgNew
        override val flagColorBgSpecial: Color get() = flag.bgSpecial
        override val flagColorBgTryIt: Color get() = flag.bgTryIt
        /**
         * The social share getters only forward values; the brand colors themselves live in
         * LightSocialShare.
         */
        override val socialColorBgWhatsapp: Color get() = socialShare.bgWhatsapp
        override val socialColorBgFacebook: Color get() = socialShare.bgFacebook
        override val socialColorBgYoutube: Color get() = socialShare.bgYoutube
        override val socialColorBgTwitter: Color get() = socialShare.bgTwitter
        override val socialColorBgPinterest: Color get() = socialShare.bgPinterest
        override val socialColorBgInstagram: Color get() = socialShare.bgInstagram
        override val socialColorBgEmail: Color get() = socialShare.bgEmail
        override val socialColorBgTiktok: Color get() = socialShare.bgTiktok
    }
}
