/*
 * Flips composable content around its vertical axis. An infinite transition swings a rotation
 * between 0 and 180 degrees, and the caller's modifier is extended with a graphics layer that
 * applies it. When infinite is false, the layer is held at 180 degrees, so the content rests
 * flipped while the transition keeps ticking.
 */
package com.melvovan.mobile.animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

private const val FLIPPED_DEGREES = 180f
private const val CAMERA_DISTANCE_DP = 12f

@Composable
fun FlipAnimation(
    modifier: Modifier = Modifier,
    durationMillis: Int = 600,
    easing: Easing = FastOutSlowInEasing,
    infinite: Boolean = true,
    content: @Composable (Modifier) -> Unit
) {
    val infiniteTransition = rememberInfiniteTransition(label = "flip")
    // With RepeatMode.Reverse, each leg lasts durationMillis, so a flip and return at the default
    // 600 takes 1200 ms.
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = FLIPPED_DEGREES,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = durationMillis, easing = easing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "flipRotation"
    )

    // The rotation is read inside the layer block so only the layer updates each frame.
    content(modifier.graphicsLayer {
        rotationY = if (infinite) rotation else FLIPPED_DEGREES
        // Camera distance is scaled by density so perspective matches across screens; at density
        // 2.0 this gives 24.
        cameraDistance = CAMERA_DISTANCE_DP * density
    })
}
