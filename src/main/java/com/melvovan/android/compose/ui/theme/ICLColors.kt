/*
 * Defines the app's color roles as a Compose-observable holder, plus one light and one dark
 * palette built from shared base colors. Each ICLColors role is backed by its own mutableStateOf,
 * so a composable that reads a role recomposes when that role is assigned. The two palettes are
 * top-level lazy values, built on first read and shared after that, so every caller sees one
 * instance per mode. copy builds a fresh instance with new state objects seeded from the current
 * values, so later writes to the original do not reach the copy. It passes named arguments, so the
 * differing order of constructor parameters and properties cannot misassign a role.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * Built once on first access and the same instance is returned afterwards, so assigning one of its
 * public-setter roles changes the light palette for every reader in the process.
 */
val lazyICLLightColors by lazy {
    // Several roles share one value here, for example selectedBorderColor, linkText and plainButtonColor
    // are all blue700, so changing a base color moves every role mapped to it.
    ICLColors(
        primary = primaryGreen,
        secondary = green700,
        primaryContainer = Color.White,
        surface = gray300,
        skeleton = skeleton,
        primaryBlack = primaryBlack,
        primaryGray = gray1100,
        primaryRed = red500,
        primaryOrange = secondaryOrange,
        ripple = Color.Black,
        secondaryGray = gray600,
        progressBar = gray500,
        disablement = gray200,
        secondaryDisablement = gray600,
        generalBlackIcon = Color.White,
        generalBlackIconBackground = primaryBlack,
        generalWhiteSolidContainer = Color.White,
        selectedBorderColor = blue700,
        reversedRipple = Color.Black,
        primaryText = gray1400,
        secondaryText = gray1100,
        linkText = blue700,
        emphasisText = green700,
        promoText = secondaryOrange,
        errorText = red500,
        whiteText = Color.White,
        disabledText = gray700,
        primaryTopBarBackground = primaryGreen,
        selectedChipsBackground = green100,
        selectedChipsFontColor = green700,
        plainButtonColor = blue700,
        buttonColorBgDisabled = gray200,
        buttonColorTextDisabled = gray600,
        buttonColorBorderDisabled = gray500,
        dropdownOptionSelected = green100,
        bgGray = gray200
    )
}

/**
 * Dark palette with the same roles as the light one; many roles invert, for example primaryContainer
 * goes from white to gray1600 and ripple from black to white.
 */
val lazyICLDarkColors by lazy {
    // emphasisText, promoText, errorText and whiteText keep their
    // light values here, so these roles look the same in both modes.
    ICLColors(
        primary = primaryGreen,
        secondary = green500,
        primaryContainer = gray1600,
        surface = black,
        skeleton = primaryBlack,
        primaryBlack = gray500,
        primaryGray = gray700,
        primaryRed = red300,
        primaryOrange = orange300,
        ripple = Color.White,
        secondaryGray = gray1300,
        progressBar = gray1400,
        disablement = gray1500,
        secondaryDisablement = gray1300,
        generalBlackIcon = gray500,
        generalBlackIconBackground = gray1700,
        generalWhiteSolidContainer = gray1500,
        selectedBorderColor = blue500,
        reversedRipple = Color.White,
        primaryText = gray500,
        secondaryText = gray700,
        linkText = blue500,
        emphasisText = green700,
        promoText = secondaryOrange,
        errorText = red500,
        whiteText = Color.White,
        disabledText = gray1100,
        primaryTopBarBackground = green900,
        selectedChipsBackground = green900,
        selectedChipsFontColor = green400,
        plainButtonColor = blue500,
        buttonColorBgDisabled = gray1500,
        buttonColorTextDisabled = gray1300,
        buttonColorBorderDisabled = gray1300,
        dropdownOptionSelected = green900,
        bgGray = gray1700
    )
}

@Stable
class ICLColors(
    primary: Color,
    secondary: Color,
    primaryContainer: Color,
    surface: Color,
    skeleton: Color,
    primaryBlack: Color,
    primaryGray: Color,
    primaryRed: Color,
    primaryOrange: Color,
    ripple: Color,
    secondaryGray: Color,
    progressBar: Color,
    disablement: Color,
    secondaryDisablement: Color,
    generalBlackIcon: Color,
    generalBlackIconBackground: Color,
    generalWhiteSolidContainer: Color,
    selectedBorderColor: Color,
    reversedRipple: Color,
    primaryText: Color,
    secondaryText: Color,
    linkText: Color,
    emphasisText: Color,
    promoText: Color,
    errorText: Color,
    whiteText: Color,
    disabledText: Color,
    primaryTopBarBackground: Color,
    selectedChipsBackground: Color,
    selectedChipsFontColor: Color,
    plainButtonColor: Color,
    buttonColorBgDisabled: Color,
    buttonColorTextDisabled: Color,
    buttonColorBorderDisabled: Color,
    dropdownOptionSelected: Color,
    bgGray: Color,
) {
    /**
     * Roles from here through disabledText have internal setters, so only this module can reassign
     * them; readers elsewhere still observe those changes.
     */
    var primary by mutableStateOf(primary)
        internal set
    var secondary by mutableStateOf(secondary)
        internal set

    /**
     * The accent color, which is the secondary color (green700 in the light palette).
     */
    val accent: Color get() = secondary
    /**
     * The container is white over a gray300 surface in light mode, and gray1600 over black in dark
     * mode.
     */
    var primaryContainer by mutableStateOf(primaryContainer)
        internal set
    var surface by mutableStateOf(surface)
        internal set
    /**
     * The dark palette sets skeleton to the base color primaryBlack while its primaryBlack role
     * becomes gray500, so a role and a base color with the same name can hold different values.
     */
    var skeleton by mutableStateOf(skeleton)
        internal set
    var primaryBlack by mutableStateOf(primaryBlack)
        internal set
    var primaryGray by mutableStateOf(primaryGray)
        internal set
    /**
     * Light uses red500 and dark red300, but errorText stays red500 in both palettes, so error
     * text and this role differ in dark mode.
     */
    var primaryRed by mutableStateOf(primaryRed)
        internal set
    var primaryOrange by mutableStateOf(primaryOrange)
        internal set
    /**
     * ripple and reversedRipple hold the same value in each palette defined here, black in light
     * and white in dark; they only diverge if a caller sets them apart.
     */
    var ripple by mutableStateOf(ripple)
        internal set
    var secondaryGray by mutableStateOf(secondaryGray)
        internal set
    var progressBar by mutableStateOf(progressBar)
        internal set
    /**
     * disablement and buttonColorBgDisabled share gray200 in light and gray1500 in dark, so both
     * fills stay equal unless one is reassigned; secondaryDisablement likewise pairs with
     * buttonColorTextDisabled at gray600 and gray1300.
     */
    var disablement by mutableStateOf(disablement)
        internal set
    var secondaryDisablement by mutableStateOf(secondaryDisablement)
        internal set
    /**
     * Icon and background pair: white on primaryBlack in light mode, gray500 on gray1700 in dark.
     */
    var generalBlackIcon by mutableStateOf(generalBlackIcon)
        internal set
    var generalWhiteSolidContainer by mutableStateOf(generalWhiteSolidContainer)
        internal set
    /**
     * selectedBorderColor, linkText and plainButtonColor move together from blue700 to blue500 in
     * dark mode.
     */
    var selectedBorderColor by mutableStateOf(selectedBorderColor)
        internal set
    var generalBlackIconBackground by mutableStateOf(generalBlackIconBackground)
        internal set
    var reversedRipple by mutableStateOf(reversedRipple)
        internal set
    /**
     * primaryText goes from gray1400 to gray500, secondaryText from gray1100 to gray700 and
     * disabledText from gray700 to gray1100, so in dark mode secondaryText and disabledText swap
     * the values they have in light mode.
     */
    var primaryText by mutableStateOf(primaryText)
        internal set
    var secondaryText by mutableStateOf(secondaryText)
        internal set
    var linkText by mutableStateOf(linkText)
        internal set
    var emphasisText by mutableStateOf(emphasisText)
        internal set
    var promoText by mutableStateOf(promoText)
        internal set
    var errorText by mutableStateOf(errorText)
        internal set
    var whiteText by mutableStateOf(whiteText)
        internal set
    var disabledText by mutableStateOf(disabledText)
        internal set
    /**
     * From here down the roles have public setters, so any module may assign them, and the change
     * reaches every composable reading the shared palette instance; this one is primaryGreen in
     * light and green900 in dark, while primary stays primaryGreen in both.
     */
    var primaryTopBarBackground by mutableStateOf(primaryTopBarBackground)
    /**
     * In dark mode selectedChipsBackground, dropdownOptionSelected and primaryTopBarBackground all
     * use green900, with chip text green400; in light mode the chip and dropdown fill is green100
     * under green700 text.
     */
    var selectedChipsBackground by mutableStateOf(selectedChipsBackground)
    var selectedChipsFontColor by mutableStateOf(selectedChipsFontColor)
    var plainButtonColor by mutableStateOf(plainButtonColor)
    var buttonColorBgDisabled by mutableStateOf(buttonColorBgDisabled)
    var buttonColorTextDisabled by mutableStateOf(buttonColorTextDisabled)
    /**
     * In light mode the disabled border is gray500 and the disabled text gray600, but dark mode
     * gives both gray1300.
     */
    var buttonColorBorderDisabled by mutableStateOf(buttonColorBorderDisabled)
    var dropdownOptionSelected by mutableStateOf(dropdownOptionSelected)
    /**
     * Shares its name with ContainerColors.bgGray but is unrelated in code: gray200 in light mode
     * and gray1700 in dark, the same value as dark generalBlackIconBackground.
     */
    var bgGray by mutableStateOf(bgGray)

    /**
     * Returns a copy of these colors, optionally overriding some of the values.
     */
    fun copy(
        primary: Color = this.primary,
        secondary: Color = this.secondary,
        primaryContainer: Color = this.primaryContainer,
        surface: Color = this.surface,
        skeleton: Color = this.skeleton,
        primaryBlack: Color = this.primaryBlack,
        primaryGray: Color = this.primaryGray,
        primaryRed: Color = this.primaryRed,
        primaryOrange: Color = this.primaryOrange,
        ripple: Color = this.ripple,
        secondaryGray: Color = this.secondaryGray,
        progressBar: Color = this.progressBar,
        disablement: Color = this.disablement,
        secondaryDisablement: Color = this.secondaryDisablement,
        generalBlackIcon: Color = this.generalBlackIcon,
        generalWhiteSolidContainer: Color = this.generalWhiteSolidContainer,
        selectedBorderColor: Color = this.selectedBorderColor,
        generalBlackIconBackground: Color = this.generalBlackIconBackground,
        reversedRipple: Color = this.reversedRipple,
        primaryText: Color = this.primaryText,
        secondaryText: Color = this.secondaryText,
        linkText: Color = this.linkText,
        emphasisText: Color = this.emphasisText,
        promoText: Color = this.promoText,
        errorText: Color = this.errorText,
        whiteText: Color = this.whiteText,
        disabledText: Color = this.disabledText,
        primaryTopBarBackground: Color = this.primaryTopBarBackground,
        selectedChipsBackground: Color = this.selectedChipsBackground,
        selectedChipsFontColor: Color = this.selectedChipsFontColor,
        plainButtonColor: Color = this.plainButtonColor,
        buttonColorBgDisabled: Color = this.buttonColorBgDisabled,
        buttonColorTextDisabled: Color = this.buttonColorTextDisabled,
        buttonColorBorderDisabled: Color = this.buttonColorBorderDisabled,
        dropdownOptionSelected: Color = this.dropdownOptionSelected,
        bgGray: Color = this.bgGray,
    ): ICLColors =
        ICLColors(
            primary = primary,
            secondary = secondary,
            primaryContainer = primaryContainer,
            surface = surface,
            skeleton = skeleton,
            primaryBlack = primaryBlack,
            primaryGray = primaryGray,
            primaryRed = primaryRed,
            primaryOrange = primaryOrange,
            ripple = ripple,
            secondaryGray = secondaryGray,
            progressBar = progressBar,
            disablement = disablement,
            secondaryDisablement = secondaryDisablement,
            generalBlackIcon = generalBlackIcon,
            generalWhiteSolidContainer = generalWhiteSolidContainer,
            selectedBorderColor = selectedBorderColor,
            generalBlackIconBackground = generalBlackIconBackground,
            reversedRipple = reversedRipple,
            primaryText = primaryText,
            secondaryText = secondaryText,
            linkText = linkText,
            emphasisText = emphasisText,
            promoText = promoText,
            errorText = errorText,
            whiteText = whiteText,
            disabledText = disabledText,
            primaryTopBarBackground = primaryTopBarBackground,
            selectedChipsBackground = selectedChipsBackground,
            selectedChipsFontColor = selectedChipsFontColor,
            plainButtonColor = plainButtonColor,
            buttonColorBgDisabled = buttonColorBgDisabled,
            buttonColorTextDisabled = buttonColorTextDisabled,
            buttonColorBorderDisabled = buttonColorBorderDisabled,
            dropdownOptionSelected = dropdownOptionSelected,
            bgGray = bgGray,
        )
}
