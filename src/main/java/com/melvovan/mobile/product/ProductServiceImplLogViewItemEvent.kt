/*
 * Logs a view-item event for a product detail page. Tracking data for the pid is fetched with
 * location "pdp". The bundle carries currency, price, stock status, discount, unbuyable category
 * and whether sponsored items are present, plus one item entry built from the tracking data.
 * Nothing is logged if the lookup throws or yields no entry.
 */
package com.melvovan.mobile.product

import android.os.Bundle

import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.network.externalapi.PALApi
import com.melvovan.mobile.product.search.ProductTrackingRequest

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.logViewItemEvent(
    pid: String,
    stockStatus: String,
    unbuyableCategory: String?,
    sponsoredPresents: Boolean,
    impl: ProductServiceImpl
) {
    val productTracking = runCatching {
        val palApi: PALApi = ProductKoinContext.get().get()
        palApi.getTrackingProducts(
            ProductTrackingRequest(
                listOf(pid), AnalyticsEvent.EventType.E_VIEW_ITEM.getValue(),
                "pdp"
            )
        ).data?.productTrackingList?.firstOrNull()
    }.getOrNull()
    if (productTracking != null) {
        val analyticsUtil = AnalyticsUtil.getInstance()
        val builder = AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_VIEW_ITEM)
        val bundle = Bundle()
        bundle.putString("currency", PreferenceManager.getInstance().getCurrencyCode())
        // A missing price is sent as 0.0.
        bundle.putDouble("value", productTracking.price ?: 0.0)
        bundle.putString("stock", stockStatus)
        // A null, empty or blank discount is sent as "0", for example "  " becomes "0".
        bundle.putString("discount_applied", productTracking.discountApplied.takeIf { !it.isNullOrBlank() } ?: "0")
        bundle.putString("unbuyable_category", unbuyableCategory)
        bundle.putString("sponsored_items_present", sponsoredPresents.toString())
        bundle.putParcelableArray(
            "items", arrayOf(
                impl.attachAdditionalParameters(
                    impl.bundleFromProductTracking(productTracking, 1, false, ""),
                    productTracking
                )?.apply {
                    // The item bundle is built at index 1, not sponsored, with an empty location.
                    // These edits drop its list name and add quantity 1 and variant one-time. If
                    // attachAdditionalParameters returns null, the edits are skipped and the items
                    // array holds a single null.
                    remove("item_list_name")
                    putLong("quantity", 1)
                    putString("item_variant", "one-time")
                }
            )
        )
        analyticsUtil.logEvent(builder.withBundle(bundle).build())

    }
}
