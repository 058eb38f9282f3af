/*
 * Launches a coroutine from the view model that sends the typed address query to the checkout
 * address-lookup service. It keeps only usable suggestions, wraps each in an AddressItem and
 * passes the list to onPopupAddressList on the main thread. If the call fails, the error is only
 * logged.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel

import com.melvovan.mobile.prepay.api.CheckoutPALApi
import com.melvovan.mobile.prepay.api.FindAddressRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Returns at once, and the lookup runs later in a coroutine launched with the view model's
 * exceptionHandler.
 */
fun ShippingAddressFormViewModel.findAddress(
    service: CheckoutPALApi,
    countryCode: String,
    addressQuery: String,
    locale: String
) {
    launch (exceptionHandler) {
        runCatching {
            val request = FindAddressRequest(text = addressQuery, country = countryCode, container = "", language = locale)
            // A null response or null data counts as success with a null result, which turns into
            // an empty list rather than a failure.
            service.findAddress(request)?.data
        }.onFailure {
            // On failure onPopupAddressList is never called.
            Timber.e("findAddress: $it")
        }.onSuccess { res ->
            // Keep only suggestions without an error that have display text
            val addresses = res?.items?.filterNotNull()
                ?.filter { it.error.isNullOrBlank() && !it.text.isNullOrBlank() }
                ?.map { AddressItem(it) } ?: emptyList()
            // The filtered list is delivered on Dispatchers.Main, even when nothing passes the
            // filter and it is empty.
            withContext(Dispatchers.Main) {
                onPopupAddressList(addresses)
            }
        }
    }
}
