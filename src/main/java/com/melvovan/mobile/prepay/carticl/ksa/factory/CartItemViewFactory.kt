/*
 * Turns one cart list row, described by a CartItemState subtype, into its Compose UI, and is
 * called once per row with that row's position. A single when over the state picks the composable,
 * and user actions flow back out as CartIntent values sent through the shared ActionHandler rather
 * than being handled here. The outer cart LazyListState and the waterfall grid state come from the
 * list owner and are shared by several rows: the promo code row uses the outer state to detect
 * drags, and the waterfall tabs and list use both to coordinate scrolling. The tab row also reads
 * and writes CartWaterfallEffects.selectedIndex, a value held outside this object, and the view
 * model is touched only by the saved-for-later row.
 */
package com.melvovan.mobile.prepay.carticl.ksa.factory

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.animation.FlipAnimation
import com.melvovan.android.compose.ui.common.scrollToCenter
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.consumeTouchEvents
import com.melvovan.mobile.prepay.carticl.gwp.components.GWPProductCard
import com.melvovan.mobile.prepay.carticl.gwp.components.GWPPromoBanner
import com.melvovan.mobile.prepay.carticl.ksa.CartSplitShipmentViewModel
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.ksa.components.CartAvailableProductCard
import com.melvovan.mobile.prepay.carticl.ksa.components.CartCombineOrderCard
import com.melvovan.mobile.prepay.carticl.ksa.components.CartGroup
import com.melvovan.mobile.prepay.carticl.ui.composables.CartPromoCodeSection
import com.melvovan.mobile.prepay.carticl.ksa.components.CartShippingEstimatesCard
import com.melvovan.mobile.prepay.carticl.ksa.components.CartSummaryComponent
import com.melvovan.mobile.prepay.carticl.ksa.components.FreeShippingProgressBar
import com.melvovan.mobile.prepay.carticl.ksa.components.PromoProgressBarBanner
import com.melvovan.mobile.prepay.carticl.ui.composables.ShipmentHeader
import com.melvovan.mobile.prepay.carticl.ksa.components.ShippingPromoProgressBanner
import com.melvovan.mobile.prepay.carticl.ksa.components.UnlockEligibleBanner
import com.melvovan.mobile.prepay.carticl.ksa.components.WaterfallSection
import com.melvovan.mobile.prepay.carticl.ui.composables.CartEmptySection
import com.melvovan.mobile.prepay.carticl.ksa.items.WaterfallChips
import com.melvovan.mobile.prepay.carticl.ui.composables.CartUnavailableProductSection
import com.melvovan.mobile.prepay.carticl.ui.composables.UnavailableThumbnailSection
import com.melvovan.mobile.prepay.carticl.ksa.items.InspiredByYourCartCarousel
import com.melvovan.mobile.prepay.carticl.model.CartItemState
import com.melvovan.mobile.prepay.carticl.ksa.model.CartWaterfallEffects
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider
import com.melvovan.mobile.prepay.carticl.view.retention.PromoRetention
import com.melvovan.mobile.prepay.carticl.view.saveforlater.SavedForLaterSection
import kotlinx.coroutines.launch
import unnamed.CartMessagesSection

/**
 * Factory responsible for rendering different cart item types. Each CartItemState requires a unique UI rendering logic.
 */
object CartItemViewFactory {
    /**
     * Renders the row for state at list position index. That index feeds the ScrollToPosition
     * intents, the gift card and the waterfall scroll, while several subtypes carry their own
     * index, which is passed to their cards instead. Nothing is returned: every effect is either
     * UI emitted into the caller's scope or an intent dispatched through handler.
     */
    @Composable
    fun Render(
        index: Int,
        state: CartItemState,
        handler: ActionHandler,
        listState: LazyListState,
        waterfallListState: LazyStaggeredGridState,
        viewModel: CartSplitShipmentViewModel
    ) {
        // Each branch reads only the fields of its own subtype, using the smart cast from its
        // is-check.
        when (state) {
            is CartItemState.Empty -> {
                // The empty-cart section takes only display values and no handler, so this row
                // cannot dispatch intents.
                CartEmptySection(
                    availableQuantity = state.unavailableProductsQuantity,
                    hasActiveSubscription = state.subscriptionDiscount
                )
            }

            is CartItemState.CombineOrder -> CartCombineOrderCard(
                combineStatus = state.mode,
                onCancelClick = { handler.dispatch(CartIntent.HideCombineOrder) },
                onAddCombineOrderToCart = { handler.dispatch(CartIntent.AddCombineOrderToCart(state.mode)) }
            )

            is CartItemState.LevelError -> CartMessagesSection(
                levelErrors = state.cartLevelErrors,
                restrictions = state.stateRestrictions
            )

            is CartItemState.FreeShipping -> FreeShippingProgressBar(
                freeShippingProgress = state.ratio,
                freeShippingGap = state.gap,
                freeShippingTip = state.tooltip,
                handler = handler
            )

            is CartItemState.PromoCode -> {
                /**
                 * should clear focus when user drag cart list
                 */
                val focusManager = LocalFocusManager.current
                // Both composition locals are read here, in composable scope, because
                // LaunchedEffect's block is a suspend lambda where .current cannot be called; the
                // effect then uses the captured values.
                val keyboardController = LocalSoftwareKeyboardController.current

                // collectIsDraggedAsState turns the outer list's interaction stream into state
                // that is true only while a drag gesture is in progress on the cart list.
                val isDragged by listState.interactionSource.collectIsDraggedAsState()
                // The effect is keyed on isDragged, so it restarts on every change, once when a
                // drag starts and again when it ends.
                LaunchedEffect(isDragged) {
                    // The run at the end of a drag sees false and does nothing, so focus is
                    // cleared and the keyboard hidden only when a drag begins.
                    if (isDragged) {
                        focusManager.clearFocus()
                        // The controller is nullable, so hide is skipped when none is provided.
                        keyboardController?.hide()
                    }
                }
                
                // Arrangement.Top and Alignment.Start are Column's defaults, so this wrapper only
                // stacks the section above the 8dp gap that belongs to the same row.
                Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // Every focus callback dispatches ScrollToPosition with this row's list index,
                    // so focusing the promo field asks the list owner to bring this row into
                    // place.
                    CartPromoCodeSection(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colorResource(id = R.color.ColorBgWhite))
                            .padding(16.dp),
                        showOrderDiscount = state.orderDiscount,
                        selectedQuantity = state.selectedQuantity,
                        promoCode = state.promoCode,
                        handler = handler,
                        onFocusChanged = { handler.dispatch(CartIntent.ScrollToPosition(index)) }
                    )

                    Spacer(modifier = Modifier.height(8.dp))
                }
            }

            is CartItemState.Estimates -> {
                Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // The whole Estimates state is passed as estimates, and its weightTotal is
                    // passed separately. As in the promo section, a focus change dispatches
                    // ScrollToPosition with the Render index, not with a position carried by the
                    // state.
                    CartShippingEstimatesCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(ICLTokens.colors.colorBgWhite)
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        estimates = state,
                        weightTotal = state.weightTotal,
                        handler = handler,
                        onFocusChanged = { handler.dispatch(CartIntent.ScrollToPosition(index)) }
                    )

                    Spacer(modifier = Modifier.height(8.dp))
                }
            }

            is CartItemState.Product -> {
                Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // The card gets state.index from the row state, and the Render index is not
                    // used in this branch. isSplitOrder is false here and true in the
                    // ShipmentProductItem branch, which otherwise renders the same way.
                    CartAvailableProductCard(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .fillMaxWidth(),
                        index = state.index,
                        state = state.lineItem,
                        handler = handler,
                        isSplitOrder = false
                    )

                    // The line item's isLast flag decides what follows the card. The last product
                    // of a block gets an 8dp spacer, and any other product gets a divider inset
                    // 8dp on each side, so with three products the first two end in dividers and
                    // the third ends in a gap.
                    if (state.lineItem.isLast) {
                        Spacer(modifier = Modifier.height(8.dp))
                    } else {
                        CartDivider(modifier = Modifier.padding(horizontal = 8.dp))
                    }
                }
            }

            is CartItemState.GroupProductItem -> {
                // CartGroup gets the group item, orderDiscount and the handler by position and
                // does its own layout, with no wrapper, spacer or divider added here.
                CartGroup(state.groupItem, state.orderDiscount, handler)
            }

            is CartItemState.ShipmentHeader -> {
                // Unlike the product rows, the header gets no padding and is wrapped in
                // consumeTouchEvents, the same modifier applied to the waterfall tab strip.
                ShipmentHeader(
                    modifier = Modifier.consumeTouchEvents(),
                    shipmentHeaderViewState = state.shipmentViewState
                )
            }

            is CartItemState.ShipmentProductItem -> {
                Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // Same layout as the Product branch, but fed from lineItemViewState with
                    // isSplitOrder set to true; the isLast check below follows the same rule.
                    CartAvailableProductCard(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .fillMaxWidth(),
                        index = state.index,
                        state = state.lineItemViewState,
                        handler = handler,
                        isSplitOrder = true
                    )

                    if (state.lineItemViewState.isLast) {
                        Spacer(modifier = Modifier.height(8.dp))
                    } else {
                        CartDivider(modifier = Modifier.padding(horizontal = 8.dp))
                    }
                }
            }

            is CartItemState.PromoRetention -> {
                Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // Padding is applied on start, top and end only, which leaves the bottom edge
                    // to the 8dp spacer that follows.
                    PromoRetention(
                        modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp),
                        model = state.model,
                        orderTotalAmount = state.orderTotalAmount,
                        orderTotalFormat = state.orderTotalFormat
                    )

                    Spacer(modifier = Modifier.height(8.dp))
                }
            }

            is CartItemState.InspiredByYour -> {
                // Both carousel rows use this composable and differ only in their literal title;
                // hasMore is passed as expanded.
                InspiredByYourCartCarousel(
                    modifier = Modifier.padding(8.dp),
                    title = "inspired by your cart",
                    products = state.products,
                    expanded = state.hasMore,
                    handler = handler
                )
            }

            is CartItemState.TimeLimitedOffer -> {
                InspiredByYourCartCarousel(
                    modifier = Modifier.padding(8.dp),
                    title = "time-limited offer",
                    products = state.products,
                    expanded = state.hasMore,
                    handler = handler
                )
            }

            is CartItemState.TopAnchor -> {
                // Draws nothing but takes a full-width 1dp slot, so this row has a non-zero height
                // in the list.
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp))
            }

            is CartItemState.PromoProgress -> {
                // Every field read from the banner model here is nullable. A null ratio becomes
                // 0f, and a null message, tooltip or code becomes an empty string, so a banner
                // with ratio 0.6 and a null code renders at 0.6f with an empty promo code.
                val promoBanner = state.promoProgressbar
                PromoProgressBarBanner(
                    ratio = promoBanner.ratio?.toFloat() ?: 0f,
                    gap = promoBanner.message ?: "",
                    tooltip = promoBanner.tooltip ?: "",
                    promoCode = promoBanner.code ?: "",
                    handler = handler
                )
            }
            
            is CartItemState.ShippingPromo -> {
                // ShippingPromo passes its banner model through whole, unlike PromoProgress, whose
                // fields are unpacked and defaulted here.
                ShippingPromoProgressBanner(
                    promoProgressbar = state.shippingPromoBanner,
                    handler = handler
                )
            }

            is CartItemState.UnlockEligible -> {
                UnlockEligibleBanner(
                    handler = handler,
                    title = state.shopEligibleBannerTitle,
                    ratio = state.shopEligibleBannerRatio,
                    showAddon = state.showShopEligibleItemsAddon,
                    tooltip = state.shopEligibleBannerTooltip
                )
            }

            is CartItemState.Summary -> {
                // Adding a promo code from the summary goes through the AddPromoCode intent, and
                // modifier is passed as the empty Modifier.
                CartSummaryComponent(
                    totalQuantity = state.productQuantity,
                    isActivePromoCode = state.hasActivePromoCode,
                    onAddPromoCode = { handler.dispatch(CartIntent.AddPromoCode) },
                    modifier = Modifier
                )
            }

            is CartItemState.UnavailableThumbnail -> {
                UnavailableThumbnailSection(
                    unavailableQuantity = state.unavailableQuantity,
                    unavailableProducts = state.unavailableItems,
                    handler = handler
                )
            }

            is CartItemState.UnavailableProduct -> {
                // Collapsing dispatches CollapseUnavailableProducts with
                // state.unavailableStartIndex, the position carried by the state, rather than this
                // row's own index.
                CartUnavailableProductSection(
                    index = state.index,
                    state = state.lineItemViewState,
                    unavailableQuantity = state.unavailableQuantity,
                    handler = handler,
                    expanded = state.productListQuantity,
                    onCollapseProducts = {
                        handler.dispatch(CartIntent.CollapseUnavailableProducts(index = state.unavailableStartIndex))
                    }
                )
            }

            is CartItemState.StickyHeaderOverlay -> {
                // With no height modifier this spacer measures zero tall, so the row holds a list
                // position but takes no vertical space; the boundary anchor below does the same.
                Spacer(modifier = Modifier.fillMaxWidth())
            }

            is CartItemState.CartProductsBoundaryAnchor -> {
                Spacer(modifier = Modifier.fillMaxWidth())
            }

            is CartItemState.WaterfallStartLine -> {
                // The row lays out a rule, the recommendation title and a second rule, centered
                // horizontally and 8dp apart.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both rules carry weight 1f, so they split the width left after the text and
                    // the gaps equally. For example, with 328dp inside the padding, a 100dp title
                    // and two 8dp gaps, each rule gets (328 - 100 - 16) / 2 = 106dp, which keeps
                    // the title centered.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(1.dp)
                            .background(ICLTokens.colors.colorBorder)
                    )
                    Text(
                        text = stringResource(R.string.ids_order_recommendation),
                        color = ICLTokens.colors.colorTextPrimary,
                        style = ICLTokens.typography.bodySmallB
                    )
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(1.dp)
                            .background(ICLTokens.colors.colorBorder)
                    )
                }
            }

            is CartItemState.WaterfallLoadingSection -> {
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 16.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Modifier order matters here. The outer 16dp vertical padding sits outside
                    // the circle, size fixes the clipped and filled circle at 32dp, and the inner
                    // 6dp padding leaves a 20dp square for the icon, since 32 - 2 × 6 = 20.
                    Box(
                        modifier = Modifier
                            .padding(vertical = 16.dp)
                            .clip(CircleShape)
                            .background(ICLTokens.colors.buttonColorBgPrimary, CircleShape)
                            .size(32.dp)
                            .padding(6.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // FlipAnimation hands a modifier to its content, and applying that
                        // modifier to the leaf image lets the animation act on the icon. The tint
                        // draws the leaf white on the primary-colored circle.
                        FlipAnimation { flipModifier ->
                            Image(
                                painter = painterResource(id = R.drawable.ic_compose_module_leaf),
                                contentDescription = "",
                                modifier = flipModifier,
                                colorFilter = ColorFilter.tint(Color.White)
                            )
                        }
                    }
                }
            }

            is CartItemState.WaterfallTabs -> {
                // The chip strip's scroll state and the coroutine scope are remembered per row, so
                // they survive recomposition. The scope is cancelled when this row leaves
                // composition, which also cancels any scroll it launched.
                val chipGroupState = rememberLazyListState()
                val scope = rememberCoroutineScope()
                // selectedIndex is read from CartWaterfallEffects, which lives outside the
                // composition, and each chip's title is resolved from its resource id through
                // stringResource.
                WaterfallChips(
                    modifier = Modifier
                        .consumeTouchEvents()
                        .background(ICLTokens.colors.colorBgGray)
                        .padding(vertical = 8.dp)
                        .fillMaxWidth()
                        .height(32.dp),
                    chipGroupState = chipGroupState,
                    chipResourceList = state.tabResourceList,
                    selectedIndex = CartWaterfallEffects.selectedIndex,
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    getTitle = { tabRes -> stringResource(tabRes) },
                    onClickChip = remember(scope, listState, index, waterfallListState, state, chipGroupState) {
                        { newIndex, _ ->
                            CartWaterfallEffects.selectedIndex = newIndex
                            // The click lambda is remembered with every value it captures as a
                            // key, so a new list state, row index or tab state produces a fresh
                            // lambda rather than one holding stale references. The selection is
                            // stored before any scrolling starts.
                            scope.launch {
                                // waterfallScrollEffect receives the tapped tab, both list states,
                                // this row's index and the tab state, and it runs inside the
                                // remembered scope.
                                waterfallScrollEffect(newIndex, listState, index, waterfallListState, state)
                            }
                            // launch returns at once, so the chip-strip helper is called without
                            // waiting for the waterfall scroll to finish; both share the same
                            // scope.
                            chipGroupState.scrollToCenter(scope, newIndex)
                        }
                    }
                )
            }

            is CartItemState.WaterfallList -> {
                // The waterfall grid receives both the outer cart list state and its own grid
                // state, the same pair that the tab row scrolls.
                WaterfallSection(
                    modifier = Modifier.padding(top = 8.dp),
                    products = state.products,
                    lazyListState = listState,
                    waterfallLazyState = waterfallListState,
                    handler = handler
                )
            }

            is CartItemState.SavedForLaterSection -> {
                val savedForLaterItems = state.savedForLaterItems
                val savedForLaterDataSource = state.savedForLaterDataSource
                // The three list states for the saved-for-later carousels are remembered at this
                // row, so each keeps its scroll position across recompositions while the row stays
                // composed.
                val carouselListState = rememberLazyListState()
                val recommendedListState = rememberLazyListState()
                val historyListState = rememberLazyListState()
                // animateContentSize animates changes in this column's height, such as the section
                // appearing or disappearing. With no saved items the column is empty but still 8dp
                // tall from its bottom padding.
                Column(
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .animateContentSize(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    if (savedForLaterItems.isNotEmpty()) {
                        // The section gets the data source's state and the result of
                        // savedForLaterIntent, which is the only place this function uses
                        // viewModel.
                        SavedForLaterSection(
                            savedForLaterDataSource.state,
                            carouselListState,
                            recommendedListState,
                            historyListState,
                            savedForLaterIntent(viewModel, savedForLaterDataSource)
                        )
                    }
                }
            }
            is CartItemState.GiftProductItem -> {
                // Unlike the product cards, the gift card receives the Render index rather than an
                // index from the state, and isSplitShipment is passed as expendedState.
                GWPProductCard(modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth(), index = index, state = state.lineItem, expendedState = state.isSplitShipment, handler = handler )
            }
            is CartItemState.GWPPromoBanner -> {
                // The banner is rendered from gwpPromos alone and is given no handler, so it
                // dispatches nothing from here.
                GWPPromoBanner(modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(), data = state.gwpPromos)
            }
        }
    }
}
