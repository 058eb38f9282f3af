/*
 * Groups a country list with state and city lists keyed by country code; any of the three may be
 * null.
 */
package com.melvovan.mobile.postpay.ccl.model

import com.melvovan.mobile.commons.utils.CityItem

data class AllShippingZipData(
    val countriesList: List<CountryModels>?,
    val statesList: Map<String, List<CityItem>>?,
    val citiesList:  Map<String, List<CityItem>>?
)
