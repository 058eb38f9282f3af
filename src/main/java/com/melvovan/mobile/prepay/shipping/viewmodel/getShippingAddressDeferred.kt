/*
 * Supplies the country list used for shipping addresses.
 */
package com.melvovan.mobile.prepay.shipping.viewmodel

import com.melvovan.mobile.postpay.ccl.model.CountryModels

/**
 * Delegates to the billing country list, so both share the same countries.
 */
internal suspend fun CountryRegionStateViewModel.getShippingAddressDeferred(): List<CountryModels> =
        getBillingAddressCountryList()
