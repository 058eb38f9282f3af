/*
 * Declares a deprecated color contract that exposes a single background Color, bg. Both the
 * interface and the property point callers to flat ColorTokens replacements.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

@Deprecated(
    message = "Use flat ColorTokens interface instead",
    replaceWith = ReplaceWith("ColorTokens")
)
interface AccordionColors {
    /**
     * @deprecated Use accordionColorBg instead
     */
    @Deprecated(
        message = "Use accordionColorBg instead",
        replaceWith = ReplaceWith("ICLTokens.colors.accordionColorBg")
    )
    val bg: Color
}
