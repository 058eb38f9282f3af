/*
 * Suspends while animating the float height state back to zero, writing each frame's value into
 * it.
 */
package com.melvovan.mobile.product.home.views

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState

suspend fun animateResetHeight(state: MutableFloatState) {
    // Starts from whatever the height currently holds.
    val initialHeight = state.floatValue
    animate(
        initialValue = initialHeight,
        targetValue = 0f,
        initialVelocity = 0f
    ) { value, _ ->
        state.floatValue = value
    }
}
