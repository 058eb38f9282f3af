/*
 * Logs a select-item analytics event for a single ready-made item bundle, with no product lookup.
 * The event bundle has the same list id, list name, country and items keys as the full select-item
 * event. The optional tracker sees the bundles before the event is logged.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.os.Bundle

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.tracking.interceptor.GenericItemsTrackingMiddleware

import timber.log.Timber

internal fun selectItemWithoutPalTracking(
    mainItem: Bundle,
    tracker: GenericItemsTrackingMiddleware?,
    locationDetail: String,
) {
    Timber.d("###tracking select item without pal###")
    // The one-element array is used both as the "items" value and as the tracker's vararg.
    val items = arrayOf(mainItem)

    Bundle().apply {
        putString("item_list_id", locationDetail)
        putString("item_list_name", locationDetail)
        putString("ccl_country", MelvoVanAccountManager.getCountryCode())
        putParcelableArray("items", items)

        tracker?.onTracking(eventLevelBundle = this, itemLevelBundles = *items)
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.SELECT_ITEM)
                .withBundle(this)
                .build(),
        )
    }
}
