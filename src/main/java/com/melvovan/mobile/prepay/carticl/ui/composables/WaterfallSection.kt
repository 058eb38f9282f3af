/*
 * Shows cart product recommendations as a two-column staggered grid and links its scrolling to an
 * outer LazyListState. rememberCartWaterfallNestedScrollConnection takes each drag before the grid
 * does and passes it to the outer list first in some cases. WaterfallSection sets the grid height
 * from CartComponents.waterfallEffects.cartHeight or the window height, and draws each product as
 * a ProductCard that may include a top-review block. Taps on cards and add-to-cart actions become
 * CartIntent values sent through onDispatch. Cards flagged isFirst report their window position
 * back into waterfallEffects as a selected index, and a full-width spacer at the end lets the last
 * row scroll up to the top.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.android.compose.ui.state.ICLState
import coil.imageLoader
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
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
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.openUrl
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.domain.PdpDestination
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.prepay.carticl.model.CartRecommendationResponse
import com.melvovan.mobile.prepay.carticl.model.CartWaterfallIntent
import com.melvovan.mobile.prepay.carticl.model.GlobalLoadingState

/**
 * Builds a NestedScrollConnection that, in onPreScroll, decides how much of each vertical drag the
 * outer list takes before the grid gets the rest.
 */
@Composable
fun rememberCartWaterfallNestedScrollConnection(
    listState: LazyListState,
    waterfallListState: LazyStaggeredGridState,
): NestedScrollConnection {
    // remember has no keys, so the object is built once for this call site and keeps the two state
    // objects passed on the first composition.
    return remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                try {
                    return when {
                        // A negative y means an upward drag, so the outer list scrolls forward
                        // first. For example, with available.y = -30 and 20px left in the outer
                        // list, dispatchRawDelta(30) returns 20, and Offset(0, -20) is reported as
                        // consumed, leaving -10 for the grid.
                        available.y < 0 && listState.canScrollForward -> {
                            Offset(0f, -listState.dispatchRawDelta(-available.y))
                        }

                        // A downward drag goes to the outer list only once the grid is at its own
                        // top. dispatchRawDelta gets a negative delta here and returns a negative
                        // amount consumed, which is negated back into the drag's direction.
                        available.y > 0 && !waterfallListState.canScrollBackward && listState.canScrollBackward -> {
                            Offset(0f, -listState.dispatchRawDelta(-available.y))
                        }

                        else -> {
                            // In every other case nothing is taken, so the grid scrolls by the
                            // full delta itself.
                            Offset.Zero
                        }
                    }
                } catch (e: Exception) {
                    // A failure is logged and reported as zero consumption, so the grid still
                    // receives the whole drag.
                    HandleExceptionUtils.handleException(
                        "onPreScroll-OzD1aCk",
                        e,
                        "Checkout"
                    )
                    return Offset.Zero
                }

            }
        }
    }
}

/**
 * Lays out the grid. waterfallListState drives the grid and is shared with the nested connection,
 * which also moves listState.
 */
@Composable
fun WaterfallSection(
    modifier: Modifier,
    productList: List<CartRecommendationResponse.Product>,
    listState: LazyListState,
    waterfallListState: LazyStaggeredGridState,
    onDispatch: (CartIntent) -> Unit
) {
    // The height of the Staggered Grid is dynamically calculated based on the available space in the container.
    // The goal is to ensure that the grid height fills the remaining or visible area in the parent container.

    // Cart height in px
    val cartHeight = CartComponents.waterfallEffects.cartHeight
    // A positive cartHeight fixes the grid at the measured cart area. Otherwise the window
    // container height minus 100dp is used, so an 800dp container gives a 700dp grid.
    val waterfallHeight = if (cartHeight > 0) cartHeight.toDp() else {
        val containerHeight = LocalWindowInfo.current.containerSize.height.toDp()
        //The height of the controller at the bottom
        val bottomHeight = 100.dp
        containerHeight - bottomHeight
    }
    //Event dispatcher for StaggeredGrid.
    val nestedScrollDispatcher = remember { NestedScrollDispatcher() }
    // The connection and dispatcher are attached through the grid's modifier, so they see each
    // drag in onPreScroll before the grid's own scrolling uses it.
    val nestedScrollConnection =
        rememberCartWaterfallNestedScrollConnection(listState, waterfallListState)
    // The explicit height gives the grid a bounded size equal to the computed visible area rather
    // than letting it grow with its content.
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(2),
        modifier = modifier
            .nestedScroll(nestedScrollConnection, nestedScrollDispatcher)
            .fillMaxWidth()
            .height(waterfallHeight)
            .padding(horizontal = MelvovanTheme.measures.spacingXs)
            .melvovanId("rv_water_fall"),
        state = waterfallListState,
        verticalItemSpacing = MelvovanTheme.measures.spacingXs,
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
    ) {
        // No key is given, so items are tracked by position, and index is the zero-based position
        // in productList.
        itemsIndexed(
            items = productList,
        ) { index, product ->
            val requisitionCartListModifier = if (product.isFirst == true) {
                // This runs after each layout or position change of the flagged card, including
                // every frame while scrolling.
                Modifier.onGloballyPositioned {
                    try {
                        // While the current time is before ignoreScrollEventUntil, position
                        // reports are dropped and the selected index stays unchanged.
                        if (System.currentTimeMillis() < CartComponents.waterfallEffects.ignoreScrollEventUntil) {
                            return@onGloballyPositioned
                        }
                        val location = it.positionInWindow()
                        // The index is 1 once the card's top is at or above cartContentY plus 48dp
                        // in pixels. For example, if dpToPx(48) is 144 and cartContentY is 200, a
                        // card at y 300 gives 1 and a card at y 500 gives 0.
                        val selectedIndex =
                            if (location.y <= (NonBusinessUtils.dpToPx(48) + ToastMessageHelper.cartContentY)) 1 else 0
                        // An intent is dispatched only when the index changes, not on every
                        // position callback.
                        if (CartComponents.waterfallEffects.selectedIndex != selectedIndex) {
                            CartComponents.waterfallEffects.dispatch(
                                CartWaterfallIntent.SelectIndex(
                                    selectedIndex
                                )
                            )
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "invoke",
                            e,
                            moduleName = "Checkout"
                        )
                    }

                }
            } else {
                Modifier
            }
            // Keyed by the product id string, so a new derived state is built if a different
            // product lands at this position. derivedStateOf notifies only when the Boolean result
            // changes, and a missing map entry yields false.
            val isLoadingFlow: State<Boolean?> = remember(product.productId.toString()) {
                derivedStateOf {
                    try {
                        GlobalLoadingState.productLoadingStateMap[product.productId.toString()] == true
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "invoke",
                            e,
                            moduleName = "Checkout"
                        )
                        // Null marks a failed read, and the card treats it as not loading.
                        null
                    }
                }
            }

            // The position reporter comes first. Clipping comes before the background so the white
            // fill takes the rounded corners, and the tap area includes the 12dp inner padding.
            val cardModifier = requisitionCartListModifier
                .fillMaxWidth()
                .clip(roundedCorners8)
                .background(ICLTokens.colors.colorBgWhite, roundedCorners8)
                .singleClickable {
                    try {
                        // Type 0 is labelled as a repurchase item; any other type, including a
                        // missing one, counts as a recommendation.
                        val eventPageName = if (product.type == 0) {
                            "cart buy it again"
                        } else {
                            "cart recommendations"
                        }
                        // The PDP intent carries a one-based Long position (the third card sends
                        // 3), a quantity of 1 and the discounted price.
                        onDispatch(
                            CartIntent.OpenPdp(
                                PdpDestination(
                                    bundle = Bundle(),
                                    location = eventPageName,
                                    product = AddToCartRequestBody.Product(
                                        pid = product.productId.toString(),
                                        qty = 1, index = index + 1L, price = product.discountPrice
                                    )
                                )

                            )
                        ) // Pass eventPageName on PDP page.
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "invoke",
                            e,
                            moduleName = "Checkout"
                        )
                    }
                }
                .padding(12.dp)
            // A missing rating count or rating is shown as 0, and the card shows the loading state
            // only when isLoadingFlow is true.
            ProductCard(
                modifier = cardModifier,
                imageUrl = product.imageUrl,
                flagType = product.discountType,
                title = product.displayName,
                reviewCount = product.ratingCount ?: 0,
                rating = product.rating ?: 0.0,
                listPrice = product.listPrice,
                salePrice = product.discountPrice,
                promotion = product.discountMessage,
                state = if (isLoadingFlow.value ?: false) ICLState.LOADING else ICLState.DEFAULT,
                content = {
                    val topReview = product.topReview
                    val content = topReview?.content
                    val profileImage = topReview?.profileImageUrl
                    val userName = topReview?.userName
                    val reviewUrl = topReview?.url
                    val context = LocalContext.current
                    if (content != null && content.isNotNullOrBlank()) {
                        // The review block appears only when the review text is non-null and not
                        // blank; a divider separates it from the product details.
                        CartDivider(modifier = Modifier
                            .padding(top = MelvovanTheme.measures.spacingXs)
                            .fillMaxWidth()
                        )
                        // The review column is tappable only when reviewUrl is non-empty;
                        // otherwise it gets a plain Modifier.
                        Column(
                            modifier = Modifier
                                .padding(top = MelvovanTheme.measures.spacingXs)
                                .then(
                                    if (reviewUrl.isNullOrEmpty()) {
                                        Modifier
                                    } else {
                                        Modifier.singleClickable {
                                            try {
                                                // Opens the review link with the Context read from
                                                // LocalContext when this content was composed.
                                                context.openUrl(reviewUrl)
                                            } catch (e: Exception) {
                                                HandleExceptionUtils.handleException(
                                                    "invoke",
                                                    e,
                                                    moduleName = "Checkout"
                                                )
                                            }
                                        }
                                    }
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The review text is wrapped in literal quotes and cut off with an
                            // ellipsis after four lines.
                            Text(
                                text = "\"$content\"",
                                modifier = Modifier,
                                maxLines = 4,
                                overflow = TextOverflow.Ellipsis,
                                style = ICLTokens.typography.bodyTiny.copy(
                                    color = ICLTokens.colors.colorTextPrimary
                                )
                            )
                            Row(
                                modifier = Modifier
                                    .padding(top = MelvovanTheme.measures.spacingXs),
                                horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The avatar uses AppImageLoader's loader when it returns one,
                                // otherwise Coil's default loader for the context. The default
                                // avatar drawable covers both the loading and error states.
                                AsyncImage(
                                    model = profileImage ?: "",
                                    contentDescription = "avatar",
                                    imageLoader = AppImageLoader.get(context) ?: context.imageLoader,
                                    modifier = Modifier
                                        .size(20.dp)
                                        .clip(
                                            shape = CircleShape
                                        ),
                                    placeholder = painterResource(id = R.drawable.ic_vector_avatar_default),
                                    error = painterResource(id = R.drawable.ic_vector_avatar_default)
                                )
                                // A missing user name is shown as empty text next to the avatar.
                                Text(
                                    text = userName ?: "",
                                    modifier = Modifier,
                                    style = ICLTokens.typography.bodyTiny.copy(
                                        color = ICLTokens.colors.colorTextLink
                                    )
                                )
                            }

                        }
                    }
                },
                onAddToCart = {
                    try {
                        // Uses the same label rule as the card tap. The position here is a
                        // one-based Int rather than the Long sent to the PDP.
                        val eventPageName = if (product.type == 0) {
                            "cart buy it again"
                        } else {
                            "cart recommendations"
                        }
                        // The whole product is sent with the intent, so whoever handles the intent
                        // reads its fields directly.
                        onDispatch(
                            CartIntent.AddWaterfallProductToCart(
                                index + 1,
                                eventPageName,
                                product
                            )
                        )
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "invoke",
                            e,
                            moduleName = "Checkout"
                        )
                    }
                })
        }
        // A single full-width trailer with a constant key and content type sits after all product
        // items.
        item(
            key = "waterfallEndLine",
            contentType = "waterfallEndLine",
            span = StaggeredGridItemSpan.FullLine
        ) {
            //Add an item to ensure that the last row of elements scrolls to the top.
            val effects = CartComponents.waterfallEffects
            Box(
                modifier = Modifier.height(with(LocalDensity.current) {
                    // The spacer fills the gap between the cart height and the grid's content
                    // height. For example, cartHeight 2000 and waterfallContentHeight 1500 give a
                    // 500px spacer, converted to dp with the current density, so the last row can
                    // still scroll to the top.
                    if (effects.waterfallContentHeight > 0 && effects.cartHeight > effects.waterfallContentHeight) {
                        (effects.cartHeight - effects.waterfallContentHeight).toDp()
                    } else {
                        // No space is added while the content height is unmeasured (0) or once the
                        // content is at least as tall as the cart.
                        0.dp
                    }
                })
            )
        }
    }
}
