/*
 * Wraps LazyColumn and LazyVerticalGrid with behaviour derived from scroll state. The list and
 * grid composables detect when the last item is laid out and call a load-more callback. They can
 * also add a trailing loading row. The other three composables classify the scroll position into
 * codes 1 to 4 and use those codes to draw top and bottom edge shadows and to show or hide a
 * scrollbar. Each composable computes its derived value inside remember plus derivedStateOf from
 * the supplied lazy state. A LaunchedEffect keyed on the boolean bottom flag then fires the
 * callback when that flag changes to true. ICLLazyColumn paints its own scrollbar in the draw
 * phase from a position produced by a snapshotFlow. PaginationLazyColumn and MenuLayout instead
 * place the Scrollbars component in a Box over the list.
 */
package com.melvovan.android.compose.ui.common

import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.toPx
import com.melvovan.android.compose.ui.animation.FlipAnimation
import com.melvovan.android.compose.ui.composescrollbars.Scrollbars
import com.melvovan.android.compose.ui.composescrollbars.ScrollbarsState
import com.melvovan.android.compose.ui.composescrollbars.rememberScrollbarsState
import com.melvovan.android.compose.ui.composescrollbars.config.ScrollbarsConfig
import com.melvovan.android.compose.ui.composescrollbars.config.ScrollbarsGravity
import com.melvovan.android.compose.ui.composescrollbars.config.ScrollbarsOrientation
import com.melvovan.android.compose.ui.composescrollbars.config.layercontenttype.ScrollbarsLayerContentType
import com.melvovan.android.compose.ui.composescrollbars.config.layersType.ScrollbarsLayersType
import com.melvovan.android.compose.ui.composescrollbars.config.layersType.layerConfig.ScrollbarsLayerConfig
import com.melvovan.android.compose.ui.composescrollbars.config.layersType.thicknessType.ScrollbarsThicknessType
import com.melvovan.android.compose.ui.composescrollbars.config.sizetype.ScrollbarsSizeType
import com.melvovan.android.compose.ui.composescrollbars.config.visibilitytype.ScrollbarsVisibilityType
import com.melvovan.android.compose.ui.composescrollbars.scrolltype.ScrollbarsScrollType
import com.melvovan.android.compose.ui.composescrollbars.scrolltype.knobtype.ScrollbarsDynamicKnobType
import com.melvovan.android.compose.ui.modal.shadowColor
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.newrelic.agent.android.instrumentation.LogInstrumentation

/**
 * A composable that displays a lazy list of items with infinite scroll capabilities and optional
 * loading indicator at the bottom.
 *
 * @param modifier Modifier to be applied to the LazyColumn
 * @param state The scrolling state of the list. Default is remembered list state
 * @param contentPadding Padding to be applied to the content inside the list. Default is 0.dp
 * @param verticalArrangement The vertical arrangement of the items in the list. Default is
 * arranged at top
 *  or bottom based on reverseLayout
 * @param horizontalAlignment The horizontal alignment of the items in the list. Default is Start
 *  alignment
 * @param flingBehavior The fling behavior for the scrolling animation
 * @param userScrollEnabled Configure if the user can scroll the list manually. Default is true
 * @param onLoadMore Callback invoked when the list scrolls to the bottom.
 * Perfect for implementing infinite scroll pagination
 * @param showLoading Optional lambda that determines whether to show a loading indicator
 *  at the bottom.
 * When true, displays a loading animation
 * @param content The content to be displayed in the list using the LazyListScope
 *
 * Example usage:
 * ```
 * ICLList(
 *     modifier = Modifier,
 *     onLoadMore = { viewModel.loadNextPage() },
 *     showLoading = { viewModel.isLoading },
 * ) {
 *     items(state.items) { item ->
 *         // Your item content
 *     }
 * }
 * ```
 */
@Composable
fun ICLList(
    modifier: Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    itemPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    itemBackground: Color? = null,
    verticalArrangement: Arrangement.Vertical =
        if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    onLoadMore: (() -> Unit)? = null,
    showLoading: (() -> Boolean)? = null,
    content: LazyListScope.() -> Unit
) {
    // True when the last laid-out item is the final item of the list. An empty list has no visible
    // items, so lastOrNull is null and the result is false. Example: with 20 items and the last
    // visible index at 19, this is true. When showLoading adds its row, that row is counted in
    // totalItemsCount, so the bottom is only reached once the loading row itself is laid out.
    val isBottomReached by remember {
        derivedStateOf {
            state.layoutInfo.visibleItemsInfo.lastOrNull()?.let { lastVisibleItem ->
                lastVisibleItem.index == state.layoutInfo.totalItemsCount - 1
            } ?: false
        }
    }
    // Keyed on the boolean, so the effect only restarts when the flag flips. onLoadMore runs once
    // per false-to-true change. It does not run again while the list stays at the bottom, even if
    // new items arrive that still all fit on screen. It runs again only after the flag drops to
    // false and later becomes true again.
    LaunchedEffect(isBottomReached) {
        if (isBottomReached) {
            onLoadMore?.invoke()
        }
    }

    // itemPadding and itemBackground are not passed on here; they only style the loading row added
    // below.
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled
    ) {
        // The caller's items are emitted first, so the loading row always comes after them and
        // takes the last index.
        content()

        // A null showLoading is treated the same as returning false, so no loading row is added.
        if (showLoading?.invoke() == true) {
            item {
                // Padding is applied before the background here, so the background fills only the
                // area inside itemPadding. ICLGridList applies them in the opposite order.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(itemPadding)
                        .let {
                            // When itemBackground is null, the modifier chain is passed through
                            // unchanged.
                            itemBackground?.let { backgroundColor ->
                                it.background(backgroundColor)
                            } ?: it
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // FlipAnimation hands its content a modifier, and the 48dp leaf image must
                    // apply it for the animation to take effect.
                    FlipAnimation { flipModifier ->
                        Image(
                            painter = painterResource(R.drawable.ic_compose_module_leaf),
                            contentDescription = "leaf",
                            modifier = flipModifier.size(48.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Grid counterpart of ICLList: the same bottom detection, callback and loading row, built on
 * LazyVerticalGrid with a required columns argument.
 */
@Composable
fun ICLGridList(
    columns: GridCells,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    itemPadding: PaddingValues = PaddingValues(0.dp),
    itemBackground: Color? = null,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical =
        if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    onLoadMore: (() -> Unit)? = null,
    showLoading: (() -> Boolean)? = null,
    content: LazyGridScope.() -> Unit
) {
    // Uses the grid's visible items. The last visible cell is the highest-indexed one laid out, so
    // the flag becomes true once the final cell, or the loading row, is on screen.
    val isBottomReached by remember {
        derivedStateOf {
            state.layoutInfo.visibleItemsInfo.lastOrNull()?.let { lastVisibleItem ->
                lastVisibleItem.index == state.layoutInfo.totalItemsCount - 1
            } ?: false
        }
    }
    // Fires onLoadMore only on a false-to-true change of the flag, exactly as in ICLList.
    LaunchedEffect(isBottomReached) {
        if (isBottomReached) {
            onLoadMore?.invoke()
        }
    }

    // As in ICLList, itemPadding and itemBackground only reach the loading row, not the caller's
    // cells.
    LazyVerticalGrid(
        columns = columns,
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        content = {
            content()

            if (showLoading?.invoke() == true) {
                // A span of maxLineSpan makes the loading row cover a whole grid line. With
                // GridCells.Fixed(3), for example, it takes all three cells instead of sitting in
                // one column.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .let {
                                // Here the background is applied before the padding, so the colour
                                // also covers the itemPadding area, unlike the list version.
                                itemBackground?.let { backgroundColor ->
                                    it.background(backgroundColor)
                                } ?: it
                            }
                            .padding(itemPadding),
                        contentAlignment = Alignment.Center
                    ) {
                        FlipAnimation { flipModifier ->
                            Image(
                                painter = painterResource(R.drawable.ic_compose_module_leaf),
                                contentDescription = "leaf",
                                modifier = flipModifier.size(48.dp)
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * Lazy column that paints its own scrollbar track, thumb and edge shadows on top of its content in
 * drawWithContent. The thumb position is computed outside composition, and the scroll-type code
 * decides what gets drawn.
 */
@Composable
fun ICLLazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(horizontal = 20.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical =
        if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
    showScrollbar: Boolean = true,
    showShadow: Boolean = true,
    scrollbarPadding: Dp = 20.dp,
    content: LazyListScope.() -> Unit
) {
    // Theme tokens are read during composition because the draw lambda cannot read composition
    // locals. The draw lambda captures these values instead.
    val scrollColorBgIndicator = ICLTokens.colors.scrollColorBgIndicator
    val scrollColorBgBase = ICLTokens.colors.scrollColorBgBase
    // Chooses which side the scrollbar is drawn on: left in right-to-left layouts, right
    // otherwise.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    // Top offset of the thumb. The flow below writes it and only the draw lambda reads it, so a
    // scroll triggers a redraw without recomposing this function.
    val thumbPosition = remember { mutableFloatStateOf(0f) }
    // The thumb length is fixed. It is used as the thumb height and is also subtracted from the
    // viewport height to limit how far the thumb can travel.
    val indicatorHeight = 150.dp.toPx()

    // The effect is keyed on state and showScrollbar, so a new LazyListState or a toggled
    // scrollbar restarts the collection.
    LaunchedEffect(state, showScrollbar) {
        // snapshotFlow runs this block again whenever any state read inside it changes, and emits
        // the resulting thumb offset.
        snapshotFlow {
            // With the scrollbar hidden, the thumb is kept at the top and no layout info is read.
            if (!showScrollbar) return@snapshotFlow 0f

            val firstVisibleItemIndex = state.firstVisibleItemIndex
            val firstVisibleItemScrollOffset = state.firstVisibleItemScrollOffset
            val totalItemsCount = state.layoutInfo.totalItemsCount.toFloat()
            val viewportHeight = state.layoutInfo.viewportSize.height.toFloat()

            // Estimates every item's height from the first visible item, which assumes uniform row
            // heights. With nothing visible the height is 0. The scrollable height is then not
            // positive, so the ratio below becomes 0.
            val itemHeight = state.layoutInfo.visibleItemsInfo.firstOrNull()?.size ?: 0
            val totalHeight = totalItemsCount * itemHeight
            // Approximate pixel distance scrolled from the top. Example: 50px rows, first visible
            // index 10 and offset 20 give 10*50+20 = 520.
            val visibleOffset = firstVisibleItemIndex * itemHeight + firstVisibleItemScrollOffset

            // Zero or negative when all content fits in the viewport. The guard below then pins
            // the ratio to 0 instead of dividing by it.
            val scrollableHeight = totalHeight - viewportHeight
            val scrollRatio =
                if (scrollableHeight > 0) visibleOffset / scrollableHeight else 0f
            // Maps the scroll ratio onto the track that remains above the thumb. Example: 100 rows
            // of 50px in a 500px viewport give a scrollable height of 4500. At an offset of 520
            // the ratio is about 0.1156. With a 300px thumb the track is 200px, so the thumb top
            // lands at about 23.1px.
            return@snapshotFlow scrollRatio * (viewportHeight - indicatorHeight)
        }.collect {
            // Only this state write connects the flow to drawing; the draw lambda reads the value.
            thumbPosition.floatValue = it
        }
    }

    // Scroll-type codes: 2 means at the top with more content below, 1 means content on both
    // sides, 3 means at the bottom with content above, and 4 means the list cannot scroll either
    // way. The value is read through .value inside the draw lambda, so changes cause a redraw.
    val scrollType = remember {
        derivedStateOf {
            when {
                !state.canScrollBackward && state.canScrollForward -> 2 // Scrolled to top
                state.canScrollBackward && state.canScrollForward -> 1 // Scrolled between
                !state.canScrollForward && state.canScrollBackward -> 3 // Scrolled to bottom
                else -> 4 // No scroll
            }
        }
    }

    // drawContent runs first, so the scrollbar and shadows are painted over the list items.
    LazyColumn(
        modifier = modifier.drawWithContent {
            drawContent()
            // Nothing is drawn for a list that cannot scroll (code 4), even when showScrollbar is
            // true.
            if (scrollType.value != 4 && showScrollbar) {
                // The 8dp track sits inside scrollbarPadding from the edge, and the 4dp thumb is
                // centred 2dp inside it. Example with the default 20dp: on the right side the
                // track spans 20dp to 12dp from the edge and the thumb spans 18dp to 14dp. The
                // left side mirrors this using scrollbarPadding minus 8dp and minus 6dp.
                if (isRtl) {
                    // Draw scrollbar base at the left
                    drawRect(
                        color = scrollColorBgBase,
                        topLeft = Offset(scrollbarPadding.minus(8.dp).toPx(), 0f),
                        size = Size(8.dp.toPx(), size.height)
                    )

                    // Draw scrollbar indicator
                    drawRoundRect(
                        color = scrollColorBgIndicator,
                        topLeft = Offset(
                            scrollbarPadding.minus(6.dp).toPx(),
                            thumbPosition.floatValue
                        ),
                        size = Size(4.dp.toPx(), indicatorHeight),
                        cornerRadius = CornerRadius(2.dp.toPx(), 2.dp.toPx())
                    )
                } else {
                    // Draw scrollbar base at right
                    drawRect(
                        color = scrollColorBgBase,
                        topLeft = Offset(size.width - scrollbarPadding.toPx(), 0f),
                        size = Size(8.dp.toPx(), size.height)
                    )

                    // Draw scrollbar indicator
                    drawRoundRect(
                        color = scrollColorBgIndicator,
                        topLeft = Offset(
                            size.width - scrollbarPadding.minus(2.dp).toPx(),
                            thumbPosition.floatValue
                        ),
                        size = Size(4.dp.toPx(), indicatorHeight),
                        cornerRadius = CornerRadius(2.dp.toPx(), 2.dp.toPx())
                    )
                }
            }
            // Draw shadow if there is content on the top
            if ((scrollType.value == 3 || scrollType.value == 1) && showShadow) {
                // A 3dp gradient from a faint shadow to transparent at the top edge. It is drawn
                // when there is content above the viewport (codes 3 and 1).
                drawRect(
                    brush = Brush.verticalGradient(
                        colors = listOf(shadowColor(0.1f), Color.Transparent),
                        startY = 0f,
                        endY = 3.dp.toPx()
                    )
                )
            }
            // Draw shadow if there is content on the bottom
            if ((scrollType.value == 2 || scrollType.value == 1) && showShadow) {
                // Mirror of the top shadow along the bottom 3dp. It is drawn when there is content
                // below the viewport (codes 2 and 1).
                drawRect(
                    brush = Brush.verticalGradient(
                        colors = listOf(Color.Transparent, shadowColor(0.1f)),
                        startY = size.height - 3.dp.toPx(),
                        endY = size.height
                    )
                )
            }
        },
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        overscrollEffect = overscrollEffect,
        content = content
    )
}

/**
 * Lazy column for paged loading. It calls onBottomReached at the end of the list unless loading is
 * blocked, and it can hide the keyboard while scrolling and pad for the keyboard. Edge shadows are
 * drawn on a wrapping Box, and a Scrollbars overlay is shown whenever the list can scroll.
 */
@Composable
fun PaginationLazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(horizontal = 20.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical =
        if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    overscrollEffect: OverscrollEffect? = null,
    showScrollbar: Boolean = true,
    showTopShadow: Boolean = true,
    showBottomShadow: Boolean = true,
    scrollbarOffset: Dp = 12.dp,
    trackContent: @Composable BoxScope.(ScrollbarsState) -> Unit = { _ -> },
    thumbContent: @Composable BoxScope.(ScrollbarsState) -> Unit = { _ -> },
    isLastPage: Boolean = false,
    disableLoadMore: Boolean = false,
    hideKeyboardOnScroll: Boolean = false,
    imeAware: Boolean = false,
    isNestedScrollEnabled: Boolean = false,
    onBottomReached: (() -> Unit)? = null,
    content: LazyListScope.() -> Unit
) {

    // One derived value holds both the bottom flag and the scroll-type code, so scrolling updates
    // the shadows and the pagination trigger from the same layout read.
    val listScrollState by remember {
        derivedStateOf {
            val shadowType = when {
                !state.canScrollBackward && state.canScrollForward -> 2 // Scrolled to top
                state.canScrollBackward && state.canScrollForward -> 1 // Scrolled between
                !state.canScrollForward && state.canScrollBackward -> 3 // Scrolled to bottom
                else -> 4 // No scroll
            }
            val lastVisibleItem = state.layoutInfo.visibleItemsInfo.lastOrNull()
            if (lastVisibleItem != null) {
                val totalItems = state.layoutInfo.totalItemsCount
                // The flag requires a non-empty list and the final index to be laid out. Example:
                // with 101 items it becomes true once index 100 is visible.
                val isBottomReached = lastVisibleItem.index == totalItems - 1 && totalItems > 0
                ListScrollState(isBottomReached, shadowType)
            } else {
                // With no visible items the list cannot be at the bottom, but the scroll-type code
                // is still reported for the shadows.
                ListScrollState(false, shadowType)
            }
        }
    }

    // Keyed only on the bottom flag. isLastPage and disableLoadMore are checked only when the
    // effect runs, so clearing them while the list is already at the bottom does not fire the
    // callback until the flag changes again.
    LaunchedEffect(listScrollState.isBottomReached) {
        // isLastPage or disableLoadMore turns the bottom event into a no-op; otherwise
        // onBottomReached is called if it is non-null.
        if (listScrollState.isBottomReached && !isLastPage && !disableLoadMore) {
            onBottomReached?.invoke()
        }
    }

    // There may be no keyboard controller, so hide is called through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Restarts each time scrolling starts or stops. The keyboard is hidden at the start of every
    // user or programmatic scroll when hideKeyboardOnScroll is set.
    LaunchedEffect(state.isScrollInProgress) {
        if (hideKeyboardOnScroll && state.isScrollInProgress) {
            keyboardController?.hide()
        }
    }

    // The caller's modifier goes on this Box, not on the LazyColumn. The shadows are therefore
    // drawn over the Box bounds, and the scrollbar overlay shares those bounds.
    Box(
        modifier = modifier.drawWithContent {
            drawContent()

            // Draw shadow if there is content on the top
            if (listScrollState.shadowType == 3 || listScrollState.shadowType == 1) {
                // Code 3 or 1 means content sits above the viewport; showTopShadow can still turn
                // this shadow off.
                if (showTopShadow) {
                    drawRect(
                        brush = Brush.verticalGradient(
                            colors = listOf(shadowColor(0.1f), Color.Transparent),
                            startY = 0f,
                            endY = 3.dp.toPx()
                        )
                    )
                }
            }
            // Draw shadow if there is content on the bottom
            if (listScrollState.shadowType == 2 || listScrollState.shadowType == 1) {
                // Code 2 or 1 means content sits below the viewport; showBottomShadow can still
                // turn this shadow off.
                if (showBottomShadow) {
                    drawRect(
                        brush = Brush.verticalGradient(
                            colors = listOf(Color.Transparent, shadowColor(0.1f)),
                            startY = size.height - 3.dp.toPx(),
                            endY = size.height
                        )
                    )
                }
            }
        }
    ) {
        // Keyboard padding and nested-scroll interop are each added only when their flag is set.
        // Otherwise an empty Modifier is chained in their place.
        LazyColumn(
            modifier = Modifier.melvovanId("icl_lazy_column").then(if (imeAware) Modifier.imePadding() else Modifier)
                .then(if (isNestedScrollEnabled) Modifier.nestedScroll(rememberNestedScrollInteropConnection()) else Modifier),
            state = state,
            contentPadding = contentPadding,
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled,
            overscrollEffect = overscrollEffect,
            content = { content() }
        )

        // Same visibility rule as the shadows: no scrollbar when the list cannot scroll in either
        // direction.
        if (showScrollbar && listScrollState.shadowType != 4) {
            // The bar is vertical at the end edge. Both the track layer and the thumb layer are
            // scrollbarOffset plus 8dp thick, which is 20dp with the default 12dp. Their look
            // comes entirely from the caller's trackContent and thumbContent. The bar fades in and
            // out, and the knob length follows the list's scroll extent through the same
            // LazyListState.
            Scrollbars(
                state = rememberScrollbarsState(
                    config = ScrollbarsConfig(
                        orientation = ScrollbarsOrientation.Vertical,
                        gravity = ScrollbarsGravity.End,
                        placeInContentPadding = false,
                        contentPadding = PaddingValues(),
                        sizeType = ScrollbarsSizeType.Full,
                        layersType = ScrollbarsLayersType.Split(
                            ScrollbarsLayerConfig(ScrollbarsThicknessType.Exact(scrollbarOffset + 8.dp)),
                            ScrollbarsLayerConfig(ScrollbarsThicknessType.Exact(scrollbarOffset + 8.dp))
                        ),
                        trackContentType = ScrollbarsLayerContentType.Custom(trackContent),
                        thumbContentType = ScrollbarsLayerContentType.Custom(thumbContent),
                        visibilityType = ScrollbarsVisibilityType.Dynamic.Fade(
                            spring(),
                            tween(durationMillis = 1000),
                            false,
                            true,
                            false
                        )
                    ),
                    scrollType = ScrollbarsScrollType.Lazy.List.Dynamic(
                        knobLength = ScrollbarsDynamicKnobType.Auto(spring()),
                        state = state
                    )
                )
            )
        }
    }
}

/**
 * Menu variant of PaginationLazyColumn. It places leadingContent in a Row before the list and
 * calls onBottomReached with no last-page or disable guard. It has no keyboard or IME handling.
 */
@Composable
fun MenuLayout(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(horizontal = 20.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical =
        if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
    showTopShadow: Boolean = true,
    showBottomShadow: Boolean = true,
    scrollbarOffset: Dp = 12.dp,
    showScrollbar: Boolean = true,
    trackContent: @Composable BoxScope.(ScrollbarsState) -> Unit = { _ -> },
    thumbContent: @Composable BoxScope.(ScrollbarsState) -> Unit = { _ -> },
    onBottomReached: (() -> Unit)? = null,
    leadingContent: @Composable () -> Unit = { },
    content: LazyListScope.() -> Unit = { }
) {

    // The same combined derivation of bottom flag and scroll-type code as in PaginationLazyColumn.
    val listScrollState by remember {
        derivedStateOf {
            val shadowType = when {
                !state.canScrollBackward && state.canScrollForward -> 2 // Scrolled to top
                state.canScrollBackward && state.canScrollForward -> 1 // Scrolled between
                !state.canScrollForward && state.canScrollBackward -> 3 // Scrolled to bottom
                else -> 4 // No scroll
            }
            val lastVisibleItem = state.layoutInfo.visibleItemsInfo.lastOrNull()
            if (lastVisibleItem != null) {
                val totalItems = state.layoutInfo.totalItemsCount
                val isBottomReached = lastVisibleItem.index == totalItems - 1 && totalItems > 0
                ListScrollState(isBottomReached, shadowType)
            } else {
                ListScrollState(false, shadowType)
            }
        }
    }

    // Fires on every false-to-true change of the bottom flag, because this variant has no paging
    // guards.
    LaunchedEffect(listScrollState.isBottomReached) {
        if (listScrollState.isBottomReached) {
            onBottomReached?.invoke()
        }
    }

    // The caller's modifier sizes this Box. Shadows drawn here cover both the leading content and
    // the list.
    Box(
        modifier = modifier
            .drawWithContent {
                drawContent()

                // Draw shadow if there is content on the top
                if (listScrollState.shadowType == 3 || listScrollState.shadowType == 1) {
                    // Top shadow for codes 3 and 1, drawn only when showTopShadow is set.
                    if (showTopShadow) {
                        drawRect(
                            brush = Brush.verticalGradient(
                                colors = listOf(shadowColor(0.1f), Color.Transparent),
                                startY = 0f,
                                endY = 3.dp.toPx()
                            )
                        )
                    }
                }
                // Draw shadow if there is content on the bottom
                if (listScrollState.shadowType == 2 || listScrollState.shadowType == 1) {
                    // Bottom shadow for codes 2 and 1, drawn only when showBottomShadow is set.
                    if (showBottomShadow) {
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
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The leading content is measured first, so the list's fillMaxWidth takes only the
            // width left over in the Row.
            leadingContent()
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .melvovanId("icl_lazy_column"),
                state = state,
                contentPadding = contentPadding,
                reverseLayout = reverseLayout,
                verticalArrangement = verticalArrangement,
                horizontalAlignment = horizontalAlignment,
                flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled,
                overscrollEffect = overscrollEffect,
                content = { content() }
            )
        }

        // The scrollbar is laid over the whole Box at its end edge and tracks only the list's
        // state, not the leading content.
        if (showScrollbar && listScrollState.shadowType != 4) {
            Scrollbars(
                state = rememberScrollbarsState(
                    config = ScrollbarsConfig(
                        orientation = ScrollbarsOrientation.Vertical,
                        gravity = ScrollbarsGravity.End,
                        placeInContentPadding = false,
                        contentPadding = PaddingValues(),
                        sizeType = ScrollbarsSizeType.Full,
                        layersType = ScrollbarsLayersType.Split(
                            ScrollbarsLayerConfig(
                                ScrollbarsThicknessType.Exact(
                                    scrollbarOffset + 8.dp
                                )
                            ),
                            ScrollbarsLayerConfig(
                                ScrollbarsThicknessType.Exact(
                                    scrollbarOffset + 8.dp
                                )
                            )
                        ),
                        trackContentType = ScrollbarsLayerContentType.Custom(trackContent),
                        thumbContentType = ScrollbarsLayerContentType.Custom(thumbContent),
                        visibilityType = ScrollbarsVisibilityType.Dynamic.Fade(
                            spring(),
                            tween(durationMillis = 1000),
                            false,
                            true,
                            false
                        )
                    ),
                    scrollType = ScrollbarsScrollType.Lazy.List.Dynamic(
                        knobLength = ScrollbarsDynamicKnobType.Auto(spring()),
                        state = state
                    )
                )
            )
        }
    }
}

/**
 * Shows PaginationLazyColumn filling a white, safe-drawing-padded area with 101 empty 50dp rows,
 * and logs a message each time the end of the list is reached.
 */
@Composable
fun ICLMenuLayoutPreview() {
    // The callback is remembered so the same lambda instance is passed on every recomposition.
    val onLoadMore: () -> Unit = remember {
        {
            // Writes an info-level log entry under the PaginationLazyColumn tag through the New
            // Relic log instrumentation.
            LogInstrumentation.i("PaginationLazyColumn", "list bottom is reached")
        }
    }
    // Uses the defaults for everything else: the scrollbar and both shadows are shown, and loading
    // is never blocked.
    PaginationLazyColumn(
        modifier = Modifier
            .safeDrawingPadding()
            .background(color = Color.White)
            .fillMaxSize(),
        onBottomReached = onLoadMore,
        content = {
            items(100) {
                // Every row has the same height, so scrolling stays even and the end is reached at
                // a predictable point.
                Box(modifier = Modifier.height(50.dp))
            }
            item {
                // An extra item after the hundred rows, giving 101 items. The bottom flag
                // therefore needs index 100 to be visible.
                Box(modifier = Modifier.height(50.dp))
            }
        }
    )
}
