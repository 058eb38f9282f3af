/*
 * Logs a remove-from-cart analytics event built the same way as the add-to-cart one. It uses item
 * bundles from CartTrackingUtils.getItemList, a value summed from quantity times price, and
 * currency, country and view name. Unlike the add path, there is no middleware hook, and the
 * params bundle is built inline inside the event builder. Failures are passed to
 * HandleExceptionUtils and are not thrown.
 */
package com.melvovan.mobile.prepay.carticl.tracking

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

suspend fun removeFromCartTracking(
    view: String?,
    productData: Array<out AddToCartRequestBody.Product>) {
    try {
        var items: MutableList<Bundle>;
        items = CartTrackingUtils.getItemList(
            "REMOVE_FROM_CART",
            view.orEmpty(),
            arrayOf(*productData)).orEmpty().toMutableList()
        if (items.isNotEmpty()) {
            // Total value is the sum of quantity * price over all items
            var value: Double = 0.0
            // Absent keys read as 0. For example, one item with quantity 3 at price 1.5 gives 4.5.
            items.forEach { item ->
                value += (item.getLong("quantity") * item.getDouble("price"))
            }
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.REMOVE_FROM_CART)
                    .withBundle(Bundle().apply {
                        putString(FirebaseAnalytics.Param.CURRENCY, PreferenceManager.getInstance()
                                    .currencyCode)
                        putDouble(FirebaseAnalytics.Param.VALUE, value)
                        putString("ccl_country", MelvoVanAccountManager.getCountryCode())
                        // A null view stays null under both location_detail and item_list_name.
                        putString("location_detail", view)
                        putString("item_list_name", view)
                        putParcelableArray(FirebaseAnalytics.Param.ITEMS, items.toTypedArray())
                    })
                    .build()
                )
        }
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("invokeSuspend", ex, "Checkout")
    }
}
