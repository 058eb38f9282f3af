/*
 * Builds the home screen as a column of status bar spacer, collapsing shipping bar, search bar, an
 * optional L1 category navigation header and an eight-page horizontal pager, where page 0 is the
 * home page and pages 1 to 7 are category pages. A single NestedScrollConnection on the root Box
 * intercepts vertical scroll from the current page's list before the list sees it. That connection
 * first collapses the shipping bar and then the L1 header by lowering toolbarOffsetPxState toward
 * minus their combined height. It expands them again once the list is at its top, and beyond full
 * expansion it grows refreshHeightPx as a pull-to-refresh distance that triggers a refresh on
 * fling. Each page registers its LazyListState in a map keyed by page index, so the connection
 * always reads the visible page's list. Two custom Layouts turn the offset into a shrinking,
 * clipped header height.
 */
package com.melvovan.mobile.product.home.views

import androidx.compose.animation.core.animate
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.product.newhome.personalized.sections.category.CategorySkeleton
import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.mobile.base.legacy.base.StatusBarSpacer
import com.melvovan.mobile.product.home.ErrorState
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.HomeViewState
import com.melvovan.mobile.product.home.LoadingState
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.views.expansion.ExpansionOverlayViews
import com.melvovan.mobile.product.home.views.expansion.ExpansionViews
import com.melvovan.mobile.product.home.views.pages.CategoryPage
import com.melvovan.mobile.product.home.views.pages.LocalHomePageType
import com.melvovan.mobile.product.home.views.pages.NeoHomePage
import com.melvovan.mobile.product.pdp.compose.component.GeneralTooltip

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// ── Constants ──────────────────────────────────────────────────────────────

/** Index of Home tab in the pager */
const val HOME_PAGE_INDEX = 0

/**
 * The onScroll callback is only forwarded to category pages; the home page never reports scroll
 * direction through it.
 */
@Composable
fun NeoHomeScreen(
    viewState: HomeViewState,
    dispatchIntent: (HomeIntent) -> Unit,
    onScroll: (ScrollDirection) -> Unit = {}
) {
    // Everything below runs inside the "home" tag scope, and the pager is tagged "pages" within
    // it.
    TagScope("home") {
    // ── Dimensions ─────────────────────────────────────────────────────
    val density = LocalDensity.current
    // This scope is bound to this composition and is used both by the fling animations of the
    // connection and by the L1 header's onPlaced write.
    val coroutineScope = rememberCoroutineScope()

    val shippingBarHeight = 44.dp
    // Pixel sizes are derived from the current density on each composition; at density 3, 44dp is
    // 132px, the refresh maximum is 300px and the threshold is 150px.
    val shippingBarHeightPx = with(density) { shippingBarHeight.toPx() }
    val refreshMaxHeightPx = with(density) { 100.dp.toPx() }
    val refreshThresholdPx = with(density) { 50.dp.toPx() }
    // 0 means fully expanded; negative values down to minus (shipping bar height + L1 height) mean
    // collapsed. The first shippingBarHeightPx of collapse hides the shipping bar, and the rest
    // hides the L1 header.
    val toolbarOffsetPxState = remember { mutableFloatStateOf(0f) }
    // Stays 0 until DynamicCollapsingHeaderLayout reports a measured height, so until then only
    // the shipping bar can collapse.
    val l1HeightPxState = remember { mutableFloatStateOf(0f) }
    // Both callers below invoke this during composition, so every offset change recomposes the
    // screen.
    val toolbarOffsetPx = { toolbarOffsetPxState.floatValue }
    // Current pull-to-refresh distance in pixels, kept within 0 to refreshMaxHeightPx by the
    // connection and passed as state to both page types.
    val refreshHeightPx = remember { mutableFloatStateOf(0f) }
    val refreshHeightDp = with(density) { refreshHeightPx.floatValue.toDp() }

    // ── Derived state ──────────────────────────────────────────────────
    val isSearchBarVisible = remember {
        // The flag flips only when the offset crosses minus the shipping bar height, so readers
        // recompose on that flip and not on every pixel. With a 132px bar, -131 gives false and
        // -132 gives true.
        derivedStateOf { toolbarOffsetPxState.floatValue <= -shippingBarHeightPx }
    }

    // ── Pager ──────────────────────────────────────────────────────────
    val pagerState = rememberPagerState(
        initialPage = HOME_PAGE_INDEX,
        pageCount = { 8 }
    )

    // ── Scroll state per page ──────────────────────────────────────────
    val sectionLazyStates = remember { mutableStateMapOf<Int, LazyListState>() }

    // Follows both the current page and the map of registered states. If the current page has not
    // registered yet, a new LazyListState is returned that reports index 0 and offset 0, so the
    // connection treats the list as being at its top.
    val currentListState by remember {
        derivedStateOf {
            sectionLazyStates[pagerState.currentPage] ?: LazyListState()
        }
    }

    // Marks section configs that have been placed; only the L1 navigation config is written in
    // this screen, and that write happens through a launched coroutine.
    val placedSections = remember { mutableStateMapOf<ItemConfig, Boolean>() }

    // ── Loading state ──────────────────────────────────────────────────
    val isRefreshing = remember(pagerState.currentPage, viewState) {
        // The home page checks homeLoadingState, while other pages look up their state by
        // viewState.categoryId; a missing entry gives null, which counts as not refreshing.
        if (pagerState.currentPage == HOME_PAGE_INDEX) {
            viewState.homeLoadingState == LoadingState.RefreshLoading
        } else {
            viewState.categoryLoadingState[viewState.categoryId] == LoadingState.RefreshLoading
        }
    }

    // Runs on first composition and again whenever refreshCounts changes, scrolling the current
    // page's list back to the first item.
    LaunchedEffect(viewState.refreshCounts) {
        currentListState.scrollToItem(0)
    }

    // A null categoryIndex leaves the pager alone; otherwise the pager jumps without animation.
    // User swiping is disabled on the pager, so in this screen page changes come only from here.
    LaunchedEffect(viewState.categoryIndex) {
        val categoryIndex = viewState.categoryIndex ?: return@LaunchedEffect
        pagerState.scrollToPage(categoryIndex)
    }

    // Each new scrollEvent snaps the headers fully open; the refresh distance is left untouched.
    LaunchedEffect(viewState.scrollEvent) {
        toolbarOffsetPxState.floatValue = 0f
    }

    // ── Nested scroll connection ───────────────────────────────────────
    val nestedScrollConnection = remember(isRefreshing) {
        // The connection is rebuilt whenever isRefreshing flips, because it captures isLoading as
        // a plain value. Everything else it needs is passed as state objects or as a lambda, so
        // those values stay current without a rebuild.
        createCollapsingHeaderConnection(
            isLoading = isRefreshing,
            getLazyListState = { currentListState },
            toolbarOffsetPxState = toolbarOffsetPxState,
            refreshHeightPx = refreshHeightPx,
            refreshThresholdPx = refreshThresholdPx,
            refreshMaxHeightPx = refreshMaxHeightPx,
            shippingBarHeightPx = shippingBarHeightPx,
            l1HeightPxState = l1HeightPxState,
            scope = coroutineScope,
            doOnRefresh = { dispatchIntent(HomeIntent.RefreshCurrentPage) }
        )
    }

    // ── Layout ─────────────────────────────────────────────────────────
    Box(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(nestedScrollConnection)
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            StatusBarSpacer()

            // Collapsing shipping bar header
            val collapsingHeaderHeightPx = toolbarOffsetPx().coerceIn(-shippingBarHeightPx, 0f)
            // The shipping bar's offset is clamped to between minus its height and 0. With a 132px
            // bar and a total offset of -200, the bar receives -132 (fully hidden), and the
            // remaining -68 is applied to the L1 header.
            CollapsingHeaderLayout(
                offsetPx = collapsingHeaderHeightPx,
                heightPx = shippingBarHeightPx,
                modifier = Modifier.fillMaxWidth(),
                content = {
                    ShippingBar(dispatchIntent = dispatchIntent, modifier = Modifier.requiredHeight(shippingBarHeight))
                }
            )
            // Shown only once the shipping bar has fully collapsed, as decided by
            // isSearchBarVisible.
            SearchBar(isVisible = isSearchBarVisible.value, dispatchIntent = dispatchIntent, modifier = Modifier)

            // Pages
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                // This value is the part of the offset left over after the shipping bar collapses.
                // Offset -50 with a 132px bar gives 82, clamped to an L1 offset of 0, so the
                // header stays fully shown; offset -200 gives -68. The same value positions the
                // expansion popovers below.
                val collapsingHeight = toolbarOffsetPx() + shippingBarHeightPx
                val l1NavHeaderHeightPx = collapsingHeight.coerceAtMost(0f)
                Column(modifier = Modifier.fillMaxSize()) {
                    // L1 navigation
                    if (viewState.homeLoadingState == LoadingState.InitLoading) {
                        // During the initial load a skeleton takes the place of the L1 navigation,
                        // and no L1 height is reported.
                        CategorySkeleton()
                    } else if (viewState.homeError is ErrorState.None) {
                        // The L1 header appears only when there is no home error and
                        // homeItemConfigs contains an L1 navigation config; the first match is
                        // used.
                        val l1L1Config =
                            viewState.homeItemConfigs.firstOrNull { it is ItemConfig.L1CategoriesNavigationConfig }
                        if (l1L1Config != null) {
                            // The callback writes only when the height differs, so repeated
                            // measures at the same height do not invalidate readers of
                            // l1HeightPxState.
                            DynamicCollapsingHeaderLayout(
                                offsetPx = l1NavHeaderHeightPx,
                                onHeightMeasured = { h ->
                                    if (l1HeightPxState.floatValue != h) l1HeightPxState.floatValue =
                                        h
                                },
                                modifier = Modifier.fillMaxWidth(),
                                content = {
                                    SectionsProvider(
                                        Modifier.onPlaced {
                                            // The placed flag is written from a launched
                                            // coroutine, not directly inside the placement
                                            // callback.
                                            coroutineScope.launch {
                                                placedSections[l1L1Config] = true
                                            }
                                        },
                                        l1L1Config,
                                        dispatchIntent
                                    )
                                }
                            )
                        }
                    }

                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.tag("pages"),
                        pageSpacing = 16.dp,
                        userScrollEnabled = false
                    ) { page ->
                        val listState: LazyListState = rememberLazyListState()
                        if (page > HOME_PAGE_INDEX) {
                            // Only category pages (index above 0) observe their list for scroll
                            // direction.
                            ObserveScrollState(listState, onScroll, 1)
                        }

                        // Register this page's list state so the header connection follows the current page
                        DisposableEffect(page) {
                            // Registration is keyed by page index. When a page leaves composition
                            // its entry is removed, and currentListState falls back to a fresh
                            // state.
                            sectionLazyStates[page] = listState
                            onDispose {
                                sectionLazyStates.remove(page)
                            }
                        }
                        // Overscroll effects are disabled inside pages; the pull distance is
                        // instead passed to each page as refreshHeightPx.
                        CompositionLocalProvider(LocalOverscrollFactory provides null) {
                            if (page == HOME_PAGE_INDEX) {
                                // The refresh count for a page type defaults to 0 when the map has
                                // no entry for it.
                                val pageRefreshCount = viewState.refreshCounts[PageType.Home] ?: 0
                                // Only the home page also receives the order-tracking impression
                                // version and the compact-banner flag.
                                CompositionLocalProvider(
                                    LocalRefreshCounts provides pageRefreshCount,
                                    LocalOrderTrackingImpressionVersion provides viewState.orderTrackingImpressionVersion,
                                    LocalHomePageType provides PageType.Home,
                                    LocalCompactHomeBanners provides viewState.useCompactHomeBanners
                                ) {
                                    NeoHomePage(
                                        Modifier.weight(1f),
                                        refreshHeightPx,
                                        refreshThresholdPx,
                                        listState,
                                        viewState,
                                        dispatchIntent
                                    )
                                }
                            } else {
                                // All seven category pages share the single PageType.Category
                                // refresh count.
                                val pageRefreshCount = viewState.refreshCounts[PageType.Category] ?: 0
                                CompositionLocalProvider(
                                    LocalRefreshCounts provides pageRefreshCount,
                                    LocalHomePageType provides PageType.Category
                                ) {
                                    CategoryPage(
                                        Modifier.weight(1f),
                                        refreshHeightPx,
                                        refreshThresholdPx,
                                        listState,
                                        viewState,
                                        dispatchIntent
                                    )
                                }
                            }
                        }
                    }
                }

                // ── Expansion overlays ────────────────────────────────────────
                ExpansionOverlayViews(
                    popoverOffsetY = { l1NavHeaderHeightPx }
                )
            }
        }

        // Drawn after the Column inside the root Box, so the expansion views and the tooltip sit
        // above the whole screen.
        ExpansionViews()
        val tooltipState = viewState.tooltipState
        // Dismissing the tooltip only dispatches DismissTooltip; the tooltip's visibility comes
        // back through viewState.tooltipState.
        GeneralTooltip(tooltipState) {
            dispatchIntent(HomeIntent.DismissTooltip)
        }
    }
    }
}

// ── Helper functions ───────────────────────────────────────────────────────

@Composable
private fun CollapsingHeaderLayout(
    offsetPx: Float,
    heightPx: Float,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The content must emit at least one child; only the first is measured, at exactly heightPx.
    // The layout height is heightPx + offsetPx, floored at 0, and the child is placed offsetPx
    // above the top and then clipped. With height 132 and offset -50, the layout is 82px tall and
    // shows the child's bottom 82px. The policy is rebuilt whenever either value changes.
    Layout(
        modifier = modifier.clipToBounds(),
        measurePolicy = remember(offsetPx, heightPx) {
            MeasurePolicy {
                    measurables,
                constraints ->
                val placeable = measurables.first().measure(
                    constraints.copy(minHeight = heightPx.roundToInt(), maxHeight = heightPx.roundToInt())
                )
                val layoutHeight = (heightPx + offsetPx).roundToInt().coerceAtLeast(0)
                layout(placeable.width, layoutHeight) {
                    placeable.place(0, offsetPx.roundToInt())
                }
            }
        },
        content = content
    )
}

/**
 * Works like CollapsingHeaderLayout, except that the child is measured with the incoming
 * constraints and its own height is used. That height is reported through onHeightMeasured so the
 * scroll connection knows how far the L1 header can collapse. A 120px child with offset -68 is
 * laid out 52px tall.
 */
@Composable
private fun DynamicCollapsingHeaderLayout(
    offsetPx: Float,
    onHeightMeasured: (Float) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Layout(
        modifier = modifier.clipToBounds(),
        measurePolicy = remember(offsetPx, onHeightMeasured) {
            MeasurePolicy {
                    measurables,
                constraints ->
                val placeable = measurables.first().measure(constraints)
                // Zero-height measurements are not reported, so l1HeightPxState keeps its last
                // positive value.
                if (placeable.height > 0) {
                    onHeightMeasured(placeable.height.toFloat())
                }
                val layoutHeight =
                    (placeable.height + offsetPx).roundToInt().coerceAtLeast(0)
                layout(placeable.width, layoutHeight) {
                    placeable.place(0, offsetPx.roundToInt())
                }
            }
        },
        content = content
    )
}

// ── Nested scroll connection factory ───────────────────────────────────────

private fun createCollapsingHeaderConnection(
    isLoading: Boolean,
    getLazyListState: () -> LazyListState,
    toolbarOffsetPxState: MutableFloatState,
    refreshHeightPx: MutableFloatState,
    refreshThresholdPx: Float,
    refreshMaxHeightPx: Float,
    shippingBarHeightPx: Float,
    l1HeightPxState: MutableFloatState,
    scope: CoroutineScope,
    doOnRefresh: () -> Unit = {}
): NestedScrollConnection {
    return object : NestedScrollConnection {
        /**
         * Negative y means content moving toward the list end. The checks run in fixed order:
         * shrink any visible pull distance, then collapse the headers, then, only at the list top,
         * expand the headers or grow the pull distance. Whatever is not returned as consumed goes
         * on to the list.
         */
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            // Block downward scroll while loading
            if (isLoading && available.y > 0) return Offset.Zero

            // The list state is read on each event, so the checks follow whichever page is
            // current.
            val lazyListState = getLazyListState()
            val isAtTopOfList = lazyListState.firstVisibleItemIndex == 0 &&
                    lazyListState.firstVisibleItemScrollOffset == 0
            val totalHeight = shippingBarHeightPx + l1HeightPxState.floatValue

            // Any upward drag first shrinks a visible pull and consumes the whole delta, even when
            // less pull remained. A pull of 30 with a delta of -50 ends at 0 and consumes -50.
            if (available.y < 0 && refreshHeightPx.floatValue > 0) {
                refreshHeightPx.floatValue =
                    (refreshHeightPx.floatValue + available.y).coerceAtLeast(0f)
                return Offset(0f, available.y)
            }

            // Only the part actually applied is consumed. With a total of 252, offset -240 and
            // delta -30, the offset becomes -252, the consumed amount is -12, and the remaining
            // -18 scrolls the list.
            if (available.y < 0 && toolbarOffsetPxState.floatValue > -totalHeight) {
                val oldOffset = toolbarOffsetPxState.floatValue
                val newOffset = (toolbarOffsetPxState.floatValue + available.y)
                    .coerceIn(-totalHeight, 0f)
                if (newOffset != oldOffset) {
                    toolbarOffsetPxState.floatValue = newOffset
                    return Offset(0f, newOffset - oldOffset)
                }
            }

            // Downward drags affect the headers only once the list is scrolled to its very top;
            // before that, the list scrolls back first.
            if (available.y > 0 && isAtTopOfList) {
                val oldOffset = toolbarOffsetPxState.floatValue
                if (oldOffset < 0f) {
                    val newOffset = (oldOffset + available.y).coerceIn(-totalHeight, 0f)
                    if (newOffset != oldOffset) {
                        toolbarOffsetPxState.floatValue = newOffset
                        return Offset(0f, newOffset - oldOffset)
                    }
                }
                // Pulling starts only when the headers are fully open. If the expansion reached 0
                // during this event, the earlier return already happened, so pulling begins on the
                // next event. A delta of 40 adds 20, capped at refreshMaxHeightPx, and the whole
                // delta is consumed.
                if (toolbarOffsetPxState.floatValue == 0f) {
                    refreshHeightPx.floatValue = (refreshHeightPx.floatValue + available.y * 0.5f)
                        .coerceIn(0f, refreshMaxHeightPx)
                    return Offset(0f, available.y)
                }
            }
            return Offset.Zero
        }

        /**
         * While refreshing, the whole fling velocity is consumed here.
         */
        override suspend fun onPreFling(available: Velocity): Velocity {
            if (isLoading) return available

            // Refresh trigger
            if (refreshHeightPx.floatValue >= refreshThresholdPx) {
                doOnRefresh()
                scope.launch {
                    animate(refreshHeightPx.floatValue, refreshThresholdPx) { value, _ ->
                        refreshHeightPx.floatValue = value
                    }
                }
            } else if (refreshHeightPx.floatValue > 0) {
                scope.launch {
                    animate(refreshHeightPx.floatValue, 0f) { v, _ ->
                        refreshHeightPx.floatValue =
                            v
                    }
                }
            }

            // The animations have only been launched at this point, so a visible pull still reads
            // above 0, and the fling is fully consumed instead of reaching the list.
            return if (refreshHeightPx.floatValue > 0) available else Velocity.Zero
        }

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            if (isLoading) return Velocity.Zero

            // Expand the header after a downward fling if it is partly collapsed
            if (available.y > 0 && toolbarOffsetPxState.floatValue < 0) {
                scope.launch {
                    animate(toolbarOffsetPxState.floatValue, 0f) { value, _ ->
                        toolbarOffsetPxState.floatValue =
                            value
                    }
                }
                return available
            }
            // Otherwise the interface default applies, which consumes nothing.
            return super.onPostFling(consumed, available)
        }
    }
}

// ── Previews ───────────────────────────────────────────────────────────────

@Preview(showBackground = true)
@Composable
private fun NeoHomeScreenPreview() {
    // Preview rendering with a default HomeViewState and intents that do nothing.
    NeoHomeScreen(viewState = HomeViewState(), dispatchIntent = {})
}
