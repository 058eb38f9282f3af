/*
 * Declares a deprecated pair of focus colors, inner and outer. Their names already match the flat
 * tokens, so migrating only moves each read onto ICLTokens.colors under the same name.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color
import kotlin.ReplaceWith

@Deprecated(
    message = "Use flat ColorTokens interface instead",
    replaceWith = ReplaceWith("ColorTokens")
)
interface FocusColors {
    @Deprecated(
        message = "Use colorFocusInner instead",
        replaceWith = ReplaceWith("ICLTokens.colors.colorFocusInner")
    )
    val colorFocusInner: Color

    @Deprecated(
        message = "Use colorFocusOutter instead",
        replaceWith = ReplaceWith("ICLTokens.colors.colorFocusOutter")
    )
    val colorFocusOutter: Color
}
