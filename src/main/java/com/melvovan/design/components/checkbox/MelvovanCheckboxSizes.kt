package com.melvovan.design.components.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.melvovan.design.theme.MelvovanTheme

/**
 * Immutable, resolved numeric sizing for a [MelvovanCheckbox] size, so no caller
 * repeats box/glyph/radius expressions.
 *
 * Derived from the theme's [com.melvovan.design.theme.MelvovanMeasures] and shapes:
 *  - box edge and glyph = the `dimIconSm` (Small) / `dimIconMd` (Large) measures;
 *  - [cornerRadius] = the theme's `radiusXsDp` shape radius.
 */
data class MelvovanCheckboxSizes private constructor(
    val boxSize: Dp,
    val glyphSize: Dp,
    val cornerRadius: Dp,
) {
    /**
     * Factories are composable because they read theme measures and shapes, so they can only be
     * called during composition.
     */
    companion object {
        @Composable
        fun small(): MelvovanCheckboxSizes {
            val measures = MelvovanTheme.measures
            // Box and glyph share one measure, so the glyph fills the whole box edge; only the
            // measure differs between sizes.
            return MelvovanCheckboxSizes(
                boxSize = measures.dimIconSm,
                glyphSize = measures.dimIconSm,
                cornerRadius = MelvovanTheme.shapes.radiusXsDp,
            )
        }

        @Composable
        fun large(): MelvovanCheckboxSizes {
            val measures = MelvovanTheme.measures
            // Same corner radius as small, so both sizes keep one radius while the box grows.
            return MelvovanCheckboxSizes(
                boxSize = measures.dimIconMd,
                glyphSize = measures.dimIconMd,
                cornerRadius = MelvovanTheme.shapes.radiusXsDp,
            )
        }
    }
}
