/*
 * Declares a set of named Compose Color values for a theme. All 22 properties are read-only and
 * carry a Deprecated annotation at its default warning level. Code that reads any of them still
 * compiles, but it gets a warning. The IDE can then swap the access for the expression in
 * ReplaceWith, which points at a property on ICLTokens.colors.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color
import kotlin.ReplaceWith

/**
 * An implementer has to supply a value for every property, because none of them has a default
 * getter.
 */
interface CommonColors {
    /**
     * Every replacement name follows one rule: put "color" in front and capitalise the old name,
     * so bgWhite becomes colorBgWhite and border becomes colorBorder. ReplaceWith lists no
     * imports, so the inserted ICLTokens expression resolves only where ICLTokens is already
     * visible at the call site.
     */
    @Deprecated(
        message = "Use colorBgWhite instead",
        replaceWith = ReplaceWith("ICLTokens.colors.colorBgWhite"),
    )
    val bgWhite: Color

    @Deprecated(
        message = "Use colorBgBlack instead",
        replaceWith = ReplaceWith("ICLTokens.colors.colorBgBlack"),
    )
    val bgBlack: Color

    @Deprecated(
        message = "Use colorBgGray instead",
        replaceWith = ReplaceWith("ICLTokens.colors.colorBgGray"),
    )
    val bgGray: Color

    @Deprecated(
        message = "Use colorBgDisabled instead",
        replaceWith = ReplaceWith("ICLTokens.colors.colorBgDisabled"),
    )
    val bgDisabled: Color

    @Deprecated(
        message = "Use colorBgHighlight instead",
        replaceWith = ReplaceWith("ICLTokens.colors.colorBgHighlight"),
    )
    val bgHighlight: Color

    @Deprecated(
        message = "Use colorBorder instead",
        replaceWith = ReplaceWith("ICLTokens.colors.colorBorder"),
    )
    /**
     * Here the old name has no bg or text prefix, so the rule yields just colorBorder, which
     * matches the colorBorder field name in ColorTokens.
     */
    val border: Color

    @Deprecated(
        message = "Use colorBorderHover instead",
        replaceWith = ReplaceWith("ICLTokens.colors.colorBorderHover"),
    )
    val borderHover: Color

    @Deprecated(
        message = "Use colorTextPrimary instead",
        replaceWith = ReplaceWith("ICLTokens.colors.colorTextPrimary"),
    )
    val textPrimary: Color

    @Deprecated(
        message = "Use colorTextDisabled instead",
        replaceWith = ReplaceWith("ICLTokens.colors.colorTextDisabled"),
    )
    val textDisabled: Color

    @Deprecated(
        message = "Use colorTextWarning instead",
        replaceWith = ReplaceWith("ICLTokens.colors.colorTextWarning"),
    )
    val textWarning: Color

    @Deprecated(
        message = "Use colorTextLink instead",
        replaceWith = ReplaceWith("ICLTokens.colors.colorTextLink"),
    )
    val textLink: Color

    @Deprecated(
        message = "Use colorTextLinkHover instead",
        replaceWith = ReplaceWith("ICLTokens.colors.colorTextLinkHover"),
    )
    val textLinkHover: Color

    @Deprecated(
        message = "Use colorTextInfo instead",
        replaceWith = ReplaceWith("ICLTokens.colors.colorTextInfo"),
    )
    val textInfo: Color

    @Deprecated(
        message = "Use colorTextPromo instead",
        replaceWith = ReplaceWith("ICLTokens.colors.colorTextPromo"),
    )
    val textPromo: Color

    @Deprecated(
        message = "Use colorTextEmphasisTrial instead",
        replaceWith = ReplaceWith("ICLTokens.colors.colorTextEmphasisTrial"),
    )
    /**
     * The rule holds for compound names too: textEmphasisTrial maps to colorTextEmphasisTrial,
     * with every word after the prefix kept in order.
     */
    val textEmphasisTrial: Color

    @Deprecated(
        message = "Use colorTextErrorDiscount instead",
        replaceWith = ReplaceWith("ICLTokens.colors.colorTextErrorDiscount"),
    )
    val textErrorDiscount: Color

    @Deprecated(
        message = "Use colorTextWhite instead",
        replaceWith = ReplaceWith("ICLTokens.colors.colorTextWhite"),
    )
    val textWhite: Color

    @Deprecated(
        message = "Use colorTextSecondary instead",
        replaceWith = ReplaceWith("ICLTokens.colors.colorTextSecondary"),
    )
    val textSecondary: Color

    @Deprecated(
        message = "Use colorSkeleton instead",
        replaceWith = ReplaceWith("ICLTokens.colors.colorSkeleton"),
    )
    val skeleton: Color

    @Deprecated(
        message = "Use colorDividerPrimary instead",
        replaceWith = ReplaceWith("ICLTokens.colors.colorDividerPrimary"),
    )
    val dividerPrimary: Color

    @Deprecated(
        message = "Use colorDividerSecondary instead",
        replaceWith = ReplaceWith("ICLTokens.colors.colorDividerSecondary"),
    )
    val dividerSecondary: Color

    /**
     * bgWhiteTransparent maps to its own token, colorBgWhiteTransparent, and not to colorBgWhite,
     * so moving bgWhite callers over does not move callers of this property.
     */
    @Deprecated(
        message = "Use colorBgWhiteTransparent instead",
        replaceWith = ReplaceWith("ICLTokens.colors.colorBgWhiteTransparent"),
    )
    val bgWhiteTransparent: Color
}
