package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Holds the dark-theme color token sets; each nested object fixes one value per token, so any
 * screen that reads a token through this object gets the same color.
 */
public object ICLTokenColors {

    /**
     * Every token declared by ColorTokens must be overridden here, so adding a token to that
     * interface requires a value in this object or it will not compile.
     */
    public object Dark : ColorTokens {
        /**
         * Fixed to Color.Black rather than a gray primitive, so this token does not follow changes
         * to the Primitives palette.
         */
        override val socialColorBgTiktok: Color = Color.Black

        override val progressColorBgBase: Color = Primitives.Gray.gray1300

        override val progressColorBgProgress: Color = Primitives.Green.green300

        override val progressColorBgUrgent: Color = Primitives.Yellow.yellow300

        override val progressColorBgError : Color = Primitives.Red.red300

        override val progressColorBorder: Color = Primitives.Gray.gray1000

        override val scrollColorBgBase: Color = Primitives.Gray.gray400

        override val scrollColorBgIndicator: Color = Primitives.Gray.gray950

        override val paginationColorBgDot: Color = Primitives.Gray.gray400

        /**
         * Alpha primitives are used for overlays and hover fills, so the final color depends on
         * whatever lies underneath rather than being a solid value.
         */
        override val paginationColorBgNumberCurrent: Color = Primitives.Alpha.alpha20

        override val paginationColorTextNumberCurrent: Color = Color.White

        override val paginationColorBgDotContainer: Color = Primitives.Alpha.alpha22

        override val overlayPopupsColorBg: Color = Primitives.Alpha.alpha40

        /**
         * The Black and White hover variants differ only in alpha level (alpha5 versus alpha15),
         * so both remain see-through over the inline CTA.
         */
        override val messageInlineCtaColorBgHoverBlack: Color = Primitives.Alpha.alpha5

        override val messageInlineCtaColorBgHoverWhite: Color = Primitives.Alpha.alpha15

        override val toastColorBgError: Color = Primitives.Red.red400

        override val toastColorBgWarning: Color = Primitives.Yellow.yellow400

        override val toastColorBgSuccess: Color = Primitives.Green.green400

        override val toastColorBgInfo: Color = Primitives.Blue.blue500

        override val toastColorBgGeneral: Color = Primitives.Gray.gray1300

        override val toastColorTextWhite: Color = Color.White

        override val toastColorTextBlack: Color = Color.Black

        override val switchColorBgOff: Color = Primitives.Gray.gray800

        override val switchColorBgOffHover: Color = Primitives.Gray.gray700

        /**
         * Disabled states use light grays (gray200 track, gray100 handle), not the darker grays of
         * the off state, so a disabled switch is drawn lighter than an enabled off switch.
         */
        override val switchColorBgDisabled: Color = Primitives.Gray.gray200

        override val switchColorBgHandlerDisabled: Color = Primitives.Gray.gray100

        override val switchColorBgHandlerOff: Color = Primitives.Gray.gray100

        override val switchColorBgOn: Color = Primitives.Green.green500

        override val switchColorBgOnHover: Color = Primitives.Green.green400

        override val switchColorBgHandlerOn: Color = Primitives.Gray.gray100

        override val selectionColorBorder: Color = Primitives.Gray.gray700

        override val selectionColorBorderHoverUnselected : Color = Primitives.Blue.blue600

        override val selectionColorBgDisable: Color = Primitives.Gray.gray100

        override val selectionColorSelected: Color = Primitives.Gray.gray950

        override val selectionColorBgHover: Color = Primitives.Blue.blue50

        override val selectionColorError: Color = Primitives.Red.red600

        override val selectionColorBgIndicatorDisable: Color = Primitives.Gray.gray50

        override val selectionColorBgIndicator : Color = Primitives.Gray.gray50

        override val selectionColorWeak: Color = Primitives.Gray.gray950

        override val selectionColorBgHoverDropdownOptionHovered: Color = Primitives.Gray.gray25

        override val selectionColorBgHoverDropdownOptionSelected : Color = Primitives.Blue.blue50

        override val selectionColorBg: Color = Primitives.Blue.blue50

        override val selectionColorErrorHover: Color = Primitives.Red.red50

        override val tagColorBgDefault: Color = Primitives.Gray.gray1150

        /**
         * This is the only token here whose type is inferred rather than declared as Color; it
         * still has to match the type ColorTokens declares.
         */
        override val tagColorBgDefaultHover = Primitives.Gray.gray1250

        override val tagColorBgSuccess: Color = Primitives.Green.green900

        override val tagColorBgSuccessHover: Color = Primitives.Green.green600

        override val tagColorBgWarning: Color = Primitives.Yellow.yellow900

        override val tagColorBgWarningHover: Color = Primitives.Yellow.yellow600

        override val tagColorBgError : Color = Primitives.Red.red900

        override val tagColorBgErrorHover: Color = Primitives.Red.red500

        override val tagColorBgInfo: Color = Primitives.Blue.blue900

        override val tagColorBgInfoHover: Color = Primitives.Blue.blue600

        override val tagColorTextDefault: Color = Primitives.Gray.gray400

        override val tagColorTextSuccess: Color = Primitives.Green.green400

        override val tagColorTextWarning: Color = Primitives.Yellow.yellow400

        override val tagColorTextError: Color = Primitives.Red.red400

        override val tagColorTextInfo: Color = Primitives.Blue.blue400

        /**
         * Hover text moves to the 100 shade while hover backgrounds move to the 500 or 600 shade,
         * so text and background keep distinct shades in the hover state.
         */
        override val tagColorTextSuccessHover: Color = Primitives.Green.green100

        override val tagColorTextWarningHover: Color = Primitives.Yellow.yellow100

        override val tagColorTextErrorHover: Color = Primitives.Red.red100

        override val tagColorTextInfoHover: Color = Primitives.Blue.blue100

        override val accordionColorBg: Color = Primitives.Gray.gray1300

        override val headerColorPrimary: Color = Color.White

        override val illusColorBrandLight: Color = Primitives.Blue.blue25

        override val illusColorBrandDark: Color = Primitives.Blue.blue500

        override val illusColorOutlineDefault: Color = Primitives.Gray.gray800

        override val illusColorOutlineBrand: Color = Primitives.Blue.blue25

        override val catColorIlluDefault: Color = Color.White

        override val catColorBgDefault: Color = Primitives.Gray.gray1100

        override val catColorBgHovered: Color = Primitives.Gray.gray1000

        override val catColorBorderSelected: Color = Primitives.Blue.blue500

        override val catColorTextPressed: Color = Primitives.Blue.blue25

        override val homeIndicators: Color = Primitives.Gray.gray800

        override val containerColorBgGreen: Color = Primitives.Green.green900

        override val containerColorBgOrange: Color = Primitives.Orange.orange900

        /**
         * Blue uses the 950 shade while the other container backgrounds use 900, and gray uses
         * 1000, so the steps are not uniform across hues.
         */
        override val containerColorBgBlue: Color = Primitives.Blue.blue950

        override val containerColorBgYellow: Color = Primitives.Yellow.yellow900

        override val containerColorBgRed: Color = Primitives.Red.red900

        override val containerColorBgGray: Color = Primitives.Gray.gray1000

        override val containerColorBorderGreen: Color = Primitives.Green.green600

        override val containerColorBorderOrange: Color = Primitives.Orange.orange400

        override val containerColorBorderBlue: Color = Primitives.Blue.blue600

        override val containerColorBorderYellow: Color = Primitives.Yellow.yellow400

        override val containerColorBorderRed: Color = Primitives.Red.red400

        override val containerColorBorderGray: Color = Primitives.Gray.gray700
    }

    /**
     * Accordion colors are kept apart from ColorTokens; this bg (gray1500) differs from
     * accordionColorBg in Dark (gray1300), so the two sources are not interchangeable.
     */
    public object DarkAccordion: AccordionColors {
        override val bg: Color = Primitives.Gray.gray1500
    }

}
