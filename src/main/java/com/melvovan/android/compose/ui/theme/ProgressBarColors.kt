/*
 * Keeps five legacy progress bar colors compiling: base, error, progress and urgent backgrounds
 * plus a border. Each deprecated member maps to a progressColor-prefixed flat token.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

@Deprecated("Use flat ColorTokens interface instead", ReplaceWith("ColorTokens"))
sealed interface ProgressBarColors {
	/**
	 * Replacements come from a composable getter, so migrated code outside a composable will no
	 * longer compile.
	 */
	@Deprecated("Use progressColorBgBase instead", ReplaceWith("ICLTokens.colors.progressColorBgBase"))
	val bgBase: Color
		
	@Deprecated("Use progressColorBgError instead", ReplaceWith("ICLTokens.colors.progressColorBgError"))
	val bgError: Color
		
	@Deprecated("Use progressColorBgProgress instead", ReplaceWith("ICLTokens.colors.progressColorBgProgress"))
	val bgProgress: Color
		
	@Deprecated("Use progressColorBgUrgent instead", ReplaceWith("ICLTokens.colors.progressColorBgUrgent"))
	val bgUrgent: Color
		
	@Deprecated("Use progressColorBorder instead", ReplaceWith("ICLTokens.colors.progressColorBorder"))
	val border: Color
		
}
