/*
 * Animates the toolbar offset state from its current value back to zero, writing every frame into
 * the state.
 */
package com.melvovan.mobile.product.home.views

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState

internal suspend fun settleToolbarOffset(
    toolbarOffsetPxState: MutableFloatState,
) {
    animate(
        initialValue = toolbarOffsetPxState.floatValue,
        targetValue = 0f
    ) { value, _ -> toolbarOffsetPxState.floatValue = value }
}
