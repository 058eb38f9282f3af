package com.melvovan.android.compose.ui.effect

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.util.lerp
import kotlin.math.abs
import kotlin.ranges.coerceIn

/**
 * Scales content from ratio up to full size as abs(offset) falls from 1 to 0; offset beyond ±1 is
 * clamped, so ratio is the minimum scale.
 */
fun Modifier.tf(
    ratio: Float = 0.85f,
    offset: Float,
    height: Int,
) = graphicsLayer {
    // With ratio 0.85 and offset 0.5, scale is 0.925; offset 0 gives 1.
    val scale = lerp(ratio, 1f, 1 - abs(offset).coerceIn(0f, 1f))
    scaleX = scale
    scaleY = scale
    // Shift down by half the lost height so the scaled content keeps its bottom edge
    translationY = (height - scale * height) / 2
}

fun Modifier.tf(
    offset: Float,
    height: Int,
) = tf(
    ratio = 0.85f,
    offset = offset,
    height = height,
)
