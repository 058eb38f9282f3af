/*
 * Suspends while the alpha Animatable runs back to 0f over 300 ms, mirroring playEnterAlpha's 1f
 * target.
 */
package com.melvovan.mobile.prepay.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

private suspend fun playExitAlpha(alphaAnim: Animatable<Float, AnimationVector1D>) {
    alphaAnim.animateTo(0f, animationSpec = tween(300))
}
