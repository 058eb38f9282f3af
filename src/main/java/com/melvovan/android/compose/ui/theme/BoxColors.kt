package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color
import kotlin.ReplaceWith

/**
 * Box/Card color tokens for component-specific styling.
 *
 * Each token has a flat replacement, e.g. `ICLTokens.colors.boxColorBgSuccess`.
 */
interface BoxColors {
    // ===== Success =====
    /** Background color for success boxes. */
    @Deprecated("Use boxColorBgSuccess instead", ReplaceWith("ICLTokens.colors.boxColorBgSuccess"))
    val bgSuccess: Color
    /** Text color for primary text in success boxes. */
    @Deprecated("Use boxColorTextPrimarySuccess instead", ReplaceWith("ICLTokens.colors.boxColorTextPrimarySuccess"))
    val textPrimarySuccess: Color
    /** Text color for strong text in success boxes. */
    @Deprecated("Use boxColorTextStrongSuccess instead", ReplaceWith("ICLTokens.colors.boxColorTextStrongSuccess"))
    val textStrongSuccess: Color
    /** Text color for secondary text in success boxes. */
    @Deprecated("Use boxColorTextSecondarySuccess instead", ReplaceWith("ICLTokens.colors.boxColorTextSecondarySuccess"))
    val textSecondarySuccess: Color
    /** Border color for success boxes. */
    @Deprecated("Use boxColorBorderSuccess instead", ReplaceWith("ICLTokens.colors.boxColorBorderSuccess"))
    val borderSuccess: Color
    /** Selected state border color for success boxes. */
    @Deprecated("Use boxColorBorderSelectedSuccess instead", ReplaceWith("ICLTokens.colors.boxColorBorderSelectedSuccess"))
    val borderSelectedSuccess: Color

    // ===== Warning =====
    /** Background color for warning boxes. */
    @Deprecated("Use boxColorBgWarning instead", ReplaceWith("ICLTokens.colors.boxColorBgWarning"))
    val bgWarning: Color
    /** Text color for primary text in warning boxes. */
    @Deprecated("Use boxColorTextPrimaryWarning instead", ReplaceWith("ICLTokens.colors.boxColorTextPrimaryWarning"))
    val textPrimaryWarning: Color
    /** Text color for strong text in warning boxes. */
    @Deprecated("Use boxColorTextStrongWarning instead", ReplaceWith("ICLTokens.colors.boxColorTextStrongWarning"))
    val textStrongWarning: Color
    /** Text color for secondary text in warning boxes. */
    @Deprecated("Use boxColorTextSecondaryWarning instead", ReplaceWith("ICLTokens.colors.boxColorTextSecondaryWarning"))
    val textSecondaryWarning: Color
    /** Border color for warning boxes. */
    @Deprecated("Use boxColorBorderWarning instead", ReplaceWith("ICLTokens.colors.boxColorBorderWarning"))
    val borderWarning: Color
    /** Selected state border color for warning boxes. */
    @Deprecated("Use boxColorBorderSelectedWarning instead", ReplaceWith("ICLTokens.colors.boxColorBorderSelectedWarning"))
    val borderSelectedWarning: Color

    // ===== Error =====
    /** Background color for error boxes. */
    @Deprecated("Use boxColorBgError instead", ReplaceWith("ICLTokens.colors.boxColorBgError"))
    val bgError: Color
    /** Text color for primary text in error boxes. */
    @Deprecated("Use boxColorTextPrimaryError instead", ReplaceWith("ICLTokens.colors.boxColorTextPrimaryError"))
    val textPrimaryError: Color
    /** Text color for strong text in error boxes. */
    @Deprecated("Use boxColorTextStrongError instead", ReplaceWith("ICLTokens.colors.boxColorTextStrongError"))
    val textStrongError: Color
    /** Text color for secondary text in error boxes. */
    @Deprecated("Use boxColorTextSecondaryError instead", ReplaceWith("ICLTokens.colors.boxColorTextSecondaryError"))
    val textSecondaryError: Color
    /** Border color for error boxes. */
    @Deprecated("Use boxColorBorderError instead", ReplaceWith("ICLTokens.colors.boxColorBorderError"))
    val borderError: Color
    /** Selected state border color for error boxes. */
    @Deprecated("Use boxColorBorderSelectedError instead", ReplaceWith("ICLTokens.colors.boxColorBorderSelectedError"))
    val borderSelectedError: Color

    // ===== Info =====
    /** Background color for info boxes. */
    @Deprecated("Use boxColorBgInfo instead", ReplaceWith("ICLTokens.colors.boxColorBgInfo"))
    val bgInfo: Color
    /** Text color for primary text in info boxes. */
    @Deprecated("Use boxColorTextPrimaryInfo instead", ReplaceWith("ICLTokens.colors.boxColorTextPrimaryInfo"))
    val textPrimaryInfo: Color
    /** Text color for strong text in info boxes. */
    @Deprecated("Use boxColorTextStrongInfo instead", ReplaceWith("ICLTokens.colors.boxColorTextStrongInfo"))
    val textStrongInfo: Color
    /** Text color for secondary text in info boxes. */
    @Deprecated("Use boxColorTextSecondaryInfo instead", ReplaceWith("ICLTokens.colors.boxColorTextSecondaryInfo"))
    val textSecondaryInfo: Color
    /** Border color for info boxes. */
    @Deprecated("Use boxColorBorderInfo instead", ReplaceWith("ICLTokens.colors.boxColorBorderInfo"))
    val borderInfo: Color
    /** Selected state border color for info boxes. */
    @Deprecated("Use boxColorBorderSelectedInfo instead", ReplaceWith("ICLTokens.colors.boxColorBorderSelectedInfo"))
    val borderSelectedInfo: Color

    // ===== Promo =====
    /** Background color for promo boxes. */
    @Deprecated("Use boxColorBgPromo instead", ReplaceWith("ICLTokens.colors.boxColorBgPromo"))
    val bgPromo: Color
    /** Text color for primary text in promo boxes. */
    @Deprecated("Use boxColorTextPrimaryPromo instead", ReplaceWith("ICLTokens.colors.boxColorTextPrimaryPromo"))
    val textPrimaryPromo: Color
    /** Text color for strong text in promo boxes. */
    @Deprecated("Use boxColorTextStrongPromo instead", ReplaceWith("ICLTokens.colors.boxColorTextStrongPromo"))
    val textStrongPromo: Color
    /** Text color for secondary text in promo boxes. */
    @Deprecated("Use boxColorTextSecondaryPromo instead", ReplaceWith("ICLTokens.colors.boxColorTextSecondaryPromo"))
    val textSecondaryPromo: Color
    /** Border color for promo boxes. */
    @Deprecated("Use boxColorBorderPromo instead", ReplaceWith("ICLTokens.colors.boxColorBorderPromo"))
    val borderPromo: Color
    /** Selected state border color for promo boxes. */
    @Deprecated("Use boxColorBorderSelectedPromo instead", ReplaceWith("ICLTokens.colors.boxColorBorderSelectedPromo"))
    val borderSelectedPromo: Color

    // ===== General =====
    /** Background color for general boxes. */
    @Deprecated("Use boxColorBgGeneral instead", ReplaceWith("ICLTokens.colors.boxColorBgGeneral"))
    val bgGeneral: Color
    /** Text color for primary text in general boxes. */
    @Deprecated("Use boxColorTextPrimaryGeneral instead", ReplaceWith("ICLTokens.colors.boxColorTextPrimaryGeneral"))
    val textPrimaryGeneral: Color
    /** Text color for strong text in general boxes. */
    @Deprecated("Use boxColorTextStrongGeneral instead", ReplaceWith("ICLTokens.colors.boxColorTextStrongGeneral"))
    val textStrongGeneral: Color
    /** Text color for secondary text in general boxes. */
    @Deprecated("Use boxColorTextSecondaryGeneral instead", ReplaceWith("ICLTokens.colors.boxColorTextSecondaryGeneral"))
    val textSecondaryGeneral: Color
    /** Border color for general boxes. */
    @Deprecated("Use boxColorBorderGeneral instead", ReplaceWith("ICLTokens.colors.boxColorBorderGeneral"))
    val borderGeneral: Color
    /** Selected state border color for general boxes. */
    @Deprecated("Use boxColorBorderSelectedGeneral instead", ReplaceWith("ICLTokens.colors.boxColorBorderSelectedGeneral"))
    val borderSelectedGeneral: Color
}
