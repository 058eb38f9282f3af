package com.melvovan.mobile.prepay.carticl.ksa.items

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.common.scrollToCenter
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.base.customview.openUrl
import com.melvovan.mobile.prepay.carticl.ksa.CartAdditionalDataSource
import com.melvovan.mobile.prepay.carticl.ksa.CartSplitShipmentViewModel
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.domain.PdpDestination
import com.melvovan.mobile.prepay.carticl.model.CartRecommendationResponse
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.ksa.model.CartWaterfallEffects
import com.melvovan.mobile.prepay.carticl.ksa.model.CartWaterfallModel
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CartRecommendedView {
    /**Chips Row states */
    private val chipsScrollState =
        androidx.compose.foundation.lazy.LazyListState()

    /**Save for later List States */
    private val savedForLaterListScrollState = LazyListState()

    private val myListScrollState = LazyListState()

    /**
     * Any exception raised while adding the item is passed to the shared handler instead of being
     * thrown to the caller. The other entry points in this class follow the same rule.
     */
    fun drawWaterfallState(scope: LazyListScope) {
        try {
            val recommendedModel = CartStore.additionalDataSource
            scope.item(key = "waterfallState", contentType = "waterfallState") {
                drawWaterfallState(recommendedModel)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("drawWaterfallState", e, "Checkout")
        }
    }

    fun drawCartWaterfallGrid(
        scope: LazyListScope,
        state: LazyListState,
        lazyStaggeredGridState: LazyStaggeredGridState,
        cartViewState: CartViewState,
        recommendedModel: CartAdditionalDataSource,
        handler: ActionHandler
    ) {
        try {
            // Any load state other than Success yields null, and then no waterfall rows are added.
            val recommendationResponse =
            ((recommendedModel.waterfallLoadState.value as? DataState.Success)?.payload as CartWaterfallModel?)
            val recommendationResponseList = recommendationResponse?.products

            // With a null or empty product list, none of the start line, chip header or grid rows
            // are added.
            if (!recommendationResponseList.isNullOrEmpty()) {

                scope.item(key = "waterfallStartLine", contentType = "waterfallStartLine") {
                    drawWaterfallStartLine()
                }

                // The non-null assertion holds here because a non-empty product list implies
                // recommendationResponse is non-null.
                val chips = recommendationResponse!!.chips
                // With a single chip there is nothing to switch between, so the sticky chip header
                // is left out.
                if (chips.size > 1) {
                    scope.stickyHeader(
                        key = "OverflowProductArea: WaterfallHeader",
                        contentType = "OverflowProductArea: WaterfallHeader"
                    ) {
                        // The chip row state and coroutine scope are remembered inside the sticky
                        // header, so they last only as long as that header stays composed.
                        val chipsState = rememberLazyListState()
                        val coroutineScope = rememberCoroutineScope()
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
                            tabText = { stringResource(it) }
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

                // The whole staggered grid occupies one item of the outer lazy list and is
                // scrolled through its own grid state.
                scope.item(
                    key = "waterfall_lazy_vertical",
                    contentType = "waterfall_lazy_vertical"
                ) {
                    drawCartWaterfallGrid(
                        gridState = lazyStaggeredGridState,
                        list = recommendationResponseList,
                        actionHandler = handler,
                        state
                    )
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("drawCartWaterfallGrid", e, "Checkout")
        }
    }

    /**
     * This is a click listener object for one product. index is zero-based, while the position
     * sent to the product page is one-based: index 0 becomes position 1.
     */
    private class ProductClick(
        val product: CartRecommendationResponse.Product,
        val actionHandler: ActionHandler,
        val index: Int
    ) : () -> Unit {
        override fun invoke() {
            try {
                // Refresh is disabled before the product page opens.
                CartStore.additionalDataSource.disableRefresh()
                CartTrackingUtils.clickProductForAB()
                CartTrackingUtils.recommendationsSelectItemAB("waterfall")

                actionHandler.dispatch(
                    CartIntent.OpenPdp(
                        PdpDestination(
                            bundle = Bundle(),
                            displaySource = if (product.type == 0) "cart buy it again" else "cart recommendations",
                            product = AddToCartRequestBody.Product(
                                productId = product.productId.toString(),
                                quantity = 1,
                                position = index + 1L,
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
     * Tracking is recorded before the URL opens, so it is logged even if opening the URL fails.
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

    fun drawSavedForLaterSection(
        scope: LazyListScope,
        viewState: CartViewState,
        viewModel: CartSplitShipmentViewModel
    ) {
        try {
            // The saved-for-later section is added as a single keyed item, and this view instance
            // is passed in so the section can use the scroll states held here.
            return scope.item(key = "CartRecommendedView", contentType = "CartRecommendedView") {
                drawSavedForLaterSection(viewState, this@CartRecommendedView, viewModel)

            }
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
        try {
            // The selected index is stored before the scroll coroutine starts, so the chips show
            // the new selection even if scrolling throws.
            CartWaterfallEffects.selectedIndex = index
            scope.launch {
                try {
                    // Chip 0 and every other chip both scroll the outer list to the same row; only
                    // the grid target differs. Chip 0 resets the grid to its top, any other chip
                    // jumps the grid to recommendedIndex.
                    if (index != 0) {
                        val recommendedPosition =
                            recommendationResponse.recommendedIndex
                        // The outer list row is derived from the cart item count plus three rows
                        // before the waterfall grid. For example, 5 cart item views give row 8.
                        // The negative 48 dp offset stops the scroll 48 dp short of that row's
                        // top.
                        val itemIndex =
                            viewState.cartItemViewCount + 3
                        listState.animateScrollToItem(
                            itemIndex,
                            -NonBusinessUtils.dpToPx(48)
                        )
                        // For a non-zero chip the outer list settles first and the grid jumps
                        // afterwards. For chip 0 the grid resets first and the outer list animates
                        // afterwards.
                        gridState.scrollToItem(recommendedPosition)
                    } else {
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
            // Centring the chip row runs right after the launch call, without waiting for the list
            // and grid scrolls to finish.
            chipsState.scrollToCenter(scope, index)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke\$lambda\$1\$lambda\$0", e, "Checkout")
        }
    }

}
