package com.melvovan.mobile.prepay

import com.melvovan.mobile.service.myaccount.RegionalResponse

/**
 * The loaded regional model, when it belongs to the given country; null for any other country.
 */
fun SharedShippingRegionalInfo.getRegionalModelByCountryCode(countryCode: String): RegionalResponse? =
    shippingRegionalState.regionalModel.takeIf { shippingRegionalInfo?.countryCode == countryCode }
