/*
 * Keeps the legacy scroll bar base and indicator backgrounds compiling; each deprecated member
 * maps to a scrollColor-prefixed flat token.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

@Deprecated("Use flat ColorTokens interface instead", ReplaceWith("ColorTokens"))
sealed interface ScrollBarColors {
	@Deprecated("Use scrollColorBgBase instead", ReplaceWith("ICLTokens.colors.scrollColorBgBase"))
	val bgBase: Color
		
	@Deprecated("Use scrollColorBgIndicator instead", ReplaceWith("ICLTokens.colors.scrollColorBgIndicator"))
	val bgIndicator: Color
		
}
