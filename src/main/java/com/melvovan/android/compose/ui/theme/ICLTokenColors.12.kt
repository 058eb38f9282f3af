package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Two layers of tokens: Primitives hold raw values, and each Light* object maps component roles
 * onto them. Changing a primitive recolours every role that points at it.
 */
object ICLTokenColors {

    // Shared Common Color Schemes
    interface CommonColors {
        // Text
        val textTitle: Color
        val textDescription: Color
        val textDisabled: Color
        val textLink: Color
        val textError: Color
        val textWhite: Color

        // BG
        val bgWhite: Color
        val bgBlack: Color
        val bgLight: Color
        val bgDisabled: Color
        val bgDisabledError: Color
        val bgSupported: Color
        val bgWarning: Color
        val bgTrial: Color

        // Fill
        val fillDisabled: Color
        val fillError: Color
        /**
         * The two text roles under Fill still resolve to text colours in LightCommon (green700 and
         * red500).
         */
        val textEmphasisTrial: Color
        val textErrorDiscount: Color

        // Functionality
        val border: Color
        val placeholder: Color
        val successIndicator: Color
        val errorIndicator: Color
        val searchOutline: Color
    }

    // Primitives
    object Primitives {
        val white = Color(0xFFFFFFFF)
        val black = Color(0xFF000000)

        object Blue {
            val blue100 = Color(0xFFDEEAF6)
            val blue200 = Color(0xFF8DB3E6)
            val blue300 = Color(0xFF0489E3)
            val blue500 = Color(0xFF003DBF)
            val blue600 = Color(0xFF023798)
            val blue700 = Color(0xFF002B7A)
        }

        object Gray {
            val gray200 = Color(0xFFE8E9E9)
            /**
             * Scale numbers do not track lightness here: gray400 is lighter than gray200, and
             * gray500 and gray600 sit between them, so pick a gray by its hex value, not its step.
             */
            val gray400 = Color(0xFFF7F6F5)
            val gray500 = Color(0xFFECEAE9)
            val gray600 = Color(0xFFE0DFE1)
            val gray700 = Color(0xFFD9D7D6)
            val gray1100 = Color(0xFF6D6D6D)
            val gray1300 = Color(0xFF4A4A4A)
            val gray1400 = Color(0xFF191919)
            val gray1500 = Color(0xFF0F0F0F)
        }

        object Green {
            val green100 = Color(0xFFE2F2EF)
            val green200 = Color(0xFFB2D8D2)
            val green400 = Color(0xFF61A386)
            val green600 = Color(0xFF007558)
            val green700 = Color(0xFF006447)
        }

        object Orange {
            val orange100 = Color(0xFFFDEEE1)
            val orange400 = Color(0xFFFFC98E)
        }

        object Red {
            /**
             * red100 is a near-white tint used for light backgrounds, while red400 through red700
             * are the strong reds used for text, fills and borders.
             */
            val red100 = Color(0xFFFFF8F8)
            val red200 = Color(0xFFF9C7C3)
            val red400 = Color(0xFFCB2510)
            val red500 = Color(0xFFA80B28)
            val red600 = Color(0xFF6E1300)
            val red700 = Color(0xFF520E00)
        }

        object Yellow {
            val yellow100 = Color(0xFFFFF6E7)
            val yellow200 = Color(0xFFFFEDB5)
            val yellow300 = Color(0xFFFFC16B)
            val yellow800 = Color(0xFFE29109)
        }

        object Transparent {
            /**
             * 0x0D is 13 of 255 in the alpha byte, about 5% opacity, matching the neighbours built
             * with copy(alpha = ...) on pure black.
             */
            val blackTransparent5 = Color(0x0D000000)
            /**
             * Built from Color.Black with an alpha of 0.3 rather than as a hex literal; the RGB
             * channels match Primitives.black, so only opacity differs.
             */
            val blackTransparent30 = Color.Black.copy(alpha = 0.3f)
            val blackTransparent50 = Color.Black.copy(alpha = 0.5f)
        }
    }

    // Brand
    object Brand {
        /**
         * Brand colours are not part of the Primitives scales; header, progress bar, switch and
         * flag roles point here directly.
         */
        val primary = Color(0xFF458500)
        val secondary = Color(0xFFF38A00)
    }

    // LIGHT common
    object LightCommon : CommonColors {
        // Text
        override val textTitle: Color = Primitives.Gray.gray1400
        override val textDescription: Color = Primitives.Gray.gray1300
        override val textDisabled: Color = Primitives.Gray.gray1100
        override val textLink: Color = Primitives.Green.green600
        override val textError: Color = Primitives.Red.red500
        override val textWhite: Color = Primitives.white

        // Background
        override val bgWhite = Primitives.white
        override val bgBlack = Primitives.Gray.gray1400
        override val bgLight = Primitives.Gray.gray400
        override val bgDisabled = Primitives.Gray.gray500
        override val bgDisabledError = Primitives.Red.red100
        override val bgSupported = Primitives.Green.green100
        override val bgWarning = Primitives.Orange.orange100
        override val bgTrial = Primitives.Yellow.yellow100

        // Fill
        override val fillDisabled = Primitives.Gray.gray400
        override val fillError = Primitives.Red.red400
        override val textEmphasisTrial = Primitives.Green.green700
        override val textErrorDiscount = Primitives.Red.red500

        // Functionality
        override val border = Primitives.Gray.gray600
        override val placeholder = Primitives.Gray.gray1100
        override val successIndicator = Primitives.Green.green600
        override val errorIndicator = Primitives.Red.red500
        override val searchOutline = Primitives.Green.green600
    }

    /**
     * Each component object implements an interface that sets which roles it must supply; the
     * trailing comments give the token path each value maps to.
     */
    object LightHeader : HeaderColors {
        override val primary: Color = Brand.primary // Light-header / primary
    }

    object LightProgressBar : ProgressBarColors {
        override val bgBase: Color = Primitives.Gray.gray500 // Light-progressBar / bg / base
        override val bgProgress: Color = Brand.primary // Light-progressBar / bg / progress
        override val bgUrgent: Color = Brand.secondary // Light-progressBar / bg / urgent
        override val bgError: Color = Primitives.Red.red500 // Light-progressBar / bg / error
        override val border: Color = Primitives.white // Light-progressBar / border
    }

    object LightPagination : PaginationColors {
        override val bgDot: Color = Primitives.black // Light-pagination / bg / dot
        override val bgNumberCurrent: Color = Primitives.Green.green100 // Light-pagination / bg / number / current
        override val textNumberCurrent: Color = Primitives.Green.green700 // Light-pagination / text / number / current
        override val bgDotContainer: Color = Primitives.Gray.gray500 // Light-pagination / bg / dot-container
    }

    object LightSwitch : SwitchColors {
        override val bgOff: Color = Primitives.Gray.gray600 // Light-switch / bg / off
        override val bgOffHover: Color = Primitives.Gray.gray1100 // Light-switch / bg / off-hover
        override val bgDisabled: Color = Primitives.Gray.gray400 // Light-switch / bg / disabled
        override val bgHandlerDisabled: Color = Primitives.Gray.gray200 // Light-switch / bg / handler-disabled
        override val bgHandlerOff: Color = Primitives.white // Light-switch / bg / handler-off
        /**
         * On uses Brand.primary and on-hover the darker green600, while both handles stay white,
         * so the handle reads against either track.
         */
        override val bgOn: Color = Brand.primary // Light-switch / bg / on
        override val bgOnHover: Color = Primitives.Green.green600 // Light-switch / bg / on-hover
        override val bgHandlerOn: Color = Primitives.white // Light-switch / bg / handler-on
    }

    object LightIos : IosColors {
        override val homeIndicators: Color = Primitives.black // Light-ios / home-indicators
    }

    object LightRating : RatingColors {
        override val bg: Color = Primitives.white // Light-rating / bg
        override val border: Color = Primitives.Yellow.yellow800 // Light-rating / border
        override val foreground: Color = Primitives.Yellow.yellow200 // Light-rating / foreground
    }

    object LightFocus : FocusColors {
        /**
         * The inner white ring inside the dark blue outer ring keeps focus visible on both light
         * and dark surfaces.
         */
        override val colorFocusOutter: Color = Primitives.Blue.blue700 // Light-focus / colorFoucsOutter
        override val colorFocusInner: Color = Primitives.white // Light-focus / ColorFocusInner
    }

    object LightFlag : FlagColors {
        override val bgBuyAgain: Color = Primitives.Gray.gray500 // Light-flag / bg-buy-again
        override val bgBestSeller: Color = Primitives.Red.red400 // Light-flag / bg-best-seller
        /**
         * Chosen from the blue scale; no other flag uses blue, which sets this one apart.
         */
        override val bgMelvovanBrand: Color = Primitives.Blue.blue200 // Light-flag / bg-melvovan-brand
        override val bgFeatured: Color = Primitives.Green.green400 // Light-flag / bg-featured
        override val bgNew: Color = Primitives.Green.green200 // Light-flag / bg-new
        override val bgSpecial: Color = Primitives.Red.red500 // Light-flag / bg-special
        override val bgTryIt: Color = Brand.primary // Light-flag / bg-try-it
    }

    object LightContainer : ContainerColors {
        override val bgGreen: Color = Primitives.Green.green100 // Light-container / bg / green
        override val bgOrange: Color = Primitives.Orange.orange100 // Light-container / bg / orange
        override val bgBlue: Color = Primitives.Blue.blue100 // Light-container / bg / blue
        override val bgYellow: Color = Primitives.Yellow.yellow100 // Light-container / bg / yellow
        override val bgRed: Color = Primitives.Red.red100 // Light-container / bg / red
        override val bgGray: Color = Primitives.Gray.gray400 // Light-container / bg / gray
        override val borderGreen: Color = Primitives.Green.green200 // Light-container / border / green
        override val borderOrange: Color = Primitives.Orange.orange400 // Light-container / border / orange
        override val borderBlue: Color = Primitives.Blue.blue300 // Light-container / border / blue
        override val borderYellow: Color = Primitives.Yellow.yellow300 // Light-container / border / yellow
        override val borderRed: Color = Primitives.Red.red200 // Light-container / border / red
        override val borderGray: Color = Primitives.Gray.gray500 // Light-container / border / gray
    }

    object LightOverlayPopups : OverlayPopupsColors {
        /**
         * Follows LightCommon.bgWhite rather than Primitives.white, so popups track the common
         * white background if it changes.
         */
        override val bg: Color = LightCommon.bgWhite // Light-overlayPopups / bg
    }

    object LightIllustration : IllustrationColors {
        override val brandLight: Color = Primitives.Green.green100 // Light-illustration / brand-light
        override val brandDark: Color = Primitives.Green.green200 // Light-illustration / brand-dark
        override val outlineDefault: Color = Primitives.Gray.gray1400 // Light-illustration / outline-default
        override val outlineBrand: Color = Primitives.Green.green700 // Light-illustration / outline-brand
    }

    object LightProductImage : ProductImageColors {
        override val bgWhite: Color = Primitives.white // Light-product-image / bg / white
        override val bgGray: Color = Primitives.Gray.gray200 // Light-product-image / bg / gray
        override val border: Color = Primitives.Gray.gray600 // Light-product-image / border
        override val borderSelected: Color = Primitives.Green.green700 // Light-product-image / border / selected
        override val borderHover: Color = Primitives.Gray.gray1400 // Light-product-image / border / hover
        override val bgHover: Color = Primitives.Gray.gray200 // Light-product-image / bg / hover
    }

    object LightScrollBar : ScrollBarColors {
        override val bgBase: Color = Primitives.Transparent.blackTransparent5 // Light-scrollBar / bg / base
        override val bgIndicator: Color = Primitives.Transparent.blackTransparent50 // Light-scrollBar / bg / indicator
    }

    object LightSocialShare : SocialShareColors {
        /**
         * Platform brand colours are inline hex literals rather than primitives because no other
         * token shares them.
         */
        override val bgWhatsapp: Color = Color(0xFF4FCE5D) // Light-socialShare / bg / whatsapp
        override val bgFacebook: Color = Color(0xFF4267B2) // Light-socialShare / bg / facebook
        override val bgYoutube: Color = Color(0xFFD9252A) // Light-socialShare / bg / youtube
        /**
         * Twitter and TikTok both resolve to pure black, the same value as Primitives.black.
         */
        override val bgTwitter: Color = Color(0xFF000000) // Light-socialShare / bg / twitter
        override val bgPinterest: Color = Color(0xFFBD091C) // Light-socialShare / bg / pinterest
        override val bgInstagram: Color = Color(0xFFAF33A5) // Light-socialShare / bg / instagram
        /**
         * Email has no platform colour and so uses the neutral gray1100, shared with textDisabled
         * and placeholder.
         */
        override val bgEmail: Color = Primitives.Gray.gray1100 // Light-socialShare / bg / email
        override val bgTiktok: Color = Color(0xFF000000) // Light-socialShare / bg / tiktok
    }

    /**
     * Members that read LightCommon stay in step with the common scheme; members that use
     * Primitives directly do not.
     */
    object LightSelectionAndInput : SelectionAndInputColors {
        override val bg: Color = Primitives.white // Light-selectionAndInput / bg
        override val bgDisable: Color = LightCommon.bgDisabled // Light-selectionAndInput / bgDisable
        override val border: Color = LightCommon.border // Light-selectionAndInput / border
        override val borderHoverUnselected: Color = Primitives.Gray.gray700 // Light-selectionAndInput / border-hover-unselected
        /**
         * Selected state takes the trial-emphasis green (green700), not textLink (green600), so
         * the two greens stay distinct.
         */
        override val selected: Color = LightCommon.textEmphasisTrial // Light-selectionAndInput / selected
        override val weak: Color = Primitives.Yellow.yellow800 // Light-selectionAndInput / error / weak
        /**
         * Resolves to red500, the same value as LightCommon.textError and errorIndicator, by way
         * of textErrorDiscount.
         */
        override val error: Color = LightCommon.textErrorDiscount // Light-selectionAndInput / error
        override val errorHover: Color = Primitives.Red.red700 // Light-selectionAndInput / error-hover
        override val bgHover: Color = Primitives.Green.green200 // Light-selectionAndInput / bgHover
        override val bgIndicator: Color = LightCommon.textWhite // Light-selectionAndInput / bgIndicator
        override val bgIndicatorDisable: Color = Primitives.Gray.gray600 // Light-selectionAndInput / bgIndicatorDisable 
        override val bgHoverDropdownOptionHovered: Color = Primitives.Gray.gray400 // Light-selectionAndInput / bg-hover-dropdown-option / hovered-option
        override val bgHoverDropdownOptionSelected: Color = Primitives.Green.green100 // Light-selectionAndInput / bg-hover-dropdown-option / selected-option
    }

    object LightMessageInlineCta : MessageInlineCtaColors {
        /**
         * Both hover tints are translucent black, so the visible colour depends on what lies
         * beneath; bgHoverWhite is the stronger 30% tint and bgHoverBlack the 5% tint.
         */
        override val bgHoverBlack: Color = Primitives.Transparent.blackTransparent5 // Light-messageInlineCta / bgHoverBlack
        override val bgHoverWhite: Color = Primitives.Transparent.blackTransparent30 // Light-messageInlineCta / bgHoverWhite
    }
}
