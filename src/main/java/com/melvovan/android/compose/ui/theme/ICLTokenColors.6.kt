package com.melvovan.android.compose.ui.theme

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

object ICLTokenColors {
    // ═══════════════════════════════════════════
    // 0. PRIMITIVES
    // ═══════════════════════════════════════════
    @Stable
    object Primitives {
        @Stable
        object Yellow {
            /**
             * Each literal is a Long in 0xAARRGGBB order with alpha FF, so every tone in these
             * scales is fully opaque.
             */
            val yellow50 = Color(0xFFFFFDEB)
            val yellow100 = Color(0xFFFFFAC6)
            val yellow200 = Color(0xFFFFF6A3)
            val yellow300 = Color(0xFFFFF180)
            val yellow400 = Color(0xFFFEEF5E)
            val yellow500 = Color(0xFFFFEA3E)
            val yellow600 = Color(0xFFFFE414)
            val yellow700 = Color(0xFFFCDC00)
            val yellow800 = Color(0xFFD4B500)
            val yellow900 = Color(0xFF6A5A00)
            val yellow1000 = Color(0xFF453B00)
            val yellow1100 = Color(0xFF362F00)
            val yellow1200 = Color(0xFF282300)
            val yellow1300 = Color(0xFF1A1700)
            val yellow1400 = Color(0xFF0D0C00)
        }

        @Stable
        object Red {
            val red50 = Color(0xFFFFE7EA)
            val red100 = Color(0xFFFFBEC6)
            val red200 = Color(0xFFFFA1AD)
            val red300 = Color(0xFFFF8494)
            val red400 = Color(0xFFFF7389)
            val red500 = Color(0xFFFF586F)
            val red600 = Color(0xFFFF445F)
            val red700 = Color(0xFFFF2C4F)
            val red800 = Color(0xFFD40E2D)
            val red900 = Color(0xFF6A071A)
            val red1000 = Color(0xFF450412)
            val red1100 = Color(0xFF36010A)
            val red1200 = Color(0xFF280100)
            val red1300 = Color(0xFF1A0000)
            val red1400 = Color(0xFF0D0000)
        }

        @Stable
        object Green {
            val green50 = Color(0xFFF4FCEE)
            val green100 = Color(0xFFDEF6CB)
            val green200 = Color(0xFFC9F2AF)
            val green300 = Color(0xFFB5EE91)
            val green400 = Color(0xFFA0E776)
            val green500 = Color(0xFF8BE35E)
            val green600 = Color(0xFF77DE44)
            val green700 = Color(0xFF62D82D)
            val green800 = Color(0xFF47C70A)
            val green900 = Color(0xFF238302)
            val green1000 = Color(0xFF185B01)
            val green1100 = Color(0xFF116401)
            val green1200 = Color(0xFF0B4501)
            val green1300 = Color(0xFF072800)
            val green1400 = Color(0xFF001400)
        }

        @Stable
        object Orange {
            val orange50 = Color(0xFFFFF4E9)
            val orange100 = Color(0xFFFFE0B8)
            val orange200 = Color(0xFFFFD096)
            val orange300 = Color(0xFFFEBF73)
            val orange400 = Color(0xFFFFAF50)
            val orange500 = Color(0xFFFF9E2D)
            val orange600 = Color(0xFFFF8E0A)
            val orange700 = Color(0xFFF98500)
            val orange800 = Color(0xFFC96B00)
            val orange900 = Color(0xFF5D2E00)
            val orange1000 = Color(0xFF401F00)
            val orange1100 = Color(0xFF321800)
            val orange1200 = Color(0xFF231000)
            val orange1300 = Color(0xFF150800)
            val orange1400 = Color(0xFF0A0300)
        }

        @Stable
        object Pure {
            val night500 = Color(0xFF242940)
            val night600 = Color(0xFF252B47)
            val night700 = Color(0xFF1B1E33)
            val night800 = Color(0xFF151728)
            val night900 = Color(0xFF0B0B1E)
            val stone200 = Color(0xFF2C2D32)
            val stone300 = Color(0xFF1E1E1E)
            /**
             * This has the same ARGB value as Primitives.black and Gray.gray1700. Color compares
             * by value, so all three are equal.
             */
            val trueBlack = Color(0xFF000000)
        }

        @Stable
        object Gray {
            val gray50 = Color(0xFFF6F7F8)
            val gray100 = Color(0xFFE6E8EB)
            val gray200 = Color(0xFFD7DBE0)
            val gray300 = Color(0xFFC8CED3)
            val gray400 = Color(0xFFB9C1C6)
            val gray500 = Color(0xFFAAB3B9)
            val gray600 = Color(0xFF9BA6AC)
            val gray700 = Color(0xFF8C99A0)
            val gray800 = Color(0xFF61727B)
            val gray900 = Color(0xFF3F5056)
            val gray1000 = Color(0xFF2D3B40)
            val gray1100 = Color(0xFF263336)
            val gray1200 = Color(0xFF1D272A)
            val gray1300 = Color(0xFF111618)
            val gray1400 = Color(0xFF070A0B)
            val gray1500 = Color(0xFF050707)
            val gray1600 = Color(0xFF040404)
            val gray1700 = Color(0xFF000000)
        }

        /**
         * These top-level black and white sit outside the scaled groups. White is the only opaque
         * pure white in the primitives.
         */
        val black = Color(0xFF000000)
        val white = Color(0xFFFFFFFF)

        @Stable
        object Blue {
            val blue50 = Color(0xFFEDF3FE)
            val blue100 = Color(0xFFBFD6FD)
            val blue200 = Color(0xFFA0C3FF)
            val blue300 = Color(0xFF7DACFF)
            val blue400 = Color(0xFF669BFF)
            val blue500 = Color(0xFF4385FF)
            val blue600 = Color(0xFF2575FF)
            val blue700 = Color(0xFF0061FF)
            val blue800 = Color(0xFF0057E3)
            val blue900 = Color(0xFF00309C)
            val blue1000 = Color(0xFF002168)
            val blue1100 = Color(0xFF001A52)
            val blue1200 = Color(0xFF001336)
            val blue1300 = Color(0xFF000C20)
            val blue1400 = Color(0xFF00040A)
        }

        @Stable
        object Bg {
            val body = Color(0xFFDAE0E2)
        }

        @Stable
        object Transparent {
            /**
             * These literals are 0xAARRGGBB, and the suffix is the alpha as a rounded percentage
             * of 255. For example, 0x08 is 8/255, about 3%; 0x0D is 13/255, about 5%; 0x4D is
             * 77/255, about 30%; and 0xE5 is 229/255, about 90%. The RGB part is always 040404,
             * the same as gray1600.
             */
            val blackTransparent0 = Color(0x00040404)
            val blackTransparent3 = Color(0x08040404)
            val blackTransparent5 = Color(0x0D040404)
            val blackTransparent8 = Color(0x14040404)
            val blackTransparent12 = Color(0x1F040404)
            val blackTransparent16 = Color(0x29040404)
            val blackTransparent30 = Color(0x4D040404)
            val blackTransparent40 = Color(0x66040404)
            val blackTransparent50 = Color(0x80040404)
            val blackTransparent60 = Color(0x99040404)
            val blackTransparent70 = Color(0xB3040404)
            val blackTransparent80 = Color(0xCC040404)
            val blackTransparent90 = Color(0xE5040404)
            /**
             * Like blackTransparent0 this has alpha 0, but its RGB is 000000 rather than 040404.
             * The two are not equal when compared as Color values.
             */
            val blackTransparent = Color(0x00000000)

            /**
             * The alphas follow the same rule as the black set. For example, 0x0D is about 5%,
             * 0x66 (102/255) is 40%, and 0xB3 (179/255) is about 70%.
             */
            val whiteTransparent5 = Color(0x0DFFFFFF)
            val whiteTransparent8 = Color(0x14FFFFFF)
            val whiteTransparent40 = Color(0x66FFFFFF)
            val whiteTransparent50 = Color(0x80FFFFFF)
            val whiteTransparent70 = Color(0xB3FFFFFF)
            val whiteTransparent0 = Color(0x00FFFFFF)
        }
    }

    // ═══════════════════════════════════════════
    // BRAND
    // ═══════════════════════════════════════════
    object Brand {
        /**
         * Brand colours are raw literals, not references into Primitives, so retuning a primitive
         * scale leaves them unchanged.
         */
        val primary = Color(0xFF458500)
        val secondary = Color(0xFFF38A00)
    }

    // ═══════════════════════════════════════════
    // LIGHT MODE
    // ═══════════════════════════════════════════
    @Stable
    object LightCommon : CommonColors {
        override val textDefault = Primitives.Gray.gray1500
        override val textDefaultHover = Primitives.Gray.gray1300
        override val textDefaultDisable = Primitives.Gray.gray600
        override val textWhite = Primitives.white
        override val textAccent = Primitives.Blue.blue800
        override val textAccentDisable = Primitives.Blue.blue300
        override val textSecondary = Primitives.Gray.gray800
        override val textSuccess = Primitives.Green.green1000
        override val textError = Primitives.Red.red700
        override val textErrorDiscount = Primitives.Red.red800
        override val textTip = Primitives.Green.green800
        override val textWarning = Primitives.Orange.orange700
        override val textLink = Primitives.Blue.blue800
        override val textLinkHover = Primitives.Blue.blue900
        override val textLinkProgram = Primitives.Blue.blue600
        override val textEmphasisSavings = Primitives.black
        override val textEmphasisSavingsPercentage = Primitives.black
        override val textEmphasisGreenBg = Primitives.Green.green400
        override val textEmphasisRedBg = Primitives.Red.red500
        override val textEmphasisTrial = Primitives.Blue.blue700
    }

    @Stable
    object LightContainer : ContainerColors {
        override val bgGreen = Primitives.Green.green100
        override val bgOrange = Primitives.Orange.orange100
        override val bgBlue = Primitives.Blue.blue100
        override val bgYellow = Primitives.Yellow.yellow200
        override val bgRed = Primitives.Red.red100
        override val bgGray = Primitives.Gray.gray200
        override val borderGreen = Primitives.Green.green500
        override val borderOrange = Primitives.Orange.orange500
        override val borderBlue = Primitives.Blue.blue500
        override val borderYellow = Primitives.Yellow.yellow700
        override val borderRed = Primitives.Red.red500
        override val borderGray = Primitives.Gray.gray400
    }

    @Stable
    object LightIllustration : IllustrationColors {
        override val brandLight = Primitives.Gray.gray100
        override val brandDark = Primitives.Gray.gray200
        override val outlineDefault = Primitives.Gray.gray900
        override val outlineBrand = Primitives.Green.green700
    }

    @Stable
    object LightSelectionAndInput : SelectionAndInputColors {
        override val border = Primitives.Gray.gray400
        override val borderHoverUnselected = Primitives.Gray.gray900
        /**
         * Kotlin objects initialise on first access, so reading LightSwitch before its declaration
         * is fine. LightSwitch must never read LightSelectionAndInput back, because that cycle
         * would leave one of the two values unset during initialisation.
         */
        override val bgDisable = LightSwitch.bgDisabled
        /**
         * Selected is bound to LightCommon.textEmphasisTrial (blue700), so retuning that text
         * token also recolours every selected control.
         */
        override val selected = LightCommon.textEmphasisTrial
        /**
         * Hover follows the switch's on-hover green, so changing LightSwitch.bgOnHover changes
         * this as well.
         */
        override val bgHover = LightSwitch.bgOnHover
        override val error = Primitives.Red.red800
        override val bgIndicatorDisable = Primitives.Gray.gray400
        override val bgIndicator = Primitives.white
        override val weak = Primitives.Yellow.yellow700
        override val bgHoverDropdownOptionHovered = Primitives.Gray.gray100
        override val bgHoverDropdownOptionSelected = Primitives.Green.green400
        override val bg = Primitives.white
        override val errorHover = Primitives.Red.red500
    }

    @Stable
    object LightFocus : FocusColors {
        override val colorFocusOutter = Primitives.Blue.blue700
        override val colorFocusInner = Primitives.white
    }

    @Stable
    object LightFlag : FlagColors {
        override val bgBuyAgain = Primitives.Gray.gray200
        override val bgBestSeller = Primitives.Red.red200
        override val bgMelvovanBrand = Primitives.Blue.blue900
        override val bgFeatured = Primitives.Green.green1000
        override val bgNew = Primitives.Green.green800
        override val bgSpecial = Primitives.Red.red500
        /**
         * Both the light and dark flag sets use Brand.primary here, so this flag looks the same in
         * either mode.
         */
        override val bgTryIt = Brand.primary
    }

    @Stable
    object LightHeader : HeaderColors {
        override val primary = Primitives.Green.green100
    }

    @Stable
    object LightSwitch : SwitchColors {
        override val bgOff = Primitives.Gray.gray600
        override val bgOffHover = Primitives.Gray.gray300
        override val bgDisabled = Primitives.Gray.gray100
        override val bgHandlerDisabled = Primitives.Gray.gray200
        override val bgHandlerOff = Primitives.Gray.gray900
        override val bgOn = Primitives.Green.green900
        override val bgOnHover = Primitives.Green.green800
        override val bgHandlerOn = Primitives.Green.green200
    }

    @Stable
    object LightSocialShare : SocialShareColors {
        /**
         * Social share colours are hard-coded literals, not primitives, so palette changes do not
         * reach them. Only bgEmail follows the gray scale.
         */
        override val bgWhatsapp = Color(0xFF25D366)
        override val bgFacebook = Color(0xFF1877F2)
        override val bgYoutube = Color(0xFFFF0000)
        /**
         * Twitter and TikTok both resolve to opaque black.
         */
        override val bgTwitter = Color(0xFF000000)
        override val bgPinterest = Color(0xFFE60023)
        override val bgInstagram = Color(0xFFE1306C)
        override val bgEmail = Primitives.Gray.gray200
        override val bgTiktok = Color(0xFF000000)
    }

    @Stable
    object LightOverlayPopups : OverlayPopupsColors {
        /**
         * The light overlay is 50% translucent black, so content behind the popup stays partly
         * visible.
         */
        override val bg = Primitives.Transparent.blackTransparent50
    }

    @Stable
    object LightProgressBar : ProgressBarColors {
        override val bgBase = Primitives.Gray.gray100
        override val bgProgress = Primitives.Green.green900
        override val bgUrgent = Primitives.Orange.orange700
        override val bgError = Primitives.Red.red700
        /**
         * Alpha 0 makes the light progress bar border invisible while still letting the property
         * be set.
         */
        override val border = Primitives.Transparent.whiteTransparent0
    }

    @Stable
    object LightPagination : PaginationColors {
        override val bgDot = Primitives.Gray.gray400
        override val bgNumberCurrent = Primitives.Green.green900
        override val textNumberCurrent = Primitives.Gray.gray600
        override val bgDotContainer = Primitives.Gray.gray300
    }

    @Stable
    object LightRating : RatingColors {
        /**
         * With alpha 0, the light rating background and the product image border
         * (blackTransparent0) draw nothing.
         */
        override val bg = Primitives.Transparent.blackTransparent0
        override val border = Primitives.Transparent.blackTransparent50
        override val foreground = Primitives.Yellow.yellow900
    }

    @Stable
    object LightMessageInlineCta : MessageInlineCtaColors {
        /**
         * Both hover variants resolve to 30% black.
         */
        override val bgHoverBlack = Primitives.Transparent.blackTransparent30
        override val bgHoverWhite = Primitives.Transparent.blackTransparent30
    }

    @Stable
    object LightScrollBar : ScrollBarColors {
        override val bgBase = Primitives.Transparent.blackTransparent5
        override val bgIndicator = Primitives.Transparent.blackTransparent40
    }

    @Stable
    object LightProductImage : ProductImageColors {
        override val bgWhite = Primitives.white
        override val bgGray = Primitives.Gray.gray100
        /**
         * With this transparent default, only the selected (green900) and hover (black) states
         * draw a visible border.
         */
        override val border = Primitives.Transparent.blackTransparent0
        override val borderSelected = Primitives.Green.green900
        override val borderHover = Primitives.black
        override val bgHover = Primitives.Gray.gray400
    }

    @Stable
    object LightIos : IosColors {
        override val homeIndicators = Primitives.Transparent.blackTransparent30
    }

    // ═══════════════════════════════════════════
    // DARK MODE
    // ═══════════════════════════════════════════
    @Stable
    object DarkCommon : CommonColors {
        override val textDefault = Primitives.Gray.gray100
        override val textDefaultHover = Primitives.Gray.gray300
        override val textDefaultDisable = Primitives.Gray.gray700
        override val textWhite = Primitives.white
        override val textAccent = Primitives.Blue.blue500
        override val textAccentDisable = Primitives.Blue.blue900
        override val textSecondary = Primitives.Gray.gray500
        override val textSuccess = Primitives.Green.green300
        override val textError = Primitives.Red.red400
        /**
         * In dark mode the discount text is gray500, the same as textSecondary, rather than red.
         */
        override val textErrorDiscount = Primitives.Gray.gray500 // ❗ dark error = gray
        override val textTip = Primitives.Green.green400
        override val textWarning = Primitives.Orange.orange400
        override val textLink = Primitives.Blue.blue400
        override val textLinkHover = Primitives.Blue.blue200
        override val textLinkProgram = Primitives.Blue.blue600
        override val textEmphasisSavings = Primitives.white
        override val textEmphasisSavingsPercentage = Primitives.white
        override val textEmphasisGreenBg = Primitives.Green.green500
        override val textEmphasisRedBg = Primitives.Red.red500
        override val textEmphasisTrial = Primitives.Blue.blue500
    }

    object DarkContainer : ContainerColors {
        override val bgGreen = Primitives.Green.green900
        override val bgOrange = Primitives.Orange.orange1000
        override val bgBlue = Primitives.Blue.blue900
        override val bgYellow = Primitives.Yellow.yellow900
        override val bgRed = Primitives.Red.red900
        override val bgGray = Primitives.Gray.gray1400
        override val borderGreen = Primitives.Green.green800
        override val borderOrange = Primitives.Orange.orange700
        override val borderBlue = Primitives.Blue.blue600
        override val borderYellow = Primitives.Yellow.yellow700
        override val borderRed = Primitives.Red.red800
        override val borderGray = Primitives.Gray.gray1300
    }

    object DarkIllustration : IllustrationColors {
        override val brandLight = Primitives.Gray.gray1400
        override val brandDark = Primitives.Gray.gray1300
        override val outlineDefault = Primitives.Gray.gray100
        override val outlineBrand = Primitives.Green.green500
    }

    object DarkSelectionAndInput : SelectionAndInputColors {
        override val border = Primitives.Gray.gray1300
        override val borderHoverUnselected = Primitives.Gray.gray600
        /**
         * DarkSwitch initialises lazily on first access. As with the light pair, DarkSwitch must
         * not reference DarkSelectionAndInput, or the circular initialisation would yield an unset
         * value.
         */
        override val bgDisable = DarkSwitch.bgDisabled
        override val selected = DarkCommon.textEmphasisTrial
        override val bgHover = DarkSwitch.bgOnHover
        /**
         * The error token follows DarkCommon.textErrorDiscount rather than a red primitive, so it
         * changes whenever that text token changes.
         */
        override val error = DarkCommon.textErrorDiscount
        override val bgIndicatorDisable = Primitives.Gray.gray1100
        /**
         * This is white by way of DarkCommon.textWhite, which is Primitives.white.
         */
        override val bgIndicator = DarkCommon.textWhite
        override val weak = Primitives.Yellow.yellow700
        override val bgHoverDropdownOptionHovered = Primitives.Gray.gray1500
        override val bgHoverDropdownOptionSelected = Primitives.Green.green600
        override val bg = Primitives.Gray.gray1600
        override val errorHover = Primitives.Red.red500
    }

    object DarkFocus : FocusColors {
        override val colorFocusOutter = Primitives.Blue.blue500
        override val colorFocusInner = Primitives.black
    }

    object DarkFlag : FlagColors {
        override val bgBuyAgain = Primitives.Gray.gray500
        override val bgBestSeller = Primitives.Red.red400
        override val bgMelvovanBrand = Primitives.Blue.blue200
        override val bgFeatured = Primitives.Green.green400
        override val bgNew = Primitives.Green.green200
        override val bgSpecial = Primitives.Red.red500
        override val bgTryIt = Brand.primary
    }

    object DarkHeader : HeaderColors {
        override val primary = Primitives.Green.green900
    }

    object DarkSwitch : SwitchColors {
        override val bgOff = Primitives.Gray.gray800
        override val bgOffHover = Primitives.Gray.gray1000
        override val bgDisabled = Primitives.Gray.gray1400
        override val bgHandlerDisabled = Primitives.Gray.gray1300
        override val bgHandlerOff = Primitives.Gray.gray600
        /**
         * The dark "on" switch uses Brand.primary, while the light one uses green900. A change to
         * Brand.primary therefore affects only dark mode here.
         */
        override val bgOn = Brand.primary
        override val bgOnHover = Primitives.Green.green600
        override val bgHandlerOn = Primitives.Green.green100
    }

    object DarkSocialShare : SocialShareColors {
        override val bgWhatsapp = Color(0xFF4FCE5D)
        override val bgFacebook = Color(0xFF4267B2)
        override val bgYoutube = Color(0xFFD9252A)
        override val bgTwitter = Color(0xFF000000)
        override val bgPinterest = Color(0xFFBD091C)
        override val bgInstagram = Color(0xFFAF33A5)
        override val bgEmail = Primitives.Gray.gray1100
        override val bgTiktok = Color(0xFF000000)
    }

    object DarkOverlayPopups : OverlayPopupsColors {
        /**
         * The dark overlay is opaque gray1500, so nothing behind the popup shows through.
         */
        override val bg = Primitives.Gray.gray1500
    }

    object DarkProgressBar : ProgressBarColors {
        override val bgBase = Primitives.Gray.gray1300
        override val bgProgress = Primitives.Green.green500
        override val bgUrgent = Primitives.Orange.orange300
        override val bgError = Primitives.Red.red300
        override val border = Primitives.white
    }

    object DarkRating : RatingColors {
        override val bg = Primitives.white
        override val border = Primitives.Transparent.whiteTransparent0
        override val foreground = Primitives.Yellow.yellow200
    }

    object DarkPagination : PaginationColors {
        override val bgDot = Primitives.Gray.gray500
        override val bgNumberCurrent = Primitives.Green.green900
        override val textNumberCurrent = Primitives.Gray.gray500
        override val bgDotContainer = Primitives.Gray.gray1300
    }

    object DarkMessageInlineCta : MessageInlineCtaColors {
        override val bgHoverBlack = Primitives.Transparent.blackTransparent30
        override val bgHoverWhite = Primitives.Transparent.blackTransparent30
    }

    object DarkScrollBar : ScrollBarColors {
        override val bgBase = Primitives.Transparent.whiteTransparent5
        override val bgIndicator = Primitives.Transparent.whiteTransparent50
    }

    object DarkProductImage : ProductImageColors {
        /**
         * In dark mode bgWhite and bgGray both resolve to gray300, so the two variants look the
         * same.
         */
        override val bgWhite = Primitives.Gray.gray300
        override val bgGray = Primitives.Gray.gray300
        override val border = Primitives.Transparent.whiteTransparent0
        override val borderSelected = Primitives.Green.green700
        override val borderHover = Primitives.white
        override val bgHover = Primitives.Gray.gray600
    }

    object DarkIos : IosColors {
        override val homeIndicators = Primitives.white
    }
}
