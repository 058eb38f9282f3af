/*
 * Launches a coroutine that asks the address-lookup service for the entries under the given
 * container id, sending empty text. It filters the results the same way findAddress does and posts
 * them to onPopupAddressList on the main thread.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel

import com.melvovan.mobile.prepay.api.CheckoutPALApi
import com.melvovan.mobile.prepay.api.FindAddressRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ShippingAddressFormViewModel.findAddressInContainer(
    service: CheckoutPALApi,
    countryCode: String,
    containerId: String,
    locale: String
) {
    launch (exceptionHandler) {
        // Unlike findAddress, a failure here is rethrown, so it reaches the exceptionHandler given
        // to launch instead of being logged.
        runCatching {
            val request = FindAddressRequest(text = "", country = countryCode, container = containerId, language = locale)
            service.findAddress(request)?.data
        }.onFailure { throw it }.onSuccess { res ->
            // Keep only suggestions without an error that have display text
            val addresses = res?.items?.filterNotNull()
                ?.filter { it.error.isNullOrBlank() && !it.text.isNullOrBlank() }
                ?.map { AddressItem(it) } ?: emptyList()
            // The list is posted even when it is empty.
            withContext(Dispatchers.Main) {
                onPopupAddressList(addresses)
            }
        }
    }
}
