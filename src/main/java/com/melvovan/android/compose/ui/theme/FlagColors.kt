/*
 * Declares a deprecated grouping of seven flag background colors. Each member's ReplaceWith
 * rewrites a use into the flat ICLTokens.colors property named with the flagColor prefix, for
 * example bgNew into flagColorBgNew.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color
import kotlin.ReplaceWith

@Deprecated(
    message = "Use flat ColorTokens interface instead",
    replaceWith = ReplaceWith("ColorTokens")
)
/**
 * As with the other deprecated groupings, the type points at ColorTokens while each member points
 * at ICLTokens.colors, so migrating needs both replacements.
 */
interface FlagColors {
    @Deprecated(
        message = "Use flagColorBgNew instead",
        replaceWith = ReplaceWith("ICLTokens.colors.flagColorBgNew")
    )
    val bgNew: Color

    @Deprecated(
        message = "Use flagColorBgBestSeller instead",
        replaceWith = ReplaceWith("ICLTokens.colors.flagColorBgBestSeller")
    )
    val bgBestSeller: Color

    @Deprecated(
        message = "Use flagColorBgSpecial instead",
        replaceWith = ReplaceWith("ICLTokens.colors.flagColorBgSpecial")
    )
    val bgSpecial: Color

    @Deprecated(
        message = "Use flagColorBgBuyAgain instead",
        replaceWith = ReplaceWith("ICLTokens.colors.flagColorBgBuyAgain")
    )
    val bgBuyAgain: Color

    @Deprecated(
        message = "Use flagColorBgMelvovanBrand instead",
        replaceWith = ReplaceWith("ICLTokens.colors.flagColorBgMelvovanBrand")
    )
    val bgMelvovanBrand: Color

    @Deprecated(
        message = "Use flagColorBgTryIt instead",
        replaceWith = ReplaceWith("ICLTokens.colors.flagColorBgTryIt")
    )
    val bgTryIt: Color

    @Deprecated(
        message = "Use flagColorBgFeatured instead",
        replaceWith = ReplaceWith("ICLTokens.colors.flagColorBgFeatured")
    )
    val bgFeatured: Color
}
