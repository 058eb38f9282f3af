/*
 * Keeps thirteen legacy selection and input colors compiling. They cover base, hover, disabled,
 * error, selected and weak states, plus dropdown option and indicator backgrounds. Each member is
 * deprecated at warning level and maps to a selectionColor-prefixed property on the flat tokens,
 * which are read through a composable getter. Because the interface is sealed, no type outside
 * this package and module can implement it.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

@Deprecated("Use flat ColorTokens interface instead", ReplaceWith("ColorTokens"))
sealed interface SelectionAndInputColors {
	@Deprecated("Use selectionColorBg instead", ReplaceWith("ICLTokens.colors.selectionColorBg"))
	val bg: Color
		
	@Deprecated("Use selectionColorBgDisable instead", ReplaceWith("ICLTokens.colors.selectionColorBgDisable"))
	val bgDisable: Color
		
	@Deprecated("Use selectionColorBgHover instead", ReplaceWith("ICLTokens.colors.selectionColorBgHover"))
	val bgHover: Color
		
	/**
	 * The two dropdown option colors share the bgHover stem and differ only in their Hovered or
	 * Selected suffix, which the flat names keep.
	 */
	@Deprecated("Use selectionColorBgHoverDropdownOptionHovered instead", ReplaceWith("ICLTokens.colors.selectionColorBgHoverDropdownOptionHovered"))
	val bgHoverDropdownOptionHovered: Color
		
	@Deprecated("Use selectionColorBgHoverDropdownOptionSelected instead", ReplaceWith("ICLTokens.colors.selectionColorBgHoverDropdownOptionSelected"))
	val bgHoverDropdownOptionSelected: Color
		
	@Deprecated("Use selectionColorBgIndicator instead", ReplaceWith("ICLTokens.colors.selectionColorBgIndicator"))
	val bgIndicator: Color
		
	@Deprecated("Use selectionColorBgIndicatorDisable instead", ReplaceWith("ICLTokens.colors.selectionColorBgIndicatorDisable"))
	val bgIndicatorDisable: Color
		
	@Deprecated("Use selectionColorBorder instead", ReplaceWith("ICLTokens.colors.selectionColorBorder"))
	val border: Color
		
	/**
	 * Only the unselected case has a hover border; no selected-hover border is declared here.
	 */
	@Deprecated("Use selectionColorBorderHoverUnselected instead", ReplaceWith("ICLTokens.colors.selectionColorBorderHoverUnselected"))
	val borderHoverUnselected: Color
		
	@Deprecated("Use selectionColorError instead", ReplaceWith("ICLTokens.colors.selectionColorError"))
	val error: Color
		
	@Deprecated("Use selectionColorErrorHover instead", ReplaceWith("ICLTokens.colors.selectionColorErrorHover"))
	val errorHover: Color
		
	@Deprecated("Use selectionColorSelected instead", ReplaceWith("ICLTokens.colors.selectionColorSelected"))
	val selected: Color
		
	@Deprecated("Use selectionColorWeak instead", ReplaceWith("ICLTokens.colors.selectionColorWeak"))
	val weak: Color
		
}
