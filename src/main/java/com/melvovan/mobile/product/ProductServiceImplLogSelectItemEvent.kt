/*
 * Logs a select-item analytics event for one product. It first asks PALApi for tracking data on
 * the pid at the given location, then builds a bundle with list name, list id, country, the
 * product's item bundle and any fields added by the caller's builder. A failed lookup, a null data
 * field or an empty tracking list logs nothing.
 */
package com.melvovan.mobile.product

import android.os.Bundle

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.network.externalapi.PALApi
import com.melvovan.mobile.product.search.ProductTrackingRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.logSelectItemEvent(
    pid: String,
    location: String,
    additionalParameterBuilder: (Bundle.() -> Unit),
    impl: ProductServiceImpl,
    index: Long,
    sponsored: Boolean,
    flag: String?
) {
    // runCatching turns any failure into null, including the CancellationException that a
    // cancelled suspend call throws.
    val productTracking = runCatching {
        val palApi: PALApi = ProductKoinContext.get().get()
        palApi.getTrackingProducts(
            ProductTrackingRequest(
                listOf(pid), AnalyticsEvent.EventType.SELECT_ITEM.getValue(),
                location
            )
        ).data?.productTrackingList?.firstOrNull()
    }.getOrNull()
    // isActive stops logging after the scope is cancelled, because runCatching above swallows the
    // cancellation instead of rethrowing it.
    if (isActive && productTracking != null) {
        val analyticsUtil = AnalyticsUtil.getInstance()
        val builder = AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SELECT_ITEM)
        val bundle = Bundle()
        bundle.putString("item_list_name", location)
        bundle.putString("item_list_id", location)
        bundle.putString("ccl_country", MelvoVanAccountManager.getCountryCode())
        val productBundle = impl.bundleFromProductTracking(
            productTracking,
            index, sponsored, location, flag
        )
        bundle.putParcelableArray("items", arrayOf(impl.attachAdditionalParameters(productBundle, productTracking)))
        // The caller's builder is applied last, so it can overwrite the list name, id or country
        // put above.
        bundle.apply(additionalParameterBuilder)
        analyticsUtil.logEvent(builder.withBundle(bundle).build())
    }
}
