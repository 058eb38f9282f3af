package com.melvovan.android.compose.ui.composescrollbars

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.melvovan.android.compose.ui.composescrollbars.config.ScrollbarsConfig
import com.melvovan.android.compose.ui.composescrollbars.config.ScrollbarsOrientation
import com.melvovan.android.compose.ui.composescrollbars.scrolltype.ScrollbarsScrollType

/**
 * The state of a [Scrollbars]: its config and the scrolled content it follows, with the knob
 * length and position derived from the content's scroll state.
 */
@Stable
class ScrollbarsState(
    val config: ScrollbarsConfig,
    val scrollType: ScrollbarsScrollType
) {

    private val metrics by derivedStateOf { measure() }

    /** True while the content can scroll in either direction. */
    val isScrollPossible: Boolean get() = metrics.isScrollPossible

    /** True while the content is being scrolled (dragged or flung). */
    val isScrollInProgress: Boolean
        get() = when (scrollType) {
            is ScrollbarsScrollType.Lazy.List -> scrollType.state.isScrollInProgress
        }

    /** The knob length as a fraction of the track length, 0..1. */
    val knobFraction: Float get() = metrics.knobFraction

    /** The knob position as a fraction of the free track length (track minus knob), 0..1. */
    val offsetFraction: Float get() = metrics.offsetFraction

    private fun measure(): Metrics = when (scrollType) {
        is ScrollbarsScrollType.Lazy.List -> measureLazyList(scrollType)
    }

    private fun measureLazyList(scrollType: ScrollbarsScrollType.Lazy.List): Metrics {
        val listState = scrollType.state
        val info = listState.layoutInfo
        val visibleItems = info.visibleItemsInfo
        val isScrollPossible = listState.canScrollForward || listState.canScrollBackward
        if (visibleItems.isEmpty() || info.totalItemsCount == 0) {
            return Metrics(isScrollPossible, 0f, 0f)
        }
        val viewportLength = when (config.orientation) {
            ScrollbarsOrientation.Vertical -> info.viewportSize.height
            ScrollbarsOrientation.Horizontal -> info.viewportSize.width
        }.toFloat()
        // Items not laid out are assumed to be as long as the average visible one.
        val averageItemLength =
            visibleItems.sumOf { it.size + info.mainAxisItemSpacing }.toFloat() / visibleItems.size
        val contentLength = averageItemLength * info.totalItemsCount - info.mainAxisItemSpacing +
            info.beforeContentPadding + info.afterContentPadding
        if (contentLength <= 0f || viewportLength <= 0f) {
            return Metrics(isScrollPossible, 0f, 0f)
        }
        val scrolled = averageItemLength * listState.firstVisibleItemIndex +
            listState.firstVisibleItemScrollOffset
        val scrollable = contentLength - viewportLength
        val knobFraction = (viewportLength / contentLength).coerceIn(0f, 1f)
        val offsetFraction = when {
            !listState.canScrollForward && listState.canScrollBackward -> 1f
            scrollable > 0f -> (scrolled / scrollable).coerceIn(0f, 1f)
            else -> 0f
        }
        return Metrics(isScrollPossible, knobFraction, offsetFraction)
    }

    private data class Metrics(
        val isScrollPossible: Boolean,
        val knobFraction: Float,
        val offsetFraction: Float
    )
}

/**
 * Remembers a [ScrollbarsState] for the given config and scrolled content.
 */
@Composable
fun rememberScrollbarsState(
    config: ScrollbarsConfig,
    scrollType: ScrollbarsScrollType
): ScrollbarsState = remember(config, scrollType) { ScrollbarsState(config, scrollType) }
