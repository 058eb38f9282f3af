/*
 * Lists the addresses inside one container by sending an empty search text together with the
 * container id, then passes the usable matches to onPopupAddressList on the main dispatcher. A
 * failure while building or sending the request is caught by runCatching and dropped without
 * logging.
 */
package com.melvovan.mobile.prepay.shipping.viewmodel

import com.melvovan.mobile.prepay.api.CheckoutPALApi
import com.melvovan.mobile.prepay.api.FindAddressRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ShippingAddressFormViewModel.findAddressInContainerBlock(
    api: CheckoutPALApi,
    countryCode: String,
    containerId: String,
    languageCode: String
) {
    runCatching {
        val request = FindAddressRequest(
            text = "",
            country = countryCode,
            container = containerId,
            language = languageCode,
        )
        api.findAddress(request)?.data
    }.onSuccess { result ->
        // Keep only entries without an error that have display text
        val list = result?.items?.filterNotNull()
            ?.filter { it.error.isNullOrBlank() && !it.text.isNullOrBlank() }
            ?.map { AddressItem(it) }
            ?: emptyList()
        // If onPopupAddressList is null, the list is built but never delivered.
        withContext(Dispatchers.Main){
            onPopupAddressList?.invoke(list)
        }
    }
}
