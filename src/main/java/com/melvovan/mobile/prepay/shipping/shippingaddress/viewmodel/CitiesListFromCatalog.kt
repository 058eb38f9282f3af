/*
 * Fetches cities grouped under string keys by suspending on the view model's catalog service.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel

import com.melvovan.mobile.commons.utils.CityItem

internal suspend fun CountryRegionStateViewModel.citiesListFromCatalog(): Map<String, List<CityItem>> {
    return cclService.getCitiesListFromCatalogSuspend()
}
