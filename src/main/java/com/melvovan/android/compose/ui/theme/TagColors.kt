/*
 * Declares a deprecated, read-only interface of nineteen tag colors: ten backgrounds and nine text
 * colors, with no state of its own. Every member has a Deprecated annotation at the default
 * warning level, so existing code compiles with a warning. Its ReplaceWith rewrites an access into
 * the tag-prefixed flat property on ICLTokens.colors, so bgError becomes tagColorBgError. Any
 * class that implements this interface must supply all nineteen getters.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The interface's own ReplaceWith only renames the type to ColorTokens. Each property access is
 * rewritten by its member's annotation.
 */
@Deprecated("Use flat ColorTokens interface instead", ReplaceWith("ColorTokens"))
public interface TagColors {
    /**
     * Backgrounds come in pairs: a base color and a Hover color for each of default, error,
     * success, info and warning.
     */
    @Deprecated("Use tagColorBgDefault instead", ReplaceWith("ICLTokens.colors.tagColorBgDefault"))
    public val bgDefault: Color

    @Deprecated("Use tagColorBgDefaultHover instead", ReplaceWith("ICLTokens.colors.tagColorBgDefaultHover"))
    public val bgDefaultHover: Color

    @Deprecated("Use tagColorBgError instead", ReplaceWith("ICLTokens.colors.tagColorBgError"))
    public val bgError: Color

    @Deprecated("Use tagColorBgErrorHover instead", ReplaceWith("ICLTokens.colors.tagColorBgErrorHover"))
    public val bgErrorHover: Color

    @Deprecated("Use tagColorBgSuccess instead", ReplaceWith("ICLTokens.colors.tagColorBgSuccess"))
    public val bgSuccess: Color

    @Deprecated("Use tagColorBgSuccessHover instead", ReplaceWith("ICLTokens.colors.tagColorBgSuccessHover"))
    public val bgSuccessHover: Color

    @Deprecated("Use tagColorBgInfo instead", ReplaceWith("ICLTokens.colors.tagColorBgInfo"))
    public val bgInfo: Color

    @Deprecated("Use tagColorBgInfoHover instead", ReplaceWith("ICLTokens.colors.tagColorBgInfoHover"))
    public val bgInfoHover: Color

    @Deprecated("Use tagColorBgWarning instead", ReplaceWith("ICLTokens.colors.tagColorBgWarning"))
    public val bgWarning: Color

    @Deprecated("Use tagColorBgWarningHover instead", ReplaceWith("ICLTokens.colors.tagColorBgWarningHover"))
    public val bgWarningHover: Color

    /**
     * Text colors pair each status with a hover variant, except default, which has only this one.
     * Code that needs hover text for a default tag has no member to read here.
     */
    @Deprecated("Use tagColorTextDefault instead", ReplaceWith("ICLTokens.colors.tagColorTextDefault"))
    public val textDefault: Color

    @Deprecated("Use tagColorTextError instead", ReplaceWith("ICLTokens.colors.tagColorTextError"))
    public val textError: Color

    @Deprecated("Use tagColorTextErrorHover instead", ReplaceWith("ICLTokens.colors.tagColorTextErrorHover"))
    public val textErrorHover: Color

    @Deprecated("Use tagColorTextSuccess instead", ReplaceWith("ICLTokens.colors.tagColorTextSuccess"))
    public val textSuccess: Color

    @Deprecated("Use tagColorTextSuccessHover instead", ReplaceWith("ICLTokens.colors.tagColorTextSuccessHover"))
    public val textSuccessHover: Color

    @Deprecated("Use tagColorTextInfo instead", ReplaceWith("ICLTokens.colors.tagColorTextInfo"))
    public val textInfo: Color

    @Deprecated("Use tagColorTextInfoHover instead", ReplaceWith("ICLTokens.colors.tagColorTextInfoHover"))
    public val textInfoHover: Color

    @Deprecated("Use tagColorTextWarning instead", ReplaceWith("ICLTokens.colors.tagColorTextWarning"))
    public val textWarning: Color

    /**
     * Warning text hover is the last member. Adding a member here forces every implementation to
     * supply it too.
     */
    @Deprecated("Use tagColorTextWarningHover instead", ReplaceWith("ICLTokens.colors.tagColorTextWarningHover"))
    public val textWarningHover: Color
}
