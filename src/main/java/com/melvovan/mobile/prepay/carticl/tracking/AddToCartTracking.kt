/*
 * Logs an add-to-cart analytics event. CartTrackingUtils.getItemList turns the products into item
 * bundles, and their quantity times price is summed into the value. A params bundle then goes to
 * the optional middleware and then to AnalyticsUtil. Exceptions go to HandleExceptionUtils and are
 * not rethrown.
 */
package com.melvovan.mobile.prepay.carticl.tracking

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.commons.utils.cart.AddToCartTrackingMiddleware
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

suspend fun addToCartTracking (
    view: String?,
    productData: Array<out AddToCartRequestBody.Product>,
    middleware: AddToCartTrackingMiddleware?
){
    try {
        // If getItemList returns null, orEmpty makes it an empty list, so no event is logged.
        var items = CartTrackingUtils.getItemList(
            "ADD_TO_CART",
            view.orEmpty(),
            arrayOf(*productData)
        ).orEmpty()
        if (items.isNotEmpty()) {
            // Total value is the sum of quantity * price over all items
            var value: Double = 0.0
            // Bundle getters read a missing key as 0. For example, 2 at 3.5 plus 1 at 10.0 gives
            // 7.0 + 10.0 = 17.0.
            items.forEach { item ->
                value += (item.getLong("quantity") * item.getDouble("price"))
            }
            if (items.isNotEmpty()) {
                val params = Bundle()
                params.putString(FirebaseAnalytics.Param.CURRENCY, PreferenceManager.getInstance().currencyCode)
                params.putDouble(FirebaseAnalytics.Param.VALUE, value)
                params.putString("ccl_country", MelvoVanAccountManager.getCountryCode())
                // A null view is stored as null in both keys, though getItemList received an empty
                // string for it.
                params.putString("item_list_name", view)
                params.putString("location_detail", view)
                params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, items.toTypedArray())
                if (middleware != null) {
                    // The middleware gets the same params bundle that is logged on the next line,
                    // plus each item bundle as a separate vararg.
                    middleware.onTracking(params, *items.toTypedArray())
                }
                AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.ADD_TO_CART).withBundle(params).build())
            }
        }
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("invokeSuspend", ex, "Checkout")
    }
}
