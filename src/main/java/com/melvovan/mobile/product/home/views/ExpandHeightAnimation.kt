/*
 * Suspends while animating the float height state from its current value to the given threshold,
 * writing each frame's value back into it.
 */
package com.melvovan.mobile.product.home.views

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState

suspend fun animateExpandHeight(state: MutableFloatState, refreshThresholdPx: Float) {
    val initialHeight = state.floatValue
    // With zero initial velocity, each run starts from rest.
    animate(
        initialValue = initialHeight,
        targetValue = refreshThresholdPx,
        initialVelocity = 0f
    ) { value, _ ->
        state.floatValue = value
    }
}
