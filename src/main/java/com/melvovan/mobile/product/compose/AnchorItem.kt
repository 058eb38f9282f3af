package com.melvovan.mobile.product.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import com.melvovan.mobile.product.util.roundToIntSafely

/**
 * AnchorItem
 *
 * Compose 专用锚点组件。
 *
 * 通过 {@link onGloballyPositioned} 监听布局，
 * 并使用 {@link positionInParent()} 获取 parent 坐标。
 *
 * @param T 锚点 key
 * @param anchor 当前锚点 key
 * @param onPositioned 将 y 值回传给调用方
 * @param modifier Compose Modifier
 */
@Composable
fun <T: AnchorKey> AnchorItem(
    anchor: T,
    onPositioned: (T, Int) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The reported y is relative to this Box's direct parent, not the screen, so only anchors
    // placed in the same parent can be compared.
    Box(
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                val parentOffset = coordinates.positionInParent()
                val y = parentOffset.y.roundToIntSafely()
                // This runs after every layout pass that moves the Box, so the same anchor can be
                // reported many times; callers should keep the latest value.
                onPositioned(anchor, y)
            },
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}
