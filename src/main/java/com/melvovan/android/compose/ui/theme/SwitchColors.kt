/*
 * Declares a deprecated, read-only interface of eight switch colors, with no state of its own.
 * Every member has a Deprecated annotation at the default warning level, so callers still compile
 * but are flagged. The quick fix turns a property like bgOn into the prefixed flat name on
 * ICLTokens.colors, for example switchColorBgOn.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The type-level ReplaceWith only renames the type to ColorTokens; member accesses rely on their
 * own annotations.
 */
@Deprecated("Use flat ColorTokens interface instead", ReplaceWith("ColorTokens"))
public interface SwitchColors {
    @Deprecated("Use switchColorBgOn instead", ReplaceWith("ICLTokens.colors.switchColorBgOn"))
    public val bgOn: Color

    @Deprecated("Use switchColorBgOnHover instead", ReplaceWith("ICLTokens.colors.switchColorBgOnHover"))
    public val bgOnHover: Color

    @Deprecated("Use switchColorBgOff instead", ReplaceWith("ICLTokens.colors.switchColorBgOff"))
    public val bgOff: Color

    @Deprecated("Use switchColorBgOffHover instead", ReplaceWith("ICLTokens.colors.switchColorBgOffHover"))
    public val bgOffHover: Color

    @Deprecated("Use switchColorBgHandlerOn instead", ReplaceWith("ICLTokens.colors.switchColorBgHandlerOn"))
    public val bgHandlerOn: Color

    @Deprecated("Use switchColorBgHandlerOff instead", ReplaceWith("ICLTokens.colors.switchColorBgHandlerOff"))
    public val bgHandlerOff: Color

    /**
     * Disabled has one background and one handler color, with no hover variant, unlike the on and
     * off states.
     */
    @Deprecated("Use switchColorBgDisabled instead", ReplaceWith("ICLTokens.colors.switchColorBgDisabled"))
    public val bgDisabled: Color

    @Deprecated("Use switchColorBgHandlerDisabled instead", ReplaceWith("ICLTokens.colors.switchColorBgHandlerDisabled"))
    public val bgHandlerDisabled: Color
}
