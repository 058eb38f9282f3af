/*
 * Suspends while the slide Animatable runs to 0f over 300 ms; playExitSlide runs the opposite way,
 * to 1f.
 */
package com.melvovan.mobile.prepay.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

private suspend fun playEnterSlide(slideAnim: Animatable<Float, AnimationVector1D>) {
    slideAnim.animateTo(0f, animationSpec = tween(300))
}
