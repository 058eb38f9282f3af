package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Holds the colour token sets for the theme. Each set is a nested object that implements
 * ColorTokens, so callers can switch sets without changing which tokens they read.
 */
object ICLTokenColors {

    /**
     * The light token set. Values come from the Brand and Primitives palettes, plus a few fixed
     * ARGB literals for the social share backgrounds. Many tokens are aliases that read another
     * token through its getter rather than a palette entry. For example, every box TextPrimary*
     * and TextSecondary* token reads colorTextPrimary or colorTextSecondary, and several selection
     * and tag tokens read the common text colours. Changing a common token therefore also changes
     * every alias built on it. Kotlin runs property initializers and the init block in textual
     * order. The init block sits after the private properties, so the common tokens it reads are
     * already set by the time it runs. Inside the init block, order matters as well.
     * buttonColorBorderTransparentWhite reads buttonColorTextBlack, which is assigned a few lines
     * earlier. If those two lines were swapped, it would read the token before it is set.
     */
    object Light : ColorTokens {
        /**
         * Marks this set as the light variant; it is fixed at false for this object.
         */
        private val isDarkMode: Boolean = false
        
        /** 공통 */
        private val common: LightCommon = LightCommon
        /** 버튼 */
        private val button: LightButton = LightButton
        /** 박스 */
        private val box: LightBox = LightBox
        /** 별점 */
        private val rating: LightRating = LightRating
        /** 제품 이미지 */
        private val productImage: LightProductImage = LightProductImage
        /** 포커스 */
        private val focus: LightFocus = LightFocus
        /** 플래그 */
        private val flag: LightFlag = LightFlag
        /** 소셜 공유 */
        private val socialShare: LightSocialShare = LightSocialShare
        /** 진행 막대 */
        private val progressBar: LightProgressBar = LightProgressBar
        /** 스크롤 막대 */
        private val scrollBar: LightScrollBar = LightScrollBar
        /** 페이지네이션 */
        private val pagination: LightPagination = LightPagination
        /** 오버레이 팝업 */
        private val overlayPopups: LightOverlayPopups = LightOverlayPopups
        /** 메시지 인라인 CTA */
        private val messageInlineCta: LightMessageInlineCta = LightMessageInlineCta
        /** 토스트 메시지 */
        private val toastMessage: LightToastMessage = LightToastMessage
        /** 스위치 */
        private val switch: LightSwitch = LightSwitch
        /** 선택 와 입력 */
        private val selectionAndInput: LightSelectionAndInput = LightSelectionAndInput
        /** 태그 */
        private val tag: LightTag = LightTag
        /** 아코디언 */
        private val accordion: LightAccordion = LightAccordion
        /** 헤더 */
        private val header: LightHeader = LightHeader
        /** 일러스트 */
        private val illustration: LightIllustration = LightIllustration
        /** 카테고리 */
        private val category: LightCategory = LightCategory
        /** Ios */
        private val ios: LightIos = LightIos
        /** 컨테이너 */
        private val container: LightContainer = LightContainer
        
        /** Primary */
        private val colorPrimary: Color = Brand.getPrimary_0d7_KjU()
        /** Secondary */
        private val colorSecondary: Color = Brand.getSecondary_0d7_KjU()
        /** Bg/White */
        private val colorBgWhite: Color = Primitives.getWhite_0d7_KjU()
        /** Text/Primary */
        private val colorTextPrimary: Color = Primitives.Gray.getGray1400_0d7_KjU()
        /** Text/Secondary */
        private val colorTextSecondary: Color = Primitives.Gray.getGray1100_0d7_KjU()
        /** Text/Disabled */
        private val colorTextDisabled: Color = Primitives.Gray.getGray700_0d7_KjU()
        /** Text/Link */
        private val colorTextLink: Color = Primitives.Blue.getBlue700_0d7_KjU()
        /** Bg/Gray */
        private val colorBgGray: Color = Primitives.Gray.getGray200_0d7_KjU()
        /** Border */
        private val colorBorder: Color = Primitives.Gray.getGray600_0d7_KjU()
        /** Bg/Disabled */
        private val colorBgDisabled: Color = Primitives.Gray.getGray400_0d7_KjU()
        /** Bg/Highlight */
        private val colorBgHighlight: Color = Primitives.Yellow.getYellow200_0d7_KjU()
        /** Text/White */
        private val colorTextWhite: Color = Primitives.getWhite_0d7_KjU()
        /** Text/Link-hover */
        private val colorTextLinkHover: Color = Primitives.Blue.getBlue800_0d7_KjU()
        /** Text/Error-discount */
        private val colorTextErrorDiscount: Color = Primitives.Red.getRed500_0d7_KjU()
        /** Text/Emphasis-trial */
        private val colorTextEmphasisTrial: Color = Primitives.Green.getGreen700_0d7_KjU()
        /** Skeleton */
        private val colorSkeleton: Color = Primitives.Gray.getGray300_0d7_KjU()
        /** Bg/Black */
        private val colorBgBlack: Color = Primitives.getBlack_0d7_KjU()
        /** Bg/White-transparent */
        private val colorBgWhiteTransparent: Color = Primitives.Transparent.getWhiteTransparent50_0d7_KjU()
        /** Text/Promo */
        private val colorTextPromo: Color = Brand.getSecondary_0d7_KjU()
        /** Border-hover */
        private val colorBorderHover: Color = Primitives.Gray.getGray1000_0d7_KjU()
        /** Divider-primary */
        private val colorDividerPrimary: Color = Primitives.Gray.getGray500_0d7_KjU()
        /** Text/Warning */
        private val colorTextWarning: Color = Primitives.Yellow.getYellow800_0d7_KjU()
        /** Text/Info */
        private val colorTextInfo: Color = Primitives.Blue.getBlue800_0d7_KjU()
        /** Divider-secondary */
        private val colorDividerSecondary: Color = Primitives.Gray.getGray400_0d7_KjU()
        /** BgSuccess */
        private val boxColorBgSuccess: Color = Primitives.Green.getGreen100_0d7_KjU()
        /** BorderSuccess */
        private val boxColorBorderSuccess: Color = Primitives.Green.getGreen200_0d7_KjU()
        /** TextStrongSuccess */
        private val boxColorTextStrongSuccess: Color = Primitives.Green.getGreen700_0d7_KjU()
        /** TextPrimarySuccess */
        private val boxColorTextPrimarySuccess: Color = getColorTextPrimary_0d7_KjU()
        /** BgInfo */
        private val boxColorBgInfo: Color = Primitives.Blue.getBlue100_0d7_KjU()
        /** BorderInfo */
        private val boxColorBorderInfo: Color = Primitives.Blue.getBlue300_0d7_KjU()
        /** BgWarning */
        private val boxColorBgWarning: Color = Primitives.Yellow.getYellow100_0d7_KjU()
        /** BorderWarning */
        private val boxColorBorderWarning: Color = Primitives.Yellow.getYellow300_0d7_KjU()
        /** BgError */
        private val boxColorBgError: Color = Primitives.Red.getRed100_0d7_KjU()
        /** BorderError */
        private val boxColorBorderError: Color = Primitives.Red.getRed200_0d7_KjU()
        /** BorderSelectedSuccess */
        private val boxColorBorderSelectedSuccess: Color = Primitives.Green.getGreen700_0d7_KjU()
        /** TextSecondarySuccess */
        private val boxColorTextSecondarySuccess: Color = getColorTextSecondary_0d7_KjU()
        /** BgPromo */
        private val boxColorBgPromo: Color = Primitives.Orange.getOrange100_0d7_KjU()
        /** BorderPromo */
        private val boxColorBorderPromo: Color = Primitives.Orange.getOrange400_0d7_KjU()
        /** BorderSelectedPromo */
        private val boxColorBorderSelectedPromo: Color = Primitives.Orange.getOrange800_0d7_KjU()
        /** TextStrongPromo */
        private val boxColorTextStrongPromo: Color = Primitives.Orange.getOrange800_0d7_KjU()
        /** TextPrimaryPromo */
        private val boxColorTextPrimaryPromo: Color = getColorTextPrimary_0d7_KjU()
        /** TextSecondaryPromo */
        private val boxColorTextSecondaryPromo: Color = getColorTextSecondary_0d7_KjU()
        /** BorderSelectedInfo */
        private val boxColorBorderSelectedInfo: Color = Primitives.Blue.getBlue700_0d7_KjU()
        /** TextStrongInfo */
        private val boxColorTextStrongInfo: Color = Primitives.Blue.getBlue800_0d7_KjU()
        /** TextPrimaryInfo */
        private val boxColorTextPrimaryInfo: Color = getColorTextPrimary_0d7_KjU()
        /** TextSecondaryInfo */
        private val boxColorTextSecondaryInfo: Color = getColorTextSecondary_0d7_KjU()
        /** BorderSelectedWarning */
        private val boxColorBorderSelectedWarning: Color = Primitives.Yellow.getYellow800_0d7_KjU()
        /** TextStrongWarning */
        private val boxColorTextStrongWarning: Color = Primitives.Yellow.getYellow800_0d7_KjU()
        /** TextPrimaryWarning */
        private val boxColorTextPrimaryWarning: Color = getColorTextPrimary_0d7_KjU()
        /** TextSecondaryWarning */
        private val boxColorTextSecondaryWarning: Color = getColorTextSecondary_0d7_KjU()
        /** BorderSelectedError */
        private val boxColorBorderSelectedError: Color = Primitives.Red.getRed500_0d7_KjU()
        /** TextStrongError */
        private val boxColorTextStrongError: Color = Primitives.Red.getRed500_0d7_KjU()
        /** TextPrimaryError */
        private val boxColorTextPrimaryError: Color = getColorTextPrimary_0d7_KjU()
        /** TextSecondaryError */
        private val boxColorTextSecondaryError: Color = getColorTextSecondary_0d7_KjU()
        /** BgGeneral */
        private val boxColorBgGeneral: Color = Primitives.Gray.getGray300_0d7_KjU()
        /** BorderGeneral */
        private val boxColorBorderGeneral: Color = Primitives.Gray.getGray500_0d7_KjU()
        /** BorderSelectedGeneral */
        private val boxColorBorderSelectedGeneral: Color = Primitives.Gray.getGray1400_0d7_KjU()
        /** TextStrongGeneral */
        private val boxColorTextStrongGeneral: Color = Primitives.Gray.getGray1400_0d7_KjU()
        /** TextPrimaryGeneral */
        private val boxColorTextPrimaryGeneral: Color = getColorTextPrimary_0d7_KjU()
        /** TextSecondaryGeneral */
        private val boxColorTextSecondaryGeneral: Color = getColorTextSecondary_0d7_KjU()
        /** BG */
        private val ratingColorBg: Color = Primitives.getWhite_0d7_KjU()
        /** Border */
        private val ratingColorBorder: Color = Primitives.Yellow.getYellow800_0d7_KjU()
        /** FG */
        private val ratingColorFg: Color = Primitives.Yellow.getYellow200_0d7_KjU()
        /** BgPrimary */
        private val buttonColorBgPrimary: Color = Brand.getPrimary_0d7_KjU()
        /** Text */
        private val buttonColorText: Color = Primitives.getWhite_0d7_KjU()
        /** BgAtc */
        private val buttonColorBgAtc: Color = Brand.getSecondary_0d7_KjU()
        /** BgWarning */
        private val buttonColorBgWarning: Color = Primitives.Red.getRed500_0d7_KjU()
        /** BgPrimaryHover */
        private val buttonColorBgPrimaryHover: Color = Primitives.Green.getGreen600_0d7_KjU()
        /** BgAtc-hover */
        private val buttonColorBgAtcHover: Color = Primitives.Orange.getOrange600_0d7_KjU()
        /** BgWarningHover */
        private val buttonColorBgWarningHover: Color = Primitives.Red.getRed700_0d7_KjU()
        /** BgWhite */
        private val buttonColorBgWhite: Color = Primitives.getWhite_0d7_KjU()
        /** BorderDisabled */
        private val buttonColorBorderDisabled: Color = Primitives.Gray.getGray500_0d7_KjU()
        /** BgDisabled */
        private val buttonColorBgDisabled: Color = Primitives.Gray.getGray400_0d7_KjU()
        /** TextDisabled */
        private val buttonColorTextDisabled: Color = Primitives.Gray.getGray600_0d7_KjU()
        /** BorderWarningMinor */
        private val buttonColorBorderWarningMinor: Color = Primitives.Red.getRed500_0d7_KjU()
        /** BorderSecondary */
        private val buttonColorBorderSecondary: Color = Primitives.Green.getGreen700_0d7_KjU()
        /** BgSecondary-hover */
        private val buttonColorBgSecondaryHover: Color = Primitives.Green.getGreen100_0d7_KjU()
        /** BgWarningMinor-hover */
        private val buttonColorBgWarningMinorHover: Color = Primitives.Red.getRed100_0d7_KjU()
        /** TextWarningMinor */
        private val buttonColorTextWarningMinor: Color = Primitives.Red.getRed500_0d7_KjU()
        /** TextSecondary */
        private val buttonColorTextSecondary: Color = Primitives.Green.getGreen700_0d7_KjU()
        /** BgInfo */
        private val buttonColorBgInfo: Color = Primitives.Blue.getBlue700_0d7_KjU()
        /** Bg-info-hover */
        private val buttonColorBgInfoHover: Color = Primitives.Blue.getBlue800_0d7_KjU()
        /** TextSecondary-hover */
        private val buttonColorTextSecondaryHover: Color = Primitives.Green.getGreen700_0d7_KjU()
        /** TextWarningMinor-hover */
        private val buttonColorTextWarningMinorHover: Color = Primitives.Red.getRed500_0d7_KjU()
        /** Text-plain */
        private val buttonColorTextPlain: Color = Primitives.Blue.getBlue700_0d7_KjU()
        /** BorderAtcMinor */
        private val buttonColorBorderAtcMinor: Color = Brand.getSecondary_0d7_KjU()
        /** BgAtcMinor-hover */
        private val buttonColorBgAtcMinorHover: Color = Primitives.Orange.getOrange100_0d7_KjU()
        /** TextAtcMinor */
        private val buttonColorTextAtcMinor: Color = Brand.getSecondary_0d7_KjU()
        /** Bg/White-hover */
        private val buttonColorBgWhiteHover: Color = Primitives.Gray.getGray400_0d7_KjU()

        // The following tokens are declared with the rest of the Light members.
        init {
            // Border/White (Common)
            buttonColorBorderWhite = getColorBorder_0d7_KjU()
            // Bg/Black
            buttonColorBgBlack = Primitives.Gray.getGray1400_0d7_KjU()
            // Bg/Black-hover
            buttonColorBgBlackHover = Primitives.Gray.getGray1200_0d7_KjU()
            // Text/Black
            buttonColorTextBlack = Primitives.getWhite_0d7_KjU()
            // Border/Black (Common)
            buttonColorBorderBlack = getColorBorder_0d7_KjU()
            // Bg/Transparent-white-hover
            buttonColorBgTransparentWhiteHover = Primitives.Transparent.getWhiteTransparent15_0d7_KjU()
            // Bg/Transparent-Black-hover
            buttonColorBgTransparentBlackHover = Primitives.Transparent.getBlackTransparent15_0d7_KjU()
            // Border-transparent-white (common)
            buttonColorBorderTransparentWhite = getButtonColorTextBlack_0d7_KjU()
            // Border-transparent-black (common)
            buttonColorBorderTransparentBlack = getColorTextPrimary_0d7_KjU()
            // Bg/White
            imageColorBgWhite = Primitives.getWhite_0d7_KjU()
            // Bg/Gray
            imageColorBgGray = Primitives.Gray.getGray200_0d7_KjU()
            // Border
            imageColorBorder = Primitives.Gray.getGray600_0d7_KjU()
            // Border-Selected
            imageColorBorderSelected = Primitives.Green.getGreen700_0d7_KjU()
            // Border-hover
            imageColorBorderHover = Primitives.Gray.getGray1400_0d7_KjU()
            // Bg-hover
            imageColorBgHover = Primitives.Gray.getGray200_0d7_KjU()
            // Focus
            colorFocusOutter = Primitives.Blue.getBlue700_0d7_KjU()
            // The inner focus ring is white, inside the blue outer ring set just above, and both
            // share the Focus label. Together they give two rings instead of one.
            colorFocusInner = Primitives.getWhite_0d7_KjU()
            // BgBuyAgain
            flagColorBgBuyAgain = Primitives.Gray.getGray500_0d7_KjU()
            // BgBestSeller
            flagColorBgBestSeller = Primitives.Red.getRed400_0d7_KjU()
            // Bg/Own brand
            flagColorBgMelvovanBrand = Primitives.Blue.getBlue200_0d7_KjU()
            // BgFeatured
            flagColorBgFeatured = Primitives.Green.getGreen400_0d7_KjU()
            // BgNew
            flagColorBgNew = Primitives.Green.getGreen200_0d7_KjU()
            // BgSpecial
            flagColorBgSpecial = Primitives.Red.getRed500_0d7_KjU()
            // BgTryIt
            flagColorBgTryIt = Brand.getPrimary_0d7_KjU()
            // BgWhatsapp
            socialColorBgWhatsapp = Color(0xFF4FCE5D)
            // BgFacebook
            socialColorBgFacebook = Color(0xFF4267B2)
            // BgYoutube
            socialColorBgYoutube = Color(0xFFD9252A)
            // BgTwitter
            socialColorBgTwitter = Color(0xFF000000)
            // BgPinterest
            socialColorBgPinterest = Color(0xFFBD091C)
            // BgInstagram
            socialColorBgInstagram = Color(0xFFAF33A5)
            // BgEmail
            socialColorBgEmail = Primitives.Gray.getGray1100_0d7_KjU()
            // BgTiktok
            socialColorBgTiktok = Color(0xFF000000)
            // Bg_Base
            progressColorBgBase = Primitives.Gray.getGray500_0d7_KjU()
            // Bg_Progress
            progressColorBgProgress = Brand.getPrimary_0d7_KjU()
            // Bg_Urgent
            progressColorBgUrgent = Brand.getSecondary_0d7_KjU()
            // Bg_Error
            progressColorBgError = Primitives.Red.getRed500_0d7_KjU()
            // Border
            progressColorBorder = Primitives.getWhite_0d7_KjU()
            // Bg_Base
            scrollColorBgBase = Primitives.Transparent.getBlackTransparent5_0d7_KjU()
            // Bg_Indicator
            scrollColorBgIndicator = Primitives.Transparent.getBlackTransparent50_0d7_KjU()
            // Bg-dot
            paginationColorBgDot = Primitives.getBlack_0d7_KjU()
            // Bg-number-current
            paginationColorBgNumberCurrent = Primitives.Green.getGreen100_0d7_KjU()
            // Text-number-current
            paginationColorTextNumberCurrent = Primitives.Green.getGreen700_0d7_KjU()
            // Bg-dot-container
            paginationColorBgDotContainer = Primitives.Gray.getGray500_0d7_KjU()
            // Bg
            overlayPopupsColorBg = getColorBgWhite_0d7_KjU()
            // Bg-hover-black
            messageInlineCtaColorBgHoverBlack = Primitives.Transparent.getBlackTransparent5_0d7_KjU()
            // Bg-hover-white
            messageInlineCtaColorBgHoverWhite = Primitives.Transparent.getBlackTransparent30_0d7_KjU()
            // Bg-Error
            toastColorBgError = Primitives.Red.getRed500_0d7_KjU()
            // Bg-Warning
            toastColorBgWarning = Primitives.Yellow.getYellow200_0d7_KjU()
            // Bg-Success
            toastColorBgSuccess = Primitives.Green.getGreen700_0d7_KjU()
            // Bg-Info
            toastColorBgInfo = Primitives.Blue.getBlue700_0d7_KjU()
            // Bg-General
            toastColorBgGeneral = Primitives.Gray.getGray1400_0d7_KjU()
            // Text/White
            toastColorTextWhite = Primitives.getWhite_0d7_KjU()
            // Text/Black
            toastColorTextBlack = getColorTextPrimary_0d7_KjU()
            // Bg/Off
            switchColorBgOff = Primitives.Gray.getGray600_0d7_KjU()
            // Bg/Off-hover
            switchColorBgOffHover = Primitives.Gray.getGray1100_0d7_KjU()
            // Bg/Disabled
            switchColorBgDisabled = Primitives.Gray.getGray400_0d7_KjU()
            // Bg/Handler-disabled
            switchColorBgHandlerDisabled = Primitives.Gray.getGray200_0d7_KjU()
            // Bg/Handler-off
            switchColorBgHandlerOff = Primitives.getWhite_0d7_KjU()
            // Bg/On
            switchColorBgOn = Brand.getPrimary_0d7_KjU()
            // Bg/On-hover
            switchColorBgOnHover = Primitives.Green.getGreen600_0d7_KjU()
            // Bg/Handler-on
            switchColorBgHandlerOn = Primitives.getWhite_0d7_KjU()
            // Border
            selectionColorBorder = getColorBorder_0d7_KjU()
            // Border-hover-unselected
            selectionColorBorderHoverUnselected = Primitives.Gray.getGray700_0d7_KjU()
            // Bg-disable
            selectionColorBgDisable = getColorBgDisabled_0d7_KjU()
            // Selected
            selectionColorSelected = getColorTextEmphasisTrial_0d7_KjU()
            // Bg-hover
            selectionColorBgHover = Primitives.Green.getGreen200_0d7_KjU()
            // Error
            selectionColorError = getColorTextErrorDiscount_0d7_KjU()
            // Bg-indicator-disable
            selectionColorBgIndicatorDisable = Primitives.Gray.getGray600_0d7_KjU()
            // Bg-indicator
            selectionColorBgIndicator = getColorTextWhite_0d7_KjU()
            // Weak
            selectionColorWeak = Primitives.Yellow.getYellow800_0d7_KjU()
            // Bg-Hover-dropdown-option-hovered
            selectionColorBgHoverDropdownOptionHovered = Primitives.Gray.getGray400_0d7_KjU()
            // Bg-Hover-dropdown-option-selected
            selectionColorBgHoverDropdownOptionSelected = Primitives.Green.getGreen100_0d7_KjU()
            // bg
            selectionColorBg = Primitives.getWhite_0d7_KjU()
            // Error-hover
            selectionColorErrorHover = Primitives.Red.getRed700_0d7_KjU()
            // Bg-default
            tagColorBgDefault = Primitives.Gray.getGray300_0d7_KjU()
            // Bg-default-hover
            tagColorBgDefaultHover = Primitives.Gray.getGray500_0d7_KjU()
            // Bg-success
            tagColorBgSuccess = Primitives.Green.getGreen100_0d7_KjU()
            // Bg-success-hover
            tagColorBgSuccessHover = Primitives.Green.getGreen200_0d7_KjU()
            // Bg-warning
            tagColorBgWarning = Primitives.Yellow.getYellow100_0d7_KjU()
            // Bg-warning-hover
            tagColorBgWarningHover = Primitives.Yellow.getYellow300_0d7_KjU()
            // Bg-error
            tagColorBgError = Primitives.Red.getRed100_0d7_KjU()
            // Bg-error-hover
            tagColorBgErrorHover = Primitives.Red.getRed200_0d7_KjU()
            // Bg-info
            tagColorBgInfo = Primitives.Blue.getBlue100_0d7_KjU()
            // Bg-info-hover
            tagColorBgInfoHover = Primitives.Blue.getBlue300_0d7_KjU()
            // Text-default
            tagColorTextDefault = getColorTextPrimary_0d7_KjU()
            // Text-success
            tagColorTextSuccess = getColorTextEmphasisTrial_0d7_KjU()
            // Text-warning
            tagColorTextWarning = Primitives.Yellow.getYellow1000_0d7_KjU()
            // Text-error
            tagColorTextError = getColorTextErrorDiscount_0d7_KjU()
            // Text-info
            tagColorTextInfo = getColorTextLink_0d7_KjU()
            // Text-success-hover
            tagColorTextSuccessHover = Primitives.Green.getGreen600_0d7_KjU()
            // Text-warning-hover
            tagColorTextWarningHover = Primitives.Yellow.getYellow1000_0d7_KjU()
            // Text-error-hover
            tagColorTextErrorHover = Primitives.Red.getRed700_0d7_KjU()
            // Text-info-hover
            tagColorTextInfoHover = Primitives.Blue.getBlue800_0d7_KjU()
            // Bg/White
            accordionColorBg = getColorBgWhite_0d7_KjU()
            // Primary
            headerColorPrimary = Brand.getPrimary_0d7_KjU()
            // Illustration/Brand-Light
            illusColorBrandLight = Primitives.Green.getGreen100_0d7_KjU()
            // Illustration/Brand-Dark
            illusColorBrandDark = Primitives.Green.getGreen200_0d7_KjU()
            // Outline/Default
            illusColorOutlineDefault = Primitives.Gray.getGray1400_0d7_KjU()
            // Outline/Brand
            illusColorOutlineBrand = Primitives.Green.getGreen700_0d7_KjU()
            // Icon/Default
            catColorIlluDefault = Primitives.Green.getGreen700_0d7_KjU()
            // Background/Default
            catColorBgDefault = getColorBgGray_0d7_KjU()
            // Background/Hovered
            catColorBgHovered = Primitives.Green.getGreen100_0d7_KjU()
            // Border/Selected
            catColorBorderSelected = Primitives.Green.getGreen200_0d7_KjU()
            // Text/Pressed
            catColorTextPressed = getColorTextPrimary_0d7_KjU()
            // Home indicators
            homeIndicators = Primitives.getBlack_0d7_KjU()
            // Bg/Green
            containerColorBgGreen = Primitives.Green.getGreen100_0d7_KjU()
            // Bg/Orange
            containerColorBgOrange = Primitives.Orange.getOrange100_0d7_KjU()
            // Bg/Blue
            containerColorBgBlue = Primitives.Blue.getBlue100_0d7_KjU()
            // Bg/Yellow
            containerColorBgYellow = Primitives.Yellow.getYellow100_0d7_KjU()
            // Bg/Red
            containerColorBgRed = Primitives.Red.getRed100_0d7_KjU()
            // Bg/Gray
            containerColorBgGray = Primitives.Gray.getGray400_0d7_KjU()
            // Border/Green
            containerColorBorderGreen = Primitives.Green.getGreen200_0d7_KjU()
            // Border/Orange
            containerColorBorderOrange = Primitives.Orange.getOrange400_0d7_KjU()
            // Border/Blue
            containerColorBorderBlue = Primitives.Blue.getBlue300_0d7_KjU()
            // Border/Yellow
            containerColorBorderYellow = Primitives.Yellow.getYellow300_0d7_KjU()
            // Border/Red
            containerColorBorderRed = Primitives.Red.getRed200_0d7_KjU()
            // Border/Gray
            containerColorBorderGray = Primitives.Gray.getGray500_0d7_KjU()
        }
    }

}
