/*
 * Logs a select-item analytics event for one prebuilt item bundle and then calls onAddToCart. It
 * builds the same list id, list name and country params as selectItemResultTracking, without going
 * through CartTrackingUtils.
 */
package com.melvovan.mobile.prepay.carticl.tracking

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.tracking.interceptor.GenericItemsTrackingMiddleware

import timber.log.Timber

suspend fun selectItemWithoutPalTracking(
    bundle: Bundle,
    middleware: GenericItemsTrackingMiddleware?,
    onAddToCart: () -> Unit,
    view: String?
){
    try {
        Timber.d("###tracking select item without pal ")
        // The single bundle is wrapped in an array so it fits the ITEMS key and the middleware
        // vararg.
        val items: Array<Bundle> = arrayOf(bundle)
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_LIST_ID, view)
            putString("item_list_name", view)
            putString("ccl_country", MelvoVanAccountManager.getCountryCode())
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, items)
        }
        middleware?.onTracking(params, *items)
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(
            AnalyticsEvent.EventType.SELECT_ITEM)
            .withBundle(params)
            .build())
        // The callback sits inside the try, so it is skipped if tracking throws, and it runs on
        // the caller's dispatcher.
        onAddToCart()
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("invokeSuspend", ex, "Checkout")
    }

}
