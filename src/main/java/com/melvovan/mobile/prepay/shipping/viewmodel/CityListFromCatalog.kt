package com.melvovan.mobile.prepay.shipping.viewmodel

import com.melvovan.mobile.commons.utils.CityItem

/** Fetches the city map from the CCL catalog. Errors propagate to the caller. */
internal suspend fun CountryRegionStateViewModel.fetchCityListFromCatalog(): Map<String, List<CityItem>> =
    cclService.getCitiesListFromCatalogSuspend()
