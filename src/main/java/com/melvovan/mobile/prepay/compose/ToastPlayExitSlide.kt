/*
 * Suspends while the slide Animatable runs to 1f over 300 ms, the reverse of playEnterSlide's 0f
 * target.
 */
package com.melvovan.mobile.prepay.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

private suspend fun playExitSlide(slideAnim: Animatable<Float, AnimationVector1D>) {
    slideAnim.animateTo(1f, animationSpec = tween(300))
}
