/*
 * Describes a button's colors as enabled and disabled pairs for container, text, icon and border,
 * plus one pressed color. Each composable getter picks from its pair by the enabled flag and wraps
 * the result in rememberUpdatedState, so the returned State carries the newest choice after each
 * recomposition.
 */
package com.melvovan.android.compose.ui.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Every slot defaults to Color.Transparent, so any argument a preset omits renders invisibly.
 */
@Stable
class ICLButtonColors(
    private val containerColor: Color = Color.Transparent,
    private val pressedColor: Color = Color.Transparent,
    private val textColor: Color = Color.Transparent,
    private val iconColor: Color = Color.Transparent,
    private val borderColor: Color = Color.Transparent,
    private val disabledContainerColor: Color = Color.Transparent,
    private val textDisabledColor: Color = Color.Transparent,
    private val iconDisabledColor: Color = Color.Transparent,
    private val borderDisabledColor: Color = Color.Transparent,
) {
    /**
     * Must be called from composition. For example, primarySolidColors.containerColor(false)
     * yields iclColors.disablement.
     */
    @Composable
    fun containerColor(enabled: Boolean): State<Color> {
        return rememberUpdatedState(if (enabled) containerColor else disabledContainerColor)
    }

    @Composable
    fun textColor(enabled: Boolean): State<Color> {
        return rememberUpdatedState(if (enabled) textColor else textDisabledColor)
    }

    @Composable
    fun iconColor(enabled: Boolean): State<Color> {
        return rememberUpdatedState(if (enabled) iconColor else iconDisabledColor)
    }

    @Composable
    fun borderColor(enabled: Boolean): State<Color> {
        return rememberUpdatedState(if (enabled) borderColor else borderDisabledColor)
    }

    /**
     * A plain getter with no enabled switch and no State, so it can be read outside composition
     * and returns the same color for disabled buttons.
     */
    fun pressedColor(): Color = pressedColor
}
