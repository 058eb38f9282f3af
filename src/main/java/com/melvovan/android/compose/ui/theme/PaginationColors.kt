/*
 * Keeps four legacy pagination colors compiling: dot, dot container and current page number
 * colors. Each deprecated member maps to a paginationColor-prefixed flat token.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

@Deprecated("Use flat ColorTokens interface instead", ReplaceWith("ColorTokens"))
sealed interface PaginationColors {
	/**
	 * The deprecation is at warning level, so existing uses still build, and the IDE quick fix
	 * swaps in the flat accessor.
	 */
	@Deprecated("Use paginationColorBgDot instead", ReplaceWith("ICLTokens.colors.paginationColorBgDot"))
	val bgDot: Color
		
	@Deprecated("Use paginationColorBgDotContainer instead", ReplaceWith("ICLTokens.colors.paginationColorBgDotContainer"))
	val bgDotContainer: Color
		
	@Deprecated("Use paginationColorBgNumberCurrent instead", ReplaceWith("ICLTokens.colors.paginationColorBgNumberCurrent"))
	val bgNumberCurrent: Color
		
	@Deprecated("Use paginationColorTextNumberCurrent instead", ReplaceWith("ICLTokens.colors.paginationColorTextNumberCurrent"))
	val textNumberCurrent: Color
		
}
