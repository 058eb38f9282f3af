/*
 * Fetches the catalog city map, with a 15-second limit.
 */
package com.melvovan.mobile.prepay.shipping.viewmodel

import com.melvovan.mobile.commons.utils.CityItem
import kotlinx.coroutines.withTimeout

/**
 * A timeout or any thrown exception yields an empty map instead of propagating.
 */
internal suspend fun CountryRegionStateViewModel.getCityListDeferred(): Map<String, List<CityItem>> = runCatching {
            withTimeout(15000L) { this@getCityListDeferred.fetchCityListFromCatalog() }
        }.getOrNull().orEmpty()
