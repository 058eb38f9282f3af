/*
 * Wraps LegacyShippingMethodsRequest in a 15-second timeout.
 */
package com.melvovan.mobile.prepay.checkout.revamp

import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import kotlinx.coroutines.withTimeout

private const val LEGACY_SHIPPING_METHODS_LOAD_TIMEOUT_MS = 15_000L

internal class LegacyShippingMethodsLoader(
    private val cartAddressId: String,
    private val source: ShipToDataSource,
) {

    /**
     * A timeout or any error becomes null, and orEmpty then returns an empty list, so a failure
     * looks the same as having no methods.
     */
    suspend fun load(): List<ShippingMethodModel> = runCatching {
        withTimeout(LEGACY_SHIPPING_METHODS_LOAD_TIMEOUT_MS) {
            LegacyShippingMethodsRequest(cartAddressId, source).load()
        }
    }.getOrNull().orEmpty()
}
