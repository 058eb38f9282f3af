/*
 * Two Modifier extensions built with composed, so each use site keeps its own remembered state.
 * bottomBorder draws a horizontal line behind the content near its bottom edge, pushed down by a
 * margin. debounce wraps clickable so that after one click, further clicks are ignored until a 500
 * ms timer re-enables them.
 */
package com.melvovan.mobile.product.compose.utils

import androidx.compose.foundation.clickable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.delay

fun Modifier.bottomBorder(strokeWidth: Dp, strokeMargin: Dp, color: Color) = composed(
    factory = {
        val density = LocalDensity.current
        val strokeWidthPx = density.run { strokeWidth.toPx() }
        val strokeMarginPx = density.run { strokeMargin.toPx() }
        val drawScope: DrawScope.() -> Unit = remember(strokeWidthPx, strokeMarginPx, color) {
            {
                val width = size.width
                // The stroke is centred on this y, so subtracting half the stroke puts its lower
                // edge on the bottom edge before the margin is added; e.g. height 100px, stroke
                // 4px, margin 2px gives y = 100.
                val height = size.height - strokeWidthPx / 2 + strokeMarginPx
                drawLine(
                    color = color,
                    start = Offset(0f, height),
                    end = Offset(width, height),
                    strokeWidth = strokeWidthPx
                )
            }
        }
        Modifier.drawBehind(drawScope)
    }
)

/**
 * Debounced clickable extension to prevent rapid multiple clicks.
 *
 * How it works:
 * 1. Uses a state to track if clicking is allowed
 * 2. Disables clicking after the first click
 * 3. Re-enables clicking once the launched effect resets the state
 */
fun Modifier.debounce(onClick: () -> Unit): Modifier = composed(
    inspectorInfo = {
        name = "clickableOnce"
        value = onClick
    },
) {
    val isClickEnabled = remember { mutableStateOf(true) }

    // Restarts on each flag change; after a click it waits 500 ms, then re-enables, and it is
    // cancelled if the element leaves composition.
    LaunchedEffect(isClickEnabled.value) {
        if (!isClickEnabled.value) {
            delay(500L)
            isClickEnabled.value = true
        }
    }

    val clickableModifier = Modifier.clickable(
        onClick = remember(onClick) {
            {
                // The flag is cleared before onClick runs, so any click in the next 500 ms is
                // dropped.
                if (isClickEnabled.value) {
                    isClickEnabled.value = false
                    onClick()
                }
            }
        }
    )

    clickableModifier
}
