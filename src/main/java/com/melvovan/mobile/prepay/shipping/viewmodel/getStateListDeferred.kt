/*
 * Loads the catalog state map, giving up after 15 seconds.
 */
package com.melvovan.mobile.prepay.shipping.viewmodel

import com.melvovan.mobile.commons.utils.CityItem
import kotlinx.coroutines.withTimeout

/**
 * Timeouts and failures become an empty map, so callers need no error handling.
 */
internal suspend fun CountryRegionStateViewModel.getStateListDeferred(): Map<String, List<CityItem>> {
        return runCatching {
            withTimeout(15000L) { this@getStateListDeferred.getStateListFromCatalog() }
        }.getOrNull().orEmpty()
    }
