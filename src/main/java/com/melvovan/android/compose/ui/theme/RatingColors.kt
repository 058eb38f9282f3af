/*
 * Keeps three legacy rating colors compiling: background, border and foreground. Each deprecated
 * member maps to a ratingColor-prefixed flat token.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

@Deprecated("Use flat ColorTokens interface instead", ReplaceWith("ColorTokens"))
sealed interface RatingColors {
	@Deprecated("Use ratingColorBg instead", ReplaceWith("ICLTokens.colors.ratingColorBg"))
	val bg: Color
		
	@Deprecated("Use ratingColorBorder instead", ReplaceWith("ICLTokens.colors.ratingColorBorder"))
	val border: Color
		
	/**
	 * The flat name shortens foreground to Fg.
	 */
	@Deprecated("Use ratingColorFg instead", ReplaceWith("ICLTokens.colors.ratingColorFg"))
	val foreground: Color
		
}
