/*
 * Draws the home page flash-deal carousel, handles its taps and cart buttons, and sends a
 * list-view analytics event when the section becomes visible. The composable reads the config's
 * data and wraps the shared FlashDealsSection in a Box whose visibility tracker fires that event.
 * Links and tooltips go up to the host as HomeIntent values through onIntent, while product detail
 * and cart actions call ProductService and AddToCartHelper directly. The addedList snapshot state
 * is shared: the carousel reads it, and the add-to-cart callback sets an entry true before the
 * request and false in the lambda given to AddToCartListener.toIntermediaryPage.
 */
package com.melvovan.mobile.product.home.views.sections

import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.cart.AddToCartTrackingMiddleware
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.views.LocalTrackingHandler
import com.melvovan.mobile.product.home.views.onVisibleTrack
import com.melvovan.mobile.product.pdp.helper.AddToCartHelper
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem
import com.melvovan.mobile.product.plp.compose.views.specialtystore.FlashDealsSection
import com.melvovan.mobile.product.plp.v2.card.model.toLightProduct
import com.melvovan.mobile.product.track.PageEventTrackStore
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.ViewItemListProduct
import com.melvovan.mobile.service.prepay.model.Module
import org.koin.core.context.GlobalContext

@Composable
fun HPFlashDealSection(
    modifier: Modifier,
    config: ItemConfig.FlashDealConfig,
    onIntent: (HomeIntent) -> Unit = {}
) {
    // Without carousel data nothing is drawn and no tracking is set up.
    val data = config.data ?: return

    val context = LocalContext.current
    val trackingHandler = LocalTrackingHandler.current
    // The `!!` makes a provided LocalTrackingHandler a precondition, because composing this
    // section without one throws here.
    val pageType = trackingHandler!!.pageType()
    val density = LocalDensity.current

    val trackingThreshold = 60.dp

    // Per-item add-to-cart in-progress flags, one per product
    val addedList = remember(data.products) { mutableStateListOf<Boolean>().apply { addAll(data.products?.map { false } ?: emptyList()) } }

    // onVisibleTrack receives two lambdas that check and record a PageEventTrackStore entry. The
    // entry is keyed by "home_page_flash_deals" and the view-item-list event type.
    Box(
        modifier = modifier.onVisibleTrack(
            trackingThreshold,
            density,
            { PageEventTrackStore.isTracked("home_page_flash_deals", AnalyticsEvent.EventType.E_VIEW_ITEM_LIST.value) },
            { PageEventTrackStore.markTrack("home_page_flash_deals", AnalyticsEvent.EventType.E_VIEW_ITEM_LIST.value) },
        ) {
            // A product whose metadata or productId is null still yields an entry, since toString
            // on a nullable gives the text "null". A null product list reports an empty list.
            NeoHomeTracker.trackViewItemList2(
                items = data.products?.map { ViewItemListProduct(it.metadata?.productId.toString(), false, false) } ?: emptyList(),
                itemName = config.eventTargetId,
                configType = ItemConfig.FlashDealConfig::class,
                pageType = pageType
            )
        }
    ) {
        // The carousel passes zero-based indexes, and both the detail and cart paths shift them to
        // one-based, so the first card (index 0) is sent as 1. Taps on products without an id, and
        // cart presses from a context that is not a BaseActivity or whose product has no light
        // form or id, return without action. addedList[index] depends on addedList having one
        // entry per product, because it is built from the same data.products list. Null links and
        // blank promotion URLs are ignored.
        FlashDealsSection(
            flashDealCarousel = data,
            addingToCart = addedList,
            onItemClick = { product, index ->
                val productId = product.productId?.toString() ?: return@FlashDealsSection
                val productService = GlobalContext.get().get<ProductService>()
                productService.startProductDetailActivity(
                    context = context,
                    pid = productId,
                    extraBundle = null,
                    index = index + 1L,
                    sponsored = false,
                    location = config.eventTargetId
                ) { bundle ->
                    NeoHomeTracker.addSequenceParameter(
                        bundle,
                        ItemConfig.FlashDealConfig::class,
                        pageType
                    )
                }
            },
            onAddToCart = { product, index ->
                val activity = context as? BaseActivity ?: return@FlashDealsSection
                val lightProduct = product.toLightProduct(index) ?: return@FlashDealsSection
                val productId = lightProduct.productId ?: return@FlashDealsSection
                val items = listOf(
                    AddToCartSingleItem(
                        pid = productId.toString(),
                        quantity = 1,
                        imgUrl = lightProduct.imageUrl,
                        displayName = lightProduct.displayName,
                        index = (index + 1).toLong(),
                        brandName = lightProduct.brandName,
                    )
                )
                addedList[index] = true
                AddToCartHelper.addToCartLight(
                    addToCartListener = AddToCartListener.toIntermediaryPage(activity) { addedList[index] = false },
                    products = AddToCartItemsModel(items),
                    sourceModule = Module.ListPage,
                    freeShippingThreshold = null,
                    hideFreeShippingProgress = false,
                    location = config.eventTargetId,
                    middleware = object : AddToCartTrackingMiddleware {
                        // Only the event-level bundle gets the sequence parameter, and the
                        // item-level bundles pass through unchanged.
                        override fun onTracking(eventLevelBundle: Bundle, vararg itemLevelBundles: Bundle) {
                            // A failure while tagging the bundle is caught and reported through
                            // HandleExceptionUtils, so it does not escape onTracking.
                            try {
                                NeoHomeTracker.addSequenceParameter(
                                    eventLevelBundle,
                                    ItemConfig.FlashDealConfig::class,
                                    pageType
                                )
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onTracking", e, "Product")
                            }
                        }
                    }
                )
            },
            onLinkClick = { if (it != null) onIntent(HomeIntent.Route(Uri.parse(it))) },
            onTooltip = { title, description -> onIntent(HomeIntent.DisplayFlashDealTooltip(title, description)) },
            onPromotionClick = { promotion -> promotion.url?.takeIf { it.isNotBlank() }?.let { onIntent(HomeIntent.Route(Uri.parse(it))) } },
            onDisplayTooltip = { onIntent(HomeIntent.DisplayTooltip) }
        )
    }
}
