/*
 * Logs a select-item analytics event for the given products, then runs the add-to-cart callback on
 * the main dispatcher. The event bundle uses locationDetail for both the list id and the list
 * name, and it also holds the country and the item bundles. An optional tracker sees this bundle
 * and the item bundles before the event is logged. Any Exception from this work goes to
 * HandleExceptionUtils with the "Checkout" tag.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.tracking.interceptor.GenericItemsTrackingMiddleware

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun selectItemResultTracking(
    locationDetail: String,
    products: Array<out AddToCartRequestBody.Product>,
    tracker: GenericItemsTrackingMiddleware?,
    onAddToCart: () -> Unit,
) {
    // A tracking failure is reported and does not stop the callback below.
    try {
        val itemList = CartTrackingUtils.getItemList("SELECT_ITEM", locationDetail, products)

        if (itemList.isNotEmpty()) {
            Bundle().apply {
                putString("item_list_id", locationDetail)
                putString("item_list_name", locationDetail)
                putString("ccl_country", MelvoVanAccountManager.getCountryCode())
                putParcelableArray(
                    "items",
                    itemList.toTypedArray(),
                )

                // The named spread passes each item bundle as a separate vararg element.
                tracker?.onTracking(eventLevelBundle = this, itemLevelBundles = *itemList.toTypedArray())

                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.SELECT_ITEM)
                        .withBundle(this)
                        .build(),
                )
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("selectItemResultTracking", e, "Checkout")
    }

    // This runs after the try block whatever the outcome, so the callback fires even when the item
    // list is empty and nothing was logged. It runs on the main dispatcher.
    withContext(Dispatchers.Main) { onAddToCart() }
}
