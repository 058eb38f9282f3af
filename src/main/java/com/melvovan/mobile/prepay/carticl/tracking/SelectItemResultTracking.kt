/*
 * Logs a select-item analytics event for cart products and then invokes the onAddToCart callback.
 * The event carries the view as list id and list name, the country and the item bundles, with no
 * currency or value. The optional middleware sees the params before they are logged. Two separate
 * try blocks keep the callback independent of tracking failures, and both route exceptions to
 * HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.carticl.tracking

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.tracking.interceptor.GenericItemsTrackingMiddleware

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun selectItemResultTracking(
    view: String?,
    productData: Array<out AddToCartRequestBody.Product>,
    middleware: GenericItemsTrackingMiddleware?,
    onAddToCart: () -> Unit
){
    try {
        val items: MutableList<Bundle> = CartTrackingUtils.getItemList(
            "SELECT_ITEM",
            view.orEmpty(),
            arrayOf(*productData)
        ).orEmpty().toMutableList()

        // With no items the event is skipped, but the callback below still runs.
        if (items.isNotEmpty()) {
            val params = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_LIST_ID, view)
                putString("item_list_name", view)
                putString("ccl_country", MelvoVanAccountManager.getCountryCode())
                putParcelableArray(FirebaseAnalytics.Param.ITEMS, items.toTypedArray())
            }
            // ?. skips the middleware when it is null, and the spread passes each item bundle
            // separately.
            middleware?.onTracking(params, *(items.toTypedArray()))
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.SELECT_ITEM)
                .withBundle(params)
                .build())
        }
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("invokeSuspend", ex, "Checkout")
    }
    try {
        // The callback runs on the main thread
        withContext(Dispatchers.Main) {
            // An exception in earlier tracking is handled above, so this callback still runs.
            onAddToCart()
        }
    } catch (ex: Exception) {
        // An Exception from the callback is handled here instead of reaching the caller.
        HandleExceptionUtils.handleException("invokeSuspend", ex, "Checkout")
    }
}
