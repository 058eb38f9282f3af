/*
 * Declares the old grouped toast colors: five background colors, one each for error, general,
 * info, success and warning messages, plus black and white text colors. Every member is deprecated
 * in favor of a flat toastColor property on ICLTokens.colors, and the interface as a whole points
 * to ColorTokens.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

@Deprecated(
    message = "Use flat ColorTokens interface instead",
    replaceWith = ReplaceWith("ColorTokens")
)
/**
 * The interface has only abstract getters with no defaults, so each implementer must supply all
 * seven colors. Every read of them raises a deprecation warning.
 */
interface ToastMessageColors {
    @Deprecated(
        message = "Use toastColorBgError instead",
        replaceWith = ReplaceWith("ICLTokens.colors.toastColorBgError")
    )
    val bgError: Color

    @Deprecated(
        message = "Use toastColorBgGeneral instead",
        replaceWith = ReplaceWith("ICLTokens.colors.toastColorBgGeneral")
    )
    val bgGeneral: Color

    @Deprecated(
        message = "Use toastColorBgInfo instead",
        replaceWith = ReplaceWith("ICLTokens.colors.toastColorBgInfo")
    )
    val bgInfo: Color

    @Deprecated(
        message = "Use toastColorBgSuccess instead",
        replaceWith = ReplaceWith("ICLTokens.colors.toastColorBgSuccess")
    )
    val bgSuccess: Color

    @Deprecated(
        message = "Use toastColorBgWarning instead",
        replaceWith = ReplaceWith("ICLTokens.colors.toastColorBgWarning")
    )
    val bgWarning: Color

    @Deprecated(
        message = "Use toastColorTextBlack instead",
        replaceWith = ReplaceWith("ICLTokens.colors.toastColorTextBlack")
    )
    val textBlack: Color

    @Deprecated(
        message = "Use toastColorTextWhite instead",
        replaceWith = ReplaceWith("ICLTokens.colors.toastColorTextWhite")
    )
    val textWhite: Color
}
