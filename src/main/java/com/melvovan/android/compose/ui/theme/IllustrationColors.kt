/*
 * Keeps a legacy group of illustration colors compiling; each member is deprecated at warning
 * level and maps to an illusColor-prefixed flat token.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

@Deprecated("Use flat ColorTokens interface instead", ReplaceWith("ColorTokens"))
sealed interface IllustrationColors {
	/**
	 * The replacement is read through a composable getter, so rewritten call sites must run inside
	 * a composable.
	 */
	@Deprecated("Use illusColorBrandDark instead", ReplaceWith("ICLTokens.colors.illusColorBrandDark"))
	val brandDark: Color
		
	@Deprecated("Use illusColorBrandLight instead", ReplaceWith("ICLTokens.colors.illusColorBrandLight"))
	val brandLight: Color
		
	@Deprecated("Use illusColorOutlineBrand instead", ReplaceWith("ICLTokens.colors.illusColorOutlineBrand"))
	val outlineBrand: Color
		
	@Deprecated("Use illusColorOutlineDefault instead", ReplaceWith("ICLTokens.colors.illusColorOutlineDefault"))
	val outlineDefault: Color
		
}
