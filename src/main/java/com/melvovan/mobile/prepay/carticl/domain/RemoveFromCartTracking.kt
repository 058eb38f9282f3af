/*
 * Logs a remove-from-cart analytics event for the given products, with a currency, a summed value,
 * a country, a location and the items. The item bundles come from CartTrackingUtils.getItemList
 * with the "REMOVE_FROM_CART" tag. Unlike the add-to-cart event, it takes no middleware hook and
 * sets no item_list_name. An empty item list logs nothing.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.os.Bundle

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

internal suspend fun removeFromCartTracking(
    locationDetail: String,
    products: Array<out AddToCartRequestBody.Product>,
) {
    val itemList = CartTrackingUtils.getItemList("REMOVE_FROM_CART", locationDetail, products)

    if (itemList.isNotEmpty()) {
        var value = 0.0
        // The value is the sum of each item's quantity times its price, so two items of quantity 3
        // at price 2.0 give 12.0.
        itemList.forEach { value += it.getLong("quantity") * it.getDouble("price") }
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.REMOVE_FROM_CART)
                .withBundle(
                    Bundle().apply {
                        // Currency comes from the stored preferences and the country from the
                        // account manager, both read each time an event is built.
                        putString("currency", PreferenceManager.getInstance().currencyCode)
                        putDouble("value", value)
                        putString("ccl_country", MelvoVanAccountManager.getCountryCode())
                        putString("location_detail", locationDetail)
                        putString(
                            "items",
                            locationDetail
                        )
                        putParcelableArray(
                            "items",
                            itemList.toTypedArray()
                        )
                    },
                )
                .build(),
        )
    }
}
