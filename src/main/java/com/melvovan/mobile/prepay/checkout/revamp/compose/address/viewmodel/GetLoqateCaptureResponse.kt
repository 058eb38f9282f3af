/*
 * Sends the field's typed value as an address find query, limited to the field's country and the
 * view model's language, and returns the response data, or null when the response is null.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel

import com.melvovan.mobile.prepay.api.CheckoutPALApi
import com.melvovan.mobile.prepay.api.FindAddressRequest
import com.melvovan.mobile.prepay.api.LoqateFindResponse
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormField

internal suspend fun getLoqateCaptureResponse(
    checkoutPALApi: CheckoutPALApi,
    newAddress: FormField,
    addressViewModel: AddressViewModel
): LoqateFindResponse? {
    val findAddressRequest = FindAddressRequest(
        text = newAddress.value,
        container = "",
        country = newAddress.countryCode,
        language = addressViewModel.getLanguage()
    )
    val response = checkoutPALApi.findAddress(findAddressRequest)
    return response?.data
}
