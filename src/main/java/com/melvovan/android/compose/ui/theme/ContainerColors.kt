/*
 * Declares a deprecated grouping of container colors: six background and six border colors over
 * the same hues (red, orange, green, blue, gray, yellow). Each member's ReplaceWith points to a
 * flat property on ICLTokens.colors whose name adds the containerColor prefix, for example bgRed
 * becomes containerColorBgRed, so the IDE quick fix migrates one access at a time.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color
import kotlin.ReplaceWith

@Deprecated(
    message = "Use flat ColorTokens interface instead",
    replaceWith = ReplaceWith("ColorTokens")
)
/**
 * The interface-level ReplaceWith names only the type ColorTokens, so applying it swaps a type
 * reference; the member accesses carry their own replacements.
 */
interface ContainerColors {
    @Deprecated(
        message = "Use containerColorBgRed instead",
        replaceWith = ReplaceWith("ICLTokens.colors.containerColorBgRed")
    )
    val bgRed: Color

    @Deprecated(
        message = "Use containerColorBgOrange instead",
        replaceWith = ReplaceWith("ICLTokens.colors.containerColorBgOrange")
    )
    val bgOrange: Color

    @Deprecated(
        message = "Use containerColorBgGreen instead",
        replaceWith = ReplaceWith("ICLTokens.colors.containerColorBgGreen")
    )
    val bgGreen: Color

    @Deprecated(
        message = "Use containerColorBgBlue instead",
        replaceWith = ReplaceWith("ICLTokens.colors.containerColorBgBlue")
    )
    val bgBlue: Color

    @Deprecated(
        message = "Use containerColorBgGray instead",
        replaceWith = ReplaceWith("ICLTokens.colors.containerColorBgGray")
    )
    /**
     * ICLColors has a separate, non-deprecated bgGray; this member migrates to
     * containerColorBgGray, not to that one.
     */
    val bgGray: Color

    @Deprecated(
        message = "Use containerColorBgYellow instead",
        replaceWith = ReplaceWith("ICLTokens.colors.containerColorBgYellow")
    )
    val bgYellow: Color

    @Deprecated(
        message = "Use containerColorBorderRed instead",
        replaceWith = ReplaceWith("ICLTokens.colors.containerColorBorderRed")
    )
    /**
     * Border members are declared red, green, orange, blue, gray, yellow, unlike the background
     * order; the mapping is by name, so the order carries no meaning.
     */
    val borderRed: Color

    @Deprecated(
        message = "Use containerColorBorderGreen instead",
        replaceWith = ReplaceWith("ICLTokens.colors.containerColorBorderGreen")
    )
    val borderGreen: Color

    @Deprecated(
        message = "Use containerColorBorderOrange instead",
        replaceWith = ReplaceWith("ICLTokens.colors.containerColorBorderOrange")
    )
    val borderOrange: Color

    @Deprecated(
        message = "Use containerColorBorderBlue instead",
        replaceWith = ReplaceWith("ICLTokens.colors.containerColorBorderBlue")
    )
    val borderBlue: Color

    @Deprecated(
        message = "Use containerColorBorderGray instead",
        replaceWith = ReplaceWith("ICLTokens.colors.containerColorBorderGray")
    )
    val borderGray: Color

    @Deprecated(
        message = "Use containerColorBorderYellow instead",
        replaceWith = ReplaceWith("ICLTokens.colors.containerColorBorderYellow")
    )
    val borderYellow: Color
}
