/*
 * Resumes the waiting coroutine with the network result. If the coroutine was already cancelled,
 * the result is not delivered and DiscardThrowable receives the cause and does nothing.
 */
package com.aldabex.mobile.common

import com.aldabex.mobile.common.network.INetworkResponseListener
import com.aldabex.mobile.common.network.NetworkResult
import com.aldabex.mobile.common.network.requests.BaseNetworkRequest
import kotlinx.coroutines.CancellableContinuation

internal class ResumeWithResultDiscardingErrors(
    private val continuation: CancellableContinuation<NetworkResult>,
) : INetworkResponseListener {
    override fun onResponse(
        request: BaseNetworkRequest<*>,
        result: NetworkResult,
    ) {
        continuation.resume(result, DiscardThrowable)
    }
}
