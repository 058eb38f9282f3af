/*
 * Turns one cart row's state into its Compose UI. Render branches on the runtime type of the state
 * and passes that state's fields to a section composable. User actions mostly go back through
 * onDispatch as CartIntent values. Some actions instead go straight to the shared
 * CartComponents.effects and CartComponents.waterfallEffects, and the saved-for-later row goes
 * through the view model. The outer listState and the waterfall grid state are shared by every
 * row: the promo row watches listState for drags, and the waterfall tabs and list rows scroll
 * both.
 */
package com.melvovan.mobile.prepay.carticl.domain

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.animation.FlipAnimation
import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents
import com.melvovan.android.compose.ui.common.scrollToCenter
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.CartEffectsIntent
import com.melvovan.mobile.prepay.carticl.model.CartItemState
import com.melvovan.mobile.prepay.carticl.model.CartWaterfallIntent
import com.melvovan.mobile.prepay.carticl.ui.composables.AutoShipAndSaveUpcomingSection
import com.melvovan.mobile.prepay.carticl.ui.composables.CartAvailableProductCard
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider
import com.melvovan.mobile.prepay.carticl.ui.composables.CartEmptySection
import com.melvovan.mobile.prepay.carticl.ui.composables.CartGroup
import com.melvovan.mobile.prepay.carticl.ui.composables.CartMessagesSection
import com.melvovan.mobile.prepay.carticl.ui.composables.CartPromoCodeSection
import com.melvovan.mobile.prepay.carticl.ksa.components.CartShippingEstimatesCard
import com.melvovan.mobile.prepay.carticl.ui.composables.CartSummaryComponent
import com.melvovan.mobile.prepay.carticl.ui.composables.CartUnavailableProductSection
import com.melvovan.mobile.prepay.carticl.ui.composables.FreeShippingWithRecommendationSection
import com.melvovan.mobile.prepay.carticl.ui.composables.GWPProductCard
import com.melvovan.mobile.prepay.carticl.ui.composables.GWPPromoBanner
import com.melvovan.mobile.prepay.carticl.ui.composables.InspiredByYourCartView
import com.melvovan.mobile.prepay.carticl.ui.composables.PromoRetention
import com.melvovan.mobile.prepay.carticl.ui.composables.SavedForLaterSection
import com.melvovan.mobile.prepay.carticl.ui.composables.ShipmentHeader
import com.melvovan.mobile.prepay.carticl.ui.composables.ShopEligibleWithRecommendationsBanner
import com.melvovan.mobile.prepay.carticl.ui.composables.UnavailableThumbnailSection
import com.melvovan.mobile.prepay.carticl.ui.composables.WaterfallChips
import com.melvovan.mobile.prepay.carticl.ui.composables.WaterfallSection
import com.melvovan.mobile.prepay.carticl.ui.views.SaveForLaterIntent

import kotlinx.coroutines.launch

/**
 * Holds no fields, so any remembered value created in Render belongs to the composition of the row
 * that calls it, not to this object.
 */
object CartItemViewFactory {
    /**
     * index is treated as this row's position in listState, because it feeds ScrollToPosition and
     * listState.scrollToItem. It is not the same value as the index field carried by the product
     * states, which is passed to the product cards instead.
     */
    @Composable
    fun Render(
        index: Int,
        state: CartItemState,
        listState:  LazyListState,
        waterfallListState: LazyStaggeredGridState,
        viewModel: CartSplitShipmentViewModel,
        onDispatch: (CartIntent) -> Unit
    ) {
        // Each branch emits one row. The StickyHeaderOverlay and CartProductsBoundaryAnchor
        // branches emit an empty Spacer, while the last two branches emit nothing at all.
        when (state) {
            is CartItemState.LevelError -> {
                // Cart messages (shipping restriction, etc.)
                CartMessagesSection(
                    state.cartLevelErrors,
                    state.stateRestrictions,
                )
            }
            is CartItemState.PromoCode -> {
                // Both come from composition locals. The keyboard controller can be null, which is
                // why it is called with a safe call below.
                val view = LocalFocusManager.current
                val controller = LocalSoftwareKeyboardController.current
                // This stays true for as long as the user is dragging the outer list, and the
                // delegate makes the row recompose each time the value flips.
                val isDragged by listState.interactionSource.collectIsDraggedAsState()
                // Dragging the list dismisses the promo code input
                LaunchedEffect(isDragged) {
                    // The effect restarts on every change of isDragged, but it only acts on the
                    // change to true. Releasing the drag does nothing.
                    if (isDragged) {
                        view.clearFocus()
                        // If no keyboard controller is available, only the focus is cleared.
                        controller?.hide()
                    }
                }
                Column(
                    Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Tapping the section asks the screen to scroll to this row's own position.
                    // For example, a promo row rendered at index 3 dispatches ScrollToPosition(3).
                    CartPromoCodeSection(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colorResource(R.color.ColorBgWhite))
                            .padding(16.dp),
                        discount = state.orderDiscount,
                        selectedItemCount = state.selectedQuantity,
                        promoCodeViewData = state.promoCode,
                        onDispatch = onDispatch,
                        onClick = { onDispatch(CartIntent.ScrollToPosition(index)) },
                    )
                    // Leaves an 8dp gap under the card. The estimates row, the promo retention row
                    // and the last product of a group use the same gap.
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
            is CartItemState.Estimates -> {
                Column(
                    Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The card has its own action type, so the handler below translates it into
                    // this screen's CartIntent. onScrollToEstimateSection scrolls to this row in
                    // the same way the promo row does.
                    CartShippingEstimatesCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(ICLTokens.colors.colorBgWhite)
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        cartItemState = state,
                        weight = state.weightTotal,
                        handler = object : com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler {
                            // The anonymous handler is rebuilt on each recomposition of this
                            // branch and only captures onDispatch.
                            override fun dispatch(action: com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent) {
                                // Four action types map one to one, and two of them carry data:
                                // SetShippingMethod keeps action.id and
                                // OpenCountryAndPostCodeDrawer keeps action.shippingCountry. Any
                                // other action falls into else and is dropped.
                                when (action) {
                                    is com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent.ChangeDestination -> onDispatch(CartIntent.ChangeDestination)
                                    is com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent.FetchCountryDescription -> onDispatch(CartIntent.FetchCountryDescription)
                                    is com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent.SetShippingMethod -> onDispatch(CartIntent.SetShippingMethod(action.id))
                                    is com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent.OpenCountryAndPostCodeDrawer -> onDispatch(CartIntent.OpenCountryAndPostCodeDrawer(action.shippingCountry))
                                    else -> Unit
                                }
                            }
                        },
                        onScrollToEstimateSection = { onDispatch(CartIntent.ScrollToPosition(index)) }
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
            is CartItemState.Product -> {
                Column(
                    Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This uses the same card as ShipmentProductItem, but the line item,
                    // dispatcher and coupon flag are passed by position, with the coupon flag set
                    // to false here.
                    CartAvailableProductCard(
                        Modifier
                            .padding(horizontal = 8.dp, vertical = 0.dp)
                            .fillMaxWidth(),
                        index = state.index,
                        state.lineItem,
                        onDispatch,
                        false
                    )
                    // The last item of a group ends with a spacer instead of a divider.
                    // return@Column leaves only the Column content lambda, so CartDivider is
                    // skipped. With three items, a divider follows the first and second and an 8dp
                    // spacer follows the third.
                    if (state.lineItem.isLast) {
                        Spacer(modifier = Modifier.height(8.dp))
                        return@Column
                    }
                    CartDivider(Modifier.padding(horizontal = 8.dp))
                }
            }
            is CartItemState.ShipmentHeader -> {
                // The header gets the same consumeTouchEvents modifier as the waterfall chips row.
                // No dispatcher is passed, so this row sends no intents.
                ShipmentHeader(
                    Modifier.consumeTouchEvents(),
                    shipment = state.shipmentViewState
                )
            }
            is CartItemState.ShipmentProductItem -> {
                Column(
                    Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The arguments here are named, and withCoupon is true. Apart from that, this
                    // matches the Product branch, including the divider and last-item logic below.
                    CartAvailableProductCard(
                        modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 0.dp)
                            .fillMaxWidth(),
                        index = state.index,
                        lineItemViewState = state.lineItemViewState,
                        onDispatch = onDispatch,
                        withCoupon = true
                    )
                    // This is the same last-item rule as the Product branch: a spacer and an early
                    // return instead of a divider.
                    if (state.lineItemViewState.isLast) {
                        Spacer(modifier = Modifier.height(8.dp))
                        return@Column
                    }
                    CartDivider(Modifier.padding(horizontal = 8.dp))
                }
            }
            is CartItemState.Empty -> {
                CartEmptySection(state.unavailableProductsQuantity, state.subscriptionDiscount)
            }
            is CartItemState.CombineOrder -> {
                // The two lambdas are positional, so their order must match the section's
                // parameters: the first dispatches HideCombineOrder, and the second adds the
                // combine order for state.mode.
                AutoShipAndSaveUpcomingSection(
                    state.mode,
                    { onDispatch(CartIntent.HideCombineOrder) },
                    { onDispatch(CartIntent.AddCombineOrderToCart(state.mode)) }
                )
            }
            is CartItemState.PromoRetention -> {
                Column(
                    Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Only the start, end and top are padded. The bottom gap comes from the 8dp
                    // spacer after it.
                    PromoRetention(
                        modifier = Modifier.padding(
                            start = 8.dp,
                            end = 8.dp,
                            top = 8.dp
                        ),
                        model = state.model,
                        spent = state.orderTotalAmount,
                        spentLabel = state.orderTotalFormat
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
            is CartItemState.InspiredByYour -> {
                // The same view serves both this row and TimeLimitedOffer. Only the state it reads
                // and the type string differ.
                InspiredByYourCartView(
                    modifier = Modifier.fillMaxWidth(),
                    products = state.products,
                    showViewAll = state.hasMore,
                    type = "inspired by your cart",
                    onDispatch = onDispatch
                )
            }
            is CartItemState.TimeLimitedOffer -> {
                InspiredByYourCartView(
                    modifier = Modifier.fillMaxWidth(),
                    products = state.products,
                    showViewAll = state.hasMore,
                    type = "time-limited offer",
                    onDispatch = onDispatch
                )
            }
            is CartItemState.CartFreeShippingWithRecommendations -> {
                // The whole state object and the dispatcher are passed through unchanged, as in
                // the ShopEligibleWithRecommendations branch below.
                FreeShippingWithRecommendationSection(Modifier.fillMaxWidth(), state, onDispatch)
            }
            is CartItemState.ShopEligibleWithRecommendations -> {
                ShopEligibleWithRecommendationsBanner(Modifier.fillMaxWidth(), state, onDispatch)
            }

            is CartItemState.Summary -> {
                // The promo click bypasses onDispatch and sets the promo code drawer flag to true
                // on the global CartComponents.effects dispatcher.
                CartSummaryComponent(
                    count = state.productQuantity,
                    hasPromoCode = state.hasActivePromoCode,
                    onPromoCodeClick = { CartComponents.effects.dispatch(CartEffectsIntent.SetShowCartPromoCodeDrawer(true)) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MelvovanTheme.measures.spacingMd)
                )
            }
            is CartItemState.UnavailableThumbnail -> {
                UnavailableThumbnailSection(
                    state.unavailableQuantity,
                    state.unavailableItems,
                    onDispatch
                )
            }
            is CartItemState.UnavailableProduct -> {
                // Collapsing reports state.unavailableStartIndex rather than this row's index, so
                // the collapse intent carries the position where the unavailable items begin.
                CartUnavailableProductSection(
                    index = state.index,
                    lineItemViewState = state.lineItemViewState,
                    unavailableCount = state.unavailableQuantity,
                    itemCount = state.productListQuantity,
                    onDispatch = onDispatch,
                    onCollapseUnavailableProducts = {onDispatch(CartIntent.CollapseUnavailableProducts(state.unavailableStartIndex))}
                )
            }
            is CartItemState.GroupProductItem -> {
                // Receives the group and the order discount positionally, together with the
                // dispatcher.
                CartGroup(
                    state.groupItem,
                    state.orderDiscount,
                    onDispatch
                )
            }
            is CartItemState.WaterfallStartLine -> {
                // This is a centered label between two lines. The row has 16dp horizontal and 8dp
                // vertical padding, and its children are spaced 8dp apart.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(
                        8.dp,
                        alignment = Alignment.CenterHorizontally
                    )
                ) {
                    // Both boxes have weight 1f, so they split the width left over after the text
                    // equally. Each is drawn as a 1dp line in the border color.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(1.dp)
                            .background(ICLTokens.colors.colorBorder)
                    )

                    // The text is sized by its content, so the lines on either side shrink as the
                    // string grows.
                    Text(
                        text = stringResource(id = R.string.ids_order_recommendation),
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

            is CartItemState.SavedForLaterSection -> {
                // Three scroll states are remembered at this call site before the if below. This
                // keeps the order of remember calls stable whether the section shows or not. They
                // survive recomposition, but they are discarded if this row leaves the
                // composition, and then scrolling starts over.
                val bookmarksRowState =
                    rememberLazyListState()
                val myProductsRowState =
                    rememberLazyListState()
                val buyItAgainRowState =
                    rememberLazyListState()
                // animateContentSize animates the height change when the section appears or
                // disappears. When savedForLaterItems is empty, the column still takes up its 8dp
                // bottom padding.
                Column(
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .animateContentSize(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    if (state.savedForLaterItems.isNotEmpty()) {
                        // The three remembered states are handed to the section's three scrollable
                        // areas. Its actions go through a CartSaveForLaterIntent wrapper around
                        // the view model, which is the only use of viewModel in Render.
                        SavedForLaterSection(
                            state = state.savedForLaterState,
                            chipsScrollState = bookmarksRowState,
                            saveForLaterListScrollState = myProductsRowState,
                            myListScrollState = buyItAgainRowState,
                            intent = CartSaveForLaterIntent(viewModel)
                        )
                    }
                }
            }
            is CartItemState.GiftProductItem -> {
                // Unlike the product cards, this card receives Render's own index parameter and
                // not an index field from the state. The info dialog is enabled only when
                // state.isSplitShipment is true.
                GWPProductCard(
                    Modifier.padding(horizontal = 8.dp)
                        .fillMaxWidth(),
                    index = index,
                    lineItem = state.lineItem,
                    infoDialogEnabled = state.isSplitShipment,
                    onDispatch = onDispatch
                )
            }
            is CartItemState.GWPPromoBanner -> {
                // Receives only the promo list, so this banner dispatches no intents from here.
                GWPPromoBanner(
                    Modifier.padding(top = 8.dp)
                        .fillMaxWidth(),
                    promoProducts = state.gwpPromos
                )
            }
            is CartItemState.WaterfallLoadingSection -> {
                // A centered loading row with 8dp above and 16dp below.
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 16.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // The order of modifiers sets the sizes. The 16dp vertical padding is applied
                    // first, so the clip and the circle background only cover the 32dp box that
                    // follows. The inner 6dp padding then leaves 20dp by 20dp for the image.
                    Box(
                        modifier = Modifier
                            .padding(vertical = 16.dp)
                            .clip(shape = CircleShape)
                            .background(
                                ICLTokens.colors.buttonColorBgPrimary,
                                shape = CircleShape
                            )
                            .size(32.dp)
                            .padding(6.dp)
                    ) {
                        // The image is tinted white so it shows against the circle's primary
                        // button color, and it takes the animation's modifier as its own.
                        FlipAnimation(10) { flipModifier ->
                            Image(
                                painter = painterResource(id = R.drawable.ic_compose_module_leaf),
                                contentDescription = "",
                                modifier = flipModifier,
                                colorFilter = ColorFilter.tint(
                                    Color.White
                                )
                            )
                        }
                    }

                }
            }

            is CartItemState.WaterfallTabs -> {
                // The chips row keeps its own list state, separate from the outer listState. It is
                // remembered for as long as this row stays composed.
                val lazyListState = rememberLazyListState()
                // The scope belongs to this row's composition, so the scrolls launched from a chip
                // click are cancelled if the row leaves the composition.
                val coroutineScope  = rememberCoroutineScope()
                // The selected chip starts from the global waterfallEffects.selectedIndex, which
                // lets the selection outlive this row. A click stores the new position there, then
                // scrolls the lists and centers the clicked chip in the chips row.
                WaterfallChips(
                    modifier = Modifier
                        .consumeTouchEvents()
                        .background(ICLTokens.colors.colorBgGray)
                        .padding(vertical = 8.dp)
                        .fillMaxWidth()
                        .height(32.dp),
                    state = lazyListState,
                    chips = state.tabResourceList,
                    initialIndex = CartComponents.waterfallEffects.selectedIndex,
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    chipName = { resId -> stringResource(resId) },
                    onItemClick = { position, _ ->
                        CartComponents.waterfallEffects.dispatch(CartWaterfallIntent.SelectIndex(position))
                        coroutineScope.launch {
                            // The outer list is scrolled first, bringing this tabs row to the top.
                            // For example, tapping chip 2 while the tabs row sits at index 12
                            // records SelectIndex(2) and scrolls the outer list to item 12.
                            listState.scrollToItem(index)
                            // This runs only after the outer scroll finishes, because scrollToItem
                            // suspends. It resets the waterfall grid to its first item so the
                            // newly selected tab starts from the top.
                            waterfallListState.scrollToItem(0)
                        }
                        lazyListState.scrollToCenter(coroutineScope, position)
                    }
                )
            }
            is CartItemState.WaterfallList -> {
                // Receives the same outer list state and grid state that the tabs row scrolls, so
                // both rows act on one pair of scroll positions.
                WaterfallSection(
                    modifier = Modifier.padding(top = 8.dp),
                    productList = state.products,
                    listState = listState,
                    waterfallListState = waterfallListState,
                    onDispatch = onDispatch
                )
            }
            is CartItemState.StickyHeaderOverlay -> {
                // A full-width Spacer with no height: the row takes no visible space, but unlike
                // the branches that return Unit, it still emits a layout node.
                Spacer(Modifier.fillMaxWidth())
            }
            is CartItemState.CartProductsBoundaryAnchor -> {
                // This is the same zero-height, full-width Spacer as the StickyHeaderOverlay
                // branch.
                Spacer(Modifier.fillMaxWidth())
            }
            // No state in this cart builds cartEmpty, so it has no row here.
            is CartItemState.cartEmpty -> Unit
            is CartItemState.TopAnchor, is CartItemState.UnlockEligible, is CartItemState.PromoProgress,
            is CartItemState.FreeShipping, is CartItemState.ShippingPromo -> Unit
        }
    }
}
