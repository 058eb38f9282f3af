package com.melvovan.mobile.product.home.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

/**
 * How many times the page around the composition was refreshed (pull to refresh); 0 before the
 * first refresh. NeoHomeScreen provides it per page.
 */
val LocalRefreshCounts = compositionLocalOf { 0 }

/**
 * Runs [onRefresh] each time [refreshCount] changes after the first composition, so a section can
 * reset itself (scroll back to its first item) when the page is refreshed.
 */
@Composable
fun RefreshEffect(refreshCount: Int, onRefresh: suspend CoroutineScope.() -> Unit) {
    val handledCount = remember { mutableIntStateOf(refreshCount) }
    LaunchedEffect(refreshCount) {
        if (refreshCount != handledCount.intValue) {
            handledCount.intValue = refreshCount
            onRefresh()
        }
    }
}

/**
 * Calls [trackUploadAction] once the element shows at least [visibilityThreshold] of its height in
 * the window (all of it when it is shorter), unless [eventsUploaded] says the event was already
 * sent; [markEventsUploaded] is called first, so it is sent once.
 */
fun Modifier.onVisibleTrack(
    visibilityThreshold: Dp,
    density: Density,
    eventsUploaded: () -> Boolean,
    markEventsUploaded: () -> Unit,
    trackUploadAction: () -> Unit
): Modifier = this.onGloballyPositioned { coordinates ->
    if (eventsUploaded()) return@onGloballyPositioned
    val fullHeight = coordinates.size.height.toFloat()
    if (fullHeight <= 0f) return@onGloballyPositioned
    val visibleHeight = coordinates.boundsInWindow().height
    val threshold = with(density) { visibilityThreshold.toPx() }.coerceAtMost(fullHeight)
    if (visibleHeight >= threshold) {
        markEventsUploaded()
        trackUploadAction()
    }
}
