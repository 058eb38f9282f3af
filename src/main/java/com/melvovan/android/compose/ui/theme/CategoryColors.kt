/*
 * Declares a deprecated group of five per-category colors. Each member is deprecated with a
 * ReplaceWith that points to a flat cat-prefixed token on ICLTokens.colors, so IDE quick-fixes can
 * rewrite each use.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Implementers must supply all five colors, since none has a default getter.
 */
@Deprecated("Use flat ColorTokens interface instead", replaceWith = ReplaceWith("ColorTokens"))
interface CategoryColors {
    @Deprecated("Use catColorTextPressed instead", replaceWith = ReplaceWith("ICLTokens.colors.catColorTextPressed"))
    val textPressed: Color
    @Deprecated("Use catColorBgDefault instead", replaceWith = ReplaceWith("ICLTokens.colors.catColorBgDefault"))
    val bgDefault: Color
    @Deprecated("Use catColorBgHovered instead", replaceWith = ReplaceWith("ICLTokens.colors.catColorBgHovered"))
    val bgHovered: Color
    @Deprecated("Use catColorBorderSelected instead", replaceWith = ReplaceWith("ICLTokens.colors.catColorBorderSelected"))
    val borderSelected: Color
    @Deprecated("Use catColorIlluDefault instead", replaceWith = ReplaceWith("ICLTokens.colors.catColorIlluDefault"))
    val illuDefault: Color
}
