/*
 * Loads the view model's city and state lists for each field, passing true only for an address
 * marked invalid; a null address passes false.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel

import com.melvovan.mobile.service.prepay.model.Address

internal suspend fun loadAddressForm(addressViewModel: AddressViewModel, shipToAddress : Address?){
    addressViewModel.getCityStateListForEachField(shipToAddress?.isValid == false)
}
