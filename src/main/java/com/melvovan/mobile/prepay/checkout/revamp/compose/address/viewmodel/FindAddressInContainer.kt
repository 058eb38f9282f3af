/*
 * Asks the checkout address find API for the entries inside one container, using the given country
 * and language. It returns the response's data part.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel

import com.melvovan.mobile.prepay.api.CheckoutPALApi
import com.melvovan.mobile.prepay.api.FindAddressRequest
import com.melvovan.mobile.prepay.api.LoqateFindResponse

import kotlinx.coroutines.CoroutineScope

internal class FindAddressInContainer(
    private val api: CheckoutPALApi,
    private val countryCode: String,
    private val containerId: String,
    private val languageCode: String
) {
    suspend operator fun invoke(scope: CoroutineScope): LoqateFindResponse? {
        val request = FindAddressRequest(
            text = "",
            country = countryCode,
            container = containerId,
            language = languageCode
        )
        val envelope = api.findAddress(request)
        // A null envelope and an envelope with null data both give null to the caller.
        return envelope?.data
    }
}
