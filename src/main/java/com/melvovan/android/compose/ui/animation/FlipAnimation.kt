/*
 * Flips composable content around its vertical axis. A boolean state picks a target angle of 0 or
 * 180 degrees, and animateFloatAsState animates toward it. The content receives a Modifier whose
 * graphics layer applies the current angle. When infinite, the spec repeats in reverse, so the
 * content swings back and forth without end.
 */
package com.melvovan.android.compose.ui.animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.melvovan.android.compose.R

@Composable
fun FlipAnimation(
    durationMillis: Int = 600,
    easing: Easing = LinearEasing,
    infinite: Boolean = true,
    content: @Composable (modifier: Modifier) -> Unit,
) {
    // Starts false so the first frame shows 0 degrees; the effect below flips it, giving the
    // animation a target change to run.
    var enable: Boolean by remember {
        mutableStateOf(false)
    }
    val rotationY = animateFloatAsState(
        targetValue = if (enable) 180f else 0f,
        animationSpec = if (infinite) {
            infiniteRepeatable(
                animation = tween(durationMillis = durationMillis, easing = easing),
                repeatMode = RepeatMode.Reverse
            )
        } else {
            tween(durationMillis = durationMillis, easing = easing)
        },
        label = ""
    )
    content(
        Modifier.graphicsLayer {
            // The value is read inside the layer block, so angle changes update the layer without
            // recomposing the content.
            this.rotationY = rotationY.value
            cameraDistance = 10f
        }
    )
    // Keyed on Unit, so the effect runs once after entering composition and sets the target to
    // 180.
    LaunchedEffect(Unit) { enable = !enable }
}

@Preview(showBackground = true)
@Composable
fun FlipAnimationPreview() {
    FlipAnimation { modifier ->
        Image(
            modifier = modifier,
            painter = painterResource(id = R.drawable.ic_compose_module_leaf),
            contentDescription = "leaf"
        )
    }
}
