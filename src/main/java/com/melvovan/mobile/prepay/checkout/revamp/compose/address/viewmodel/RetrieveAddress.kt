/*
 * Retrieves a chosen address by id and country through the PAL API and returns its field map, or
 * null if the response, its data or its address is missing.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel

import com.melvovan.mobile.prepay.api.AddressRetrieveRequest
import com.melvovan.mobile.prepay.api.CheckoutPALApi

internal suspend fun retrieveAddress(
    checkoutPALApi: CheckoutPALApi,
    id: String,
    countryCode: String
): Map<String, String>? {
    val request = AddressRetrieveRequest(id, countryCode)
    val response = checkoutPALApi.getRetrieveAddress2(request)
    return response?.data?.address
}
