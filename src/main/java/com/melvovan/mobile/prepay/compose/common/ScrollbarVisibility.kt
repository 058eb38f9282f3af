/*
 * Holds a scrollbar's alpha as Compose float state: fadeIn shows it fully at once, and fadeOut
 * waits, then animates it to zero. Both suspend, so callers run them in a coroutine.
 */
package com.melvovan.mobile.prepay.compose.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.mutableFloatStateOf

import com.melvovan.aop.plugin.HandleExceptionUtils

class ScrollbarVisibility {
    private var isTouchDown = false
    private val visibilityAlphaState = mutableFloatStateOf(0f)
    var visibilityAlpha: Float
        get() {
            return try {
                visibilityAlphaState.floatValue
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getVisibilityAlpha", e, "Checkout")
                0f
            }
        }
        set(value) {
            try {
                visibilityAlphaState.floatValue = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setVisibilityAlpha", e, "Checkout")
            }
        }
    private val fadeOutAnimatable = Animatable(1f)
    private val fadeInAnimatable = Animatable(0f)

    suspend fun fadeIn() {
        isTouchDown = true
        visibilityAlpha = 1f
        // Stopping cancels a fade-out in progress, and snapping back to 1f makes the next fadeOut
        // start from full opacity.
        fadeOutAnimatable.stop()
        fadeOutAnimatable.snapTo(1f)
        fadeInAnimatable.snapTo(visibilityAlpha)
        fadeInAnimatable.animateTo(
            1f,
            animationSpec = spring(),
        )
    }

    suspend fun fadeOut() {
        isTouchDown = false
        fadeInAnimatable.snapTo(0f)
        // Each animation frame copies value into visibilityAlpha. With a 500ms delay plus a 750ms
        // duration, the bar is gone about 1250ms after the call, unless fadeIn stops it first.
        fadeOutAnimatable.animateTo(0f, animationSpec = tween(750, delayMillis = 500)) {
            visibilityAlpha = value
        }
    }
}
