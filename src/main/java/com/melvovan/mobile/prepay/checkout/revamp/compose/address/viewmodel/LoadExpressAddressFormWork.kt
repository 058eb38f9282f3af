/*
 * Asks the view model for the city and state lists of each field, flagging when the given address
 * is known to be invalid.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel

import com.melvovan.mobile.service.prepay.model.Address

internal suspend fun loadExpressAddressFormWork(model: AddressViewModel, address: Address?) {
    // A null address gives false here, since null == false is false; only an address whose isValid
    // is explicitly false gives true.
    val requireChangeCityOrStateList = address?.isValid == false
    model.getCityStateListForEachField(requireChangeCityOrStateList)
}
