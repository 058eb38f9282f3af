package com.melvovan.mobile.prepay.shipping.viewmodel

import com.melvovan.mobile.commons.utils.CityItem

/** Fetches the state map from the CCL catalog. Errors propagate to the caller. */
internal suspend fun CountryRegionStateViewModel.fetchStateListFromCatalog(): Map<String, List<CityItem>> =
    cclService.getStatesListFromCatalogSuspend()
