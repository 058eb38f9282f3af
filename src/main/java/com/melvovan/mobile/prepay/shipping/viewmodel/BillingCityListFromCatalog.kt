package com.melvovan.mobile.prepay.shipping.viewmodel

import com.melvovan.mobile.commons.utils.CityItem

/**
 * Fetches the city map from the CCL catalog for the billing address flow.
 */
internal suspend fun CountryRegionStateViewModel.fetchCityListFromCatalogForBilling(): Map<String, List<CityItem>> =
    cclService.getCitiesListFromCatalogSuspend()
