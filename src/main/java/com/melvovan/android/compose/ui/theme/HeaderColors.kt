/*
 * Declares a deprecated single header color whose replacement is
 * ICLTokens.colors.headerColorPrimary, a flat name prefixed with headerColor.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color
import kotlin.ReplaceWith

@Deprecated(
    message = "Use flat ColorTokens interface instead",
    replaceWith = ReplaceWith("ColorTokens")
)
interface HeaderColors {
    @Deprecated(
        message = "Use headerColorPrimary instead",
        replaceWith = ReplaceWith("ICLTokens.colors.headerColorPrimary")
    )
    val primary: Color
}
