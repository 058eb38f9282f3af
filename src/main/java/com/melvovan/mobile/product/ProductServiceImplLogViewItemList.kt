/*
 * Logs one view-item-list event for the products shown at a location. It requests tracking data
 * for all eligible pids in a single call. It then matches each returned entry back to its product
 * by pid to get a 1-based position, sponsored state, flag and variant. The logged bundle holds
 * list name, list id, currency, the items and the caller's extra fields. Nothing is logged if the
 * lookup throws or returns null data or a null list.
 */
package com.melvovan.mobile.product

import android.os.Bundle

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.network.externalapi.PALApi
import com.melvovan.mobile.product.search.ProductTrackingRequest
import com.melvovan.mobile.service.ViewItemListProduct

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.logViewItemList(
    products: List<ViewItemListProduct>,
    location: String,
    additionalParameterBuilder: (Bundle.() -> Unit),
    impl: ProductServiceImpl
) {
    val productsTracking = runCatching {
        val palApi: PALApi = ProductKoinContext.get().get()
        // Only numeric, non-negative product ids are sent for tracking
        val productIds = products.map { it.pid }.filter { it.toIntOrNull()?.let { it >= 0 } == true }
        palApi.getTrackingProducts(
            ProductTrackingRequest(
                productIds,
                AnalyticsEvent.EventType.E_VIEW_ITEM_LIST.getValue(),
                location
            )
        ).data?.productTrackingList
    }.getOrNull()
    // An empty tracking list still logs an event, with an empty items array.
    if (productsTracking != null) {
        val analyticsUtil = AnalyticsUtil.getInstance()
        val builder = AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_VIEW_ITEM_LIST)
        val bundle = Bundle()
        bundle.putString("item_list_name", location)
        bundle.putString("item_list_id", location)
        bundle.putString("currency", MelvoVanAccountManager.getCurrencyCode())
        bundle.putParcelableArray(
            "items",
            productsTracking.map { productTracking ->
                val productIndex: Int = products.indexOfFirst { it.pid == productTracking.productId } + 1
                // indexOfFirst gives -1 when no product has the returned id. In that case
                // productIndex is 0 and getOrNull(-1) is null, so the item is logged at index 0,
                // not sponsored, with no flag and variant one-time. With duplicate pids the first
                // match wins.
                val productBundle = impl.bundleFromProductTracking(
                    productTracking,
                    productIndex.toLong(),
                    products.getOrNull(productIndex - 1)?.sponsored ?: false,
                    location,
                    products.getOrNull(productIndex - 1)?.flag,
                )?.apply {
                    putString(
                        "item_variant", if (products.getOrNull(productIndex - 1)?.isASProduct == true) {
                            "autoship"
                        } else "one-time"
                    )
                    putLong("quantity", 1)
                }
                impl.attachAdditionalParameters(productBundle, productTracking)
            }.toTypedArray()
        )
        // Applied after the fixed keys, so the caller can overwrite list name, id or currency.
        bundle.apply(additionalParameterBuilder)
        analyticsUtil.logEvent(builder.withBundle(bundle).build())
    }
}
