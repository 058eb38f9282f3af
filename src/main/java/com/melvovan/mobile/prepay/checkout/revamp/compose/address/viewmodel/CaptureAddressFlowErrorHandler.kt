/*
 * Logs an error from the address capture flow under the AddressViewModel tag and emits nothing to
 * the collector. Coroutine cancellation is rethrown instead of logged.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel

import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.LoqateAddressRequest

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class CaptureAddressFlowErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<LoqateAddressRequest>, error: Throwable) {
        // Cancellation has to propagate so the coroutine really stops; catching it here would make
        // a cancelled flow look like it ended normally.
        if (error is CancellationException) {
            throw error
        }
        Timber.tag("AddressViewModel").e(error, "Error in captureAddressFlow execution")
    }
}
