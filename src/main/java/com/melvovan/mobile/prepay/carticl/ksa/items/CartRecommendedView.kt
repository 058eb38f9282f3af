/*
 * Builds the cart's recommendation waterfall as rows added to a caller's LazyListScope: a loading
 * indicator, a titled start divider, an optional pinned chip row, one item for the product grid,
 * and a saved-for-later item. The product rows are driven by
 * CartAdditionalDataSource.waterfallLoadState and appear only when it holds a Success payload with
 * a non-empty product list. A chip tap goes through onChipSelected, which stores
 * CartWaterfallEffects.selectedIndex and then scrolls the outer list, the grid and the chip row.
 * Product and review taps are function objects that log tracking before navigating, and caught
 * exceptions go to HandleExceptionUtils under "Checkout".
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import com.melvovan.android.compose.ui.animation.FlipAnimation
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.ksa.CartAdditionalDataSource
import com.melvovan.mobile.prepay.carticl.ksa.model.CartWaterfallModel
import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.common.scrollToCenter
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.base.customview.openUrl
import com.melvovan.mobile.prepay.carticl.ksa.CartSplitShipmentViewModel
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.domain.PdpDestination
import com.melvovan.mobile.prepay.carticl.model.CartRecommendationResponse
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.ksa.model.CartWaterfallEffects
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.material3.Text
import com.melvovan.android.compose.ui.melvovanId

/**
 * Besides drawing rows, an instance owns three LazyListState objects created directly rather than
 * with remember, so their scroll positions last as long as this instance, not as long as any one
 * composition.
 */
internal class CartRecommendedView {

    /**
     * Adds the loading row as a single unkeyed item. The load state is read inside the item's
     * content, so it is looked up each time the item composes rather than when the item is added
     * to the scope.
     */
    fun LazyListScope.drawWaterfallState(recommendedModel: CartAdditionalDataSource) {
        item {
            val loadState: DataState<CartWaterfallModel>? =
                recommendedModel.waterfallLoadState?.value

            // Only Loading draws the indicator; Error, Success and a null state (no source state
            // or no value) each leave an empty Spacer in the slot.
            when (loadState) {
                is DataState.Loading -> {

                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Center,
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth()
                    ) {

                        // The 6dp inner padding inside the 32dp circle leaves a 20dp area for the
                        // leaf; the outer 16dp vertical padding spaces the circle from
                        // neighbouring rows.
                        Box(
                            contentAlignment = Alignment.TopStart,
                            modifier = Modifier
                                .padding(vertical = 16.dp)
                                .clip(CircleShape)
                                .background(ICLTokens.colors.buttonColorBgPrimary, CircleShape)
                                .size(32.dp)
                                .padding(6.dp)
                        ) {
                            // Leaf icon flips back and forth while the waterfall data is loading
                            val toState = remember {
                                mutableStateOf(false)
                            }
                            // Once the target switches from 0 to 180, the infinite repeatable spec
                            // runs from 0 to 180 degrees in 600ms with linear easing and, in
                            // Reverse mode, back again, for as long as this item stays composed.
                            val rotation by animateFloatAsState(
                                if (toState.value) 180f else 0f,
                                infiniteRepeatable(
                                    tween(
                                        600,
                                        easing = LinearEasing
                                    ),
                                    RepeatMode.Reverse
                                ), label = ""
                            )
                            Image(
                                painter = painterResource(id = R.drawable.ic_compose_module_leaf),
                                contentDescription = "",
                                colorFilter = ColorFilter.tint(Color.White),
                                modifier =
                                Modifier.graphicsLayer {
                                    // TransformOrigin takes fractions of the layer's width and
                                    // height, so 10 and 230 put the pivot far outside the icon and
                                    // the rotation swings the leaf around that distant point.
                                    transformOrigin = TransformOrigin(10f, 230f)
                                    rotationZ = rotation
                                })
                            // Runs once when the item enters composition and flips the target to
                            // true; without it the target stays 0 and the leaf never moves.
                            LaunchedEffect(Unit) {
                                toState.value = !toState.value
                            }

                        }
                    }
                }

                is DataState.Error -> {
                    Spacer(Modifier)
                }

                else -> {
                    Spacer(Modifier)
                }
            }

        }
    }

    /**Chips Row states */
    internal val chipsScrollState =
        androidx.compose.foundation.lazy.LazyListState()

    /**Save for later List States */
    internal val savedForLaterListScrollState = LazyListState()

    internal val myListScrollState = LazyListState()

    /**
     * Adds the loading row under a fixed key and content type, reading the shared
     * CartStore.additionalDataSource instead of taking a source argument; WaterfallStateContent
     * decides at composition time whether anything is drawn.
     */
    fun drawWaterfallState(scope: LazyListScope) {
        try {
            val recommendedModel = CartStore.additionalDataSource
            scope.item(key = "waterfallState", contentType = "waterfallState") {
                WaterfallStateContent(recommendedModel)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("drawWaterfallState", e, "Checkout")
        }
    }

    /**
     * Adds the product section: a start divider, a pinned chip row when there are at least two
     * chips, and one item hosting the staggered grid. The outer list state and the grid state are
     * both passed in because a chip tap scrolls both.
     */
    fun drawCartWaterfallGrid(
        scope: LazyListScope,
        state: LazyListState,
        lazyStaggeredGridState: LazyStaggeredGridState,
        cartViewState: CartViewState,
        recommendedModel: CartAdditionalDataSource,
        handler: ActionHandler
    ) {
        try {
            // The safe cast yields null for Loading, Error or a missing state, so in those cases
            // no rows are added at all.
            val recommendationResponse =
            (recommendedModel.waterfallLoadState?.value as? DataState.Success)?.payload
            val recommendationResponseList = recommendationResponse?.products

            // An empty or null product list skips the divider, the chips and the grid together.
            if (!recommendationResponseList.isNullOrEmpty()) {

                scope.item(
                    key = "waterfallStartLine",
                    contentType = "waterfallStartLine",
                    content = cartRecommendedLambda1
                )

                // The non-null assertion holds here because a non-empty products list can only
                // come from a non-null response.
                val chips = recommendationResponse!!.getChips()
                // With zero or one chip no header is added, so there is nothing to switch between.
                if (chips.size > 1) {
                    // Pinned so the chips stay visible while the grid scrolls. The 8dp vertical
                    // padding around the 32dp height gives the header 8 + 32 + 8 = 48dp, the same
                    // amount onChipSelected uses as its scroll offset.
                    scope.stickyHeader(
                        key = "OverflowProductArea: WaterfallHeader",
                        contentType = "OverflowProductArea: WaterfallHeader"
                    ) {
                        // This chip row state and coroutine scope are remembered inside the
                        // header, separate from the chipsScrollState field; onChipSelected
                        // launches its scrolls in this scope.
                        val chipsState = rememberLazyListState()
                        val coroutineScope = rememberCoroutineScope()
                        // The chips are treated as string resource ids: chipName turns each into
                        // text with stringResource, and the same id arrives as textId in the click
                        // callback.
                        WaterfallChips(
                            Modifier
                                .background(ICLTokens.colors.colorBgGray)
                                .fillMaxWidth()
                                .padding(vertical = 8.dp)
                                .height(32.dp),
                            chipsState,
                            chips,
                            CartWaterfallEffects.selectedIndex,
                            PaddingValues(horizontal = 16.dp),
                            chipName = { stringResource(this) }
                        ) { index, textId ->
                            onChipSelected(
                                coroutineScope,
                                chipsState,
                                lazyStaggeredGridState,
                                state,
                                cartViewState,
                                recommendationResponse,
                                index,
                                textId
                            )
                        }
                    }
                }

                // The grid item is added after the header; CartWaterfallGridContent receives the
                // product list, the handler and both scroll states.
                scope.item(
                    key = "waterfall_lazy_vertical",
                    contentType = "waterfall_lazy_vertical",
                    content = CartWaterfallGridContent(
                        lazyStaggeredGridState,
                        recommendationResponseList,
                        handler,
                        state
                    )
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("drawCartWaterfallGrid", e, "Checkout")
        }
    }

    /**
     * Click target for one grid product, written as a () -> Unit object so it can be passed where
     * a lambda is expected.
     */
    internal class ProductClick(
        val product: CartRecommendationResponse.Product,
        val actionHandler: ActionHandler,
        val index: Int
    ) : () -> Unit {
        override fun invoke() {
            try {
                // Refresh of the additional data is disabled and both tracking calls fire before
                // the PDP intent is dispatched; an exception in any step skips the steps after it.
                CartStore.additionalDataSource.disableRefresh()
                CartTrackingUtils.clickProductForAB()
                CartTrackingUtils.recommendationsSelectItemAB("waterfall")

                // Opens the product detail page for one unit. Type 0 is reported as "cart buy it
                // again", any other type as "cart recommendations". The index sent is 1-based: the
                // first grid product, at index 0, goes out as 1L.
                actionHandler.dispatch(
                    CartIntent.OpenPdp(
                        PdpDestination(
                            bundle = Bundle(),
                            location = if (product.type == 0) "cart buy it again" else "cart recommendations",
                            product = AddToCartRequestBody.Product(
                                pid = product.productId.toString(),
                                qty = 1,
                                index = index + 1L,
                                price = product.discountPrice,
                            )
                        )
                    )
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e, "Checkout")
            }
        }
    }

    /**
     * Click target for a review link: logs the review click, then opens the URL through the
     * openUrl extension on the given Context.
     */
    private class ReviewClick(private val context: Context, private val url: String) :
        () -> Unit {
        override fun invoke() {
            try {
                CartTrackingUtils.clickRecentReviewForAB()
                context.openUrl(url)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e, "Checkout")
            }
        }
    }

    /**
     * Adds the saved-for-later item under a fixed key. This instance is handed to the content
     * alongside the view state and view model; the returned value is just the Unit from
     * scope.item.
     */
    fun drawSavedForLaterSection(
        scope: LazyListScope,
        viewState: CartViewState,
        viewModel: CartSplitShipmentViewModel
    ) {
        try {
            return scope.item(
                key = "CartRecommendedView",
                contentType = "CartRecommendedView",
                content = DrawSavedForLaterSectionContent(viewState, this@CartRecommendedView, viewModel)
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("drawSavedForLaterSection", e, "Checkout")
        }
    }

    /**Chips Click Listener*/
    private fun onChipSelected(
        scope: CoroutineScope,
        chipsState: LazyListState,
        gridState: LazyStaggeredGridState,
        listState: LazyListState,
        viewState: CartViewState,
        recommendationResponse: CartWaterfallModel,
        index: Int,
        _textId: Int
    ) {
        // Handles a chip tap: stores the index, starts the scroll coroutine, then centres the
        // tapped chip in its row.
        try {
            // Written before any scrolling, so the stored index is updated even when a later
            // scroll fails.
            CartWaterfallEffects.selectedIndex = index
            scope.launch {
                try {
                    // Both branches bring the outer list to item cartItemViewCount + 3 with a
                    // negative offset of 48dp in pixels, leaving 48dp above that item; with 5 cart
                    // item views the target is item 8. Any chip but the first then jumps the grid
                    // to the payload's recommendedIndex after the list animation finishes.
                    if (index != 0) {
                        val recommendedPosition =
                            recommendationResponse.recommendedIndex
                        val itemIndex =
                            viewState.cartItemViewCount + 3
                        listState.animateScrollToItem(
                            itemIndex,
                            -NonBusinessUtils.dpToPx(48)
                        )
                        gridState.scrollToItem(recommendedPosition)
                    } else {
                        // The first chip resets the grid to its top before the list animation
                        // starts.
                        gridState.scrollToItem(0)
                        val itemIndex =
                            viewState.cartItemViewCount + 3
                        listState.animateScrollToItem(
                            itemIndex,
                            -NonBusinessUtils.dpToPx(48)
                        )
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }
            // Called right after launch returns, so it does not wait for the list and grid
            // scrolls.
            chipsState.scrollToCenter(scope, index)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke\$lambda\$1\$lambda\$0", e, "Checkout")
        }
    }

}

/**
 * Generic selectable chip row. Selection is kept in local state seeded from index, so a tap
 * highlights the chip at once, and onItemClick reports both the position and the item to the
 * caller.
 */
@Composable
fun <T> WaterfallChips(modifier: Modifier = Modifier, state: LazyListState =
    androidx.compose.foundation.lazy.rememberLazyListState(), chips: List<T>,
    index: Int = 0, values: PaddingValues = PaddingValues(horizontal = 16.dp), horizontal:
    Arrangement.Horizontal = Arrangement.spacedBy(8.dp), vertical:
    Alignment.Vertical = Alignment.CenterVertically,
    chipName: @Composable T.() -> String, onItemClick: (index: Int, data: T) -> Unit) {
        // Selection restarts from the given index whenever it changes
        val selectedIndex = remember(index) { mutableIntStateOf(index) }
        LazyRow(
            modifier = modifier.id("ICLSelectableChips"),
            state = state,
            contentPadding = values,
            horizontalArrangement = horizontal,
            verticalAlignment = vertical,
        ) {
            itemsIndexed(
                items = chips,
            ) { i, item ->
                val isSelected = selectedIndex.intValue == i
                val borderColor =
                    if (isSelected) ICLTokens.colors.boxColorBorderSelectedSuccess else
                        ICLTokens.colors.colorDividerPrimary
                val bgColor = if (isSelected) {
                    ICLTokens.colors.boxColorBgSuccess
                } else {
                    ICLTokens.colors.colorBgWhite
                }
                // Border and background are both drawn with CircleShape before the clip, and the
                // click area is the clipped pill; the 12dp horizontal padding applies to the label
                // inside.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .border(1.dp, borderColor, CircleShape)
                        .background(bgColor, CircleShape)
                        .clip(CircleShape)
                        .clickable {
                            // Local selection is updated before the callback, so the highlight
                            // changes even if onItemClick ignores the index.
                            selectedIndex.intValue = i
                            onItemClick(i, item)
                        }
                        .padding(horizontal = 12.dp)
                        .id("ChipItem_$i"),
                    contentAlignment = Alignment.Center,
                ) {
                    // chipName runs in composable scope with the item as receiver, so it can read
                    // resources such as strings.
                    val name = item.chipName()
                    ICLText(
                        name,
                        style = ICLTokens.typography.bodyDefaultB.copy(
                            color = if (isSelected) {
                                ICLTokens.colors.boxColorTextStrongSuccess
                            } else {
                                ICLTokens.colors.colorTextPrimary
                            }
                        )
                    )
                }
            }
        }
    }


/**
 * Start divider above the products: a title between two 1dp lines that each take an equal weight
 * of the remaining width, which keeps the title centred.
 */
internal val cartRecommendedLambda1: @Composable LazyItemScope.() -> Unit = {
	Row(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp).fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.weight(1f).height(1.dp).background(ICLTokens.colors.colorBorder))
        Text(stringResource(R.string.ids_order_recommendation), color = ICLTokens.colors.colorTextPrimary, style = ICLTokens.typography.bodySmallB)
        Box(Modifier.weight(1f).height(1.dp).background(ICLTokens.colors.colorBorder))
    }
}
/**
 * End-of-feed marker for the staggered grid, tagged with melvovanId so the container and the text can
 * be found by id.
 */
internal val cartRecommendedLambda2: @Composable LazyStaggeredGridItemScope.() -> Unit = {
	Row(Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp).fillMaxWidth().melvovanId("waterfall_end_line_container"), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.weight(1f).height(1.dp).background(ICLTokens.colors.colorBorder))
        Text(stringResource(R.string.ids_waterfall_end), Modifier.melvovanId("waterfall_end_line_text"), color = ICLTokens.colors.colorTextSecondary, style = ICLTokens.typography.bodyTiny)
        Box(Modifier.weight(1f).height(1.dp).background(ICLTokens.colors.colorBorder))
    }
}

/**
 * The waterfall's loading row: while the feed is loading, a 32dp primary circle with the flipping
 * leaf is shown; any other state draws nothing here (the products come in their own rows).
 */
@Composable
private fun WaterfallStateContent(recommendedModel: CartAdditionalDataSource) {
    // Anything but Loading, including a null state, draws nothing, leaving the keyed item empty.
    if (recommendedModel.waterfallLoadState?.value is DataState.Loading) {
        Row(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center
        ) {
            Box(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .clip(CircleShape)
                    .background(ICLTokens.colors.buttonColorBgPrimary, CircleShape)
                    .size(32.dp)
                    .padding(6.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // FlipAnimation hands a modifier to the leaf Image, which applies it as its only
                // modifier.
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
}
