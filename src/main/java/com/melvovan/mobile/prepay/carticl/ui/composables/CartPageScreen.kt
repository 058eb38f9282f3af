/*
 * Composes the cart page by collecting the view model's UI state and effect flow, then showing a
 * network error page, a loading skeleton or the cart list, depending on the load state. The cart
 * LazyColumn and a staggered grid state are created once here and passed to the effect processor,
 * the list, its sticky header overlay and the back-to-top button, so every scroll command acts on
 * the same two states. A nested scroll connection passes leftover drag between the list and the
 * grid. The bottom checkout section is measured, and its height sets the list's bottom padding and
 * the offset of the back-to-top button. While the order summary is expanded, scrims over the top
 * bar and list collapse it on tap.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.lazy.LazyItemScope
import com.melvovan.mobile.prepay.carticl.domain.CartItemViewFactory
import com.melvovan.mobile.prepay.carticl.ksa.components.BackToTopButton
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents
import com.melvovan.android.compose.ui.common.melvovanShadow
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.android.compose.ui.theme.topRoundedCorners8
import com.melvovan.android.compose.ui.toDp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.optimizely.getVariationKey
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.domain.CartSplitShipmentViewModel
import com.melvovan.mobile.prepay.carticl.domain.CartTopBarAction
import com.melvovan.mobile.prepay.carticl.domain.CartUiEffect
import com.melvovan.mobile.prepay.carticl.domain.CheckoutUtils
import com.melvovan.mobile.prepay.carticl.domain.FlashDealCountDownViewModel
import com.melvovan.mobile.prepay.carticl.model.CartItemState
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.CartWaterfallIntent
import com.melvovan.mobile.prepay.carticl.model.LocalFlashDealCountdown
import com.melvovan.mobile.prepay.checkout.findActivity
import com.melvovan.mobile.prepay.compose.ToastController
import com.melvovan.mobile.prepay.compose.common.awaitFrameAndLayout
import com.melvovan.mobile.prepay.mvi.LifecycleEffect
import kotlinx.coroutines.launch

@Composable
fun CartPageScreen(
    modifier: Modifier,
    viewModel: CartSplitShipmentViewModel,
    onHeadDispatch: (CartTopBarAction) -> Unit,
    onDispatch: (CartIntent) -> Unit,
    effectProcessor: suspend (
        listState: LazyListState,
        waterfallListState: LazyStaggeredGridState,
        effect: CartUiEffect
    ) -> Unit,
) {
    val context = LocalContext.current
    val scrollState = rememberLazyListState()
    val waterfallScrollState = rememberLazyStaggeredGridState()
    val state by viewModel.cartUIState.collectAsStateWithLifecycle()
    val effect = viewModel.cartEffects
    // viewModel() scopes this model to the current ViewModelStoreOwner, so the countdown survives
    // recomposition; the lifecycle effect below makes it tick only between start and stop.
    val flashCountDownViewModel: FlashDealCountDownViewModel = viewModel()
    LifecycleEffect(
        onStart = {
            flashCountDownViewModel.startCountdown()
        },
        onStop = {
            ToastController.clearToast()
            flashCountDownViewModel.stopCountdown()
        }
    )
    val countryCode = state.shippingRegionalInfo.countryCode
    // Keyed on the country code, so this runs on first composition and again on each region
    // change. It waits a frame so layoutInfo reflects the new items; with zero items it returns
    // without scrolling. Otherwise the list is reset first, then the grid.
    LaunchedEffect(countryCode) {
        awaitFrameAndLayout()
        if (scrollState.layoutInfo.totalItemsCount <= 0) return@LaunchedEffect
        scrollState.scrollToItem(0)
        waterfallScrollState.scrollToItem(0)
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner. flowWithLifecycle stops collection below STARTED and restarts
    // it when STARTED is reached again, so effects are processed only while the screen is visible.
    LaunchedEffect(lifecycleOwner) {
        // Observe the effect flow only while the Lifecycle is at least STARTED
        viewModel.effect.flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState = Lifecycle.State.STARTED)
            .collect {
                // Each effect gets both scroll states, so an effect can scroll the list and the
                // grid together.
                effectProcessor(scrollState, waterfallScrollState, it)
            }
    }

    Column(modifier = modifier) {
        Box(modifier = Modifier.fillMaxWidth()) {
            CartNewTopBar(
                modifier = Modifier.fillMaxWidth(),
                cartViewState = state,
                onDispatch = onHeadDispatch
            )
            // The spacer matches the top bar's size only while the summary is expanded, so a tap
            // anywhere on the bar closes the summary instead of reaching the bar's actions.
            if (CartComponents.effects.showOrderSummary)
                Spacer(modifier = Modifier
                    .matchParentSize()
                    .consumeTouchEvents(onTap = { CartComponents.effects.hideOrderSummary() }))

        }
        when (state.loadState) {
            is DataState.Error -> {
                // The safe cast turns a non-String or null payload into null, and that falls
                // through to the generic server message; only the exact string "no intent" selects
                // the no-internet text.
                val errorType = (state.loadState as DataState.Error).payload as? String
                val message = if (errorType == "no intent") {
                    stringResource(R.string.ids_global_app_no_internet) +
                            " " +
                            stringResource(R.string.ids_global_app_check_connection)

                } else {
                    stringResource(R.string.ids_err_something_went_wrong) +
                            " " +
                            stringResource(R.string.ids_global_app_server_unavailable)
                }
                CheckoutNetworkErrorPage(
                    errorMessage = message,
                    onRetryClick = { viewModel.loadCart() }
                )
            }

            is DataState.Loading -> {
                // weight(1f) makes the skeleton fill the column height left below the top bar.
                CartPageSkeleton(modifier = Modifier.weight(1f))
            }

            else -> {
                // Holds the bottom section's measured height in pixels. It starts at 0, so the
                // first frame has no bottom list padding until onSizeChanged reports a size.
                val height = remember { mutableIntStateOf(0) }
                // Expanded summary uses 16.dp shadow padding and 16-radius top corners; collapsed
                // uses 8.dp and 8-radius. Example: showOrderSummary true gives bottomPadding 16.dp
                // and topRoundedCorners16.
                val isExpand = effect.showOrderSummary
                val bottomPadding = rememberUpdatedState(if (isExpand) 16.dp else 8.dp)
                val shape = rememberUpdatedState(if (isExpand) topRoundedCorners16 else topRoundedCorners8)

                Box(modifier = Modifier
                    .fillMaxWidth()
                    .onSizeChanged {
                        // Each size change of the list area sends its pixel height to the
                        // waterfall effects, so they track the visible cart height.
                        CartComponents.waterfallEffects.dispatch(
                            CartWaterfallIntent.SetCartHeight(it.height)
                        )
                    }
                    .weight(1f)
                    .clipToBounds()
                ) {
                    // Supplies the countdown map state to every item below, so countdown items can
                    // read it without it being passed as a parameter.
                    CompositionLocalProvider(
                        LocalFlashDealCountdown provides flashCountDownViewModel.countdownMap.collectAsStateWithLifecycle()
                    ) {
                        CartSectionList(
                            state = state,
                            scrollState = scrollState,
                            viewModel = viewModel,
                            onDispatch = onDispatch,
                            bottomBarHeight = height.intValue,
                            waterfallScrollState = waterfallScrollState
                        )
                    }
                    // Drawn after the list and before the bottom column, so the dim scrim covers
                    // the list but stays under the checkout section; tapping it collapses the
                    // summary.
                    if (effect.showOrderSummary)
                        Box(
                            Modifier
                                .fillMaxSize()
                                .background(Color(0x99000000))
                                .consumeTouchEvents(onTap = { CartComponents.effects.hideOrderSummary() })
                        )
                    // Arrangement.Bottom pins the checkout section to the bottom of the Box,
                    // overlaying the list rather than shrinking it; the list's bottom content
                    // padding keeps its last items reachable.
                    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom) {
                        Spacer(modifier = Modifier.height(2.dp))
                        CartBottomSection(
                            modifier = Modifier
                                .onSizeChanged { if (height.intValue != it.height) height.intValue = it.height }
                                .melvovanShadow(shape.value, bottomPadding.value)
                                .consumeTouchEvents()
                                .fillMaxWidth()
                                .background(ICLTokens.colors.colorBgWhite, shape.value),
                            cartViewState = state,
                            cartEffects = effect,
                            onDispatch = onDispatch,
                            onCheckout = {
                                try {
                                    // The click is logged before checkout starts, tagged with the
                                    // variation key of the cart products group experiment.
                                    AnalyticsUtil.getInstance().logNewRelicEvent(
                                        AnalyticsEvent.Builder()
                                            .asName("cart_button_click")
                                            .withBundle(Bundle().apply {
                                                putString("label", "checkout")
                                                putString("variationKey", getVariationKey("android_enable_cart_products_group"))
                                            })
                                            .build()
                                    )
                                    // The basket URL is stored on CheckoutUtils before
                                    // handleCheckoutButton runs. If the context has no
                                    // AppCompatActivity, checkout is skipped but the summary still
                                    // collapses.
                                    CheckoutUtils.basketUrl = state.basketUrl
                                    (context.findActivity() as? AppCompatActivity)?.let { activity ->
                                        CheckoutUtils.handleCheckoutButton(
                                            viewModel,
                                            state,
                                            activity,
                                            "cart"
                                        )
                                    }
                                    // collapse order summary
                                    effect.hideOrderSummary()
                                } catch (e: Exception) {
                                    // An exception from logging or checkout lands here, and
                                    // hideOrderSummary is then skipped because it follows the
                                    // failing call.
                                    HandleExceptionUtils.handleException("invoke", e, "Checkout")
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Remembered per pair of scroll states, so the same connection object is reused until either state
 * changes.
 */
@Composable
fun rememberCartNestedScrollConnection (scrollState: LazyListState, waterfallScrollState: LazyStaggeredGridState) =
    remember(scrollState, waterfallScrollState) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                return try {
                    // Sync waterfall delta when scrolling up
                    val delta = available.y // negative: finger moves up
                    // A positive y means the finger moves down. While the grid is not at its top,
                    // it takes the delta first. Example: available.y = 30 with 10 px of grid
                    // scroll left gives dispatchRawDelta(-30) returning -10, so Offset(0, 10) is
                    // consumed and 20 px reach the list.
                    if (delta > 0 && (waterfallScrollState.firstVisibleItemIndex > 0 || waterfallScrollState.firstVisibleItemScrollOffset > 0)) {
                        val waterfallDelta = -delta
                        Offset(0f, -waterfallScrollState.dispatchRawDelta(waterfallDelta))
                    } else Offset.Zero
                } catch (e: Exception) {
                    // Any exception yields Offset.Zero, so the list receives the whole delta.
                    HandleExceptionUtils.handleException("onPreScroll-OzD1aCk", e, "Checkout"); Offset.Zero
                }
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                return try {
                    // This runs only when the list is at its end and the drag is upward or zero.
                    // The leftover delta then drives the grid. Example: available.y = -40 gives
                    // dispatchRawDelta(40); if all 40 px are used, it reports Offset(0, -40) as
                    // consumed.
                    if (available.y <= 0f && !scrollState.canScrollForward) {
                        val delta = -available.y
                        Offset(0f, -waterfallScrollState.dispatchRawDelta(delta))
                    } else Offset.Zero
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onPostScroll-DzOQY0M", e, "Checkout"); Offset.Zero
                }
            }
            /**
             * Fling velocity is not redirected here. Fling-driven scroll deltas still pass through
             * the pre- and post-scroll handlers above.
             */
            override suspend fun onPreFling(available: Velocity): Velocity {
                return super.onPreFling(available)
            }
            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                return super.onPostFling(consumed, available)
            }
        }
    }

/** [LazyColumn] + [StickyHeaderOverlay]. */
@Composable
private fun BoxScope.CartSectionList(
    state: CartViewState,
    scrollState: LazyListState,
    viewModel: CartSplitShipmentViewModel,
    waterfallScrollState: LazyStaggeredGridState,
    onDispatch: (CartIntent) -> Unit,
    bottomBarHeight: Int
) {
    // The connection and dispatcher are attached to the LazyColumn through nestedScroll; the
    // dispatcher is not used anywhere else in this function.
    val coordinator = rememberCartNestedScrollConnection(scrollState, waterfallScrollState)
    val dispatcher = remember { NestedScrollDispatcher() }
    // Rebuild the item list whenever the cart state changes
    val items = remember(state) {
        // A missing factory or a null result gives an empty list, and the column then renders no
        // items.
        CartComponents.domainManager.cartItemStateFactory?.create(state).orEmpty()
    }
    val firstKey = items.firstOrNull()?.key
    // Receives the first item's key, which is null when the list is empty.
    AutoScrollToTopOnUpdate(scrollState, firstKey, true)
    LazyColumn(
        modifier = Modifier
            .nestedScroll(coordinator, dispatcher)
            .fillMaxSize()
            .background(MelvovanTheme.colors.bgNeutralPrimary)
            .melvovanId("cart_recyclerview"),
        state = scrollState,
        contentPadding = PaddingValues(bottom = bottomBarHeight.toDp()),
    ) {
        // Item keys must be unique, because LazyColumn rejects duplicate keys. Keys also keep item
        // state attached across list rebuilds.
        itemsIndexed(items, key = { _, item -> item.key }) { index, item ->
            cartItemContent(
                items = items,
                scrollState = scrollState,
                waterfallScrollState = waterfallScrollState,
                viewModel = viewModel,
                onDispatch = onDispatch,
                index = index,
                item = item
            )
        }
    }
    // Placed after the list in the same Box, so the overlay draws above the list items.
    StickyHeaderOverlay(
        listState = scrollState,
        waterfallScrollState = waterfallScrollState,
        cartItems = items,
        viewModel = viewModel,
        onDispatch = onDispatch
    )
    // Back to top button
    CartBackToTopWrapper(
        state = state,
        items = items,
        scrollState = scrollState,
        waterfallScrollState = waterfallScrollState,
        bottomBarHeight = bottomBarHeight
    )
}

@Composable
private fun BoxScope.CartBackToTopWrapper(
    state: CartViewState,
    items: List<CartItemState>,
    scrollState: LazyListState,
    waterfallScrollState: LazyStaggeredGridState,
    bottomBarHeight: Int
) {
    // Index of the first boundary anchor, or items.size when there is none. Example: an anchor at
    // index 5 gives 5, and no anchor among 12 items gives 12.
    val boundaryIndex by remember(state, items) {
        derivedStateOf {
            items.indexOfFirst { it is CartItemState.CartProductsBoundaryAnchor }
                .takeIf { it != -1 } ?: items.size
        }
    }

    // With available products, the button shows once the first visible index reaches the boundary.
    // Example: boundary 5 hides it at index 4 and shows it at 5; with no anchor, indices never
    // reach items.size. With no available products, any scroll away from the very top shows it.
    val isShowBackToTop by remember(state, boundaryIndex) {
        derivedStateOf {
            if (!state.isAvailableProductListEmpty) {
                scrollState.firstVisibleItemIndex >= boundaryIndex
            } else {
                scrollState.firstVisibleItemIndex > 0 || scrollState.firstVisibleItemScrollOffset > 0
            }
        }
    }

    val coroutineScope = rememberCoroutineScope()

    // The first padding lifts the button above the checkout section, and the second adds a 16.dp
    // inset from the bottom-end corner.
    BackToTopButton(
        modifier = Modifier
            .padding(bottom = bottomBarHeight.toDp())
            .align(Alignment.BottomEnd)
            .padding(16.dp),
        visible = isShowBackToTop,
        onClick = {
            coroutineScope.launch {
                scrollCartToTop(scrollState, waterfallScrollState)
            }
        }
    )
}

private suspend fun scrollCartToTop(scrollState: LazyListState, waterfallScrollState: LazyStaggeredGridState) {
    // The grid jumps to its top without animation, then the list animates to its top. The call
    // suspends until that animation ends.
    waterfallScrollState.scrollToItem(0)
    scrollState.animateScrollToItem(0)
}

@Composable
private fun LazyItemScope.cartItemContent(
    items: List<CartItemState>,
    scrollState: LazyListState,
    waterfallScrollState: LazyStaggeredGridState,
    viewModel: CartSplitShipmentViewModel,
    onDispatch: (CartIntent) -> Unit,
    index: Int,
    item: CartItemState,
) {
    // Passes both scroll states and the index through, so a rendered item can read or drive the
    // list and grid scroll.
    CartItemViewFactory.Render(
        index = index,
        state = item,
        listState = scrollState,
        waterfallListState = waterfallScrollState,
        viewModel = viewModel,
        onDispatch = onDispatch
    )
}
