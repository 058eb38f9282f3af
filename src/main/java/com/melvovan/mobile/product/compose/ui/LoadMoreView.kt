/*
 * Draws a full-width loading indicator: a leaf icon that keeps flipping back and forth around its
 * vertical axis, centered on a colored, padded strip. A remembered flag picks the animation
 * target, and a launched effect changes that flag once after the first composition. The change
 * makes animateFloatAsState run an endless reversing tween between 0 and 180 degrees. The image's
 * graphics layer reads the current angle as its Y rotation.
 */
package com.melvovan.mobile.product.compose.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.R

@Composable
fun LoadMoreView(
    backgroundColor: Color = iclColors.surface,
    contentPadding: PaddingValues = PaddingValues(vertical = 24.dp),
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(contentPadding),
        contentAlignment = Alignment.Center
    ) {
        // The flag is kept in remember so it survives recomposition; if it never changes from
        // false, the target stays at 0 and nothing animates.
        var rotationState by remember {
            mutableStateOf(false)
        }
        // With Reverse, one 600 ms linear swing goes from 0 to 180 and the next goes back, so a
        // full cycle is 1200 ms; at 300 ms the angle is 90 and the leaf is edge-on.
        val rotation by animateFloatAsState(
            targetValue = if (rotationState) 180f else 0f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 600,
                    easing = LinearEasing
                ),
                repeatMode = RepeatMode.Reverse
            ), label = "",
        )
        Image(
            painter = painterResource(id = R.drawable.ic_leaf),
            contentDescription = "leaf",
            modifier = Modifier
                .graphicsLayer {
                    // Angles are in degrees, so at 180 the image is seen from behind, mirrored.
                    rotationY = rotation
                    // Sets how far the camera sits from the layer, which changes how strong the
                    // perspective looks during the Y flip.
                    cameraDistance = 10f
                }
                .size(48.dp)
        )

        // Flipping the target once starts the endlessly repeating flip animation.
        LaunchedEffect(Unit) {
            rotationState = rotationState.not()
        }
    }
}
