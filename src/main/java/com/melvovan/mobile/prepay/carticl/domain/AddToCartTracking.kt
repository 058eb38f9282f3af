/*
 * Builds and logs an add-to-cart analytics event for the given products.
 * CartTrackingUtils.getItemList turns the products into item bundles, the sum of quantity times
 * price gives the event value, and the event bundle carries currency, country, list name, location
 * and the items. The optional middleware gets the same bundle and the item bundles before that
 * bundle is passed to the event builder. When no item bundles come back, nothing is logged and the
 * middleware is not called.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.os.Bundle

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.commons.utils.cart.AddToCartTrackingMiddleware
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

internal suspend fun addToCartTracking(
    locationDetail: String,
    products: Array<out AddToCartRequestBody.Product>,
    middleware: AddToCartTrackingMiddleware?,
) {
    val itemList = CartTrackingUtils.getItemList("ADD_TO_CART", locationDetail, products)

    if (itemList.isNotEmpty()) {
        var value = 0.0
        // Quantity is read as a Long and price as a Double, and a missing key reads as zero. For
        // example, quantity 2 at price 4.5 plus quantity 1 at price 3.0 gives 12.0.
        itemList.forEach { value += it.getLong("quantity") * it.getDouble("price") }

        if (itemList.isNotEmpty()) {
            Bundle().apply {
                putString("currency", PreferenceManager.getInstance().currencyCode)
                putDouble("value", value)
                putString("ccl_country", MelvoVanAccountManager.getCountryCode())
                putString("item_list_name", locationDetail)
                putString("location_detail", locationDetail)
                putParcelableArray(
                    "items",
                    itemList.toTypedArray()
                )

                // The item array is spread into the vararg, so each item bundle becomes a separate
                // argument.
                middleware?.onTracking(this, *itemList.toTypedArray())

                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.ADD_TO_CART)
                        .withBundle(this)
                        .build()
                )
            }
        }
    }
}
