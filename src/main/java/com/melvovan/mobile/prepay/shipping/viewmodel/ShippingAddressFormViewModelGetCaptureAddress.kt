/*
 * Fetches full details for a picked lookup id and converts them with the selected country's
 * converter. It stores the result as retrieveAddress, marked verified, and hands it to the UI on
 * the main thread. Request or conversion errors give null and skip the rest. Errors while storing
 * or notifying are only logged.
 */
package com.melvovan.mobile.prepay.shipping.viewmodel

import com.melvovan.mobile.prepay.api.AddressRetrieveRequest
import com.melvovan.mobile.prepay.api.CheckoutPALApi
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.VerificationState
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.convertor.VerifyAddressConvertorFactory
import com.melvovan.mobile.service.prepay.model.Address

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

internal suspend fun ShippingAddressFormViewModel.getCaptureAddressBlock(
    checkoutPALApi: CheckoutPALApi, id: String, selectedCountryCode: String,
) {
    runCatching {
        checkoutPALApi.getRetrieveAddress(
            AddressRetrieveRequest(
                id,
                selectedCountryCode
            )
        ).data?.items?.firstOrNull { it?.id == id }?.let {
            VerifyAddressConvertorFactory.getConvertor(selectedCountryCode)?.toMelvoVanAddressFromAutoPop(it)
        }
    }.getOrNull()?.let { address ->
        try {
            retrieveAddress = address.copy(
                verificationState = VerificationState.VerifiedByLoqate.value.toIntOrNull()
            )
            withContext(Dispatchers.Main) {
                // The callback gets the converted address without the verification state set on
                // retrieveAddress.
                onAddressDetailRetrieved?.invoke(address, false)
            }
        } catch (t: Throwable) {
            Timber.e("error: $t")
        }
    }
}
