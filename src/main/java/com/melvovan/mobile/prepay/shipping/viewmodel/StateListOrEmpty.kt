package com.melvovan.mobile.prepay.shipping.viewmodel

import com.melvovan.mobile.commons.utils.CityItem
import kotlinx.coroutines.withTimeout

/**
 * Fetches the state map with a 15 s timeout. Returns an empty map on timeout or any failure.
 */
internal suspend fun CountryRegionStateViewModel.fetchStateListOrEmpty(): Map<String, List<CityItem>> =
    runCatching { withTimeout(15_000) { fetchStateListFromCatalog() } }.getOrElse { emptyMap() }
