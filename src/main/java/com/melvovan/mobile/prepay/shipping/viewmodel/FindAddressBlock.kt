/*
 * Searches addresses by free text for a country and language, and passes the usable matches to the
 * view model's onPopupAddressList callback on the main dispatcher. An empty container makes this a
 * top-level search. Any exception from building or sending the request is only logged.
 */
package com.melvovan.mobile.prepay.shipping.viewmodel

import com.melvovan.mobile.prepay.api.CheckoutPALApi
import com.melvovan.mobile.prepay.api.FindAddressRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun ShippingAddressFormViewModel.findAddressBlock(
    api: CheckoutPALApi,
    searchText: String,
    countryCode: String,
    languageCode: String
) {
    runCatching {
        val request = FindAddressRequest(
            text = searchText,
            country = countryCode,
            container = "",
            language = languageCode,
        )
        // A null response or null data becomes an empty list below, so the popup callback is still
        // invoked.
        api.findAddress(request)?.data
    }.onSuccess { result ->
        // Keep only entries without an error that have display text
        val list = result?.items?.filterNotNull()
            ?.filter { it.error.isNullOrBlank() && !it.text.isNullOrBlank() }
            ?.map { AddressItem(it) }
            ?: emptyList()
        withContext(Dispatchers.Main){
            onPopupAddressList?.invoke(list)
        }
    }.onFailure { e ->
        Timber.e("findAddress: $e")
    }
}
