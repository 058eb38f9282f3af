/*
 * Keeps six legacy product image colors compiling: backgrounds and borders for plain, hover and
 * selected states. Each deprecated member maps to an imageColor-prefixed flat token.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

@Deprecated("Use flat ColorTokens interface instead", ReplaceWith("ColorTokens"))
sealed interface ProductImageColors {
	/**
	 * The flat prefix is imageColor, not productImageColor, so searches for the replacement must
	 * use that name.
	 */
	@Deprecated("Use imageColorBgGray instead", ReplaceWith("ICLTokens.colors.imageColorBgGray"))
	val bgGray: Color
		
	@Deprecated("Use imageColorBgHover instead", ReplaceWith("ICLTokens.colors.imageColorBgHover"))
	val bgHover: Color
		
	@Deprecated("Use imageColorBgWhite instead", ReplaceWith("ICLTokens.colors.imageColorBgWhite"))
	val bgWhite: Color
		
	@Deprecated("Use imageColorBorder instead", ReplaceWith("ICLTokens.colors.imageColorBorder"))
	val border: Color
		
	@Deprecated("Use imageColorBorderHover instead", ReplaceWith("ICLTokens.colors.imageColorBorderHover"))
	val borderHover: Color
		
	@Deprecated("Use imageColorBorderSelected instead", ReplaceWith("ICLTokens.colors.imageColorBorderSelected"))
	val borderSelected: Color
		
}
