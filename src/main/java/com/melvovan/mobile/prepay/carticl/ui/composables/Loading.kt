/*
 * Shows a centered circular badge holding a white leaf icon that flips around its vertical axis
 * without end. A boolean target moves from 0 to 180 degrees once after the first composition. The
 * infinite reversing animation spec then keeps the angle swinging between those two values, and
 * each frame writes the angle into the image's graphics layer.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R

@Composable
fun Loading() {
    // The outer box takes all the space left after its padding, so the badge is centered in
    // whatever area the caller gives it.
    Box(
        modifier = Modifier
            .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 21.dp)
            .fillMaxSize()
    ) {
        // The box is 48dp with 8dp inner padding, which leaves 32dp. That matches the image size,
        // so the icon fills the circle's inner area exactly.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .clip(CircleShape)
                .background(ICLTokens.colors.buttonColorBgPrimary, CircleShape)
                .size(48.dp)
                .padding(8.dp)
        ) {
            // This is only a target switch. The animation below turns its single change into
            // motion that never stops.
            var rotation by remember { mutableStateOf(false) }
            // Because the spec repeats forever in Reverse mode, one change of target from 0f to
            // 180f drives the value 0→180→0 without end, at 600 ms per leg, which makes a 1200 ms
            // full cycle.
            val animatedRotation by animateFloatAsState(
                targetValue = if (rotation) 180f else 0f,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = 600,
                        easing = LinearEasing,
                    ),
                    repeatMode = RepeatMode.Reverse,
                ),
                label = ""
            )
            Image(
                painter = painterResource(id = R.drawable.ic_compose_module_leaf),
                contentDescription = "",
                modifier = Modifier
                    .graphicsLayer {
                        // Rotating about the Y axis turns the icon edge-on at 90 degrees and
                        // mirrored at 180, so it looks like a card flipping.
                        rotationY = animatedRotation
                        // This is a little larger than the Compose default of 8f, which softens
                        // the perspective stretch while the icon is edge-on.
                        cameraDistance = 10f
                    }
                    .size(32.dp),
                colorFilter = ColorFilter.tint(Color.White)
            )
            // Flipping the target once starts the endless back-and-forth flip
            LaunchedEffect(Unit) {
                // The effect is keyed on Unit, so it runs only once per entry into composition.
                // Changing the flag after the first frame makes the animation start from 0 instead
                // of composing at 180.
                rotation = !rotation
            }
        }
    }
}
