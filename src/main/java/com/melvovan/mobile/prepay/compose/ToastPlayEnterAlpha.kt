/*
 * Suspends while the given alpha Animatable runs to 1f on a 300 ms tween, resuming once it ends.
 */
package com.melvovan.mobile.prepay.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

private suspend fun playEnterAlpha(alphaAnim: Animatable<Float, AnimationVector1D>) {
    alphaAnim.animateTo(1f, animationSpec = tween(300))
}
