package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color
import kotlin.ReplaceWith

/**
 * Button color tokens for component-specific styling.
 *
 * @deprecated Use [ColorTokens] flat interface instead.
 * Access via: `ICLTokens.colors.buttonColorBgPrimary`, etc.
 */
@Deprecated(
    message = "Use flat ColorTokens interface instead",
    replaceWith = ReplaceWith("ColorTokens")
)
/**
 * The whole interface is deprecated, not just its members, so any reference to the `ButtonColors`
 * type itself raises a warning. Its `ReplaceWith` swaps only the type name for `ColorTokens`. Each
 * member's replacement follows one naming rule: `buttonColor` plus the member name with its first
 * letter capitalised, read through `ICLTokens.colors`. For example, `bgPrimary` becomes
 * `buttonColorBgPrimary` and `text` becomes `buttonColorText`. A member added here should follow
 * the same rule so its quick-fix resolves. The `ReplaceWith` expressions pass no imports, so the
 * inserted `ICLTokens.colors...` text only compiles where `ICLTokens` is already in scope.
 */
interface ButtonColors {
    // ===== Background =====
    /** Background color for the primary button state. */
    @Deprecated("Use buttonColorBgPrimary instead", ReplaceWith("ICLTokens.colors.buttonColorBgPrimary"))
    val bgPrimary: Color
    /** Background color for the primary button hover/pressed state. */
    @Deprecated("Use buttonColorBgPrimaryHover instead", ReplaceWith("ICLTokens.colors.buttonColorBgPrimaryHover"))
    val bgPrimaryHover: Color
    /** Background color for the secondary button hover/pressed state. */
    @Deprecated("Use buttonColorBgSecondaryHover instead", ReplaceWith("ICLTokens.colors.buttonColorBgSecondaryHover"))
    val bgSecondaryHover: Color
    /** Background color for the warning button state. */
    @Deprecated("Use buttonColorBgWarning instead", ReplaceWith("ICLTokens.colors.buttonColorBgWarning"))
    val bgWarning: Color
    /** Background color for the warning button hover/pressed state. */
    @Deprecated("Use buttonColorBgWarningHover instead", ReplaceWith("ICLTokens.colors.buttonColorBgWarningHover"))
    val bgWarningHover: Color
    /** Background color for the warning button minor hover/pressed state. */
    @Deprecated("Use buttonColorBgWarningMinorHover instead", ReplaceWith("ICLTokens.colors.buttonColorBgWarningMinorHover"))
    val bgWarningMinorHover: Color
    /** Background color for the info button state. */
    @Deprecated("Use buttonColorBgInfo instead", ReplaceWith("ICLTokens.colors.buttonColorBgInfo"))
    val bgInfo: Color
    /** Background color for the info button hover state. */
    @Deprecated("Use buttonColorBgInfoHover instead", ReplaceWith("ICLTokens.colors.buttonColorBgInfoHover"))
    val bgInfoHover: Color
    /** Background color for the black button state. */
    @Deprecated("Use buttonColorBgBlack instead", ReplaceWith("ICLTokens.colors.buttonColorBgBlack"))
    val bgBlack: Color
    /** Background color for the black button hover/pressed state. */
    @Deprecated("Use buttonColorBgBlackHover instead", ReplaceWith("ICLTokens.colors.buttonColorBgBlackHover"))
    val bgBlackHover: Color
    /** Background color for the white button state. */
    @Deprecated("Use buttonColorBgWhite instead", ReplaceWith("ICLTokens.colors.buttonColorBgWhite"))
    val bgWhite: Color
    /** Background color for the white button hover/pressed state. */
    @Deprecated("Use buttonColorBgWhiteHover instead", ReplaceWith("ICLTokens.colors.buttonColorBgWhiteHover"))
    val bgWhiteHover: Color
    /** Background color for the transparent-black button hover state. */
    @Deprecated("Use buttonColorBgTransparentBlackHover instead", ReplaceWith("ICLTokens.colors.buttonColorBgTransparentBlackHover"))
    val bgTransparentBlackHover: Color
    /** Background color for the transparent-white button hover state. */
    @Deprecated("Use buttonColorBgTransparentWhiteHover instead", ReplaceWith("ICLTokens.colors.buttonColorBgTransparentWhiteHover"))
    val bgTransparentWhiteHover: Color
    /** Background color for the add-to-cart button state. */
    @Deprecated("Use buttonColorBgAtc instead", ReplaceWith("ICLTokens.colors.buttonColorBgAtc"))
    val bgAtc: Color
    /** Background color for the add-to-cart button hover state. */
    @Deprecated("Use buttonColorBgAtcHover instead", ReplaceWith("ICLTokens.colors.buttonColorBgAtcHover"))
    val bgAtcHover: Color
    /** Background color for the add-to-cart button minor hover/pressed state. */
    @Deprecated("Use buttonColorBgAtcMinorHover instead", ReplaceWith("ICLTokens.colors.buttonColorBgAtcMinorHover"))
    val bgAtcMinorHover: Color
    /** Background color for the disabled button state. */
    @Deprecated("Use buttonColorBgDisabled instead", ReplaceWith("ICLTokens.colors.buttonColorBgDisabled"))
    val bgDisabled: Color

    // ===== Border =====
    /** Border color for the black button state. */
    @Deprecated("Use buttonColorBorderBlack instead", ReplaceWith("ICLTokens.colors.buttonColorBorderBlack"))
    val borderBlack: Color
    /** Border color for the white button state. */
    @Deprecated("Use buttonColorBorderWhite instead", ReplaceWith("ICLTokens.colors.buttonColorBorderWhite"))
    val borderWhite: Color
    /** Border color for the disabled button state. */
    @Deprecated("Use buttonColorBorderDisabled instead", ReplaceWith("ICLTokens.colors.buttonColorBorderDisabled"))
    val borderDisabled: Color
    /** Border color for the warning-minor button state. */
    @Deprecated("Use buttonColorBorderWarningMinor instead", ReplaceWith("ICLTokens.colors.buttonColorBorderWarningMinor"))
    val borderWarningMinor: Color
    /** Border color for the add-to-cart minor button state. */
    @Deprecated("Use buttonColorBorderAtcMinor instead", ReplaceWith("ICLTokens.colors.buttonColorBorderAtcMinor"))
    val borderAtcMinor: Color
    /** Border color for the secondary button state. */
    @Deprecated("Use buttonColorBorderSecondary instead", ReplaceWith("ICLTokens.colors.buttonColorBorderSecondary"))
    val borderSecondary: Color
    /** Border color for the transparent-black button state. */
    @Deprecated("Use buttonColorBorderTransparentBlack instead", ReplaceWith("ICLTokens.colors.buttonColorBorderTransparentBlack"))
    val borderTransparentBlack: Color
    /** Border color for the transparent-white button state. */
    @Deprecated("Use buttonColorBorderTransparentWhite instead", ReplaceWith("ICLTokens.colors.buttonColorBorderTransparentWhite"))
    val borderTransparentWhite: Color

    // ===== Text =====
    /** Text color for primary button variants. */
    @Deprecated("Use buttonColorText instead", ReplaceWith("ICLTokens.colors.buttonColorText"))
    val text: Color
    /** Text color for black button variants. */
    @Deprecated("Use buttonColorTextBlack instead", ReplaceWith("ICLTokens.colors.buttonColorTextBlack"))
    val textBlack: Color
    /** Text color for disabled button state. */
    @Deprecated("Use buttonColorTextDisabled instead", ReplaceWith("ICLTokens.colors.buttonColorTextDisabled"))
    val textDisabled: Color
    /** Text color for plain/link-style button variants. */
    @Deprecated("Use buttonColorTextPlain instead", ReplaceWith("ICLTokens.colors.buttonColorTextPlain"))
    val textPlain: Color
    /** Text color for warning-minor button variants. */
    @Deprecated("Use buttonColorTextWarningMinor instead", ReplaceWith("ICLTokens.colors.buttonColorTextWarningMinor"))
    val textWarningMinor: Color
    /** Text color for warning-minor button hover state. */
    @Deprecated("Use buttonColorTextWarningMinorHover instead", ReplaceWith("ICLTokens.colors.buttonColorTextWarningMinorHover"))
    val textWarningMinorHover: Color
    /** Text color for add-to-cart minor button variants. */
    @Deprecated("Use buttonColorTextAtcMinor instead", ReplaceWith("ICLTokens.colors.buttonColorTextAtcMinor"))
    val textAtcMinor: Color
    /** Text color for secondary button variants. */
    @Deprecated("Use buttonColorTextSecondary instead", ReplaceWith("ICLTokens.colors.buttonColorTextSecondary"))
    val textSecondary: Color
    /** Text color for secondary button hover state. */
    @Deprecated("Use buttonColorTextSecondaryHover instead", ReplaceWith("ICLTokens.colors.buttonColorTextSecondaryHover"))
    val textSecondaryHover: Color
}
