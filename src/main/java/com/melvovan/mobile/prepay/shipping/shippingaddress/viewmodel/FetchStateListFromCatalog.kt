/*
 * Suspends on the catalog service for the state map, and failures reach callers such as
 * fetchStateListDeferred.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel

import com.melvovan.mobile.commons.utils.CityItem

/**
 * 获取州省列表数据
 */
internal suspend fun CountryRegionStateViewModel.fetchStateListFromCatalog(): Map<String, List<CityItem>> {
    return cclService.getStatesListFromCatalogSuspend()
}
