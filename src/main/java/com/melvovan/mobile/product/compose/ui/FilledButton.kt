/*
 * Provides a button that can swap its label for an animated loading indicator, plus that indicator
 * and a design preview. LoadingButton puts the outer padding on a centering Box and passes its own
 * modifier, colors, shape and state to ICLTextButton. When loading is true, the button's loading
 * slot draws LoadingIcon tinted with the content color, on a background filled with the container
 * color in the same shape. LoadingIcon keeps a remembered flag that a one-time effect flips after
 * first composition, and that flip starts an endless back-and-forth turn of a leaf image.
 */
package com.melvovan.mobile.product.compose.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * A null onClick makes a click do nothing, and the default empty text leaves the label blank.
 */
@Composable
fun LoadingButton(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    shape: Shape = roundedCorners8,
    colors: ButtonColors = FilledButtonColors.primary,
    text: String = "",
    enabled: Boolean = true,
    loading: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // The values padding sits outside the button, so it spaces the button from its neighbours
    // rather than padding its content.
    Box(
        modifier = Modifier.padding(values),
        contentAlignment = Alignment.Center
    ) {
        // The caller's modifier goes to both the button and the loading box, so both get the same
        // size, for example 48 dp tall in the preview.
        ICLTextButton(
            onClick = { onClick?.invoke() },
            modifier = modifier,
            enabled = enabled,
            isLoading = loading,
            shape = shape,
            colors = colors,
            loadingContent = {
                Box(
                    modifier = modifier.background(
                        color = colors.containerColor,
                        shape = shape
                    ),
                    contentAlignment = Alignment.Center
                ) {
                    LoadingIcon(color = colors.contentColor)
                }
            },
            text = text
        )
    }
}

@Composable
fun LoadingIcon(color: Color? = null) {
    val mPlanetAnimationSpecEasing = LinearEasing
    // Starts false, so the first target angle is 0 degrees; only flipping it to true sets the
    // 180-degree target.
    val infiniteTransition = remember { mutableStateOf(false) }
    // Rotation around the Y axis, flipping back and forth between 0 and 180 degrees
    val padding: Float by animateFloatAsState(
        targetValue = if (infiniteTransition.value) 180f else 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                delayMillis = 0,
                durationMillis = 600,
                easing = mPlanetAnimationSpecEasing
            ),
            repeatMode = RepeatMode.Reverse,
        ),
        label = ""
    )
    // The animated angle is read inside the layer block, so each frame's new value is applied at
    // the layer stage rather than by recomposing this function.
    val transform = Modifier.graphicsLayer {
        try {
            rotationY = padding
            cameraDistance = 10f
        } catch (e: Exception) {
            // Any exception while setting layer properties is reported under the "Product" tag and
            // not rethrown, so the image is still drawn.
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
    Image(
        painter = painterResource(id = R.drawable.ic_leaf_solid),
        contentDescription = "loading",
        modifier = transform,
        colorFilter = color?.let { ColorFilter.tint(it) }
    )
    // Keyed on Unit, this runs once when the icon enters composition and turns false into true.
    // The target then moves to 180, so the repeating tween runs from 0 to 180 in 600 ms, reverses,
    // and repeats without end.
    LaunchedEffect(Unit) {
        infiniteTransition.value = !infiniteTransition.value
    }
}

@Preview(device = Devices.DESKTOP)
@Composable
private fun PreviewButton() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        LoadingButton(
            text = "hello"
        )
        // Shows the loading state at full width and 48 dp high, with 16 dp of space above it from
        // values.
        LoadingButton(
            values = PaddingValues(top = 16.dp),
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            text = "hello world",
            loading = true
        )
    }
}
