/*
 * Keeps one legacy home-indicator color compiling; its flat replacement keeps the same name, with
 * no prefix added.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

@Deprecated("Use flat ColorTokens interface instead", ReplaceWith("ColorTokens"))
sealed interface IosColors {
	@Deprecated("Use homeIndicators instead", ReplaceWith("ICLTokens.colors.homeIndicators"))
	val homeIndicators: Color
		
}
