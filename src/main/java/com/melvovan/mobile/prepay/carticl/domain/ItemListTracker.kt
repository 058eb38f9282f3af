/*
 * Logs a view-item-list analytics event for recommended products shown in the cart. The public
 * entry skips empty lists and picks the list label from the offer flag. The private overload then,
 * inside the cart coroutine scope, turns products into positioned cart items, expands them through
 * CartTrackingUtils and logs the bundle.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.os.Bundle
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.carticl.model.RecProduct
import kotlinx.coroutines.launch

fun trackViewItemList(products: List<RecProduct>, isTimeLimitOffer: Boolean) {
    // Returning here means no coroutine is launched and no event is sent for an empty list.
    if (products.isEmpty()) return
    if (isTimeLimitOffer) trackViewItemList(products, "time-limited offer")
    else trackViewItemList(products, "inspired by your cart")
}

private fun trackViewItemList(products: List<RecProduct>, location: String) {
    CartUtils.cartCoroutineScope.launch {
        val evt = AnalyticsEvent.EventType.E_VIEW_ITEM_LIST.value
        // Products without an id are skipped; positions are 1-based
        val cartProducts = products.mapIndexedNotNull { index, item ->
            val pid = item.id
            if (pid.isNullOrBlank()) return@mapIndexedNotNull null
            // Quantity is floored at 1, so a product with quantityInCart 0 is reported as quantity
            // 1. The index is the original list position even when earlier products were skipped:
            // if product 0 has no id, product 1 is still position 2.
            AddToCartRequestBody.Product(item.id, Math.max(1, item.quantityInCart), index = (index + 1).toLong())
        }
        val items = CartTrackingUtils.getItemList(evt, location, cartProducts.toTypedArray())
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_VIEW_ITEM_LIST).withBundle(Bundle().apply {
                putString("item_list_name", location)
                putString("item_list_id", location)
                putString("ccl_country", MelvoVanAccountManager.getCountryCode())
                putParcelableArray("items", items.toTypedArray())
            }).build()
        )
    }
}
