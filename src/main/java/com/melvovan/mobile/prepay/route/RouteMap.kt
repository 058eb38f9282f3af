/*
 * Supplies the deeplink router with the checkout processors keyed by target name. Each create call
 * builds fresh processor instances, and any failure while building is reported and yields null
 * instead of a map.
 */
package com.melvovan.mobile.prepay.route

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.processor.TargetProcessor

object RouteMap {
    fun create(): Map<String, TargetProcessor>? {
        try {
            return mapOf(
                "Wishlist" to WishlistProcessor(),
                "AddressBook" to AddressBookProcessor(),
                "Cart" to CartProcessor(),
                "Basket" to BasketProcessor(),
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("create", e, "Checkout")
            return null
        }
    }
}
