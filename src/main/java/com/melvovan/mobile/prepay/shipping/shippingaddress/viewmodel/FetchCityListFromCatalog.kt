/*
 * Suspends on the catalog service for the city map, and failures reach callers such as
 * fetchCityListDeferred.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel

import com.melvovan.mobile.commons.utils.CityItem

/**
 * 获取城市列表数据
 */
internal suspend fun CountryRegionStateViewModel.fetchCityListFromCatalog(): Map<String, List<CityItem>> {
    return cclService.getCitiesListFromCatalogSuspend()
}
