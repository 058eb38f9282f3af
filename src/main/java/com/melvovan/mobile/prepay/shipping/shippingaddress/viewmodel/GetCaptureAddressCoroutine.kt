/*
 * Fetches full details for a chosen address id and converts the matching item with a convertor
 * chosen by country code. A copy marked as verified is stored in retrieveAddress, and the unmarked
 * address is sent to onAddressDetailRetrieved on the main dispatcher. Errors are logged, not
 * rethrown.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.CheckoutPALApi
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.VerificationState
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.convertor.VerifyAddressConvertorFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun ShippingAddressFormViewModel.getCaptureAddress(checkoutPALApi: CheckoutPALApi, id: String, selectedCountryCode: String?) {
    try {
        runCatching {
            checkoutPALApi.getRetrieveAddress(id, selectedCountryCode)?.data
        }.onSuccess {
            it?.let {
                // Only an item whose id equals the requested id is used; if none matches, nothing
                // happens.
                it.items?.firstOrNull { it?.id == id }?.let {
                    try {
                        val convertor = VerifyAddressConvertorFactory.getConvertor(selectedCountryCode)
                        val rawAddress = convertor.toMelvoVanAddressFromAutoPop(it)
                        // toIntOrNull yields null when the state value is not numeric; the copy
                        // leaves rawAddress, passed on below, unchanged.
                        retrieveAddress = rawAddress.copy(verificationState = VerificationState.VerifiedByLoqate.value.toIntOrNull())
                        withContext(Dispatchers.Main) {
                            try {
                                onAddressDetailRetrieved(rawAddress, false)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                            }
                        }
                    } catch (t: Throwable) {
                        // Catches convertor lookup or conversion failures and only logs them.
                        Timber.e("error: $t")
                    }
                }
            }
        }.onFailure {
            Timber.e("error: $it")
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
    }
}
