package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

object ICLTokenColors {
    /**
     * A single object implementing ColorTokens. Its tokens are computed once, on first access to
     * Dark, and then shared.
     */
    object Dark : ColorTokens {
        /**
         * This is not an override, so it is reachable only through the Dark type, not through a
         * ColorTokens reference.
         */
        val isDarkMode = true

        // Section references - keeping dark mode structure
        private val common = DarkCommon
        private val button = DarkButton
        private val box = DarkBox
        private val rating = DarkRating
        private val productImage = DarkProductImage
        private val focus = DarkFocus
        private val flag = DarkFlag
        private val socialShare = DarkSocialShare
        private val progressBar = DarkProgressBar
        private val scrollBar = DarkScrollBar
        private val pagination = DarkPagination
        private val overlayPopups = DarkOverlayPopups
        private val messageInlineCta = DarkMessageInlineCta
        private val toastMessage = DarkToastMessage
        private val switch = DarkSwitch
        private val selectionAndInput = DarkSelectionAndInput
        private val tag = DarkTag
        private val accordion = DarkAccordion
        private val header = DarkHeader
        private val illustration = DarkIllustration
        private val category = DarkCategory
        private val ios = DarkIos
        private val container = DarkContainer

        // Base colors - specific to dark mode
        override val colorPrimary = Brand.primary
        override val colorSecondary = Brand.secondary
        /**
         * "White" background resolves to a near-darkest gray here. Text tokens on it use the light
         * end of the gray scale, such as gray500 and gray700.
         */
        override val colorBgWhite = Primitives.Gray.gray1600 // Dark background
        override val colorTextPrimary = Primitives.Gray.gray500 // Light text for dark bg
        override val colorTextSecondary = Primitives.Gray.gray700 // Light secondary text
        override val colorTextDisabled = Primitives.Gray.gray1100
        override val colorTextLink = Primitives.Blue.blue500
        override val colorBgGray = Primitives.Gray.gray1700 // Dark gray background
        override val colorBorder = Primitives.Gray.gray1300
        override val colorBgDisabled = Primitives.Gray.gray1200
        override val colorBgHighlight = Primitives.Yellow.yellow900
        /**
         * Token names describe the role a colour plays, not its literal colour. In this theme the
         * "white" text token is black and colorBgWhite is a dark gray, so the roles stay
         * consistent across themes while the values invert.
         */
        override val colorTextWhite = Primitives.black
        override val colorTextLinkHover = Primitives.Blue.blue200
        override val colorTextErrorDiscount = Primitives.Red.red300
        override val colorTextEmphasisTrial = Primitives.Green.green500
        override val colorSkeleton = Primitives.Gray.gray1400
        /**
         * This "black" background is set light (gray500), the mirror of colorBgWhite.
         */
        override val colorBgBlack = Primitives.Gray.gray500
        override val colorBgWhiteTransparent =
            Primitives.Transparent.blackTransparent50 // Transparent
        override val colorTextPromo = Primitives.Orange.orange300
        override val colorBorderHover = Primitives.Gray.gray800
        override val colorDividerPrimary = Primitives.Gray.gray1400
        override val colorTextWarning = Primitives.Yellow.yellow400
        override val colorTextInfo = Primitives.Blue.blue200
        override val colorDividerSecondary = Primitives.Gray.gray1400
        // Box Colours
        override val boxColorBgSuccess = Primitives.Green.green900
        override val boxColorBorderSuccess = Primitives.Green.green800
        override val boxColorTextStrongSuccess = Primitives.Green.green400
        override val boxColorTextPrimarySuccess = Primitives.Gray.gray100
        override val boxColorBgInfo = Primitives.Blue.blue900
        override val boxColorBorderInfo = Primitives.Blue.blue600
        override val boxColorBgWarning = Primitives.Yellow.yellow900
        override val boxColorBorderWarning = Primitives.Yellow.yellow700
        override val boxColorBgError = Primitives.Red.red900
        override val boxColorBorderError = Primitives.Red.red800
        override val boxColorBorderSelectedSuccess = Primitives.Green.green500
        override val boxColorTextSecondarySuccess = Primitives.Green.green300
        override val boxColorBgPromo = Primitives.Orange.orange1000
        override val boxColorBorderPromo = Primitives.Orange.orange700
        override val boxColorBorderSelectedPromo = Primitives.Orange.orange700
        override val boxColorTextStrongPromo = Primitives.Orange.orange200
        override val boxColorTextPrimaryPromo = Primitives.Gray.gray100
        override val boxColorTextSecondaryPromo = Primitives.Orange.orange500
        override val boxColorBorderSelectedInfo = Primitives.Blue.blue500
        override val boxColorTextStrongInfo = Primitives.Blue.blue200
        override val boxColorTextPrimaryInfo = Primitives.Gray.gray100
        override val boxColorTextSecondaryInfo = Primitives.Blue.blue400
        override val boxColorBorderSelectedWarning = Primitives.Yellow.yellow600
        override val boxColorTextStrongWarning = Primitives.Yellow.yellow400
        override val boxColorTextPrimaryWarning = Primitives.Gray.gray100
        override val boxColorTextSecondaryWarning = Primitives.Yellow.yellow500
        override val boxColorBorderSelectedError = Primitives.Red.red300
        override val boxColorTextStrongError = Primitives.Red.red400
        override val boxColorTextPrimaryError = Primitives.Gray.gray100
        override val boxColorTextSecondaryError = Primitives.Red.red600
        override val boxColorBgGeneral = Primitives.Gray.gray1700
        override val boxColorBorderGeneral = Primitives.Gray.gray1300
        override val boxColorBorderSelectedGeneral = Primitives.Gray.gray500
        override val boxColorTextStrongGeneral = Primitives.Gray.gray500
        override val boxColorTextPrimaryGeneral = Primitives.Gray.gray100
        override val boxColorTextSecondaryGeneral = Primitives.Gray.gray700

        // Rating Colours
        override val ratingColorBg = Primitives.white
        /**
         * The border uses a zero-alpha primitive, so no border shows while the token still
         * resolves to a Color.
         */
        override val ratingColorBorder = Primitives.Transparent.whiteTransparent0
        override val ratingColorFg = Primitives.Yellow.yellow200

        // Button Colours
        override val buttonColorBgPrimary = Brand.primary
        override val buttonColorText = Primitives.white
        override val buttonColorBgAtc = Brand.secondary
        override val buttonColorBgWarning = Primitives.Red.red500
        override val buttonColorBgPrimaryHover = Primitives.Green.green600
        override val buttonColorBgAtcHover = Primitives.Orange.orange600
        override val buttonColorBgWarningHover = Primitives.Red.red700
        /**
         * Color(0) packs all four ARGB channels as zero, so alpha is 0 and this button background
         * is fully transparent. It is not a dark fill.
         */
        override val buttonColorBgWhite = Color(0)
        override val buttonColorBorderDisabled = Primitives.Gray.gray1300
        override val buttonColorBgDisabled = Primitives.Gray.gray1500
        override val buttonColorTextDisabled = Primitives.Gray.gray1300
        override val buttonColorBorderWarningMinor = Primitives.Red.red300
        override val buttonColorBorderSecondary = Primitives.Green.green500
        override val buttonColorBgSecondaryHover = Primitives.Green.green100
        override val buttonColorBgWarningMinorHover = Primitives.Red.red100
        override val buttonColorTextWarningMinor = Primitives.Red.red300
        override val buttonColorTextSecondary = Primitives.Green.green500
        override val buttonColorBgInfo = Primitives.Blue.blue700
        override val buttonColorBgInfoHover = Primitives.Blue.blue800
        override val buttonColorTextSecondaryHover = Primitives.Green.green700
        override val buttonColorTextWarningMinorHover = Primitives.Red.red500
        override val buttonColorTextPlain = Primitives.Blue.blue500
        /**
         * The minor add-to-cart border and text both use Brand.secondary, the same as the full
         * add-to-cart background.
         */
        override val buttonColorBorderAtcMinor = Brand.secondary
        override val buttonColorBgAtcMinorHover = Primitives.Orange.orange100
        override val buttonColorTextAtcMinor = Brand.secondary
        override val buttonColorBgWhiteHover = Primitives.Gray.gray1400
        /**
         * The following tokens are set from tokens declared above them. Object properties
         * initialise in declaration order, so each referenced token must stay above the line that
         * reads it. Moving one below would read it before it is set.
         */
        override val buttonColorBorderWhite = colorBorder
        override val buttonColorBgBlack = Primitives.Gray.gray1700
        override val buttonColorBgBlackHover = Primitives.Gray.gray1500
        override val buttonColorTextBlack = colorTextPrimary
        override val buttonColorBorderBlack = colorBorder
        override val buttonColorBgTransparentWhiteHover =
            Primitives.Transparent.blackTransparent15
        override val buttonColorBgTransparentBlackHover =
            Primitives.Transparent.whiteTransparent15
        /**
         * This chains through buttonColorTextBlack to colorTextPrimary, so it ends up gray500.
         * Changing colorTextPrimary recolours this border, the black-button text and the
         * transparent-black border together.
         */
        override val buttonColorBorderTransparentWhite = buttonColorTextBlack
        override val buttonColorBorderTransparentBlack = colorTextPrimary

        // Image Colours
        override val imageColorBgWhite = Primitives.Gray.gray300
        override val imageColorBgGray = Primitives.Gray.gray300
        /**
         * The border is zero-alpha, so unselected images draw no visible border. Only the selected
         * and hover tokens below add one.
         */
        override val imageColorBorder = Primitives.Transparent.whiteTransparent0
        override val imageColorBorderSelected = Primitives.Green.green700
        override val imageColorBorderHover = Primitives.white
        override val imageColorBgHover = Primitives.Gray.gray600

        // Focus Colours
        override val colorFocusOutter = Primitives.Blue.blue500
        /**
         * The inner focus ring is black and the outer ring is blue500, giving two contrasting
         * rings on any background.
         */
        override val colorFocusInner = Primitives.black

        // Flag Colours
        override val flagColorBgBuyAgain = Primitives.Gray.gray500
        override val flagColorBgBestSeller = Primitives.Red.red400
        override val flagColorBgMelvovanBrand = Primitives.Blue.blue200
        override val flagColorBgFeatured = Primitives.Green.green400
        override val flagColorBgNew = Primitives.Green.green200
        override val flagColorBgSpecial = Primitives.Red.red500
        override val flagColorBgTryIt = Brand.primary

        // Social Share Colours
        override val socialColorBgWhatsapp = Color(0xFF4FCE5D)
        override val socialColorBgFacebook = Color(0xFF4267B2)
        override val socialColorBgYoutube = Color(0xFFD9252A)
        /**
         * Twitter and TikTok both resolve to opaque black, the same as Color(0xFF000000) at line
         * 172.
         */
        override val socialColorBgTwitter = Color(0xFF000000)
        override val socialColorBgPinterest = Color(0xFFBD081C)
        override val socialColorBgInstagram = Color(0xFFAF33A5)
        /**
         * Email is the only share background taken from the gray scale rather than a literal.
         */
        override val socialColorBgEmail = Primitives.Gray.gray1100
        override val socialColorBgTiktok = Color(0xFF000000)

        // Progress Bar Colours
        override val progressColorBgBase = Primitives.Gray.gray1300
        override val progressColorBgProgress = Primitives.Green.green500
        override val progressColorBgUrgent = Primitives.Orange.orange300
        override val progressColorBgError = Primitives.Red.red300
        override val progressColorBorder = Primitives.white

        // Scrollbar Colours
        override val scrollColorBgBase = Primitives.Transparent.whiteTransparent5
        override val scrollColorBgIndicator = Primitives.Transparent.whiteTransparent50

        // Pagination Dots Colours
        override val paginationColorBgDot = Primitives.Gray.gray500
        /**
         * The current page number sits on green900 with gray500 text.
         */
        override val paginationColorBgNumberCurrent = Primitives.Green.green900
        override val paginationColorTextNumberCurrent = Primitives.Gray.gray500
        override val paginationColorBgDotContainer = Primitives.Gray.gray1300

        // Overlay Popups Colours
        override val overlayPopupsColorBg = Primitives.Gray.gray1500

        // Message Inline CTA Colours
        override val messageInlineCtaColorBgHoverBlack =
            Primitives.Transparent.blackTransparent30 // black 30% opacity
        override val messageInlineCtaColorBgHoverWhite =
            Primitives.Transparent.blackTransparent30//black 30% opacity

        // Toast Message Colours
        override val toastColorBgError = Primitives.Red.red900
        override val toastColorBgWarning = Primitives.Yellow.yellow900
        override val toastColorBgSuccess = Primitives.Green.green900
        override val toastColorBgInfo = Primitives.Blue.blue900
        override val toastColorBgGeneral = Primitives.Gray.gray1400
        /**
         * The toast white and black text roles share one value here.
         */
        override val toastColorTextWhite = Primitives.Gray.gray100
        /**
         * Toast text is gray100 for both the white and black variants, so both read as light text
         * on the dark toast backgrounds.
         */
        override val toastColorTextBlack = Primitives.Gray.gray100

        // Switch Colours
        override val switchColorBgOff = Primitives.Gray.gray800
        override val switchColorBgOffHover = Primitives.Gray.gray1000
        override val switchColorBgDisabled = Primitives.Gray.gray1400
        override val switchColorBgHandlerDisabled = Primitives.Gray.gray1300
        override val switchColorBgHandlerOff = Primitives.Gray.gray600
        /**
         * The "on" switch uses Brand.primary. Its hover state uses a fixed green600.
         */
        override val switchColorBgOn = Brand.primary
        override val switchColorBgOnHover = Primitives.Green.green600
        override val switchColorBgHandlerOn = Primitives.Green.green100

        // Selection & Input Colours
        override val selectionColorBorder = Primitives.Gray.gray1300
        override val selectionColorBorderHoverUnselected = Primitives.Gray.gray600
        /**
         * The selection tokens in this group copy switch and base tokens declared earlier. Editing
         * switchColorBgDisabled, switchColorBgOnHover, colorTextEmphasisTrial or
         * colorTextErrorDiscount also changes selection controls.
         */
        override val selectionColorBgDisable = switchColorBgDisabled
        override val selectionColorSelected = colorTextEmphasisTrial
        override val selectionColorBgHover = switchColorBgOnHover
        override val selectionColorError = colorTextErrorDiscount
        override val selectionColorBgIndicatorDisable = Primitives.Gray.gray1100
        /**
         * This takes colorTextWhite, which is Primitives.black in this theme, so the selection
         * indicator is black.
         */
        override val selectionColorBgIndicator = colorTextWhite
        override val selectionColorWeak = Primitives.Yellow.yellow700
        override val selectionColorBgHoverDropdownOptionHovered = Primitives.Gray.gray1500
        override val selectionColorBgHoverDropdownOptionSelected = Primitives.Green.green600
        override val selectionColorBg = Primitives.Gray.gray1600
        override val selectionColorErrorHover = Primitives.Red.red500

        // Tag Colours
        override val tagColorBgDefault = Primitives.Gray.gray1400
        override val tagColorBgDefaultHover = Primitives.Gray.gray1200
        override val tagColorBgSuccess = Primitives.Green.green900
        /**
         * Several hover backgrounds below repeat their base value, so hovering success, warning
         * and error tags shows no background change. Info is the exception and steps from blue900
         * to blue800.
         */
        override val tagColorBgSuccessHover = Primitives.Green.green900
        override val tagColorBgWarning = Primitives.Yellow.yellow900
        override val tagColorBgWarningHover = Primitives.Yellow.yellow900
        override val tagColorBgError = Primitives.Red.red900
        override val tagColorBgErrorHover = Primitives.Red.red900
        override val tagColorBgInfo = Primitives.Blue.blue900
        override val tagColorBgInfoHover = Primitives.Blue.blue800
        /**
         * Tag default text follows colorTextPrimary, so changing the base text colour also changes
         * default tags.
         */
        override val tagColorTextDefault = colorTextPrimary
        override val tagColorTextSuccess = Primitives.Green.green400
        override val tagColorTextWarning = Primitives.Yellow.yellow400
        override val tagColorTextError = Primitives.Red.red400
        override val tagColorTextInfo = Primitives.Blue.blue200
        /**
         * Tag text hover colours repeat their non-hover values.
         */
        override val tagColorTextSuccessHover = Primitives.Green.green400
        override val tagColorTextWarningHover = Primitives.Yellow.yellow400
        override val tagColorTextErrorHover = Primitives.Red.red400
        override val tagColorTextInfoHover = Primitives.Blue.blue200

        // Accordion Colours
        override val accordionColorBg = Primitives.Gray.gray1500

        // Header Colours
        override val headerColorPrimary = Primitives.Green.green900

        // Illustration Colours
        override val illusColorBrandLight = Primitives.Gray.gray1400
        override val illusColorBrandDark = Primitives.Gray.gray1300
        override val illusColorOutlineDefault = Primitives.Gray.gray100
        override val illusColorOutlineBrand = Primitives.Green.green500

        // Category Colours
        override val catColorIlluDefault = Primitives.Green.green500
        /**
         * Category default background follows colorBgGray (gray1700).
         */
        override val catColorBgDefault = colorBgGray
        override val catColorBgHovered = Primitives.Gray.gray1500
        override val catColorBorderSelected = Primitives.Green.green600
        override val catColorTextPressed = Primitives.Gray.gray500

        // Home
        override val homeIndicators = Primitives.white

        /**
         * Container backgrounds and borders reuse the same primitives as the matching box
         * backgrounds and borders. Each container hue lines up with one box status: green with
         * success, orange with promo, blue with info, yellow with warning, red with error, gray
         * with general.
         */
        override val containerColorBgGreen: Color = Primitives.Green.green900
        override val containerColorBgOrange: Color = Primitives.Orange.orange1000
        override val containerColorBgBlue: Color = Primitives.Blue.blue900
        override val containerColorBgYellow: Color = Primitives.Yellow.yellow900
        override val containerColorBgRed: Color = Primitives.Red.red900
        override val containerColorBgGray: Color = Primitives.Gray.gray1400

        override val containerColorBorderGreen: Color = Primitives.Green.green800
        override val containerColorBorderOrange: Color = Primitives.Orange.orange700
        override val containerColorBorderBlue: Color = Primitives.Blue.blue600
        override val containerColorBorderYellow: Color = Primitives.Yellow.yellow700
        override val containerColorBorderRed: Color = Primitives.Red.red800
        /**
         * Gray container border matches colorBorder (gray1300).
         */
        override val containerColorBorderGray: Color = Primitives.Gray.gray1300
    }
}
