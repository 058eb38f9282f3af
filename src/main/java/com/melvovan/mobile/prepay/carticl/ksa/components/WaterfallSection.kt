/*
 * Shows cart recommendation products in a two-column staggered grid placed under the cart list,
 * and coordinates scrolling between the outer LazyListState and the grid's LazyStaggeredGridState.
 * The connection from rememberCartWaterfallNestedScrollConnection sees vertical deltas before the
 * grid does. It lets the outer list scroll on upward drags, and on downward drags once the grid is
 * back at its top. WaterfallSection sizes the grid from CartWaterfallEffects.cartHeight and writes
 * CartWaterfallEffects.selectedIndex from the first card's window position. It turns card taps,
 * review taps and add-to-cart taps into tracking calls and CartIntent values sent to the
 * ActionHandler. Each callback catches its exceptions and reports them to HandleExceptionUtils
 * under "Checkout".
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.openUrl
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.domain.PdpDestination
import com.melvovan.mobile.prepay.carticl.ksa.items.ProductCard
import com.melvovan.mobile.prepay.carticl.model.CartRecommendationResponse
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore
import com.melvovan.mobile.prepay.carticl.ksa.model.CartWaterfallEffects
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider

/**
 * Builds the nested scroll connection that WaterfallSection attaches to the grid, so the outer
 * cart list moves before the grid scrolls its own items.
 */
@Composable
fun rememberCartWaterfallNestedScrollConnection(
        listState: LazyListState,
        waterfallListState: LazyStaggeredGridState
): NestedScrollConnection {
    // The remember call has no keys, so the connection is created once per call site and keeps the
    // listState and waterfallListState from its first composition, even if different state objects
    // are passed on later recompositions.
    return remember {
        object : NestedScrollConnection {
            // Lets the outer cart list consume vertical scroll before the waterfall grid does
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // The source parameter is never checked, so the same rules apply to every kind of
                // scroll delta that reaches this connection.
                return try {
                    when {
                        // A negative y means the finger moves up, so content should scroll
                        // forward. The outer list takes the delta first while it still has room.
                        // dispatchRawDelta expects a positive forward delta, hence the sign flip
                        // in, and it returns the amount it consumed, hence the flip back out.
                        // Example: available.y = -30 with 12 px left in the list gives
                        // dispatchRawDelta(30) = 12, the method returns Offset(0, -12), and the
                        // grid receives the remaining -18.
                        available.y < 0f && listState.canScrollForward -> {
                            val y = -listState.dispatchRawDelta(-available.y)
                            Offset(0f, y)
                        }
                        // A downward drag goes to the outer list only after the grid has reached
                        // its own top and the list can still move back. Example: available.y = 40
                        // gives dispatchRawDelta(-40) = -40, so Offset(0, 40) is reported as
                        // consumed and the grid does not move.
                        available.y > 0f &&
                                !waterfallListState.canScrollBackward &&
                                listState.canScrollBackward -> {
                            // The sign handling is the same as the forward branch, so a partial
                            // consume leaves the rest of the delta for the grid.
                            val y = -listState.dispatchRawDelta(-available.y)
                            Offset(0f, y)
                        }
                        else -> Offset.Zero
                    }
                } catch (e: Exception) {
                    // On failure nothing is consumed, so the grid receives the whole delta and
                    // scrolling keeps working.
                    HandleExceptionUtils.handleException(
                        "onPreScroll-OzD1aCk",
                        e,
                        "Checkout"
                    )
                    // Offset.Zero here means this connection consumed none of the scroll.
                    Offset.Zero
                }
            }

            /**
             * This and the two fling overrides delegate to the interface defaults, which return
             * zero. After-scroll leftovers and fling velocity are therefore passed on untouched.
             */
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                return super.onPostScroll(consumed, available, source)
            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                return super.onPreFling(available)
            }

            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                return super.onPostFling(consumed, available)
            }
        }
    }
}

/**
 * Lays out the product grid for the cart page. Positioning of the first card, card clicks and
 * add-to-cart taps each feed shared state, tracking or handler intents.
 */
@Composable
fun WaterfallSection(
        modifier: Modifier,
        productList: List<CartRecommendationResponse.Product>,
        listState: LazyListState,
        waterfallListState: LazyStaggeredGridState,
        handler: ActionHandler,
) {
    // The grid needs a fixed height because it sits inside another vertically scrolling list. It
    // uses the shared cart height when one has been set above zero, converted with toDp. Otherwise
    // it uses the window height minus 100, so an 800 dp window gives a 700 dp grid.
    val cartHeight =
            if (CartWaterfallEffects.cartHeight > 0) {
                CartWaterfallEffects.cartHeight.toDp()
            } else {
                (LocalWindowInfo.current.containerDpSize.height.value - 100).dp
            }

    // The dispatcher is remembered so that the same instance stays attached to the nestedScroll
    // modifier across recompositions.
    val dispatcher = remember { NestedScrollDispatcher() }
    // The grid uses the caller's waterfallListState. The connection's canScrollBackward check
    // therefore reads the same state this grid scrolls.
    LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(2),
            modifier =
                    modifier.nestedScroll(
                                    rememberCartWaterfallNestedScrollConnection(
                                            listState,
                                            waterfallListState
                                    ),
                                    dispatcher
                            )
                            .fillMaxWidth()
                            .height(cartHeight)
                            .padding(horizontal = 8.dp)
                            .melvovanId("rv_water_fall"),
            verticalItemSpacing = 8.dp,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            state = waterfallListState
    ) {
        // The index is zero-based. Both intents below send index + 1 as the product's position.
        itemsIndexed(productList) { index, product ->
            ProductCard(
                    modifier =
                            Modifier.then(
                                            // The first item reports whether the waterfall has reached the top of the cart content
                                            if (product.isFirst == true)
                                                    Modifier.onGloballyPositioned { coordinates ->
                                                        try {
                                                            // Position callbacks arriving before the
                                                            // ignoreScrollEventUntil timestamp are dropped, so
                                                            // selectedIndex keeps its previous value during that
                                                            // window.
                                                            if (System.currentTimeMillis() >=
                                                                            CartWaterfallEffects
                                                                                    .ignoreScrollEventUntil
                                                            ) {
                                                                // The first card's top edge in window coordinates
                                                                // stands in for the top of the whole grid.
                                                                val waterfallTopY =
                                                                        coordinates
                                                                                .positionInWindow()
                                                                                .y
                                                                // The threshold is cartContentY plus 48 dp converted
                                                                // to pixels. Example: cartContentY = 200 and
                                                                // dpToPx(48) = 144 on a 3x screen give a threshold
                                                                // of 344.
                                                                val itemCenterOffsetPx =
                                                                        ToastMessageHelper
                                                                                .cartContentY +
                                                                                NonBusinessUtils
                                                                                        .dpToPx(
                                                                                                48
                                                                                        )
                                                                // With the 344 threshold, a card top at 300 gives
                                                                // firstLine true and selectIndex 1, while a top at
                                                                // 500 gives 0. A top exactly at 344 still counts as
                                                                // reached.
                                                                val firstLine =
                                                                        if (waterfallTopY <=
                                                                                        itemCenterOffsetPx
                                                                        ) true
                                                                        else false
                                                                val selectIndex =
                                                                        if (firstLine) 1 else 0
                                                                // onGloballyPositioned runs on every layout or
                                                                // position change. The comparison writes the shared
                                                                // field only when the computed index differs.
                                                                if (CartWaterfallEffects
                                                                                .selectedIndex !=
                                                                                selectIndex
                                                                ) {
                                                                    CartWaterfallEffects
                                                                            .selectedIndex =
                                                                            selectIndex
                                                                }
                                                            }
                                                        } catch (e: Exception) {
                                                            // Errors in the position callback are reported and
                                                            // leave selectedIndex unchanged.
                                                            HandleExceptionUtils.handleException(
                                                                "invoke",
                                                                e,
                                                                "Checkout"
                                                            )
                                                        }
                                                    }
                                            else Modifier
                                    )
                                    .fillMaxWidth()
                                    .clip(roundedCorners8)
                                    .background(
                                            color = ICLTokens.colors.colorBgWhite,
                                            shape = roundedCorners8,
                                    )
                                    .clickable {
                                        try {
                                            // disableRefresh is called on the additional data
                                            // source before the detail page opens, ahead of the
                                            // tracking calls.
                                            CartStore.additionalDataSource.disableRefresh()
                                            CartTrackingUtils.clickProductForAB()
                                            CartTrackingUtils.recommendationsSelectItemAB("waterfall")
                                            // The destination gets an empty Bundle and a source
                                            // label chosen by product.type. Type 0 maps to "cart
                                            // buy it again" and every other value, including null,
                                            // maps to "cart recommendations". The product is
                                            // passed as its id string, the literal 1, the
                                            // one-based position as a Long, and the discount
                                            // price, with the remaining slots null.
                                            handler.dispatch(
                                                    CartIntent.OpenPdp(
                                                            PdpDestination(
                                                                    bundle = Bundle(),
                                                                    sourceType =
                                                                            if (product.type == 0) {
                                                                                "cart buy it again"
                                                                            } else {
                                                                                "cart recommendations"
                                                                            },
                                                                    productDto =
                                                                            AddToCartRequestBody.Product(
                                                                                    product.productId.toString(),
                                                                                    1,
                                                                                    null,
                                                                                    null,
                                                                                    index + 1L,
                                                                                    null,
                                                                                    product.discountPrice,
                                                                            ),
                                                            ),
                                                    ),
                                            )
                                        } catch (e: Exception) {
                                            // A failure anywhere in the click chain is reported.
                                            // Any steps after the failing call, such as the
                                            // dispatch, are skipped.
                                            HandleExceptionUtils.handleException(
                                                    "invoke",
                                                    e,
                                                    "Checkout"
                                            )
                                        }
                                    }
                                    .padding(12.dp),
                    discountType = product.discountType,
                    listPrice = product.listPrice,
                    discountPrice = product.discountPrice,
                    discountMessage = product.discountMessage,
                    displayName = product.displayName,
                    imageUrl = product.imageUrl,
                    ratingCount = product.ratingCount ?: 0,
                    rating = product.rating ?: 0.0,
                    content = {
                        product.topReview?.let {
                            // The review block is drawn only when topReview is present and its
                            // content is not null or blank. Otherwise the card has no divider and
                            // no review.
                            val content = it.content
                            if (content.isNotNullOrBlank()) {
                                CartDivider(modifier = Modifier.padding(top = 8.dp).fillMaxWidth())
                                // The context is read during composition because the click lambda
                                // below is not composable and cannot read LocalContext itself.
                                val topReviewContext = LocalContext.current
                                val url = it.url
                                // The review column becomes clickable only when the review URL is
                                // non-empty. Otherwise the modifier chain is left unchanged and
                                // taps do nothing.
                                Column(
                                        modifier =
                                                Modifier.padding(top = 8.dp)
                                                        .then(
                                                                if (!url.isNullOrEmpty()) {
                                                                    Modifier.clickable {
                                                                        // The click is tracked first, then the URL is opened
                                                                        // with the context captured above.
                                                                        try {
                                                                            CartTrackingUtils
                                                                                    .clickRecentReviewForAB()
                                                                            openUrl(
                                                                                    topReviewContext,
                                                                                    url
                                                                            )
                                                                        } catch (e: Exception) {
                                                                            // Errors from tracking or opening the URL are
                                                                            // reported instead of propagating out of the click
                                                                            // handler.
                                                                            HandleExceptionUtils
                                                                                    .handleException(
                                                                                            "invoke",
                                                                                            e,
                                                                                            "Checkout"
                                                                                    )
                                                                        }
                                                                    }
                                                                } else Modifier
                                                        )
                                ) {
                                    // The review text is wrapped in literal double quotes and cut
                                    // to four lines with an ellipsis.
                                    Text(
                                            text = "\"$content\"",
                                            style =
                                                    ICLTokens.typography.bodyTiny.copy(
                                                            color =
                                                                    ICLTokens.colors
                                                                            .colorTextPrimary
                                                    ),
                                            maxLines = 4,
                                            overflow = TextOverflow.Ellipsis
                                    )
                                    // The reviewer row puts a 20 dp circular avatar and the user
                                    // name side by side, 8 dp apart and centered vertically.
                                    Row(
                                            modifier = Modifier.padding(top = 8.dp),
                                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                                            verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // A null profile image URL becomes an empty string model.
                                        // The default avatar drawable serves as both placeholder
                                        // and error image.
                                        AsyncImage(
                                                model = it.profileImageUrl ?: "",
                                                contentDescription = "avatar",
                                                imageLoader =
                                                        AppImageLoader.get(LocalContext.current),
                                                modifier = Modifier.size(20.dp).clip(CircleShape),
                                                placeholder =
                                                        painterResource(
                                                                R.drawable.ic_vector_avatar_default
                                                        ),
                                                error =
                                                        painterResource(
                                                                R.drawable.ic_vector_avatar_default
                                                        )
                                        )
                                        // A missing user name is shown as empty text, so the row
                                        // still renders with only the avatar.
                                        Text(
                                                text = it.userName ?: "",
                                                style =
                                                        ICLTokens.typography.bodyTiny.copy(
                                                                color =
                                                                        ICLTokens.colors
                                                                                .colorTextLink
                                                        )
                                        )
                                    }
                                }
                            }
                        }
                    },
                    onAddToCart = {
                        try {
                            // The waterfall add-to-cart event is always tracked. Then either the
                            // buy-it-again or the recommendation event is tracked, by the same
                            // type rule as the source label.
                            CartTrackingUtils.recommendationsAddToCartAB("waterfall")
                            if (product.type == 0) {
                                CartTrackingUtils.addToCartBuyItAgainForAB()
                            } else {
                                CartTrackingUtils.addToCartRecommendForAB()
                            }
                            // This intent carries the one-based position as an Int, the same
                            // source label rule as the detail page, and the whole product object.
                            handler.dispatch(
                                    CartIntent.AddWaterfallProductToCart(
                                            index + 1,
                                            if (product.type == 0)
                                                    "cart buy it again"
                                            else "cart recommendations",
                                            product
                                    )
                            )
                        } catch (e: Exception) {
                            // A failure in tracking or dispatch is reported, and the product is
                            // not added by this tap.
                            HandleExceptionUtils.handleException(
                                    "invoke",
                                    e,
                                    "Checkout"
                            )
                        }
                    }
            )
        }

        // A final item spans both columns and draws nothing. Its fixed key and content type keep
        // its identity stable when productList changes.
        item(
                key = "waterfallEndLine",
                contentType = "waterfallEndLine",
                span = StaggeredGridItemSpan.FullLine
        ) {}
    }
}
