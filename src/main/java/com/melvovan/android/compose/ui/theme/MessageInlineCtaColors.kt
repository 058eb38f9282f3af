/*
 * Keeps the legacy inline call-to-action hover background colors compiling; each deprecated member
 * maps to a messageInlineCtaColor-prefixed flat token.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Being sealed, it can only be implemented inside this package and module.
 */
@Deprecated("Use flat ColorTokens interface instead", ReplaceWith("ColorTokens"))
sealed interface MessageInlineCtaColors {
	@Deprecated("Use messageInlineCtaColorBgHoverBlack instead", ReplaceWith("ICLTokens.colors.messageInlineCtaColorBgHoverBlack"))
	val bgHoverBlack: Color
		
	@Deprecated("Use messageInlineCtaColorBgHoverWhite instead", ReplaceWith("ICLTokens.colors.messageInlineCtaColorBgHoverWhite"))
	val bgHoverWhite: Color
		
}
