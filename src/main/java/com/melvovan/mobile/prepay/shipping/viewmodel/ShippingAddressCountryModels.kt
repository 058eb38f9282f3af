package com.melvovan.mobile.prepay.shipping.viewmodel

import com.melvovan.mobile.postpay.ccl.model.CountryModels

/** Returns the shipping address country list. */
internal suspend fun CountryRegionStateViewModel.fetchShippingAddressCountryModels(): List<CountryModels> =
    getShippingAddressCountryList()
