/*
 * Draws a three-dot "thinking" indicator in which one dot hops rightward over two resting dots
 * while the whole row slides left. One infinite transition drives five floats on a shared 1500 ms
 * cycle: a stage offset moves the row, two dips make the resting dots sink as the hopper lands on
 * them, and an x/y pair traces the hopper's three arcs. Each value is read as dp inside offset
 * modifiers, and a private Dot helper draws every circle with the same gradient brush.
 */
package com.melvovan.chatbot.ui.component

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

@Composable
fun ThinkingDots(modifier: Modifier = Modifier) {
    // The infinite coordinates make the gradient span the drawn shape's bounds from bottom-left to
    // top-right, with the first color held until 20% of the way.
    val gradientBrush = Brush.linearGradient(
        colorStops = arrayOf(
            0.2f to Color(0xFF1A67C2),
            1.0f to Color(0xFF75CFBE)
        ),
        start = Offset(0f, Float.POSITIVE_INFINITY),
        end = Offset(Float.POSITIVE_INFINITY, 0f)
    )

    val infiniteTransition = rememberInfiniteTransition(label = "TypingIndicatorLoop")

    // The row drifts left by 14.3 dp each cycle, so at the cycle's end the hopper sits at 40.7 −
    // 14.3 = 26.4 dp, close to the second resting dot's starting 27.2 dp, which makes the restart
    // look like a continuing shift.
    val stageX by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = -14.3f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1500
                0f at 0 using LinearEasing
                -14.3f at 1500 using LinearEasing
            },
            repeatMode = RepeatMode.Restart
        ),
        label = "StageXAnimation"
    )

    // The first resting dot sinks 5.5 dp (positive y is downward) between 465 and 495 ms and
    // recovers by 645 ms, matching the hopper's landing at 500 ms.
    val bgDot1Y by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1500
                0f at 0 using LinearEasing
                0f at 465 using LinearEasing
                5.5f at 495 using CubicBezierEasing(0.25f, 0.1f, 0.25f, 1f)
                0f at 645 using LinearEasing
                0f at 1500 using LinearEasing
            },
            repeatMode = RepeatMode.Restart
        ),
        label = "BgDot1YAnimation"
    )

    // Same dip as the first resting dot, moved to 960–1185 ms to match the hopper's landing at
    // 1000 ms.
    val bgDot2Y by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1500
                0f at 0 using LinearEasing
                0f at 960 using LinearEasing
                5.5f at 990 using CubicBezierEasing(0.25f, 0.1f, 0.25f, 1f)
                0f at 1185 using LinearEasing
                0f at 1500 using LinearEasing
            },
            repeatMode = RepeatMode.Restart
        ),
        label = "BgDot2YAnimation"
    )

    // Linear travel puts the hopper at 40.7 / 3 ≈ 13.6 dp at 500 ms and ≈ 27.1 dp at 1000 ms, the
    // x positions of the two resting dots.
    val travelingX by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 40.7f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1500
                0f at 0 using LinearEasing
                40.7f at 1500 using LinearEasing
            },
            repeatMode = RepeatMode.Restart
        ),
        label = "TravelingXAnimation"
    )

    // Three 500 ms hops: each eases up to −10.7 dp within 120 ms, holds until 380 ms into the hop,
    // then eases back down by its 500 ms mark.
    val travelingY by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1500
                0f at 0 using CubicBezierEasing(0.25f, 0.1f, 0.25f, 1f)
                -10.7f at 120 using LinearEasing
                -10.7f at 380 using CubicBezierEasing(0.25f, 0.1f, 0.25f, 1f)
                0f at 500 using LinearEasing
                // A keyframe's easing applies to the segment that starts at it, so this repeated
                // 500 ms entry, like the one at 1000 ms, gives the next rise its cubic ease.
                0f at 500 using CubicBezierEasing(0.25f, 0.1f, 0.25f, 1f)
                -10.7f at 620 using LinearEasing
                -10.7f at 880 using CubicBezierEasing(0.25f, 0.1f, 0.25f, 1f)
                0f at 1000 using LinearEasing
                0f at 1000 using CubicBezierEasing(0.25f, 0.1f, 0.25f, 1f)
                -10.7f at 1120 using LinearEasing
                -10.7f at 1380 using CubicBezierEasing(0.25f, 0.1f, 0.25f, 1f)
                0f at 1500 using LinearEasing
            },
            repeatMode = RepeatMode.Restart
        ),
        label = "TravelingYAnimation"
    )

    // The outer box fixes the width at 46 dp and clips its content, so dots pushed outside by the
    // offsets are not drawn past it; the semantics label describes the indicator to screen
    // readers.
    Box(
        modifier = modifier
            .width(46.dp)
            .clipToBounds()
            .semantics { contentDescription = "Assistant is thinking" },
        contentAlignment = Alignment.BottomStart
    ) {
        // The stage offset moves all three dots together, and each dot adds its own offset on top.
        Box(
            modifier = Modifier.offset(x = stageX.dp, y = 0.dp),
            contentAlignment = Alignment.BottomStart
        ) {
            Dot(brush = gradientBrush, modifier = Modifier.offset(x = 13.6.dp, y = bgDot1Y.dp))
            Dot(brush = gradientBrush, modifier = Modifier.offset(x = 27.2.dp, y = bgDot2Y.dp))
            Dot(brush = gradientBrush, modifier = Modifier.offset(x = travelingX.dp, y = travelingY.dp))
        }
    }
}

/**
 * Draws one 9 dp circle filled with the given brush; the caller's modifier comes first, so its
 * offset positions the circle.
 */
@Composable
private fun Dot(brush: Brush, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(9.dp)
            .clip(CircleShape)
            .background(brush)
    )
}
