/*
 * Wraps Compose animation APIs in three reusable containers driven by a `visible` flag.
 * AnimatedTargetContainer swaps between two composables, cross-fading them while the container's
 * size animates. ExpandVertically and ExpandHorizontally show or hide one content slot, growing
 * and shrinking along one axis while fading. None of them holds state of its own: changing
 * `visible` on recomposition starts the transition.
 */
package com.melvovan.mobile.prepay.compose.common

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.togetherWith
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * `durationMillis` times only the size change. The fades are fixed: fade-out takes 90 ms, and
 * fade-in waits 90 ms and then runs 300 ms, so the old content is gone before the new appears.
 */
@Composable
fun AnimatedTargetContainer(
    modifier: Modifier = Modifier,
    visible: Boolean,
    durationMillis: Int = 500,
    primary: @Composable () -> Unit,
    fallback: @Composable () -> Unit
) {
    // The spec is remembered per `durationMillis`, so it is rebuilt only when that value changes.
    // `clip = false` lets content draw past the animating bounds. During a swap both states are
    // composed, so `primary` and `fallback` briefly coexist.
    AnimatedContent(
        targetState = visible,
        modifier = modifier,
        transitionSpec = remember(durationMillis) {
            {
                (fadeIn(
                    animationSpec = tween(
                        durationMillis = 300,
                        delayMillis = 90
                    )
                ) togetherWith
                        fadeOut(animationSpec = tween(durationMillis = 90))).using(
                    sizeTransform = SizeTransform(clip = false) { _, _ ->
                        tween(durationMillis)
                    }
                )
            }
        }
    ) { state ->
        if (state) primary() else fallback()
    }
}

/**
 * The content is anchored to the top edge and reveals downward, with the fade sharing the same
 * duration.
 */
@Composable
fun ExpandVertically(
    modifier: Modifier = Modifier,
    visible: Boolean,
    durationMillis: Int = 300,
    content: @Composable (AnimatedVisibilityScope.() -> Unit)
) {

    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = expandVertically(
            animationSpec = tween(durationMillis),
            expandFrom = Alignment.Top
        ) + fadeIn(animationSpec = tween(durationMillis)),
        exit = shrinkVertically(
            animationSpec = tween(durationMillis),
            shrinkTowards = Alignment.Top
        ) + fadeOut(animationSpec = tween(durationMillis)),
        content = content
    )
}

/**
 * The content is anchored to `Alignment.Start`, which is the left edge in left-to-right layouts
 * and the right edge in right-to-left ones.
 */
@Composable
fun ExpandHorizontally(
    modifier: Modifier = Modifier,
    visible: Boolean,
    durationMillis: Int = 300,
    content: @Composable (AnimatedVisibilityScope.() -> Unit)
) {

    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = expandHorizontally(
            animationSpec = tween(durationMillis),
            expandFrom = Alignment.Start
        ) + fadeIn(animationSpec = tween(durationMillis)),
        exit = shrinkHorizontally(
            animationSpec = tween(durationMillis),
            shrinkTowards = Alignment.Start
        ) + fadeOut(animationSpec = tween(durationMillis)),
        content = content
    )
}
