/*
 * Maps theme color tokens onto each checkbox visual role (unchecked, checked, disabled, error and
 * focus) in one data class. The default factory reads MelvovanTheme.colors during composition and
 * returns a fully filled set, which callers can copy to override single roles.
 */
package com.melvovan.design.components.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.melvovan.design.theme.MelvovanTheme

/**
 * Token-resolved Checkbox colors.
 */
data class MelvovanCheckboxColors(
    val uncheckedBorderColor: Color,
    val uncheckedBorderHoverColor: Color,
    val checkedContainerColor: Color,
    val checkedContainerHoverColor: Color,
    val glyphColor: Color,
    val disabledBorderColor: Color,
    val disabledContainerColor: Color,
    val disabledGlyphColor: Color,
    val errorBorderColor: Color,
    val errorContainerColor: Color,
    val errorGlyphColor: Color,
    val focusRingColor: Color
) {
    companion object {
        /**
         * Must run inside composition because it reads theme colors, so the result follows
         * whichever theme is current.
         */
        @Composable
        fun default(): MelvovanCheckboxColors {
            val c = MelvovanTheme.colors
            // The normal glyph uses the primary background token, while the error glyph uses the
            // white text token.
            return MelvovanCheckboxColors(
                uncheckedBorderColor = c.borderPrimary,
                uncheckedBorderHoverColor = c.borderPrimaryHover,
                checkedContainerColor = c.bgBrandSolid,
                checkedContainerHoverColor = c.bgBrandSolidHover,
                glyphColor = c.bgPrimary,
                disabledBorderColor = c.borderDisabled,
                disabledContainerColor = c.bgDisabled,
                disabledGlyphColor = c.textDisabled,
                errorBorderColor = c.borderError,
                errorContainerColor = c.bgErrorSolid,
                errorGlyphColor = c.textWhite,
                focusRingColor = c.borderFocusOuter,
            )
        }
    }
}
