/*
 * Builds a tab strip whose layout is computed by hand before anything is drawn. Each title is
 * measured with a text measurer to get a width per tab. From those widths it derives pixel
 * offsets, the total content width and a shared tab height. The same figures place the tabs, move
 * the bottom indicator and drive the scroll effect, so they must stay consistent. The strip
 * reports its measured height through onHeightChanged, and each click sends the tab's id to
 * onTabClick.
 */
package com.melvovan.mobile.product.pdp.compose.component

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.R

/**
 * Pinned product-tab strip.
 *
 * Tabs are sized to their single-line labels within fixed bounds and share one equal width when
 * they all fit the viewport; otherwise the strip scrolls horizontally. Labels may wrap to two
 * lines. The selected tab is scrolled into view and marked by an animated indicator.
 */
@Composable
internal fun StickyOverviewTabs(
    state: PdpStickyTabsState,
    onTabClick: (PdpStickyTab) -> Unit,
    onHeightChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = MelvovanTheme.typography.titleH5.copy(
        lineHeight = TextUnit.Unspecified,
        platformStyle = PlatformTextStyle(includeFontPadding = true)
    ),
) {
    // With no items nothing is composed, so onHeightChanged is never called for an empty state.
    if (state.items.isEmpty()) return

    // An id not found among the items gives -1 from indexOfFirst. It is clamped to 0, so the first
    // tab is treated as selected and offsetsPx[selectedIndex] stays in range.
    val selectedIndex = state.items.indexOfFirst { it.id == state.selected }.coerceAtLeast(0)
    val textPrimary = colorResource(R.color.ColorTextPrimary)
    val greenTabBar = colorResource(R.color.success_300)
    val tabBackground = colorResource(R.color.ColorBgWhite)
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    val scrollState = rememberScrollState()

    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .background(tabBackground)
            .onSizeChanged { onHeightChanged(it.height) }
    ) {
        val tabHorizontalPaddingDp = 16.dp
        val tabHorizontalPaddingPx = with(density) { tabHorizontalPaddingDp.roundToPx() }
        // A tab may take at most the viewport minus 56dp, but never less than 48dp. The minimum is
        // capped at that maximum so coerceIn below never receives a lower bound above its upper
        // bound, which would throw.
        val maximumTabWidthDp = (maxWidth - 56.dp).coerceAtLeast(48.dp)
        val minimumTabWidthDp = 72.dp.coerceAtMost(maximumTabWidthDp)
        // Each title is measured on one line without wrapping, so its natural width plus padding
        // on both sides sets the tab's width.
        val tabWidthsDp = state.items.map { tab ->
            val measuredWidthPx = textMeasurer.measure(
                text = tab.title,
                style = style,
                maxLines = 1,
                softWrap = false,
            ).size.width
            with(density) { (measuredWidthPx + tabHorizontalPaddingPx * 2).toDp() }
                .coerceIn(minimumTabWidthDp, maximumTabWidthDp)
        }
        // This is never null here because items are non-empty; the return only guards the type.
        val equalTabWidthDp = tabWidthsDp.maxOrNull() ?: return@BoxWithConstraints
        // For example, three tabs whose widest is 100dp on a 360dp viewport give 300 <= 328, so
        // all three become 100dp. With four tabs, 400 > 328, so each keeps its own width and the
        // strip scrolls.
        val matchesViewportWithPadding = state.items.size * equalTabWidthDp <= maxWidth - 32.dp
        val tabWidthsDpForLayout = if (matchesViewportWithPadding) {
            List(state.items.size) { equalTabWidthDp }
        } else {
            tabWidthsDp
        }
        // Widths are rounded to whole pixels once. Offsets, sums and tab modifiers then all use
        // the same integers.
        val tabWidthsPx = tabWidthsDpForLayout.map { with(density) { it.roundToPx() } }
        val viewportWidthPx = with(density) { maxWidth.roundToPx() }
        val contentWidthPx = maxOf(viewportWidthPx, tabWidthsPx.sum())
        // When the tabs are narrower than the viewport, the leftover space is split evenly on both
        // sides. This matches the Row's centred arrangement, so the indicator lines up with the
        // tabs. For example, a 1080px viewport with 900px of tabs gives a 90px lead.
        val leadingPx = (contentWidthPx - tabWidthsPx.sum()) / 2
        // Each offset is the running start x of a tab. Widths 300, 300, 300 after a 90px lead give
        // 90, 390 and 690.
        val offsetsPx = buildList {
            var next = leadingPx
            tabWidthsPx.forEach { width ->
                add(next)
                next += width
            }
        }
        val contentWidthDp = with(density) { contentWidthPx.toDp() }
        val selectedOffsetDp = with(density) { offsetsPx[selectedIndex].toDp() }
        val selectedWidthDp = with(density) { tabWidthsPx[selectedIndex].toDp() }
        // Each title is measured at up to two lines within its tab's inner width, and the tallest
        // result sets one height for every tab. The coerceAtLeast(1) keeps the constraint valid
        // when the padding is wider than the tab.
        val tabTextHeightPx = state.items.mapIndexed { index, tab ->
            textMeasurer.measure(
                text = tab.title,
                style = style,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                constraints = Constraints(
                    maxWidth = (tabWidthsPx[index] - tabHorizontalPaddingPx * 2).coerceAtLeast(1)
                ),
            ).size.height
        }.maxOrNull() ?: 0
        // The height is at least 48dp; otherwise it is the text height plus 8dp.
        val tabHeightDp = maxOf(48.dp, with(density) { tabTextHeightPx.toDp() + 8.dp })
        // Both start and width animate, so the indicator slides and resizes between the old tab
        // and the new one.
        val indicatorOffsetDp by animateDpAsState(selectedOffsetDp, label = "stickyTabStart")
        val indicatorWidthDp by animateDpAsState(selectedWidthDp, label = "stickyTabWidth")

        // The effect restarts whenever the selection or any input to the layout changes, and it
        // cancels a scroll still in progress.
        LaunchedEffect(
            selectedIndex,
            tabWidthsPx,
            viewportWidthPx,
            density,
        ) {
            // Wait one frame so the scroll range reflects the new layout.
            withFrameNanos { }
            // This centres the selected tab, clamped to the valid scroll range. For example, a
            // centre at 1500px in a 1080px viewport targets 960, then is limited to contentWidthPx
            // minus the viewport, or to 0 when everything fits.
            val selectedCenterPx = offsetsPx[selectedIndex] + tabWidthsPx[selectedIndex] / 2
            val targetScroll = (selectedCenterPx - viewportWidthPx / 2)
                .coerceIn(0, (contentWidthPx - viewportWidthPx).coerceAtLeast(0))
            scrollState.animateScrollTo(targetScroll)
        }

        CompositionLocalProvider(
            LocalRippleConfiguration provides RippleConfiguration(color = greenTabBar)
        ) {
            // Scrolling is disabled when the content fits, since there is nothing to scroll.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(tabHeightDp)
                    .horizontalScroll(
                        state = scrollState,
                        enabled = contentWidthPx > viewportWidthPx,
                    )
            ) {
                // A fixed content width makes the scroll range exactly contentWidthPx minus the
                // viewport, which the effect above relies on.
                Box(
                    modifier = Modifier
                        .width(contentWidthDp)
                        .height(tabHeightDp)
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .selectableGroup(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top,
                    ) {
                        state.items.forEachIndexed { index, tab ->
                            key(tab.id) {
                                val selected = index == selectedIndex
                                Tab(
                                    selected = selected,
                                    onClick = { onTabClick(tab.id) },
                                    modifier = Modifier
                                        .width(with(density) { tabWidthsPx[index].toDp() })
                                        .height(tabHeightDp),
                                    selectedContentColor = textPrimary,
                                    unselectedContentColor = textPrimary,
                                ) {
                                    Box(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .padding(horizontal = tabHorizontalPaddingDp),
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        Text(
                                            text = tab.title,
                                            style = style,
                                            color = textPrimary,
                                            textAlign = TextAlign.Center,
                                            maxLines = 2,
                                            overflow = TextOverflow.Ellipsis,
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // The indicator is drawn over the bottom edge of the content box, using
                    // content-space offsets that scroll with the tabs.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .offset(x = indicatorOffsetDp, y = 0.dp)
                            .width(indicatorWidthDp)
                            .height(4.dp)
                            .background(greenTabBar)
                    )
                }
            }
        }
    }
}
