package com.melvovan.mobile.product.pdp.helper

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.pdp.compose.model.PdpStickyUiState
import kotlin.math.max
import kotlin.math.min

@Composable
fun VisibilityTracker(
    modifier: Modifier = Modifier,
    version: Int = 0,
    onVisible: () -> Unit,
    state: PdpStickyUiState? = null, // Optional: Để so sánh Way 2
    content: @Composable BoxScope.() -> Unit
) {
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    val screenHeightPx = remember(configuration, density) { with(density) { configuration.screenHeightDp.dp.toPx() } }
    var hasFired by remember { mutableStateOf(false) }
    // LƯU TRẠNG THÁI NÀY: Để biết tại thời điểm Restore thì có đang hiển thị hay không
    var isCurrentlyVisible by remember { mutableStateOf(false) }

    // Runs on first composition and on every version change: clears the latch, then fires at once
    // if the last layout pass found the section visible, because onGloballyPositioned may not run
    // again while nothing moves.
    LaunchedEffect(version) {
        hasFired = false
        if (isCurrentlyVisible) {
            hasFired = true
            onVisible()
        }
    }

    Box(
        modifier = modifier.onGloballyPositioned { coordinates ->
            val y = coordinates.positionInWindow().y
            val height = coordinates.size.height

            // Nếu có state (Way 2), ta phải trừ hao độ cao của các Sticky Overlay
            val bottomThreshold = if (state != null) {
                // The 54 dp sticky nav and the overlay height are added to the section's bottom,
                // so a section partly covered by them does not count as visible.
                val stickyHeight = (if (state.stickyNavVisible) NonBusinessUtils.dpToPx(54) else 0) +
                        state.stickyOverlayHeightPx
                y + height + stickyHeight
            } else {
                y + height
            }

            // Sau khi đã trừ đi độ cao sticky (nếu có), mà đáy của Section vẫn lọt thỏm trong screenHeightPx
            // thì mới đủ điều kiện là "Visible".
            val isVisible = y >= 0f &&
                    bottomThreshold <= screenHeightPx
            isCurrentlyVisible = isVisible

            // Fires at most once per version; scrolling out and back in does not fire again until
            // version changes.
            if (isVisible && !hasFired) {
                hasFired = true
                onVisible()
            }
        },
        content = content
    )
}


@Composable
fun VisibilityTracker2(
    modifier: Modifier = Modifier,
    version: Int = 0,
    threshold: Float = 1.0f,
    onVisible: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    val screenHeightPx = remember(configuration, density) { with(density) { configuration.screenHeightDp.dp.toPx() } }
    var hasFired by remember { mutableStateOf(false) }
    var isCurrentlyVisible by remember { mutableStateOf(false) }

    // 1. Theo dõi Version: Khi version thay đổi (và > 0), kích hoạt Reset để sẵn sàng Bắn lại
    LaunchedEffect(version) {
        // Version 0 never resets, so only a version above zero can make an already fired tracker
        // fire again.
        if (version > 0) {
            hasFired = false
        }
    }

    // 2. Logic bắn TRACKING: Chỉ bắn khi trong màn hình và chưa bắn lần nào
    LaunchedEffect(hasFired, isCurrentlyVisible) {
        if (isCurrentlyVisible && !hasFired) {
            onVisible()
            hasFired = true
        }
    }

    Box(
        modifier = modifier.onGloballyPositioned { coordinates ->
            val y = coordinates.positionInWindow().y
            val height = coordinates.size.height
            val bottom = y + height

            // A threshold of 1.0 or above requires the whole section on screen, with no ratio
            // math.
            val currentVisible = if (threshold >= 1.0f) {
                y >= 0f && bottom <= screenHeightPx
            } else {
                // Clips the section to the window: y = -50, height 200, screen 1000 gives 150 of
                // 200 visible, a ratio of 0.75.
                val visibleTop = max(0f, y)
                val visibleBottom = min(bottom, screenHeightPx)
                val visibleHeight = max(0f, visibleBottom - visibleTop)
                // A zero-height section never counts as visible, which also avoids dividing by
                // zero.
                if (height > 0) (visibleHeight / height) >= threshold else false
            }

            isCurrentlyVisible = currentVisible
        },
        content = content
    )
}


@Composable
fun Modifier.onClearedBottomBar(onReached: () -> Unit): Modifier {
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // Calls onReached on every layout pass while the bottom sits above the 54 dp bar, so the
    // callback must tolerate repeats.
    val screenHeightPx = with(density) { (configuration.screenHeightDp - 54).dp.toPx() }
    return this.onGloballyPositioned { coordinates ->
        val bottom = coordinates.positionInWindow().y + coordinates.size.height
        if (bottom <= screenHeightPx) {
            onReached()
        }
    }
}
