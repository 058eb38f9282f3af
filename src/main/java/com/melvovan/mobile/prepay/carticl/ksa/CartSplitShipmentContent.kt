/*
 * Draws the split-shipment cart screen from the view model's uiState. It shows a top bar, then one
 * of three things: a skeleton while loading, an error page with a retry on failure, or otherwise
 * the scrolling cart list with a sticky bottom card. Dialogs and sheets driven by cartEffects are
 * composed on top. One LazyListState and one LazyStaggeredGridState are created here and shared by
 * the launched effects, the nested-scroll connection, the list builder and the scroll-to-top
 * button. The private read helpers wrap each State read in a try/catch, report failures through
 * HandleExceptionUtils and return a fallback value.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import android.view.ViewGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.android.compose.ui.theme.topRoundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.bogo.view.BOGOAutoShipDiscountDetailDialog
import com.melvovan.mobile.prepay.carticl.bogo.view.BOGODiscountDetailDrawer
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.ksa.items.CartItemView
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.ksa.model.CartWaterfallEffects
import com.melvovan.mobile.prepay.carticl.ui.composables.MorePropertiesBottomSheet
import com.melvovan.mobile.prepay.compose.common.CheckoutLoadingDialog
import com.melvovan.mobile.prepay.databinding.CartSkeletonBinding

import kotlinx.coroutines.launch

/**
 * Compose content of the split-shipment cart screen, hosted in the fragment's ComposeView.
 */
internal class CartSplitShipmentContent(
    private val fragment: CartSplitShipmentFragment,
    private val composeView: ComposeView
) {
    @Composable
    operator fun invoke() {
        // Both scroll states are remembered so the list and the waterfall grid keep their
        // positions across recompositions. They are also the keys for the effect objects below, so
        // those objects are rebuilt only if a scroll state itself changes.
        val lazyListState4 = rememberLazyListState()
        val lazyStaggeredGridState4 = rememberLazyStaggeredGridState()
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED by
        // default, so the screen stops taking updates while in the background.
        val state4 = fragment.viewModel.uiState.collectAsStateWithLifecycle()
        val cartEffects3 = fragment.viewModel.cartEffects
        // Reading the value here subscribes this composable to every uiState change; readViewState
        // returns null if the read throws.
        val countryCode = readViewState(state4)!!.shippingRegionalInfo.countryCode
        // Keyed on both scroll states, so the same effect block instance is reused across
        // recompositions.
        val countryEffect = remember(lazyListState4, lazyStaggeredGridState4) {
            CartSplitShipmentCountryEffect(lazyListState4, lazyStaggeredGridState4)
        }
        // The effect object is passed as the coroutine block; it is cancelled and relaunched each
        // time countryCode changes or a new block instance is built.
        LaunchedEffect(countryCode, countryEffect)
        val current = LocalView.current
        val quantity = readViewState(state4)!!.availableQuantity
        // Rebuilt only if the host View, the state holder or the fragment changes; the
        // LaunchedEffect below restarts whenever availableQuantity changes.
        val quantityEffect = remember(state4, current, fragment) {
            CartSplitShipmentQuantityEffect(current, state4, fragment)
        }
        LaunchedEffect(quantity, quantityEffect)
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on all five inputs so the effect is built from the current owner and scroll
        // states; it relaunches when the lifecycle owner or this instance changes, not on each
        // state update.
        val lifecycleEffect = remember(
            fragment,
            lifecycleOwner,
            lazyListState4,
            lazyStaggeredGridState4,
            state4
        ) {
            CartSplitShipmentLifecycleEffect(
                fragment,
                lifecycleOwner,
                lazyListState4,
                lazyStaggeredGridState4,
                state4
            )
        }
        LaunchedEffect(lifecycleOwner, lifecycleEffect)
        Column(modifier = Modifier.fillMaxSize()) {
            CartNewTopBar(
                Modifier.fillMaxWidth(),
                readViewState(state4)!!,
                CartTopBarActionHandlerV3(fragment.viewModel, fragment)
            )
            // Exactly one of three branches renders below the top bar: Loading, Error, or any
            // other state, which shows the cart.
            val loadState = readViewState(state4)!!.loadState
            if (loadState is DataState.Loading) {
                // The update block runs after inflation and again on recomposition, so the focus
                // settings are reapplied each time.
                AndroidViewBinding(CartSkeletonBinding::inflate) {
                    // The skeleton is a placeholder only, so keep it out of focus traversal
                    try {
                        (root as? ViewGroup)?.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                        root.isFocusable = false
                        root.isFocusableInTouchMode = false
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "invoke\$lambda\$31\$lambda\$6\$lambda\$5",
                            e,
                            "Checkout"
                        )
                    }
                }
            } else if (loadState is DataState.Error) {
                val payload = loadState.payload
                // Only a payload equal to the string "no intent" picks the no-connection message;
                // any other payload, including null or a non-String, shows the generic server
                // message. Each message is two string resources joined by a single space.
                val extensions = if ((payload as? String) == "no intent") {
                    stringResource(R.string.ids_global_app_no_internet) +
                        " " +
                        stringResource(R.string.ids_global_app_check_connection)
                } else {
                    stringResource(R.string.ids_err_something_went_wrong) +
                        " " +
                        stringResource(R.string.ids_global_app_server_unavailable)
                }
                // The retry lambda calls loadCart; once loadState turns back to Loading, the
                // skeleton replaces this page.
                CheckoutNetworkErrorPage(extensions) {
                    try {
                        fragment.viewModel.loadCart()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "invoke\$lambda\$31\$lambda\$8\$lambda\$7",
                            e,
                            "Checkout"
                        )
                    }
                }
            } else {
                // Holds a height in pixels, starting at 0. The same holder feeds the list's bottom
                // content padding, the scroll button's bottom offset and
                // CartSplitShipmentCardContent, so the last list rows can scroll clear of the
                // bottom card.
                val mutableInt3 = remember { mutableIntStateOf(0) }
                Column(modifier = Modifier.fillMaxSize()) {
                    // Remembered without keys, so the connection is created once for this branch
                    // and keeps using the two scroll states made above.
                    val nestedScroll4 = remember {
                        CartSplitShipmentNestedScrollConnection(
                            lazyStaggeredGridState4,
                            lazyListState4
                        )
                    }
                    val currentViewState = readViewState(state4)
                    // Keyed on the current view state, so a new derivedStateOf is built whenever
                    // the view state changes; between changes it recomputes only when the scroll
                    // values it reads change.
                    val state2 = remember(currentViewState) {
                        // Decides whether the scroll-to-top button shows. With no items it is
                        // false. When the available product list is empty it is true as soon as
                        // the list has moved: firstVisibleItemIndex 0 with
                        // firstVisibleItemScrollOffset 12 gives true, and 0 with 0 gives false.
                        // Otherwise it is true only when the first visible item's key, as text,
                        // contains "OverflowProductArea" in any letter case. Any exception yields
                        // false.
                        derivedStateOf {
                            try {
                                val layoutInfo = lazyListState4.layoutInfo
                                if (layoutInfo.totalItemsCount == 0) {
                                    return@derivedStateOf false
                                }
                                val visibleItemsInfo = layoutInfo.visibleItemsInfo
                                if (readViewState(state4)!!.isAvailableProductListEmpty) {
                                    return@derivedStateOf lazyListState4.firstVisibleItemIndex > 0 ||
                                        lazyListState4.firstVisibleItemScrollOffset > 0
                                }
                                if (visibleItemsInfo.isEmpty()) {
                                    return@derivedStateOf false
                                }
                                visibleItemsInfo.firstOrNull()?.key?.toString()
                                    ?.contains("OverflowProductArea", ignoreCase = true) == true
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException(
                                    "invoke\$lambda\$31\$lambda\$30\$lambda\$14\$lambda\$13",
                                    e,
                                    "Checkout"
                                )
                                false
                            }
                        }
                    }
                    // A null showOrderSummary counts as collapsed. Expanded gives 16.dp padding
                    // and the 16 corner shape; collapsed gives 8.dp and the 8 corner shape.
                    val value2 = cartEffects3.showOrderSummary?.value == true
                    // rememberUpdatedState keeps one State object across recompositions while
                    // replacing its content each time. The card therefore receives stable holders
                    // that always carry the latest color, padding and shape.
                    val safeCartTopColor = rememberUpdatedState(
                        getStickyBkgColor(readViewState(state4)!!)
                    )
                    val safeCartTopPadding = rememberUpdatedState(if (value2) 16.dp else 8.dp)
                    val safeCartTopShape = rememberUpdatedState(
                        if (value2) {
                            topRoundedCorners16
                        } else {
                            topRoundedCorners8
                        }
                    )
                    // weight(1f) gives this Box all the height left in the Column under the top
                    // bar. The list, button, overlay and card are stacked inside it, and later
                    // children draw above earlier ones.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onSizeChanged { size ->
                                try {
                                    // Stores the Box height in pixels in a field on
                                    // CartWaterfallEffects, rewritten each time the measured size
                                    // changes.
                                    CartWaterfallEffects.cartHeight = size.height
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException(
                                        "invoke\$lambda\$31\$lambda\$30\$lambda\$20\$lambda\$19",
                                        e,
                                        "Checkout"
                                    )
                                }
                            }
                            .weight(1.0f)
                    ) {
                        val cartItems = readViewState(state4)!!.cartItemList
                        // Keyed on the list by equality, so the toList copy is made only when
                        // cartItemList changes. drawCartList then iterates its own list instance.
                        val cartItems3 = remember(cartItems) {
                            readViewState(state4)!!.cartItemList.toList()
                        }
                        // The bottom content padding is the height in mutableInt3 converted with
                        // toDp, so with the initial 0 the list gets no extra bottom space.
                        LazyColumn(
                            modifier = Modifier
                                .nestedScroll(nestedScroll4)
                                .background(ICLTokens.colors.colorBgGray)
                                .melvovanId("cart_recyclerview"),
                            state = lazyListState4,
                            contentPadding = PaddingValues(
                                bottom = readBottomHeight(mutableInt3).toDp()
                            )
                        ) {
                            drawCartList(
                                cartItems3,
                                lazyListState4,
                                lazyStaggeredGridState4,
                                state4,
                                this
                            )
                        }
                        // Reading through isOverflowVisible subscribes to the derived Boolean
                        // only, so scrolling recomposes this Box just when the result flips.
                        if (isOverflowVisible(state2)) {
                            // The button is more translucent in dark mode, with alpha 0.6 there
                            // and 0.9 otherwise.
                            val buttonColor = colorResource(R.color.ButtonColorBgWhite)
                                .copy(alpha = if (ICLTokens.isDarkMode) 0.6f else 0.9f)
                            FloatingActionButton(
                                onClick = {
                                    try {
                                        // The scroll block runs in viewModelScope rather than a
                                        // composition scope, so it is not cancelled if the button
                                        // leaves composition mid-scroll.
                                        fragment.viewModel.viewModelScope.launch(
                                            block = CartSplitShipmentScrollToTop(
                                                lazyListState4,
                                                lazyStaggeredGridState4
                                            )
                                        )
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException(
                                            "invoke\$lambda\$31\$lambda\$30\$lambda\$29\$lambda\$26\$lambda\$25",
                                            e,
                                            "Checkout"
                                        )
                                    }
                                },
                                modifier = Modifier
                                    .padding(
                                        end = 16.dp,
                                        bottom = 16.dp + readBottomHeight(mutableInt3).toDp()
                                    )
                                    .align(Alignment.BottomEnd)
                                    .size(40.dp),
                                shape = CircleShape,
                                containerColor = buttonColor,
                                contentColor = if (ICLTokens.isDarkMode) Color.White else Color.Black,
                                elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 2.dp)
                            ) {
                                Icon(imageVector = Icons.Filled.KeyboardArrowUp, contentDescription = null)
                            }
                        }
                        if (cartEffects3.showOrderSummary?.value == true) {
                            // Dimmed overlay behind the expanded order summary; tapping it collapses the summary
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(Color(0x99000000))
                                    .clickable {
                                        try {
                                            cartEffects3.hideOrderSummary()
                                        } catch (e: Exception) {
                                            HandleExceptionUtils.handleException(
                                                "invoke\$lambda\$31\$lambda\$30\$lambda\$29\$lambda\$28\$lambda\$27",
                                                e,
                                                "Checkout"
                                            )
                                        }
                                    }
                            )
                        }
                        // Composed last in the Box, so it sits over the list and the dim overlay,
                        // pinned to the bottom edge. Its shape and content color come from the
                        // updated-state holders, so they follow the order-summary flag.
                        Card(
                            modifier = Modifier
                                .align(Alignment.BottomStart)
                                .fillMaxWidth(),
                            shape = readTopShape(safeCartTopShape)!!,
                            colors = CardDefaults.cardColors(
                                containerColor = ICLTokens.colors.colorBgWhite,
                                contentColor = readStickyColor(safeCartTopColor)
                            ),
                            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
                        ) {
                            // Shares the mutableInt3 holder with the list padding and the button
                            // offset above, and receives composeView from the constructor.
                            CartSplitShipmentCardContent(
                                fragment,
                                state4,
                                cartEffects3,
                                safeCartTopShape,
                                mutableInt3,
                                safeCartTopPadding,
                                composeView
                            )
                        }
                    }
                }
            }
        }
        // These overlays follow the outer Column, so they compose after the screen content in
        // every load state; a null effect value counts as not shown.
        if (cartEffects3.showLoading?.value == true) {
            CheckoutLoadingDialog()
        }
        // The drawer shows only for non-blank terms, and orEmpty keeps a null from reaching it.
        // Its close callback calls clearBOGOTermsCondition.
        if (cartEffects3.bogoTermsCondition?.value?.isNotBlank() == true) {
            val termsCondition = cartEffects3.bogoTermsCondition?.value.orEmpty()
            BOGODiscountDetailDrawer(termsCondition) {
                try {
                    cartEffects3.clearBOGOTermsCondition()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "invoke\$lambda\$33\$lambda\$32",
                        e,
                        "Checkout"
                    )
                }
            }
        }
        if (cartEffects3.showASDiscountDetail) {
            // The dialog stays composed while showASDiscountDetail is true; its dismiss callback
            // calls hideBogASDiscountDetail.
            BOGOAutoShipDiscountDetailDialog({
                try {
                    cartEffects3.hideBogASDiscountDetail()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "invoke\$lambda\$35\$lambda\$34",
                        e,
                        "Checkout"
                    )
                }
            })
        }
        val moreProperties = cartEffects3.moreProperties
        // The sheet shows while moreProperties is non-null. Its three callbacks refresh properties
        // for a pid, dispatch a ReplaceWithProperty intent, and close the sheet.
        if (moreProperties != null) {
            MorePropertiesBottomSheet(
                moreProperties,
                { pid ->
                    try {
                        fragment.viewModel.refreshMoreProperties(pid)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "invoke\$lambda\$42\$lambda\$37\$lambda\$36",
                            e,
                            "Checkout"
                        )
                    }
                },
                { originalPid, attribute ->
                    try {
                        val handler = fragment.actionHandler
                        // With no actionHandler, the replace tap does nothing beyond returning.
                        if (handler != null) {
                            handler.dispatch(CartIntent.ReplaceWithProperty(originalPid, attribute))
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "invoke\$lambda\$42\$lambda\$39\$lambda\$38",
                            e,
                            "Checkout"
                        )
                    }
                },
                {
                    try {
                        fragment.viewModel.closeMoreProperties()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "invoke\$lambda\$42\$lambda\$41\$lambda\$40",
                            e,
                            "Checkout"
                        )
                    }
                }
            )
        }
    }

    /**
     * Returns the current view state, or null after reporting a failed read; the call sites in
     * invoke and drawCartList apply !! to the result, and one uses it only as a remember key.
     */
    private fun readViewState(state: State<CartViewState>): CartViewState? {
        try {
            return state.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke\$lambda\$0", e, "Checkout")
            return null
        }
    }

    /**
     * Returns the stored height in pixels, or 0 when the read fails, which leaves no bottom
     * padding and no extra button offset.
     */
    private fun readBottomHeight(state: MutableIntState): Int {
        try {
            return state.intValue
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "invoke\$lambda\$31\$lambda\$10",
                e,
                "Checkout"
            )
            return 0
        }
    }

    /**
     * The false fallback hides the scroll-to-top button when the read fails.
     */
    private fun isOverflowVisible(state: State<Boolean>): Boolean {
        try {
            return state.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "invoke\$lambda\$31\$lambda\$30\$lambda\$15",
                e,
                "Checkout"
            )
            return false
        }
    }

    /**
     * Falls back to Color.Transparent for the card's content color.
     */
    private fun readStickyColor(state: State<Color>): Color {
        try {
            return state.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "invoke\$lambda\$31\$lambda\$30\$lambda\$16",
                e,
                "Checkout"
            )
            return Color.Transparent
        }
    }

    /**
     * Returns null on failure; the Card call site applies !! to it.
     */
    private fun readTopShape(state: State<RoundedCornerShape>): RoundedCornerShape? {
        try {
            return state.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "invoke\$lambda\$31\$lambda\$30\$lambda\$18",
                e,
                "Checkout"
            )
            return null
        }
    }

    /**
     * Emits the lazy list content in a fixed order: each cart item, then the saved-for-later
     * section, then the recommendation waterfall grid, then the waterfall state. That order is the
     * on-screen order. A throw anywhere stops emission at that point, keeps the items already
     * added, and reports the error.
     */
    private fun drawCartList(
        cartItems: List<CartItemView>,
        lazyListState: LazyListState,
        lazyStaggeredGridState: LazyStaggeredGridState,
        viewState: State<CartViewState>,
        scope: LazyListScope
    ) {
        try {
            for (item in cartItems) {
                // actionHandler is read and asserted non-null again for each item, so the loop
                // uses whatever handler the fragment holds at that moment.
                val handler = fragment.actionHandler!!
                item.itemScope(scope, handler)
            }
            fragment.cartRecommendedView.drawSavedForLaterSection(
                scope,
                readViewState(viewState)!!,
                fragment.viewModel
            )
            val recommendedView = fragment.cartRecommendedView
            // The data source comes from the shared CartStore object, not from the view state.
            val additionalDataSource = CartStore.additionalDataSource
            val currentViewState = readViewState(viewState)!!
            val handler = fragment.actionHandler!!
            // Receives the same two scroll states that the nested-scroll connection, the effects
            // and the scroll-to-top block use.
            recommendedView.drawCartWaterfallGrid(
                scope,
                lazyListState,
                lazyStaggeredGridState,
                currentViewState,
                additionalDataSource,
                handler
            )
            fragment.cartRecommendedView.drawWaterfallState(scope)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "invoke\$lambda\$31\$lambda\$30\$lambda\$29\$lambda\$24\$lambda\$23",
                e,
                "Checkout"
            )
        }
    }
}
