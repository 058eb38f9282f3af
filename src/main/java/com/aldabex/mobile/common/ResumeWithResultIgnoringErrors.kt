/*
 * Resumes the waiting coroutine with the network result. If it was already cancelled, the result
 * is dropped and IgnoreThrowable receives the cause; only this handler differs from the discarding
 * variant.
 */
package com.aldabex.mobile.common

import com.aldabex.mobile.common.network.INetworkResponseListener
import com.aldabex.mobile.common.network.NetworkResult
import com.aldabex.mobile.common.network.requests.BaseNetworkRequest
import kotlinx.coroutines.CancellableContinuation

internal class ResumeWithResultIgnoringErrors(
    private val continuation: CancellableContinuation<NetworkResult>,
) : INetworkResponseListener {
    override fun onResponse(
        request: BaseNetworkRequest<*>,
        result: NetworkResult,
    ) {
        continuation.resume(result, IgnoreThrowable)
    }
}
