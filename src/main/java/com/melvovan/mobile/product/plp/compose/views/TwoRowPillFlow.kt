/*
 * Lays out composable items in at most two rows inside a horizontally scrollable area. TwoRowFlow
 * measures every item at its natural size, hands the widths to packPillsIntoTwoRows, and gets back
 * a row index and x offset for each item. It then sizes the layout from the furthest right edge
 * plus padding on both sides, and places each item shifted right by the left padding.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.design.theme.MelvovanTheme

/**
 * 将 pill 按逻辑顺序排进最多两行，返回每个 pill 的行索引与 x 偏移。
 *
 * - <=2 个 pill：依次排在第一行；若第 2 个 pill 的起始 x 已不小于可用宽度，则换到第二行。
 * - >=3 个 pill：按索引奇偶交替放入两行，x=该行当前累积宽度。
 * 出错时返回 null。
 */
internal fun packPillsIntoTwoRows(
    widthsPx: List<Int>,
    spacingPx: Int,
    availableWidthPx: Int,
): List<PillPlacement>? {
    return try {
        // Empty input gives an empty list, not null.
        if (widthsPx.isEmpty()) return emptyList()
        val items = ArrayList<PillPlacement>(widthsPx.size)

        if (widthsPx.size <= 2) {
            var xOffset1 = 0
            for (i in widthsPx.indices) {
                val nextWidth = widthsPx[i]
                // Only the second item can wrap, and only by where it starts. With widths [300,
                // 80], spacing 8 and available width 300, the offset reaches 308, so the second
                // item goes to row 1 at x 0.
                val shouldWrap = i == 1 && xOffset1 >= availableWidthPx
                if (shouldWrap) {
                    items.add(PillPlacement(row = 1, xOffsetPx = 0))
                } else {
                    items.add(PillPlacement(row = 0, xOffsetPx = xOffset1))
                    // The offset advances only for items placed on row 0.
                    xOffset1 += nextWidth + spacingPx
                }
            }
        } else {
            // 按索引奇偶交替选择行，依次追加，持续填充两行。
            val rowWidth = intArrayOf(0, 0)
            for (i in widthsPx.indices) {
                // The row is chosen by index parity alone, not by width. Widths [50, 60, 70] with
                // spacing 8 give (row 0, x 0), (row 1, x 0), (row 0, x 58).
                val row = i % 2

                items.add(PillPlacement(row = row, xOffsetPx = rowWidth[row]))
                // The spacing added after each row's last item is never used for placement.
                rowWidth[row] += widthsPx[i] + spacingPx
            }
        }

        items
    } catch (e: Exception) {
        // The failure is reported under the "Product" tag, and the caller receives null.
        HandleExceptionUtils.handleException("packPillsIntoTwoRows", e, "Product")
        null
    }
}

/**
 * 两行 Flow 组件：最多两行，不足时第二行留空。
 * 
 * 设计说明：
 * - 使用 SubcomposeLayout 测量所有项目后按两行布局放置。
 * - 通过水平滚动保证超出宽度的内容可访问。
 * 
 * @param items 要显示的项目列表
 * @param horizontalSpacing 水平间距
 * @param verticalSpacing 垂直间距  
 * @param modifier 修饰符
 * @param horizontalPadding 左右内边距
 * @param content 内容 Composable
  */
@Composable
internal fun <T> TwoRowFlow(
    items: List<T>,
    horizontalSpacing: Dp,
    verticalSpacing: Dp,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = MelvovanTheme.measures.spacingMd,
    content: @Composable (T) -> Unit
) {
    // An empty list emits nothing, not even the outer box.
    if (items.isEmpty()) return

    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        val density = LocalDensity.current
        val spacingPx = with(density) { horizontalSpacing.roundToPx() }
        val verticalSpacingPx = with(density) { verticalSpacing.roundToPx() }
        val paddingPx = with(density) { horizontalPadding.roundToPx() }
        // One padding amount is subtracted here. The packer uses this width only when there are
        // two or fewer items.
        val availableWidthPx = with(density) { maxWidth.roundToPx() } - paddingPx

        // 空间不足时横向滚动。
        val scrollState = rememberScrollState()

        SubcomposeLayout(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(scrollState)
        ) { constraints ->
            val itemPlaceables: List<Placeable> = items.mapIndexed { index, item ->
                subcompose(index) { content(item) }
                    .first()
                    .measure(Constraints())
            }

            val placementsList = packPillsIntoTwoRows(
                widthsPx = itemPlaceables.map { it.width },
                spacingPx = spacingPx,
                availableWidthPx = availableWidthPx
            )
            val placements = placementsList!!
            // Both rows share the height of the tallest item.
            val lineHeight = itemPlaceables.maxOfOrNull { it.height } ?: 0
            val maxRightEdge = placements.indices.maxOfOrNull { i ->
                placements[i].xOffsetPx + itemPlaceables[i].width
            } ?: 0
            val contentWidth = maxRightEdge + paddingPx * 2
            // The second row's height and the vertical gap are added only if some item landed on
            // row 1.
            val totalHeight = if (placements.any { it.row == 1 }) {
                lineHeight * 2 + verticalSpacingPx
            } else {
                lineHeight
            }

            // The width is raised to the incoming minimum so the layout still fills the width when
            // the content is narrower.
            layout(contentWidth.coerceAtLeast(constraints.minWidth), totalHeight) {
                placements.forEachIndexed { index, placement ->
                    val y = placement.row * (lineHeight + verticalSpacingPx)
                    itemPlaceables[index].placeRelative(placement.xOffsetPx + paddingPx, y)
                }
            }
        }
    }
}
