/*
 * Reads the state map directly from the catalog service.
 */
package com.melvovan.mobile.prepay.shipping.viewmodel

import com.melvovan.mobile.commons.utils.CityItem

/**
 * Has no timeout or catching; getStateListDeferred adds both.
 */
internal suspend fun CountryRegionStateViewModel.getStateListFromCatalog(): Map<String, List<CityItem>> = cclService.getStatesListFromCatalogSuspend()
