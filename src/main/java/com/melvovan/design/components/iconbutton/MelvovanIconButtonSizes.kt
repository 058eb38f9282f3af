package com.melvovan.design.components.iconbutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.melvovan.design.theme.MelvovanMeasures
import com.melvovan.design.theme.MelvovanTheme

/**
 * Per-size container and icon dimensions for the icon button.
 *
 * | size | container     | icon      |
 * | sm   | `dimFormSm`   | `dimIconMd` |
 * | md   | `dimFormMd`   | `dimIconLg` |
 * | lg   | `dimFormLg`   | `dimIconXl` |
 *
 * Pulled from [MelvovanTheme.measures].
 */
data class MelvovanIconButtonSizes(
    val containerSize: Dp,
    val iconSize: Dp,
) {
    /**
     * These factories give the theme's standard sizes, each tied to one container and icon token
     * pair from the current theme; the constructor takes any other pair.
     */
    companion object {
        @Composable
        fun small(): MelvovanIconButtonSizes {
            // Reading measures makes the result follow the theme in scope, so each factory must be
            // called from composition.
            val m: MelvovanMeasures = MelvovanTheme.measures
            return MelvovanIconButtonSizes(m.dimFormSm, m.dimIconMd)
        }

        @Composable
        fun medium(): MelvovanIconButtonSizes {
            val m: MelvovanMeasures = MelvovanTheme.measures
            return MelvovanIconButtonSizes(m.dimFormMd, m.dimIconLg)
        }

        @Composable
        fun large(): MelvovanIconButtonSizes {
            val m: MelvovanMeasures = MelvovanTheme.measures
            return MelvovanIconButtonSizes(m.dimFormLg, m.dimIconXl)
        }
    }
}
