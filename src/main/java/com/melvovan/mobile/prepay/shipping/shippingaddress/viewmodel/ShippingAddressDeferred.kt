/*
 * Returns the billing address country list unchanged as the shipping country list.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel

import com.melvovan.mobile.postpay.ccl.model.CountryModels

private suspend fun CountryRegionStateViewModel.shippingAddressDeferred(): List<CountryModels> {
    return getBillingAddressCountryList()
}
