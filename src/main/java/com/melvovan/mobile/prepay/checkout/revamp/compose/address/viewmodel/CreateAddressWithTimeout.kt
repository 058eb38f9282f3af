/*
 * Runs CreateAddressCall under a time limit so a slow create request cannot hold up its caller.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

import okhttp3.ResponseBody

import retrofit2.Response

internal class CreateAddressWithTimeout(
    private val param: Map<String, String>
) {
    suspend operator fun invoke(scope: CoroutineScope): Response<ResponseBody>? {
        // Gives up after 15 seconds
        return withTimeout(15000L) {
            // When the time runs out, withTimeout cancels this call and throws
            // TimeoutCancellationException instead of returning null.
            CreateAddressCall(param).invoke(this)
        }
    }
}
