/*
 * Reports a viewed product list: item bundles are built once from the products and list name, sent
 * to the optional middleware with an empty event-level bundle, then logged via AnalyticsUtil with
 * list name, id and country.
 */
package com.melvovan.mobile.prepay.carticl.tracking

import android.os.Bundle

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.tracking.interceptor.GenericItemsTrackingMiddleware

internal suspend fun trackViewItemListTracking(
    listName: String?,
    products: List<AddToCartRequestBody.Product>,
    genericItemsTrackingMiddleware: GenericItemsTrackingMiddleware?
) {
    val eType = AnalyticsEvent.EventType.E_VIEW_ITEM_LIST.toString()

    val productArray = products.toTypedArray()

    // A null result from getItemList becomes empty, so both consumers still run, with zero items.
    val itemsList = CartTrackingUtils.getItemList(
        eType,
        listName.orEmpty(),
        productArray
    ).orEmpty()

    genericItemsTrackingMiddleware?.onTracking(
        Bundle(),
        *itemsList.toTypedArray()
    )
    AnalyticsUtil.getInstance().logEvent(
        AnalyticsEvent.Builder()
            .asType(AnalyticsEvent.EventType.E_VIEW_ITEM_LIST)
            .withBundle(
                Bundle().apply {
                    putString("item_list_name", listName)
                    // The list name doubles as the id; a null name stays null here, unlike the
                    // empty string given to getItemList.
                    putString("item_list_id", listName)
                    putString("ccl_country",
                        MelvoVanAccountManager.getCountryCode()
                    )
                    putParcelableArray(
                        "items",
                        itemsList.toTypedArray()
                    )
                }
            )
            .build()
    )
}
