/*
 * Renders the cart page as a Compose screen. It collects the view model's cart state, shows a
 * view-based skeleton while loading, and shows an error page with retry on failure. Otherwise it
 * shows a scrolling list of cart sections with a bottom card overlaid on it, holding either a
 * start-shopping button or the order summary. One list state and one staggered-grid state are
 * created at the top and passed to the effect processor, the section list, the nested scroll
 * connection and the back-to-top button, so all of them move the same positions. The bottom card's
 * measured pixel height flows back into the list's bottom padding and the back-to-top button's
 * offset.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import android.view.ViewGroup
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.common.melvovanShadow
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.android.compose.ui.theme.topRoundedCorners8
import com.melvovan.android.compose.ui.toDp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.base.customview.consumeTouchEvents
import com.melvovan.mobile.prepay.carticl.ksa.CartSplitShipmentViewModel
import com.melvovan.mobile.prepay.carticl.ksa.CartTopBarActionHandlerV3
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartUiEffect
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.CartItemState
import com.melvovan.mobile.prepay.carticl.ksa.model.CartWaterfallEffects
import com.melvovan.mobile.prepay.compose.common.awaitFrameAndLayout
import com.melvovan.mobile.prepay.databinding.CartSkeletonBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Always draws the top bar first. The body is chosen by loadState, and each effect from the view
 * model is handed to effectProcessor together with both scroll states.
 */
@Composable
fun CartPageScreen(
    modifier: Modifier,
    viewModel: CartSplitShipmentViewModel,
    cartTopActionHandler: CartTopBarActionHandlerV3,
    cartHandler: ActionHandler,
    effectProcessor: suspend (
        LazyListState,
        LazyStaggeredGridState,
        CartUiEffect
    ) -> Unit
) {
    val context = LocalContext.current
    // --- State & UI logic
    val scrollState = rememberLazyListState()
    // Both states are remembered here rather than inside the list, so effects and scroll-to-top
    // calls can move the same positions the list renders.
    val waterfallState = rememberLazyStaggeredGridState()

    // Collection pauses while the lifecycle is below STARTED, and each new state causes
    // recomposition of every reader below.
    val cartUiState by viewModel.cartUIState.collectAsStateWithLifecycle()
    val cartEffects = viewModel.cartEffects

    val countryCode = cartUiState.shippingRegionalInfo.countryCode
    // Reset scroll positions when the shipping country changes
    LaunchedEffect(countryCode) {
        // Waits before reading layoutInfo, so the item-count check sees the list laid out for the
        // new country rather than a stale frame.
        awaitFrameAndLayout()
        // An empty list has nothing to scroll, so neither state is reset in that case.
        if (scrollState.layoutInfo.totalItemsCount <= 0) return@LaunchedEffect
        scrollState.scrollToItem(0)
        waterfallState.scrollToItem(0)
    }
    val owner = LocalLifecycleOwner.current
    // Keyed on the owner, so collection restarts if the lifecycle owner changes. collectLatest
    // cancels an effectProcessor call that is still running when a newer effect arrives, so a
    // scroll started by one effect can be cut short by the next.
    LaunchedEffect(owner) {
        viewModel.effect.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED).collectLatest { effect ->
            effectProcessor(scrollState, waterfallState, effect)
        }
    }
    Column(modifier = modifier) {
        CartNewTopBar(
            modifier = Modifier.fillMaxWidth(),
            cartUiState,
            cartTopActionHandler = cartTopActionHandler
        )
        when (val loadState = cartUiState.loadState) {
            is DataState.Loading -> {
                // The update block stops the skeleton root and every child view from taking focus
                // while placeholders are shown; it runs after inflation and again on
                // recomposition.
                AndroidViewBinding(
                    factory = CartSkeletonBinding::inflate,
                    update = {
                        root.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                        root.isFocusable = false
                        root.isFocusableInTouchMode = false
                    }
                )
            }

            is DataState.Error -> {
                // Only a payload exactly equal to "no intent" gets the no-internet text; any other
                // payload gets the generic server message. Each message joins two strings with one
                // space.
                val errorMsg = if (loadState.payload == "no intent") {
                    "${stringResource(R.string.ids_global_app_no_internet)} ${stringResource(R.string.ids_global_app_check_connection)}"
                } else {
                    "${stringResource(R.string.ids_err_something_went_wrong)} ${stringResource(R.string.ids_global_app_server_unavailable)}"
                }

                // Retry simply asks the view model to load the cart again, which is expected to
                // move loadState back through Loading.
                CheckoutNetworkErrorPage(errorMsg) { viewModel.loadCart() }
            }

            else -> {
                // Height of the bottom card in pixels. It starts at 0, so the list has no bottom
                // padding until the card is first measured. Because it is remembered inside this
                // branch, it resets to 0 whenever the screen leaves and re-enters the content
                // state.
                var bottomSectionHeight by remember { mutableIntStateOf(0) }

                Column(modifier = Modifier.fillMaxSize()) {
                    val isSummaryShown = cartEffects.showOrderSummary.value
                    // Summary shown gives 16 dp shadow and 16 dp corners; hidden gives 8 dp for
                    // both. The values are read through .value inside the modifier chain below.
                    val shadowElevation = rememberUpdatedState(if (isSummaryShown) 16.dp else 8.dp)
                    val cardShape = rememberUpdatedState(if (isSummaryShown) {
                        topRoundedCorners16
                    } else {
                        topRoundedCorners8
                    })
                    // 1. List of sections - takes remaining space
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onSizeChanged { size -> CartWaterfallEffects.cartHeight = size.height }
                            .weight(1f)
                            .clipToBounds()
                    ) {
                        // The Box scope is passed on so the back-to-top button can align itself to
                        // this Box's bottom end.
                        CartSectionList(
                            this,
                            uiState = cartUiState,
                            scrollState = scrollState,
                            viewModel = viewModel,
                            waterfallState = waterfallState,
                            cartHandler = cartHandler,
                            bottomSectionHeight = bottomSectionHeight
                        )

                        // While the summary is open, a translucent black layer covers the list and
                        // absorbs taps, and any tap on it closes the summary.
                        if (cartEffects.showOrderSummary.value) {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(Color(0x99000000))
                                    .clickable {
                                        cartEffects.hideOrderSummary()
                                    }
                            )
                        }

                        // Aligned to the bottom of the same Box, the card overlays the list
                        // instead of taking space from it. This is why the list needs
                        // bottomSectionHeight as padding.
                        Card(
                            modifier = Modifier.align(Alignment.BottomStart).fillMaxWidth(),
                            shape = cardShape.value,
                            colors = CardDefaults.cardColors(
                                containerColor = ICLTokens.colors.colorBgWhite,
                                contentColor = Color.Transparent
                            ),
                            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
                        ) {
                            // Order matters here. onSizeChanged comes first so it measures the
                            // full bottom content. The shadow is drawn before the offscreen
                            // clipping layer, so the clip does not cut it off.
                            val bottomModifier = Modifier
                                .onSizeChanged { size ->
                                    if (bottomSectionHeight != size.height) {
                                        bottomSectionHeight = size.height
                                    }
                                }
                                .melvovanShadow(cardShape.value, shadowElevation.value)
                                .consumeTouchEvents()
                                .fillMaxWidth()
                                .background(ICLTokens.colors.colorBgWhite, cardShape.value)
                                .graphicsLayer {
                                    // Offscreen compositing together with clip makes the content
                                    // render inside cardShape. The shadow is drawn by melvovanShadow,
                                    // which comes before this layer in the chain.
                                    compositingStrategy = CompositingStrategy.Offscreen
                                    renderEffect = null
                                    clip = true
                                }
                            val uiState = cartUiState
                            // With no available products the card holds only the start-shopping
                            // button; otherwise it holds the summary section.
                            if (uiState.isAvailableProductListEmpty()) {
                                Box(modifier = bottomModifier) {
                                    ICLFilledButton(
                                        modifier = Modifier
                                            .padding(horizontal = 16.dp, vertical = 12.dp)
                                            .fillMaxWidth()
                                            .heightIn(min = 48.dp),
                                        enabled = true,
                                        testId = "bottom_start_shopping",
                                        colors = FilledButtonColors.primary,
                                        text = stringResource(id = R.string.ids_gen_start_shopping),
                                        onClick = {
                                            startShoppingClick(context)
                                        }
                                    )
                                }
                            } else {
                                val isBottomSummaryExpanded =
                                    cartEffects.showOrderSummary.value
                                val isInnerSummaryExpanded =
                                    cartEffects.expandOrderSummaryDiscounts
                                // The remember keys rebuild the summary list when the cart state
                                // or the discount expansion flag changes. derivedStateOf also
                                // re-runs it when any snapshot state read inside cartSummaryList
                                // changes.
                                val summaryItems = remember(uiState, isInnerSummaryExpanded) {
                                    derivedStateOf {
                                        cartSummaryList(context, uiState, cartEffects)
                                    }
                                }
                                // Provides the shared-transition scope passed as transitionScope.
                                // Carrying bottomModifier keeps the measured height and clipping
                                // tied to the summary content. cartEffects is passed both as
                                // cartEffects and as scene.
                                SharedTransitionLayout(modifier = bottomModifier) {
                                    CartBottomSectionContent(
                                        isBottomSummaryExpanded = isBottomSummaryExpanded,
                                        uiState = uiState,
                                        cartEffects = cartEffects,
                                        cartHandler = cartHandler,
                                        summaryItems = summaryItems,
                                        context = context,
                                        viewModel = viewModel,
                                        transitionScope = this,
                                        scene = cartEffects,
                                        sheetUIState = cartUiState,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * One connection is remembered per pair of states, so a new pair yields a new connection.
 */
@Composable
fun rememberCartNestedScrollConnection(
    scrollState: LazyListState,
    waterfallScrollState: LazyStaggeredGridState
) = remember(scrollState, waterfallScrollState) {
    object : NestedScrollConnection {
        /**
         * Both fling callbacks return the defaults unchanged. Deltas are routed only through
         * onPreScroll and onPostScroll.
         */
        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            return super.onPostFling(consumed, available)
        }

        override suspend fun onPreFling(available: Velocity): Velocity {
            return super.onPreFling(available)
        }

        override fun onPreScroll(
            available: Offset,
            source: NestedScrollSource
        ): Offset {
            // User is scrolling up and the waterfall list is not at its top yet
            try {
                // A positive y means content is being pulled toward its start. If the grid is not
                // at its top, it takes the delta first. Scroll states use the opposite sign, hence
                // the double negation. Example: available.y = 30 with the grid 10 px from its top:
                // dispatchRawDelta(-30) consumes -10, this returns (0, 10), and 20 px are left for
                // the main list.
                if (available.y > 0 &&
                    (waterfallScrollState.firstVisibleItemIndex > 0 ||
                            waterfallScrollState.firstVisibleItemScrollOffset > 0)
                ) {
                    // Let waterfall consume what it needs, rest goes to main
                    return Offset(0f, -waterfallScrollState.dispatchRawDelta(-available.y))
                }
                // Otherwise nothing is consumed and the main list gets the whole delta.
                return Offset.Zero
            } catch (e: Exception) {
                // Any exception is reported with this tag and the "Checkout" group. Returning zero
                // lets the scroll continue as if unconsumed.
                HandleExceptionUtils.handleException("onPreScroll-OzD1aCk", e, "Checkout")
                return Offset.Zero
            }
        }

        override fun onPostScroll(
            consumed: Offset,
            available: Offset,
            source: NestedScrollSource
        ): Offset {
            // User is scrolling DOWN and main is at bottom
            try {
                // Runs after the main list has taken its share. Once the main list cannot scroll
                // forward, any remaining downward delta (y <= 0) goes to the grid. Example:
                // available.y = -40 at the end of the list: the grid gets +40, and if it consumes
                // all of it this returns (0, -40). The x axis is never consumed.
                if (available.y <= 0 && !scrollState.canScrollForward) {
                    // Let waterfall consume remaining scroll
                    return Offset(0f, -waterfallScrollState.dispatchRawDelta(-available.y))
                }
                return Offset.Zero
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onPostScroll-DzOQY0M", e, "Checkout")
                return Offset.Zero
            }
        }
    }
}

@Composable
private fun CartSectionList(
    scope: BoxScope,
    uiState: CartViewState,
    scrollState: LazyListState,
    viewModel: CartSplitShipmentViewModel,
    waterfallState: LazyStaggeredGridState,
    cartHandler: ActionHandler,
    bottomSectionHeight: Int
) {
    // This connection and dispatcher are attached to the LazyColumn below, so the grid receives
    // what the column leaves over or is given first.
    val nestedConnection = rememberCartNestedScrollConnection(scrollState, waterfallState)
    val nestedScrollDispatcher = remember { NestedScrollDispatcher() }
    // Sections are rebuilt only when uiState changes by equality, not on every recomposition.
    val sections = remember(uiState) {
        // Let the factory handle the heavy lifting of creating sections
        CartManager.cartItemStateFactory.create(uiState)
    }
    // Bottom padding equals the overlaid card's measured height, converted from pixels, so the
    // last sections can scroll clear of the card.
    LazyColumn(
        state = scrollState,
        contentPadding = PaddingValues(bottom = bottomSectionHeight.toDp()),
        modifier = Modifier
            .nestedScroll(nestedConnection, nestedScrollDispatcher)
            .fillMaxSize()
            .background(ICLTokens.colors.colorBgGray)
            .melvovanId(testId = "cart_recyclerview")
    ) {
        // Items are keyed by section key, so keys must be unique within the list. Stable keys keep
        // item state and scroll position when the sections are rebuilt.
        itemsIndexed(
            items = sections, key = { _, item ->
                item.key
            }
        ) { index, section ->
            cartSectionItem(sections, cartHandler, scrollState, waterfallState, viewModel, index, section)
        }
    }

    // Placed after the LazyColumn in the same Box, so it draws on top of the list.
    StickyHeaderOverlay(
        scrollState = scrollState,
        waterfallState = waterfallState,
        sections = sections,
        viewModel = viewModel,
        cartHandler = cartHandler
    )

    CartBackToTopWrapper(scope, uiState, sections, scrollState, waterfallState, bottomSectionHeight)
}

@Composable
private fun CartBackToTopWrapper(
    scope: BoxScope,
    uiState: CartViewState,
    sections: List<CartItemState>,
    scrollState: LazyListState,
    waterfallState: LazyStaggeredGridState,
    bottomSectionHeight: Int
) {
    // Determine where products end
    val productsAnchorIndex by remember(uiState, sections) {
        // Index of the first boundary anchor. Without one it is sections.size, which
        // firstVisibleItemIndex cannot reach. Example: 12 sections with the anchor at 7 give 7;
        // with no anchor they give 12, and the button then stays hidden while products exist.
        derivedStateOf {
            sections.indexOfFirst { it is CartItemState.CartProductsBoundaryAnchor }
                .takeIf { it != -1 } ?: sections.size
        }
    }
    // derivedStateOf reads the scroll state, so the button recomposes only when the boolean flips,
    // not on every scrolled pixel.
    val allowBackToTopBtn by remember(uiState, productsAnchorIndex) {
        derivedStateOf {
            // With no available products, the button shows as soon as the list is moved at all
            // from its very top.
            if (uiState.isAvailableProductListEmpty) {
                scrollState.firstVisibleItemIndex > 0 ||
                        scrollState.firstVisibleItemScrollOffset > 0
            } else {
                scrollState.firstVisibleItemIndex >= productsAnchorIndex
            }
        }
    }
    // Launched scrolls are tied to this composition and are cancelled if the button leaves it.
    val coroutineScope = rememberCoroutineScope()
    BackToTopButton(
        modifier = with(scope) {
            // The bottom padding is applied before align, which lifts the button above the
            // overlaid card. The outer 16 dp then spaces it from the edges.
            Modifier
                .padding(bottom = bottomSectionHeight.toDp())
                .align(Alignment.BottomEnd)
        }.padding(16.dp),
        show = allowBackToTopBtn,
        onClick = {
            coroutineScope.launch {
                // Both the list and the grid are passed, so the jump back to the top can reset
                // both positions.
                scrollBackToTop(scrollState, waterfallState)
            }
        }
    )
}
