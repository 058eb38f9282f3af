/*
 * Wraps a LazyColumn so that it draws its own scrollbar and thin edge shadows over the list, and
 * builds a screen layout from a header, that list and a footer. The thumb position is computed
 * from the LazyListState inside a snapshotFlow and kept in float state that the draw pass reads.
 * Three sources drive the scrollbar's fading. Pointer handlers show it on touch and mark a hide as
 * pending on lift. The flow marks when scrolling has stopped. An effect fades it out only once
 * both flags hold. ScrollableContentLayout hands its body to CheckoutLazyColumn as a single item.
 */
package com.melvovan.mobile.prepay.compose.common

import android.view.MotionEvent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.bottomsheet.NavHostTitleLayout
import com.melvovan.android.compose.ui.modal.shadowColor
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.toPx
import kotlinx.coroutines.launch

/**
 * Forwards the usual LazyColumn parameters unchanged; scrollbarEnabled, fadeTop, fadeBottom and
 * scrollbarInset only change what is drawn over the list, never its layout or scrolling.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun CheckoutLazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    values: PaddingValues = PaddingValues(horizontal = 20.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    behavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    effect: OverscrollEffect? = rememberOverscrollEffect(),
    scrollbarEnabled: Boolean = true,
    fadeTop: Boolean = true,
    fadeBottom: Boolean = true,
    scrollbarInset: Dp = 20.dp,
    content: LazyListScope.() -> Unit
) {
    val scrollColorBgIndicator = ICLTokens.colors.scrollColorBgIndicator
    val scrollColorBgBase = ICLTokens.colors.scrollColorBgBase
    // Picks which side of the list the scrollbar is drawn on in the draw block.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // Thumb top in pixels, written by the flow collector below and read only inside
    // drawWithContent, so a change redraws the list without recomposing it.
    val thumbPosition = remember { mutableFloatStateOf(0f) }
    // Thumb length, also subtracted from the viewport height so that at a scroll fraction of 1 the
    // thumb's bottom edge still lies inside the list.
    val placeHolderHeight = 150.dp.toPx()
    val visibility: MutableState<ScrollbarVisibility> =
        remember { mutableStateOf(ScrollbarVisibility()) }
    // Set when a finger lifts and cleared by any new touch.
    val hideScrollBarPending = remember { mutableStateOf(false) }
    // Set while the list is not scrolling and cleared while it is.
    val triggerHideScrollbar = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    // Keyed on both flags, so it reruns whenever either changes; the bar fades out only once the
    // finger is up and scrolling has stopped, in either order, for example after a fling settles.
    // Both flags are then reset so the next gesture starts from false.
    LaunchedEffect(triggerHideScrollbar.value, hideScrollBarPending.value) {
        if (triggerHideScrollbar.value && hideScrollBarPending.value) {
            visibility.value.fadeOut()
            hideScrollBarPending.value = false
            triggerHideScrollbar.value = false
        }
    }

    // Restarts collection when a different LazyListState is passed; snapshotFlow emits again
    // whenever any state read inside changes, so every scroll frame updates the thumb and the stop
    // flag.
    LaunchedEffect(state) {
        snapshotFlow {
            val isScrolling = state.isScrollInProgress
            val scrollPosition = if (scrollbarEnabled) {
                val firstItemOffset = state.firstVisibleItemScrollOffset.toFloat()
                val firstItemIndex = state.firstVisibleItemIndex
                val totalItemCount = state.layoutInfo.totalItemsCount.toFloat()
                // Despite the name, this holds the viewport height in pixels.
                val visibleItemCount = state.layoutInfo.viewportSize.height.toFloat()
                // An empty list gives size 0, so the maximum becomes negative and the fraction
                // falls back to 0.
                val firstItemSize = state.layoutInfo.visibleItemsInfo.firstOrNull()?.size ?: 0
                // Assumes every item has the size of the first visible one. With 10 items of 200
                // px and a 1000 px viewport the maximum is 1000; at index 2 with offset 50 the
                // position is 450, a fraction of 0.45 spread over the viewport minus the thumb
                // length.
                val maxScrollPosition = (totalItemCount * firstItemSize) - visibleItemCount
                val currentPosition = (firstItemIndex * firstItemSize) + firstItemOffset
                (if (maxScrollPosition > 0) currentPosition / maxScrollPosition else 0f) *
                        (visibleItemCount - placeHolderHeight)
            } else {
                // With the scrollbar off the thumb stays at 0, but the scrolling flag is still
                // emitted.
                0f
            }
            Pair(isScrolling, scrollPosition)
        }.collect { (isScrolling, scrollPosition) ->
            thumbPosition.floatValue = scrollPosition
            triggerHideScrollbar.value = !isScrolling
        }
    }

    // State value: 1, 2, 3, 4
    // State.value 1 -> canScrollForward && canScrollBackward
    // State.value 2 -> canScrollForward && !canScrollBackward
    // State.value 3 -> !canScrollForward && canScrollBackward
    // State.value 4 -> !canScrollForward && !canScrollBackward
    val scrollState by remember {
        // The three conditions exclude each other, so their order does not matter, and else means
        // neither direction can scroll; since the draw block reads the derived value, only a
        // change of case, not every offset, invalidates it.
        derivedStateOf {
            when {
                !state.canScrollBackward && state.canScrollForward -> 2
                state.canScrollBackward && state.canScrollForward -> 1
                !state.canScrollForward && state.canScrollBackward -> 3
                else -> 4
            }
        }
    }

    // Any touch shows the scrollbar; a release marks it to be hidden once scrolling stops
    val scrollModifier = Modifier
        .then(modifier)
        .pointerInteropFilter { event ->
            if (event.actionMasked != MotionEvent.ACTION_UP) {
                scope.launch {
                    // Runs on every pointer event the filter sees except the lift, including
                    // moves. A new touch cancels any pending hide.
                    hideScrollBarPending.value = false
                    visibility.value.fadeIn()
                }
            }
            // Returning false leaves every event unconsumed, so the LazyColumn still receives it
            // and scrolls.
            false
        }
        .pointerInput(state) {
            awaitEachGesture {
                // awaitEachGesture starts a new pass only after all pointers are up, so
                // currentEvent here is the lift that ended the previous pass and marks the hide as
                // pending; waitForUpOrCancellation then holds this pass until the next lift or
                // cancellation.
                if (currentEvent.type == PointerEventType.Release) {
                    hideScrollBarPending.value = true
                }
                waitForUpOrCancellation()
            }
        }
    LazyColumn(
        modifier = scrollModifier
            .drawWithContent {
                drawContent()
                // Draw a scroll bar only while the list can be scrolled
                if (scrollState != 4 && scrollbarEnabled) {
                    if (isRtl) {
                        // With the default 20 dp inset the RTL track spans 12 to 20 dp from the
                        // left edge, and the 4 dp thumb at 14 dp sits centred in it.
                        drawRect(
                            color = scrollColorBgBase,
                            topLeft = Offset((scrollbarInset - 8.dp).toPx(), 0f),
                            size = Size(8.dp.toPx(), size.height),
                            alpha = visibility.value.visibilityAlpha
                        )

                        drawRoundRect(
                            color = scrollColorBgIndicator,
                            topLeft = Offset((scrollbarInset - 6.dp).toPx(), thumbPosition.floatValue),
                            size = Size(4.dp.toPx(), placeHolderHeight),
                            alpha = visibility.value.visibilityAlpha,
                            cornerRadius = CornerRadius(2.dp.toPx(), 2.dp.toPx())
                        )
                    } else {
                        // Mirrors the RTL case: with a 20 dp inset the track spans width minus 20
                        // to width minus 12 dp, and the thumb starts 2 dp inside it.
                        drawRect(
                            color = scrollColorBgBase,
                            topLeft = Offset(size.width - scrollbarInset.toPx(), 0f),
                            size = Size(8.dp.toPx(), size.height),
                            alpha = visibility.value.visibilityAlpha
                        )

                        drawRoundRect(
                            color = scrollColorBgIndicator,
                            topLeft = Offset(
                                size.width - (scrollbarInset - 2.dp).toPx(),
                                thumbPosition.floatValue
                            ),
                            size = Size(4.dp.toPx(), placeHolderHeight),
                            alpha = visibility.value.visibilityAlpha,
                            cornerRadius = CornerRadius(2.dp.toPx(), 2.dp.toPx())
                        )
                    }
                }
                // States 1 and 3 are those where canScrollBackward holds, so the top shadow shows
                // only when the list can scroll back.
                if (scrollState == 3 || scrollState == 1) {
                    if (fadeTop) {
                        // The rect covers the whole list, but the gradient clamps to its end
                        // colour, transparent, beyond 3 dp, so only a 3 dp band at the top is
                        // shaded.
                        drawRect(
                            brush = Brush.verticalGradient(
                                colors = listOf(shadowColor(0.1f), Color.Transparent),
                                startY = 0f,
                                endY = 3.dp.toPx()
                            )
                        )
                    }
                }
                // States 1 and 2 are those where canScrollForward holds; the gradient stays
                // transparent above its start, leaving a 3 dp band at the bottom.
                if (scrollState == 2 || scrollState == 1) {
                    if (fadeBottom) {
                        drawRect(
                            brush = Brush.verticalGradient(
                                colors = listOf(Color.Transparent, shadowColor(0.1f)),
                                startY = size.height - 3.dp.toPx(),
                                endY = size.height
                            )
                        )
                    }
                }
            },
        state = state,
        contentPadding = values,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        flingBehavior = behavior,
        userScrollEnabled = userScrollEnabled,
        overscrollEffect = effect,
        content = content
    )
}

/**
 * A caller-supplied state can observe or drive the body's scroll, and the same state feeds the
 * list's scrollbar and shadows.
 */
@Composable
fun ScrollableContentLayout(
    modifier: Modifier = Modifier,
    title: String,
    state: LazyListState = rememberLazyListState(),
    showTopBar: Boolean = true,
    showFooter: Boolean = true,
    showDivider: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(horizontal = 20.dp),
    body: @Composable () -> Unit,
    leading: (@Composable (ColumnScope.() -> Unit))? = null,
    trailing: (@Composable (ColumnScope.() -> Unit))? = null,
    onSizeChanged: ((value: IntSize) -> Unit)? = null,
    onClose: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    onBack: (() -> Unit)? = null
) {
    // Title bar (when showTopBar), then leading, the scrolling body and, when showFooter, the
    // trailing part. The size of the top part is reported through onSizeChanged; the close
    // button runs onClose, or onDismiss when no onClose is given.
    Column(modifier = modifier) {
        // The reported size excludes the list and footer and changes whenever the title bar or
        // leading content changes height.
        Column(
            Modifier.onSizeChanged { size ->
                onSizeChanged?.invoke(size)
            }
        ) {
            if (showTopBar) {
                NavHostTitleLayout(
                    Modifier,
                    title,
                    onBack,
                    onClose ?: onDismiss
                )
            }
            // Runs in this inner Column's scope, so leading stacks under the title and counts
            // toward the reported size.
            leading?.invoke(this)
        }

        // weight with fill = false lets the list shrink to its content but never push the footer
        // off screen. The edge fades mark the scroll boundaries when showDivider is set.
        CheckoutLazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f, fill = false),
            state = state,
            values = contentPadding,
            fadeTop = showDivider,
            fadeBottom = showDivider,
        ) {
            // The whole body is one lazy item, so the scrollbar estimate is exact: for one item of
            // height H in a viewport V the maximum is H minus V and the position is the item's
            // scroll offset.
            item {
                body()
            }
        }
        if (showFooter) {
            // A null trailing draws nothing even when showFooter is true.
            trailing?.invoke(this)
        }
    }
}
