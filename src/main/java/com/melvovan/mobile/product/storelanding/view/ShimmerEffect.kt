/*
 * Paints a placeholder background on a composable: a flat skeleton color, or, when Configs enables
 * shimmer, a diagonal gradient band that sweeps across the element without end. The animated path
 * measures the element after layout, keeps its pixel size in remembered state and derives the
 * gradient's endpoints from it, so the sweep scales with the element.
 */
package com.melvovan.mobile.product.storelanding.view

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.skeleton
import com.melvovan.mobile.product.config.Configs

fun Modifier.shimmerEffect(shape: Shape = RectangleShape): Modifier {
    return if(Configs.isShimmerEnabled())
        this.backgroundShimmerEffect(shape = shape)
    else
        this.background(shape = shape, color = iclColors.skeleton)
}

private fun Modifier.backgroundShimmerEffect(shape: Shape = RectangleShape): Modifier {
    // composed gives each element its own size state and transition. For a 100px-wide element the
    // band's left edge runs from -200 to 200 every 2000 ms, so the 100px band begins wholly left
    // of the element and ends wholly past its right edge.
    return composed {

        // Zero until the first layout, so the range starts as 0 to 0; the write in
        // onGloballyPositioned recomposes with the measured width, and the range is rebuilt from
        // it.
        var size by remember {
            mutableStateOf(IntSize.Zero)
        }

        // Create an infinite transition
        val transition = rememberInfiniteTransition("Animates the background")

        // Animated horizontal start of the gradient
        val startOffsetX = transition.animateFloat(
            initialValue = -2 * size.width.toFloat(),
            targetValue = 2 * size.width.toFloat(),
            animationSpec = infiniteRepeatable(animation = tween(durationMillis = 2000)),
            label = "Animates the background"
        )

        // Brush gradient
        background(
            brush = Brush.linearGradient(
                colors = listOf(
                    skeleton,
                    iclColors.primaryContainer,
                    skeleton,
                ),
                start = Offset(startOffsetX.value, 0f),
                end = Offset(startOffsetX.value + size.width.toFloat(), size.height.toFloat()),
            ),
            shape = shape,
            alpha = 1.0f
        ).onGloballyPositioned {
            size = it.size
        }
    }
}
