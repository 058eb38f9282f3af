package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Grouping holder for the light token set and the light accordion colors. It is never instantiated
 * for its own state, and all values live in the nested types.
 */
class ICLTokenColors {

    /**
     * Light implementation of ColorTokens. Every token resolves to a fixed palette constant, so
     * there is no per-instance state, and any number of Light instances return identical colors.
     */
    class Light : ColorTokens {

        /**
         * Private backing values shared by every Light instance. Each override below reads its
         * same-named entry here, so changing a color means editing only this block.
         */
        companion object {

            /**
             * Most tokens alias a LightCommon entry rather than a raw palette swatch. A change to
             * LightCommon therefore moves every token that points at it here too.
             */
            private val progressColorBgBase: Color = LightCommon.bgWhite
            private val progressColorBgProgress: Color = LightCommon.bgBlack
            /**
             * Urgent and error progress use the same 400 shades as the warning and error toasts.
             * Keeping them paired keeps progress and toast states visually consistent.
             */
            private val progressColorBgUrgent: Color = Orange400
            private val progressColorBgError: Color = Red400
            private val progressColorBorder: Color = LightCommon.bgGray200
            private val scrollColorBgBase: Color = LightCommon.bgWhite
            private val scrollColorBgIndicator: Color = LightCommon.bgBlack
            private val paginationColorBgDot: Color = Neutral200
            private val paginationColorBgNumberCurrent: Color = LightCommon.bgBlack
            private val paginationColorTextNumberCurrent: Color = LightCommon.bgWhite
            private val paginationColorBgDotContainer: Color = LightCommon.bgWhite
            private val overlayPopupsColorBg: Color = LightCommon.bgBlack
            private val messageInlineCtaColorBgHoverBlack: Color = LightCommon.bgBlack
            /**
             * The white-variant hover is Neutral50 rather than pure white, so a hover on a white
             * surface still shows a visible change.
             */
            private val messageInlineCtaColorBgHoverWhite: Color = Neutral50
            private val toastColorBgError: Color = Red400
            private val toastColorBgWarning: Color = Orange400
            private val toastColorBgSuccess: Color = Green400
            private val toastColorBgInfo: Color = LightCommon.bgBlack
            private val toastColorBgGeneral: Color = LightCommon.bgBlack
            private val toastColorTextWhite: Color = LightCommon.bgWhite
            private val toastColorTextBlack: Color = LightCommon.bgBlack
            /**
             * Switch shades step one gray level darker on hover, from bgGray300 to bgGray400. The
             * "on" state steps from Green500 to Green550 in the same way.
             */
            private val switchColorBgOff: Color = LightCommon.bgGray300
            private val switchColorBgOffHover: Color = LightCommon.bgGray400
            private val switchColorBgDisabled: Color = LightCommon.bgGray200
            private val switchColorBgHandlerDisabled: Color = LightCommon.bgWhite
            private val switchColorBgHandlerOff: Color = LightCommon.bgWhite
            private val switchColorBgOn: Color = Green500
            private val switchColorBgOnHover: Color = Green550
            private val switchColorBgHandlerOn: Color = LightCommon.bgWhite
            private val selectionColorBorder: Color = LightCommon.bgGray400
            private val selectionColorBorderHoverUnselected: Color = LightCommon.bgGray500
            private val selectionColorBgDisable: Color = LightCommon.bgGray300
            private val selectionColorSelected: Color = LightCommon.bgBlack
            private val selectionColorBgHover: Color = LightCommon.bgGray50
            /**
             * The error color moves to Red500 on hover, which follows the same one-step-darker
             * pattern as the switch.
             */
            private val selectionColorError: Color = Red400
            private val selectionColorBgIndicatorDisable: Color = LightCommon.bgGray300
            private val selectionColorBgIndicator: Color = LightCommon.bgWhite
            private val selectionColorWeak: Color = LightCommon.bgGray200
            private val selectionColorBgHoverDropdownOptionHovered: Color = LightCommon.bgGray100
            private val selectionColorBgHoverDropdownOptionSelected: Color = LightCommon.bgBlack
            private val selectionColorBg: Color = LightCommon.bgWhite
            private val selectionColorErrorHover: Color = Red500
            /**
             * Tag backgrounds use the 100 shade at rest and the 200 shade on hover. Text uses the
             * 700 shade at rest and the 800 shade on hover for the matching hue, so a new tag
             * variant should keep this 100/200/700/800 ladder.
             */
            private val tagColorBgDefault: Color = Neutral100
            private val tagColorBgDefaultHover: Color = Neutral200
            private val tagColorBgSuccess: Color = Green100
            private val tagColorBgSuccessHover: Color = Green200
            private val tagColorBgWarning: Color = Orange100
            private val tagColorBgWarningHover: Color = Orange200
            private val tagColorBgError: Color = Red100
            private val tagColorBgErrorHover: Color = Red200
            private val tagColorBgInfo: Color = Blue100
            private val tagColorBgInfoHover: Color = Blue200
            /**
             * Default tag text has no separate hover value. Only the colored variants darken their
             * text on hover.
             */
            private val tagColorTextDefault: Color = LightCommon.bgBlack
            private val tagColorTextSuccess: Color = Green700
            private val tagColorTextWarning: Color = Orange700
            private val tagColorTextError: Color = Red700
            private val tagColorTextInfo: Color = Blue700
            private val tagColorTextSuccessHover: Color = Green800
            private val tagColorTextWarningHover: Color = Orange800
            private val tagColorTextErrorHover: Color = Red800
            private val tagColorTextInfoHover: Color = Blue800
            private val accordionColorBg: Color = LightCommon.bgWhite
            private val headerColorPrimary: Color = LightCommon.bgBlack
            private val illusColorBrandLight: Color = LightCommon.bgWhite
            private val illusColorBrandDark: Color = LightCommon.bgBlack
            private val illusColorOutlineDefault: Color = LightCommon.bgBlack
            private val illusColorOutlineBrand: Color = LightCommon.bgBlack
            private val catColorIlluDefault: Color = Neutral700
            private val catColorBgDefault: Color = Neutral100
            private val catColorBgHovered: Color = Neutral200
            private val catColorBorderSelected: Color = LightCommon.bgBlack
            private val catColorTextPressed: Color = LightCommon.bgBlack
            /**
             * Home indicators take the white base color.
             */
            private val homeIndicators: Color = LightCommon.bgWhite
            /**
             * Every colored container shares a white background, so only the border tells the hues
             * apart. Gray is the one exception and uses bgGray50.
             */
            private val containerColorBgGreen: Color = LightCommon.bgWhite
            private val containerColorBgOrange: Color = LightCommon.bgWhite
            private val containerColorBgBlue: Color = LightCommon.bgWhite
            private val containerColorBgYellow: Color = LightCommon.bgWhite
            private val containerColorBgRed: Color = LightCommon.bgWhite
            private val containerColorBgGray: Color = LightCommon.bgGray50
            /**
             * Border shades are not uniform across hues. Green uses 550, orange and blue use 500,
             * yellow uses 450, red uses LightCommon.bgRed, and gray uses bgGray200. Do not assume
             * a single shade step when adding a hue.
             */
            private val containerColorBorderGreen: Color = Green550
            private val containerColorBorderOrange: Color = Orange500
            private val containerColorBorderBlue: Color = Blue500
            private val containerColorBorderYellow: Color = Yellow450
            private val containerColorBorderRed: Color = LightCommon.bgRed
            private val containerColorBorderGray: Color = LightCommon.bgGray200
        }

        /**
         * Each override reads through Companion explicitly. Without the qualifier, the unqualified
         * name would resolve to this very property and recurse on every access.
         */
        override val progressColorBgBase: Color
            get() = Companion.progressColorBgBase
        override val progressColorBgProgress: Color
            get() = Companion.progressColorBgProgress
        override val progressColorBgUrgent: Color
            get() = Companion.progressColorBgUrgent
        override val progressColorBgError: Color
            get() = Companion.progressColorBgError
        override val progressColorBorder: Color
            get() = Companion.progressColorBorder

        override val scrollColorBgBase: Color
            get() = Companion.scrollColorBgBase
        override val scrollColorBgIndicator: Color
            get() = Companion.scrollColorBgIndicator

        override val paginationColorBgDot: Color
            get() = Companion.paginationColorBgDot
        override val paginationColorBgNumberCurrent: Color
            get() = Companion.paginationColorBgNumberCurrent
        override val paginationColorTextNumberCurrent: Color
            get() = Companion.paginationColorTextNumberCurrent
        override val paginationColorBgDotContainer: Color
            get() = Companion.paginationColorBgDotContainer

        override val overlayPopupsColorBg: Color
            get() = Companion.overlayPopupsColorBg

        override val messageInlineCtaColorBgHoverBlack: Color
            get() = Companion.messageInlineCtaColorBgHoverBlack
        override val messageInlineCtaColorBgHoverWhite: Color
            get() = Companion.messageInlineCtaColorBgHoverWhite

        override val toastColorBgError: Color
            get() = Companion.toastColorBgError
        override val toastColorBgWarning: Color
            get() = Companion.toastColorBgWarning
        override val toastColorBgSuccess: Color
            get() = Companion.toastColorBgSuccess
        override val toastColorBgInfo: Color
            get() = Companion.toastColorBgInfo
        override val toastColorBgGeneral: Color
            get() = Companion.toastColorBgGeneral
        override val toastColorTextWhite: Color
            get() = Companion.toastColorTextWhite
        override val toastColorTextBlack: Color
            get() = Companion.toastColorTextBlack

        override val switchColorBgOff: Color
            get() = Companion.switchColorBgOff
        override val switchColorBgOffHover: Color
            get() = Companion.switchColorBgOffHover
        override val switchColorBgDisabled: Color
            get() = Companion.switchColorBgDisabled
        override val switchColorBgHandlerDisabled: Color
            get() = Companion.switchColorBgHandlerDisabled
        override val switchColorBgHandlerOff: Color
            get() = Companion.switchColorBgHandlerOff
        override val switchColorBgOn: Color
            get() = Companion.switchColorBgOn
        override val switchColorBgOnHover: Color
            get() = Companion.switchColorBgOnHover
        override val switchColorBgHandlerOn: Color
            get() = Companion.switchColorBgHandlerOn

        override val selectionColorBorder: Color
            get() = Companion.selectionColorBorder
        override val selectionColorBorderHoverUnselected: Color
            get() = Companion.selectionColorBorderHoverUnselected
        override val selectionColorBgDisable: Color
            get() = Companion.selectionColorBgDisable
        override val selectionColorSelected: Color
            get() = Companion.selectionColorSelected
        override val selectionColorBgHover: Color
            get() = Companion.selectionColorBgHover
        override val selectionColorError: Color
            get() = Companion.selectionColorError
        override val selectionColorBgIndicatorDisable: Color
            get() = Companion.selectionColorBgIndicatorDisable
        override val selectionColorBgIndicator: Color
            get() = Companion.selectionColorBgIndicator
        override val selectionColorWeak: Color
            get() = Companion.selectionColorWeak
        override val selectionColorBgHoverDropdownOptionHovered: Color
            get() = Companion.selectionColorBgHoverDropdownOptionHovered
        override val selectionColorBgHoverDropdownOptionSelected: Color
            get() = Companion.selectionColorBgHoverDropdownOptionSelected
        override val selectionColorBg: Color
            get() = Companion.selectionColorBg
        override val selectionColorErrorHover: Color
            get() = Companion.selectionColorErrorHover

        /**
         * Same delegation as above, just condensed to one line per token. The Companion qualifier
         * is still required for the same reason.
         */
        override val tagColorBgDefault: Color get() = Companion.tagColorBgDefault
        override val tagColorBgDefaultHover: Color get() = Companion.tagColorBgDefaultHover
        override val tagColorBgSuccess: Color get() = Companion.tagColorBgSuccess
        override val tagColorBgSuccessHover: Color get() = Companion.tagColorBgSuccessHover
        override val tagColorBgWarning: Color get() = Companion.tagColorBgWarning
        override val tagColorBgWarningHover: Color get() = Companion.tagColorBgWarningHover
        override val tagColorBgError: Color get() = Companion.tagColorBgError
        override val tagColorBgErrorHover: Color get() = Companion.tagColorBgErrorHover
        override val tagColorBgInfo: Color get() = Companion.tagColorBgInfo
        override val tagColorBgInfoHover: Color get() = Companion.tagColorBgInfoHover
        override val tagColorTextDefault: Color get() = Companion.tagColorTextDefault
        override val tagColorTextSuccess: Color get() = Companion.tagColorTextSuccess
        override val tagColorTextWarning: Color get() = Companion.tagColorTextWarning
        override val tagColorTextError: Color get() = Companion.tagColorTextError
        override val tagColorTextInfo: Color get() = Companion.tagColorTextInfo
        override val tagColorTextSuccessHover: Color get() = Companion.tagColorTextSuccessHover
        override val tagColorTextWarningHover: Color get() = Companion.tagColorTextWarningHover
        override val tagColorTextErrorHover: Color get() = Companion.tagColorTextErrorHover
        override val tagColorTextInfoHover: Color get() = Companion.tagColorTextInfoHover
        override val accordionColorBg: Color get() = Companion.accordionColorBg
        override val headerColorPrimary: Color get() = Companion.headerColorPrimary
        override val illusColorBrandLight: Color get() = Companion.illusColorBrandLight
        override val illusColorBrandDark: Color get() = Companion.illusColorBrandDark
        override val illusColorOutlineDefault: Color get() = Companion.illusColorOutlineDefault
        override val illusColorOutlineBrand: Color get() = Companion.illusColorOutlineBrand
        override val catColorIlluDefault: Color get() = Companion.catColorIlluDefault
        override val catColorBgDefault: Color get() = Companion.catColorBgDefault
        override val catColorBgHovered: Color get() = Companion.catColorBgHovered
        override val catColorBorderSelected: Color get() = Companion.catColorBorderSelected
        override val catColorTextPressed: Color get() = Companion.catColorTextPressed
        override val homeIndicators: Color get() = Companion.homeIndicators
        override val containerColorBgGreen: Color get() = Companion.containerColorBgGreen
        override val containerColorBgOrange: Color get() = Companion.containerColorBgOrange
        override val containerColorBgBlue: Color get() = Companion.containerColorBgBlue
        override val containerColorBgYellow: Color get() = Companion.containerColorBgYellow
        override val containerColorBgRed: Color get() = Companion.containerColorBgRed
        override val containerColorBgGray: Color get() = Companion.containerColorBgGray
        override val containerColorBorderGreen: Color get() = Companion.containerColorBorderGreen
        override val containerColorBorderOrange: Color get() = Companion.containerColorBorderOrange
        override val containerColorBorderBlue: Color get() = Companion.containerColorBorderBlue
        override val containerColorBorderYellow: Color get() = Companion.containerColorBorderYellow
        override val containerColorBorderRed: Color get() = Companion.containerColorBorderRed
        override val containerColorBorderGray: Color get() = Companion.containerColorBorderGray
    }

    /**
     * Accordion colors for the light theme. bg matches Light.accordionColorBg, since both are
     * LightCommon.bgWhite, but the two are declared separately, so changing one does not change
     * the other.
     */
    object LightAccordion : AccordionColors {
        override val bg: Color = LightCommon.bgWhite
    }
}
