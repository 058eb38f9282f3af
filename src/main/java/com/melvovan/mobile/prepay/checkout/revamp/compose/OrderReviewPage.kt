/*
 * Renders the checkout order review screen and its overlays from the view model's state.
 * OrderReviewPageScreen collects the UI state and provides it, the action handler, CMS keys,
 * country models and the current checkout flow as composition locals, then draws the page and the
 * popup overlay, both of which read those locals. OrderReviewPage switches on the load state
 * between a skeleton, an error page and a LazyColumn with a sticky top bar and an overlaid bottom
 * bar; the bar's measured height sets the list's bottom padding and gates the spotlight scroll. A
 * file-level snapshot state records whether the order summary drawer is open: taps and the onStop
 * callback write it, and the bottom bar, summary breakdown and total row read it to animate.
 * OrderPopupOverlay shows drawers, loading dialogs and toasts from flags on effect objects.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.common.melvovanShadow
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.android.compose.ui.theme.topRoundedCorners8
import com.melvovan.android.compose.ui.toDp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.api.response.getGenericNetworkErrorMessage
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.prepay.checkout.customsinfo.view.CustomsInfoFormDrawer
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.PreviewAPIError
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.httpCode
import com.melvovan.mobile.prepay.checkout.revamp.CheckoutFlow
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.page.AddressDrawer
import com.melvovan.mobile.prepay.checkout.revamp.compose.bottomsticky.PlaceOrderBottom
import com.melvovan.mobile.prepay.checkout.revamp.compose.bottomsticky.PlaceOrderModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.bottomsticky.PlaceOrderTop
import com.melvovan.mobile.prepay.checkout.revamp.compose.customs.CustomsInfoDrawer
import com.melvovan.mobile.prepay.checkout.revamp.compose.customs.CustomsInfoModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.landing.CheckoutLandingError
import com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.OrderSummaryItem
import com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.showOrderSummary2
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.CardDrawer
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.GiftCardDrawer
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.totDisplay
import com.melvovan.mobile.prepay.checkout.revamp.compose.shipto.StickyBar
import com.melvovan.mobile.prepay.checkout.revamp.isExpress
import com.melvovan.mobile.prepay.checkout.revamp.isOrderSummaryCollapsed
import com.melvovan.mobile.prepay.checkout.revamp.LocalCheckoutFlow
import com.melvovan.mobile.prepay.checkout.revamp.LocalCmsState
import com.melvovan.mobile.prepay.checkout.revamp.LocalCountryModels
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewEffectState
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewViewModel
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.compose.CartPreviewSkeleton
import com.melvovan.mobile.prepay.compose.common.CartText
import com.melvovan.mobile.prepay.compose.common.CheckoutLoadingDialog
import com.melvovan.mobile.prepay.compose.common.CheckoutProcessDialog
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme
import com.melvovan.mobile.prepay.mvi.LifecycleEffect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Duration in milliseconds shared by the drawer expand/shrink, fade and text-scale animations, so
 * they start and finish together.
 */
const val CHECKOUT_ORDER_SUMMARY_ANIMATION_DURATION = 300
/**
 * Upper bound on waiting for the unavailable section's rectangle. If it is still Rect.Zero after
 * this wait, the spotlight effect returns without scrolling and leaves isSpotlightScrollReady
 * false.
 */
private const val SPOTLIGHT_MEASURE_TIMEOUT_MS = 2000L

@Composable
fun OrderReviewPageScreen(
    orderReviewViewModel: OrderReviewViewModel,
    checkoutActionHandler: OrderReviewActionHandler,
    checkoutFlow: MutableState<CheckoutFlow>,
    scrollState: LazyListState
) {
    // Reading .value during composition means each new emission recomposes this function and
    // provides the new state through LocalOrderState.
    val uiState = orderReviewViewModel.uiState.collectAsStateWithLifecycle().value
    val orderReviewEffect = orderReviewViewModel.orderReviewEffect
    val cms = orderReviewViewModel.cmsDataSource.cmsKeysForCountry
    val countryModels = orderReviewViewModel.shipToDataSource.mutableCountryModelsState
    CheckoutComposeTheme {
        CompositionLocalProvider(
            LocalOrderReviewActionHandler provides checkoutActionHandler,
            LocalOrderState provides uiState,
            LocalOrderReviewEffectState provides orderReviewEffect,
            LocalCmsState provides cms,
            LocalCountryModels provides countryModels,
            LocalOrderReviewViewModel provides orderReviewViewModel,
            LocalCheckoutFlow provides checkoutFlow.value,
        ) {
            // Both composables below read the locals provided above. Each returns without drawing
            // anything when LocalOrderState is null.
            OrderReviewPage(orderReviewViewModel, scrollState)
            OrderPopupOverlay(orderReviewViewModel, checkoutActionHandler)
        }
    }
}

@Suppress("LongMethod")
@Composable
fun OrderReviewPage(orderReviewViewModel: OrderReviewViewModel, scrollState: LazyListState) {
    // With no order state provided, nothing is drawn at all, not even the loading skeleton.
    val orderState = LocalOrderState.current ?: return
    val itemList = orderState.orderListItem
    val loadState = orderState.loadState
    // Every branch wraps its content in a full-size white Box. The Loading and Error branches add
    // an inner Box with navigation-bar and IME padding.
    when (loadState) {
        is DataState.Loading -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = ICLTokens.colors.colorBgWhite),
                contentAlignment = Alignment.TopStart
            ) {
                Box(
                    modifier = Modifier
                        .navigationBarsPadding()
                        .imePadding()
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    CartPreviewSkeleton()
                }
            }
        }

        is DataState.Error -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = ICLTokens.colors.colorBgWhite),
                contentAlignment = Alignment.TopStart
            ) {
                Box(
                    modifier = Modifier
                        .navigationBarsPadding()
                        .imePadding()
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    val payload = orderState.loadState.payload
                    // Only a PreviewAPIError payload yields an HTTP code. Any other payload, or a
                    // missing error, passes null to CheckoutLandingError.
                    val httpCode = (payload as? PreviewAPIError)?.error?.httpCode
                    CheckoutLandingError(httpCode)
                }
            }
        }

        is DataState.Success -> {
            // The content is drawn only when an action handler has been provided. Without one, the
            // Success branch draws nothing.
            val orderReviewDispatcher = LocalOrderReviewActionHandler.current ?: return

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = ICLTokens.colors.colorBgWhite),
                contentAlignment = Alignment.TopStart
            ) {
                // The collector below is launched once with a Unit key. rememberUpdatedState lets
                // it search the latest item list instead of the list captured at first
                // composition.
                val currentItemList by rememberUpdatedState(itemList)
                LaunchedEffect(Unit) {
                    // Each target is matched against the first item whose class matches
                    // target.type. The +1 skips the AddressDrawerPlaceholder at list index 0, so
                    // itemList index 2 scrolls to list index 3. When nothing matches (-1), the
                    // list does not scroll.
                    orderReviewViewModel.orderReviewEffect.scrollState.collect { target ->
                        val index = currentItemList.indexOfFirst { target.type?.isInstance(it) == true }
                        if (index != -1) scrollState.animateScrollToItem(index + 1)
                    }
                }
                val view = LocalView.current
                // Root view height in pixels, read during composition and used as the window
                // height when centring the spotlight section.
                val windowHeightPx = view.rootView.height

                // Reading the flag here makes it the effect key. Toggling it cancels any running
                // spotlight scroll and starts the effect again.
                val showSpotlight = orderReviewViewModel.orderReviewEffect.showSpotlight.value
                LaunchedEffect(showSpotlight) {
                    val orderReviewEffect = orderReviewViewModel.orderReviewEffect

                    // Clearing the ready flag when the spotlight hides means a later spotlight
                    // waits for a fresh scroll before it reports ready.
                    if (!showSpotlight) {
                        orderReviewEffect.isSpotlightScrollReady.value = false
                        return@LaunchedEffect
                    }

                    // Wait for bottomBarHeightPx to be measured (non-zero)
                    snapshotFlow { orderReviewEffect.bottomBarHeightPx.value }
                        .first { it != 0 }

                    // Bring the order summary into view if it is not visible yet
                    val summaryIndex = itemList.indexOfFirst { it is OrderSummaryItem }
                    // The visibility check uses the list index, which is summaryIndex + 1 because
                    // of the placeholder. When summaryIndex is -1 this tests index 0, but the
                    // guard below then prevents any scroll.
                    val isSummaryVisible =
                        scrollState.layoutInfo.visibleItemsInfo.any { it.index == summaryIndex + 1 }
                    if (summaryIndex != -1 && !isSummaryVisible) {
                        scrollState.animateScrollToItem(summaryIndex + 1)
                    }

                    // Wait for the unavailable section to be measured, up to a safety timeout
                    withTimeoutOrNull(SPOTLIGHT_MEASURE_TIMEOUT_MS) {
                        snapshotFlow { orderReviewEffect.unavailableSectionRect.value }
                            .first { it != Rect.Zero }
                    }
                    // Waiting one frame lets the rectangle and the list layout reflect the
                    // preceding scroll and measurement before they are read.
                    withFrameNanos { }

                    val unavailableRect = orderReviewEffect.unavailableSectionRect.value
                    // If the section was never measured within the timeout, the effect gives up
                    // and the ready flag stays false.
                    if (unavailableRect == Rect.Zero) return@LaunchedEffect

                    // Height of the screen area above the bottom bar
                    val visibleHeight =
                        windowHeightPx - orderReviewEffect.bottomBarHeightPx.value
                    // Center the section in the window, but keep it fully above the bottom bar
                    val desiredOffset = (windowHeightPx / 2f).coerceAtMost(
                        visibleHeight - unavailableRect.height / 2f
                    )

                    // The rectangle's centre is compared with pixel offsets from the top of the
                    // window. With a window of 2000, a bar of 600 and a rect height of 400:
                    // visibleHeight = 1400, cap = 1400 - 200 = 1200, desiredOffset = min(1000,
                    // 1200) = 1000. A centre y of 1500 then gives a delta of 500, so the content
                    // moves up by 500px.
                    val scrollDelta = unavailableRect.center.y - desiredOffset

                    // This suspends until the scroll animation ends. A positive delta moves
                    // forward in the list and a negative one moves back.
                    scrollState.animateScrollBy(scrollDelta)

                    // A second frame wait lets the post-scroll layout settle before the flag is
                    // set. Anything waiting on the flag therefore sees final positions.
                    withFrameNanos { }

                    // Mark scroll ready ONLY after animation and the layout has definitely settled.
                    orderReviewEffect.isSpotlightScrollReady.value = true
                }

                // Measured bottom bar height in pixels, held locally so the list's content padding
                // recomposes when the bar's size changes.
                var bottomBarSize by remember { mutableIntStateOf(0) }

                Box(
                    modifier = Modifier
                        .imePadding()
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The bottom content padding is spacingXs plus the bar height, converted from
                    // pixels to dp. This lets the last items scroll clear of the bar that overlays
                    // the bottom of this Box.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(ICLTokens.colors.colorBgGray),
                        state = scrollState,
                        contentPadding = PaddingValues(
                            bottom = ICLTokens.dimensions.spacingXs + (bottomBarSize).toDp()
                        )
                    ) {
                        // This fixed first item is why every index lookup in this function adds 1.
                        item { AddressDrawerPlaceholder() }
                        // Items are keyed by item.key, which keeps item state across reorders.
                        // LazyColumn throws if two items share a key, so keys must be unique
                        // within itemList.
                        itemsIndexed(
                            itemList,
                            key = { _, item -> item.key },
                        ) { _, item ->
                            item.ItemView()
                        }
                    }

                    // Drawn after the list in the same Box, so it sits over the list's top edge.
                    StickyBar(scrollState, orderState, itemList, Modifier.align(Alignment.TopCenter))

                    // The bar cannot take focus. Each size change writes the height to the local
                    // padding state, only when it differs, and to bottomBarHeightPx, which the
                    // spotlight effect waits on to become non-zero.
                    OrderBottomBar(
                        modifier = Modifier
                            .focusProperties { canFocus = false }
                            .align(Alignment.BottomStart),
                        onSizeChanged = { size ->
                            if (bottomBarSize != size) bottomBarSize = size
                            orderReviewViewModel.orderReviewEffect.bottomBarHeightPx.value = size
                        }
                    )
                }
            }
        }
    }
}

/**
 * Process-wide snapshot state, not owned by a view model or composition. Every screen instance
 * shares it, and any composable that reads it recomposes when it changes. OrderPopupOverlay resets
 * it on onStop.
 */
private val orderSummaryDrawerShownState = mutableStateOf(false)

/**
 * Any exception is reported and treated as a closed drawer.
 */
fun isOrderSummaryDrawerShown(): Boolean =
    try {
        orderSummaryDrawerShownState.value
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isOrderSummaryDrawerShown", e, "Checkout")
        false
    }

/**
 * Any exception is reported and swallowed, so callers never see a failure.
 */
fun setOrderSummaryDrawerShown(shown: Boolean) {
    try {
        orderSummaryDrawerShownState.value = shown
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setOrderSummaryDrawerShown", e, "Checkout")
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Suppress("LongMethod")
@Composable
fun OrderBottomBar(modifier: Modifier, onSizeChanged: (Int) -> Unit) {
    // While the keyboard is visible, the bar's maximum height is set to 0dp below, which collapses
    // it.
    val isKeyboardVisible = WindowInsets.isImeVisible
    // The window container height, converted from pixels to dp, sets the cap on the bar's height.
    val containerHeight = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.height.toDp() }
    val maxBottomBarHeightPercents = 0.7f

    val isOrderSummaryDrawerShown = isOrderSummaryDrawerShown()

    // The scrim is emitted into the caller's Box before the bar. It covers the list and sticky bar
    // but stays under the bar. Tapping it closes the drawer.
    if (isOrderSummaryDrawerShown) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0x99000000)) // full screen semi-transparent black
                .consumeTouchEvents(onTap = { setOrderSummaryDrawerShown(false) })
        )
    }

    // For example, a 800dp container gives a 560dp cap. The drawer content cannot grow the bar
    // beyond this.
    val maxDrawerHeight = containerHeight * maxBottomBarHeightPercents
    Box(
        modifier = modifier.heightIn(
            max = if (isKeyboardVisible) 0.dp else maxDrawerHeight
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // When the drawer is closed, the bar uses 8dp top corners; when it is open, 16dp. The
        // shadow, clip and background share each shape.
        val copy = if (!isOrderSummaryDrawerShown) {
            Modifier
                .melvovanShadow(topRoundedCorners8, 8.dp)
                .clip(topRoundedCorners8)
                .background(ICLTokens.colors.colorBgWhite, topRoundedCorners8)
        } else {
            Modifier
                .melvovanShadow(topRoundedCorners16, 8.dp)
                .clip(topRoundedCorners16)
                .background(ICLTokens.colors.colorBgWhite, topRoundedCorners16)
        }

        // onSizeChanged wraps everything after it, so the reported height includes the
        // navigation-bar padding and the content. That is the full area the list must pad for.
        val modifierWithDraw = Modifier
            .onSizeChanged { onSizeChanged(it.height) }
            .fillMaxWidth()
            .then(copy)
            .navigationBarsPadding()

        // The summary breakdown animates in above the total row, so opening the drawer grows the
        // bar upward from the total and place-order button.
        Column(modifier = modifierWithDraw) {
            OrderSummaryBreakdown()
            OrderTotalPriceSection()
            PlaceOrderBottom(
                modifier = Modifier
                    .background(ICLTokens.colors.colorBgWhite)
                    .padding(horizontal = ICLTokens.dimensions.spacingMd)
                    .padding(bottom = ICLTokens.dimensions.spacingMd),
            )
        }
    }
}

@Composable
fun OrderSummaryBreakdown() {
    val isOrderSummaryDrawerShown = isOrderSummaryDrawerShown()

    // Shown only while the drawer is open. It expands down from the top and fades in over the
    // shared duration, then reverses on close. The content is a fresh OrderSummaryItem's ItemView.
    AnimatedVisibility(
        visible = isOrderSummaryDrawerShown,
        enter = expandVertically(
            animationSpec = tween(
                CHECKOUT_ORDER_SUMMARY_ANIMATION_DURATION,
                easing = FastOutSlowInEasing
            ),
            expandFrom = Alignment.Top
        ) + fadeIn(
            animationSpec = tween(
                CHECKOUT_ORDER_SUMMARY_ANIMATION_DURATION,
                easing = FastOutSlowInEasing
            )
        ),
        exit = shrinkVertically(
            animationSpec = tween(
                CHECKOUT_ORDER_SUMMARY_ANIMATION_DURATION,
                easing = FastOutSlowInEasing
            ),
            shrinkTowards = Alignment.Top
        ) + fadeOut(
            animationSpec = tween(
                CHECKOUT_ORDER_SUMMARY_ANIMATION_DURATION,
                easing = FastOutSlowInEasing
            )
        )
    ) {
        OrderSummaryItem().ItemView()
    }
}

@Suppress("LongMethod")
@Composable
fun OrderTotalPriceSection() {
    // Nothing is drawn unless both the order state and the checkout flow have been provided.
    val orderState = LocalOrderState.current ?: return
    val flow = LocalCheckoutFlow.current ?: return

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .consumeTouchEvents()
            .padding(bottom = ICLTokens.dimensions.spacingSm),
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
        horizontalAlignment = Alignment.Start
    ) {
        // In collapsed mode, a compact tappable total row opens the drawer. Otherwise
        // PlaceOrderTop is drawn instead.
        val isCollapsed = isOrderSummaryCollapsed(flow.isExpress())
        if (isCollapsed) {
            // Express flows never show the placeholder. Other flows show it when the model is
            // missing, when showOrderSummary2 is false, or when no shipping address id is set.
            val showPlaceholder = when {
                flow.isExpress() -> false
                else -> {
                    val model = orderState.orderReviewModel
                    model == null ||
                            !model.showOrderSummary2() ||
                            orderState.shippingAddressId == null
                }
            }

            val isOrderSummaryDrawerShown = isOrderSummaryDrawerShown()

            // A tap only ever sets the drawer open, so tapping while it is already open leaves it
            // open. Closing happens through the scrim tap or onStop.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(topRoundedCorners8)
                    .consumeTouchEvents(onTap = { setOrderSummaryDrawerShown(true) })
                    .padding(horizontal = ICLTokens.dimensions.spacingMd)
                    .padding(
                        top = ICLTokens.dimensions.spacingSm,
                        bottom = ICLTokens.dimensions.spacingXxs
                    ),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AnimatedOrderSummaryTotalLabel(
                    modifier = Modifier.weight(1f),
                    isOrderSummaryDrawerShown = isOrderSummaryDrawerShown
                )
                if (showPlaceholder) {
                    // placeholder "--.--" while the order model, the order summary or the shipping address is missing
                    AnimatedOrderTotalPriceRow(
                        isOrderSummaryDrawerShown = isOrderSummaryDrawerShown,
                        orderTotalText = "--.--"
                    )
                } else if (orderState.isZeroTotalWithoutAS2()) {
                    AnimatedOrderTotalPriceRow(
                        isOrderSummaryDrawerShown = isOrderSummaryDrawerShown,
                        orderTotalText = orderState.orderReviewModel?.total.orEmpty()
                    )
                } else {
                    AnimatedOrderTotalPriceRow(
                        isOrderSummaryDrawerShown = isOrderSummaryDrawerShown,
                        orderTotalText = orderState.orderReviewModel?.totDisplay().orEmpty()
                    )
                }
            }
        } else {
            PlaceOrderTop(
                modifier = Modifier
                    .padding(top = ICLTokens.dimensions.spacingSm)
                    .padding(horizontal = ICLTokens.dimensions.spacingMd)
            )
        }
    }
}

@Composable
fun AnimatedOrderSummaryTotalLabel(
    modifier: Modifier,
    isOrderSummaryDrawerShown: Boolean
) {
    // Scales the label from 1 to 1.25 while the drawer is open. Because the scale is applied in
    // graphicsLayer, it is visual only and does not change the measured size in the row.
    val scale by animateFloatAsState(
        targetValue = if (isOrderSummaryDrawerShown) 1.25f else 1f,
        animationSpec = tween(
            durationMillis = CHECKOUT_ORDER_SUMMARY_ANIMATION_DURATION,
            easing = FastOutSlowInEasing
        ),
        label = "TextScaleAnimation"
    )

    AnnotatedHtmlText(
        modifier = modifier
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
                transformOrigin = TransformOrigin(0f, 0.5f)  // scale from the start edge
            }
            .id("com.melvovan:id/bottom_order_summary_label"),
        text = stringResource(R.string.ids_lbl_order_total),
        color = ICLTokens.colors.colorTextPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = ICLTokens.typography.bodyDefaultB,
    )
}

@Composable
fun AnimatedOrderTotalPriceRow(
    isOrderSummaryDrawerShown: Boolean,
    orderTotalText: String,
    modifier: Modifier = Modifier
) {
    // Opening the drawer targets about 1.11 (1 / 0.9), so the price text grows slightly. Closing
    // returns it to 1.
    val reversedSelectedScaleFactor = if (isOrderSummaryDrawerShown) 1 / 0.9f else 1f
    val scale by animateFloatAsState(
        targetValue = reversedSelectedScaleFactor,
        animationSpec = tween(
            durationMillis = CHECKOUT_ORDER_SUMMARY_ANIMATION_DURATION,
            easing = FastOutSlowInEasing
        ),
        label = "TextScaleAnimation"
    )

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // TextMotion.Animated is chosen because this text is scaled continuously during the
        // animation.
        CartText(
            text = orderTotalText,
            modifier = Modifier
                .graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                    transformOrigin = TransformOrigin(1f, 0.5f)  // scale from the end edge
                },
            color = ICLTokens.colors.colorTextPrimary,
            style = ICLTokens.typography.titleH4.copy(textMotion = TextMotion.Animated)
        )
        // The chevron shows only while the drawer is closed. It shrinks toward the start as the
        // drawer opens, so the row narrows during the animation.
        AnimatedVisibility(
            visible = !isOrderSummaryDrawerShown,
            enter = fadeIn(
                animationSpec = tween(CHECKOUT_ORDER_SUMMARY_ANIMATION_DURATION)
            ) + expandHorizontally(
                animationSpec = tween(CHECKOUT_ORDER_SUMMARY_ANIMATION_DURATION),
                expandFrom = Alignment.Start
            ),
            exit = fadeOut(
                animationSpec = tween(CHECKOUT_ORDER_SUMMARY_ANIMATION_DURATION)
            ) + shrinkHorizontally(
                animationSpec = tween(CHECKOUT_ORDER_SUMMARY_ANIMATION_DURATION),
                shrinkTowards = Alignment.Start
            )
        ) {
            OrderSummaryChevron()
        }
    }
}

@Suppress("LongMethod")
@Composable
fun OrderPopupOverlay(orderReviewViewModel: OrderReviewViewModel, handler: OrderReviewActionHandler) {
    // This is registered before the null check below. Even with no order state, stopping the
    // lifecycle closes the shared drawer, so it does not reappear open.
    LifecycleEffect(onStop = { setOrderSummaryDrawerShown(false) })
    val orderState = LocalOrderState.current ?: return

    // Each drawer below is gated by its own flag, so several can be composed at once if more than
    // one flag is true.
    if (AddressModalEffects.isAddressPopup) {
        AddressDrawer()
    }

    if (CardModalEffects.isCardModalShown) {
        CardDrawer()
    }

    if (CardModalEffects.showGiftCardDrawer) {
        GiftCardDrawer(onDismissRequest = { CardModalEffects.showGiftCardDrawer = false })
    }

    if (CustomsInfoModalEffects.isCustomsInfoModalShown) {
        CustomsInfoDrawer(onClose = {})
    }

    if (orderReviewViewModel.orderReviewEffect.showCustomsInfo.value) {
        // Closing always clears showCustomsInfo. A valid result dispatches CustomsInfoUpdated, and
        // an alert result shows the generic error toast outside the dialog window; both can happen
        // on one close.
        CustomsInfoFormDrawer(
            info = orderState.customsUserInfo,
            title = stringResource(R.string.ids_lbl_recipient_info),
            onCloseDrawer = { isValid, isAlert ->
                orderReviewViewModel.orderReviewEffect.showCustomsInfo.value = false
                if (isValid) {
                    handler.dispatch(CheckoutAction.CustomsInfoUpdated)
                }
                if (isAlert) showToast(handler, false)
            },
            showToast = { text -> showToast(handler, true, text) }
        )
    }

    // The current activity may be null. The toast effect below shows a message only when this is a
    // FragmentActivity.
    val context = LocalActivity.current

    val orderReviewUIEffectState = orderReviewViewModel.orderReviewUIEffectState
    // Because && binds tighter than ||, this reads as (Success and (refreshing or processing)) or
    // showLoading. An address loading flag therefore shows the dialog in any load state.
    if (orderState.loadState is DataState.Success &&
        (orderReviewUIEffectState.isRefreshing().value || orderReviewUIEffectState.processingOrder.value) ||
        AddressModalEffects.showLoading
    ) {
        // Refreshing or address loading takes priority over order processing, so only one dialog
        // is shown at a time.
        when {
            (orderReviewUIEffectState.isRefreshing().value) || AddressModalEffects.showLoading -> {
                CheckoutLoadingDialog()
            }

            orderReviewUIEffectState.processingOrder.value -> {
                CheckoutProcessDialog(
                    orderReviewUIEffectState.showProcessingText.value,
                )
            }
        }
    }

    // Keyed on the toast's timestamp, so each new timestamp shows its toast once. Recompositions
    // with the same timestamp do not repeat it.
    LaunchedEffect(orderReviewViewModel.orderReviewEffect.toastState.value.timestamp) {
        val toastState = orderReviewViewModel.orderReviewEffect.toastState.value
        val message = toastState.message
        val isShow = toastState.isShow
        val toastType = toastState.type

        // Any exception while converting or showing the message is swallowed. A hidden or blank
        // toast returns before anything is shown.
        runCatching {
            if (!isShow || message.isBlank()) return@LaunchedEffect
            // A null result from toSpannedString shows nothing.
            if (context is FragmentActivity) message.toSpannedString()?.let { spanned ->
                ToastMessageHelper.show(
                    context,
                    spanned,
                    toastType
                )
            }
        }
    }

    // The frozen-preview dialog's callback clears the flag, which removes the dialog on the next
    // recomposition.
    if (PlaceOrderModalEffects.isPreviewUIFrozen) {
        CheckoutLoadingDialog(true) { PlaceOrderModalEffects.setPreviewUIFrozen(false) }
    }
}

/**
 * Dispatches a ToastError message. A null message falls back to the generic network error text
 * built from a fresh Throwable. Outside a dialog window the toast gets a 16dp downward offset;
 * inside one, no offset.
 */
fun showToast(handler: OrderReviewActionHandler, isDialogWindow: Boolean, message: String? = null) {
    try {
        val throwable = Throwable()
        val errorMessage = message ?: throwable.getGenericNetworkErrorMessage()

        handler.dispatch(
            CheckoutAction.ShowCheckoutToastMessage(
                errorMessage,
                ToastError,
                isDialogWindow,
                if (!isDialogWindow) DpOffset(0.dp, 16.dp) else DpOffset.Zero
            )
        )
    } catch (e: Exception) {
        // Failures are reported and never rethrown to the caller.
        HandleExceptionUtils.handleException("showToast", e, "Checkout")
    }
}
