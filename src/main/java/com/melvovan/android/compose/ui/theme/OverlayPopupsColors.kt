/*
 * Keeps the single legacy popup overlay background color compiling, mapped to overlayPopupsColorBg
 * on the flat tokens.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

@Deprecated("Use flat ColorTokens interface instead", ReplaceWith("ColorTokens"))
sealed interface OverlayPopupsColors {
	@Deprecated("Use overlayPopupsColorBg instead", ReplaceWith("ICLTokens.colors.overlayPopupsColorBg"))
	val bg: Color
		
}
