package com.melvovan.mobile.product.pdp.compose.component

import androidx.compose.animation.core.Easing
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInWindow
import kotlin.math.exp

/**
 * Easing that follows a viscous-fluid curve: an exponential rise followed by an
 * exponential approach to the end, scaled so that an input of 1 maps to 1.
 */
internal val ViscousFluidEasing = Easing { progress ->
    try {
        // Dividing by viscousFluid(1) scales the curve so that a progress of 1 maps to 1.
        val x = 1f / viscousFluid(1f)
        x * viscousFluid(progress)
    } catch (e: Exception) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("ViscousFluidEasing\$lambda\$0", e, "Product")
        0f
    }
}

private fun viscousFluid(x: Float): Float {
    return try {
        val viscousFluidScale = 8f
        val adjusted = viscousFluidScale * x
        // Inputs are scaled by 8; below 1 after scaling the curve rises from 0, above it
        // approaches its end exponentially.
        if (adjusted < 1f) {
            adjusted - (1f - exp(-adjusted))
        } else {
            val start = 0.36787945f
            start + (1f - exp((1f - adjusted).toDouble()).toFloat()) * 0.63212055f
        }
    } catch (e: Exception) {
        // On failure the curve yields 0, which would make the easing yield 0 too.
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("viscousFluid", e, "Product")
        0f
    }
}

/**
 * A vertically scrolling container that stacks [invisibleContent] and the page
 * ([banner] followed by [pageContent]) inside the scrollable column. The page is
 * laid out at zero size unless [expanded] is true.
 *
 * Hands the [PdpScrollController] to [onControllerReady] once it is created and
 * reports the start and end of each touch gesture through [onUserGestureStart]
 * and [onUserGestureEnd], observed on [PointerEventPass.Initial].
 */
@Composable
fun PdpScrollContainer(
    onControllerReady: (PdpScrollController) -> Unit,
    onUserGestureStart: () -> Unit,
    onUserGestureEnd: () -> Unit,
    expanded: Boolean,
    invisibleContent: @Composable () -> Unit,
    banner: @Composable () -> Unit,
    pageContent: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // The controller is rebuilt only when the scroll state changes, so it keeps its viewport,
    // window-top and page-top values across recompositions.
    val controller = remember(scrollState) { PdpScrollController(scrollState, scope) }
    // Holding the latest lambdas lets the keyed effect and the pointerInput(Unit) block call
    // current callbacks without restarting.
    val currentOnControllerReady by rememberUpdatedState(onControllerReady)
    val currentOnUserGestureStart by rememberUpdatedState(onUserGestureStart)
    val currentOnUserGestureEnd by rememberUpdatedState(onUserGestureEnd)

    // Keyed on the controller, the callback fires once per controller, and again only if a new
    // scroll state creates a new one.
    LaunchedEffect(controller) {
        currentOnControllerReady(controller)
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .onSizeChanged { controller.setViewportHeight(it.height) }
            .onGloballyPositioned { controller.setContainerWindowTop(it.positionInWindow().y) }
            .pointerInput(Unit) {
                awaitEachGesture {
                    // Watching the Initial pass with requireUnconsumed = false sees the down
                    // before the scroll or any child can consume it, so a touch that starts a drag
                    // or a tap on a child still reports a gesture start.
                    awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                    currentOnUserGestureStart()
                    var anyPressed = true
                    // The gesture lasts until no pointer is pressed, so lifting one finger of a
                    // multi-touch does not end it early.
                    while (anyPressed) {
                        val event = awaitPointerEvent(pass = PointerEventPass.Initial)
                        anyPressed = event.changes.any { it.pressed }
                    }
                    // This runs only when the last pointer lifts; if the gesture coroutine is
                    // cancelled first, no end is reported.
                    currentOnUserGestureEnd()
                }
            }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                invisibleContent()
                // While not expanded, the page takes no space and is not placed.
                val contentModifier = if (expanded) Modifier.fillMaxWidth() else Modifier.fillMaxWidth().layout { _, _ ->
                    layout(0, 0) {}
                }
                Column(
                    modifier = contentModifier
                ) {
                    // The banner's measured height is what the controller receives as page top, so
                    // it must stay the first child of this column.
                    Box(
                        modifier = Modifier.onSizeChanged { controller.setPageTop(it.height) }
                    ) {
                        banner()
                    }
                    pageContent()
                }
            }
        }
    }
}
