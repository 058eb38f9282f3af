/*
 * Bundles a button's dimensions and label text style into one value, built by two composable
 * factories from the current theme's measure and typography tokens. Each factory reads the tokens
 * when called and fills every field, so callers pick a preset and pass it along.
 */
package com.melvovan.design.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import com.melvovan.design.theme.MelvovanTheme

/**
 * As a data class, a preset can be tweaked with copy, for example large().copy(height = ...),
 * while keeping the other tokens.
 */
data class MelvovanButtonSizes(
    val height: Dp,
    val horizontalPadding: Dp,
    val verticalPadding: Dp,

    val iconSize: Dp,
    val iconLabelGap: Dp,

    val textStyle: TextStyle
) {
    companion object {
        /**
         * Reads theme tokens, so it can only be called from a composable; the result follows the
         * current MelvovanTheme.
         */
        @Composable
        fun large(): MelvovanButtonSizes {
            val m = MelvovanTheme.measures
            val t = MelvovanTheme.typography
            // The label copies a body style and overrides only the weight, so size and line height
            // come from the theme typography.
            return MelvovanButtonSizes(
                height = m.dimFormLg,
                horizontalPadding = m.spacingMd,
                verticalPadding = m.spacingXs,
                iconSize = m.dimIconLg,
                iconLabelGap = m.spacingXs,
                textStyle = t.bodyDefault.copy(fontWeight = FontWeight.SemiBold)
            )
        }

        /**
         * Uses the small form height, the medium icon and the Sm, 2xs and 3xs spacing tokens, with
         * bodySmall text.
         */
        @Composable
        fun medium(): MelvovanButtonSizes {
            val m = MelvovanTheme.measures
            val t = MelvovanTheme.typography
            return MelvovanButtonSizes(
                height = m.dimFormSm,
                horizontalPadding = m.spacingSm,
                verticalPadding = m.spacing2xs,
                iconSize = m.dimIconMd,
                iconLabelGap = m.spacing3xs,
                textStyle = t.bodySmall.copy(fontWeight = FontWeight.SemiBold)
            )
        }
    }
}
