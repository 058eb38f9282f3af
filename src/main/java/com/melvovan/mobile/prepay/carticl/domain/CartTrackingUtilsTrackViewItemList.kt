/*
 * Reports a viewed list of cart products: the products become tracking items once, go to the
 * optional middleware, then are logged in one view-item-list analytics event with the location and
 * country code.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.os.Bundle
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.tracking.interceptor.GenericItemsTrackingMiddleware

internal suspend fun emitViewItemList(
    location: String,
    productList: List<AddToCartRequestBody.Product>,
    middleware: GenericItemsTrackingMiddleware?,
) {
    // Built once so that the middleware and the logged event get the same items.
    val itemList =
        CartTrackingUtils.getItemList(
            AnalyticsEvent.EventType.E_VIEW_ITEM_LIST.toString(),
            location,
            productList.toTypedArray(),
        )

    // Skipped when middleware is null; otherwise it gets an empty Bundle and the items spread as
    // varargs.
    middleware?.onTracking(Bundle(), *itemList.toTypedArray())

    AnalyticsUtil.getInstance().logEvent(
        AnalyticsEvent
            .Builder()
            .asType(AnalyticsEvent.EventType.E_VIEW_ITEM_LIST)
            .withBundle(
                Bundle().apply {
                    putString("item_list_name", location)
                    // The location is used as both list name and list id.
                    putString("item_list_id", location)
                    putString("ccl_country", MelvoVanAccountManager.getCountryCode())

                    putParcelableArray("items", itemList.toTypedArray())
                },
            ).build(),
    )
}
