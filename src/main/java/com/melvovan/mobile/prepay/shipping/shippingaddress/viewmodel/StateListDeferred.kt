/*
 * Loads states from the catalog, giving up after fifteen seconds.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel

import com.melvovan.mobile.commons.utils.CityItem
import kotlinx.coroutines.withTimeout

private suspend fun CountryRegionStateViewModel.stateListDeferred(): Map<String, List<CityItem>> {
    // Any failure or timeout yields an empty map
    return runCatching {
        // withTimeout cancels the call and throws, which runCatching turns into null.
        withTimeout(15_000L) {
            statesListFromCatalog()
        }
    }.getOrNull() ?: emptyMap()
}
