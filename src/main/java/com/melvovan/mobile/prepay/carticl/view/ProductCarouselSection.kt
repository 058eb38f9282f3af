/*
 * Renders a titled, horizontally scrolling row of product cards and connects each card's click and
 * add-to-cart actions to tracking, navigation, analytics and the cart view model. The composable
 * keeps the tallest measured card height as remembered state and feeds it back as every card's
 * minimum height, so the cards end up the same height. A card click logs a SELECT_ITEM event,
 * using the bundle from assembleSelectEventParameter when the raw item is a RecommendationItem and
 * AnalyticsBundleFactory otherwise. The helper builds a one-item analytics bundle and returns null
 * if building it throws.
 */
package com.melvovan.mobile.prepay.carticl.view

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.firebase.analytics.FirebaseAnalytics
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.removeDash
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingType
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.AppsflyerProvider
import com.melvovan.mobile.commons.utils.legacy.createAddToCartGA4Item
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.CartProductInterface
import com.melvovan.mobile.prepay.cart.view.sections.mylist.ProductAdapter
import com.melvovan.mobile.prepay.carticl.CartViewModelICL
import com.melvovan.mobile.prepay.carticl.view.saveforlater.logAddToCartForAB
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.mylist.model.RecommendationItem
import com.melvovan.mobile.service.prepay.model.Module

/**
 * Product carousel section with horizontal scrolling
 */
@Composable
fun ProductCarouselSection(
    title: String,
    eventSource: String,
    productList: List<ProductAdapter>,
    listState: LazyListState,
) {
    // An empty list returns before anything is emitted, so neither the title nor the Koin lookup
    // happens.
    if (productList.isEmpty()) return

    // This is resolved from the checkout Koin context on each recomposition, not remembered, and
    // every card's add-to-cart action calls addToCart on it.
    val viewModel: CartViewModelICL = CheckoutKoinContext.get().get()

    ICLTheme {
        // Height of the tallest card measured so far, so that all cards line up
        var maxItemHeight by remember { mutableIntStateOf(0) }
        // This is captured once so the click lambdas can pass it to tracking and check it for
        // BaseActivityInterface when navigating.
        val context = LocalContext.current


        Column(
            modifier = Modifier.fillMaxWidth().background(colorResource(R.color.ColorBgWhite)).padding(vertical = 16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Title
            ICLText(
                text = title,
                modifier = Modifier.padding(horizontal = 16.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(
                    color = iclColors.primaryBlack,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            )

            // The caller supplies the scroll state, so the scroll position lives outside this
            // composable.
            LazyRow(
                state = listState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                modifier = Modifier.padding(top = 16.dp)
            ) {
                // Each card builds its own lambdas that capture its product, the shared context
                // and eventSource.
                items(productList) { prod ->
                        val onClick: () -> Unit = {
                            DSTrackingUtil.trackEvent(
                                context,
                                DSTrackingType.PRODUCT_CLICK,
                                prod.productId,
                                null,
                                null,
                                null,
                                "/cart",
                                null
                            )
                            if (context is BaseActivityInterface) {
                                // Navigation happens only when the context implements
                                // BaseActivityInterface, and a null productId is passed as an
                                // empty string.
                                context.goToProductInfo(prod.productId ?: "")
                            }
                            val ga4Item = prod.ga4RawItem as? RecommendationItem
                            (ga4Item?.let { item ->
                                AnalyticsUtil.getInstance().logEvent(
                                    AnalyticsEvent.Builder()
                                        .asType(AnalyticsEvent.EventType.SELECT_ITEM)
                                        .withBundle(
                                            assembleSelectEventParameter(
                                                eventSource,
                                                eventSource,
                                                item
                                            )
                                        )
                                        .build()
                                )
                                // The explicit Unit gives the let block a non-null result, so the
                                // run fallback below fires only when ga4RawItem is not a
                                // RecommendationItem and the safe cast yields null.
                                Unit
                            }) ?: run {
                                // The fallback hands the untyped raw item to the factory and uses
                                // eventSource as both list id and list name.
                                AnalyticsUtil.getInstance().logEvent(
                                    AnalyticsEvent.Builder()
                                        .asType(AnalyticsEvent.EventType.SELECT_ITEM)
                                        .withBundle(
                                            AnalyticsBundleFactory.getSelectItemEventParams(
                                                eventSource,
                                                eventSource,
                                                prod.ga4RawItem
                                            )
                                        )
                                        .build()
                                )
                            }
                        }
                        // The add-to-cart action records a DS tracking event with quantity "1",
                        // adds one unit through the view model, and then logs an Appsflyer event
                        // built from the whole productList, not just this product.
                        ProductCard(
                            prod = prod,
                            onClick = onClick,
                            onAddToCart = {
                                DSTrackingUtil.trackEvent(
                                    context,
                                    DSTrackingType.ADD_TO_CART,
                                    prod.productId,
                                    null,
                                    null,
                                    "1",
                                    "/cart",
                                    null
                                )
                                viewModel.addToCart(
                                    prod as CartProductInterface,
                                    1,
                                    Module.Cart,
                                    eventSource
                                )
                                AnalyticsUtil.getInstance().logEvent(AppsflyerProvider.getAfAddToUMECartEvent(productList));
                                if (eventSource == "cart my lists") {
                                    // Only the "cart my lists" source also logs the wish-list
                                    // event and the A/B add-to-cart record.
                                    AnalyticsUtil.getInstance().logEvent(
                                        AnalyticsEvent.Builder().asName("add_to_cart_from_wish_list")
                                            .build()
                                    )
                                    // This is the A/B log that follows the wish-list event above,
                                    // and it is skipped for every other source.
                                    logAddToCartForAB("My lists item")
                                }
                            },
                            modifier = Modifier
                                .width(280.dp)
                                .heightIn(min = with(LocalDensity.current) { maxItemHeight.toDp() })
                                .onSizeChanged { size ->
                                    if (size.height > maxItemHeight) {
                                        // The recorded height only ever grows, and each increase
                                        // recomposes the row so the new minimum applies to all
                                        // cards. For example, if cards measure 300px and then
                                        // 340px, the value becomes 340 and the first card is
                                        // stretched to 340px converted to dp. A later, shorter
                                        // measurement never lowers it.
                                        maxItemHeight = size.height
                                    }
                                }
                        )
                    }
            }
        }
    }
}

/**
 * Assemble select event parameter
 */
private fun assembleSelectEventParameter(
    itemListId: String,
    itemListName: String,
    item: RecommendationItem
): Bundle? {
    // Any exception thrown while building the bundle is reported and turned into a null return,
    // and the caller passes that null on to withBundle.
    return try {
        // The array holds exactly one item with quantity 1 and dashes removed from the part
        // number. The price is discountedPrice unless it is null or empty, in which case listPrice
        // is used. From the name, only the first comma-separated piece is kept, and only when
        // there are at least two pieces: "A, B" gives "A", while a name without a comma gives
        // null.
        val items: Array<Parcelable> = arrayOf(
            createAddToCartGA4Item(
                item.partNumber?.removeDash(),
                null,
                if (item.discountedPrice.isNullOrEmpty()) item.listPrice else item.discountedPrice,
                1,
                item.name?.split(",")?.takeIf { it.size > 1 }?.getOrNull(0),
                "",
                item.brandCode ?: "",
                item.ID?.toString() ?: ""
            )
        )

        // The bundle keys follow FirebaseAnalytics.Param names, plus one custom country key.
        Bundle()
            .apply {
                // Both the list id and list name receive the caller's eventSource, because the
                // call site passes it twice.
                putString(FirebaseAnalytics.Param.ITEM_LIST_ID, itemListId)
                putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, itemListName)
                // The country code is read from the PreferenceManager singleton at the time the
                // event is built.
                putString(
                    "ccl_country",
                    PreferenceManager.getInstance().countryCode
                )
                // ITEMS carries the one-element Parcelable array built above.
                putParcelableArray(
                    FirebaseAnalytics.Param.ITEMS,
                    items
                )
            }
    } catch (e: Exception) {
        // The tag passed here identifies this helper in the exception handler's report.
        HandleExceptionUtils.handleException("assembleSelectEventParameter", e)
        // A null result means SELECT_ITEM is still logged, just without a parameter bundle.
        null
    }
}
