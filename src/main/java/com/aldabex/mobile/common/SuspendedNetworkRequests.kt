package com.aldabex.mobile.common

import android.net.Uri
import com.aldabex.mobile.common.network.HttpHeaders
import com.aldabex.mobile.common.network.LazyEndpointOption
import com.aldabex.mobile.common.network.NetworkHelper
import com.aldabex.mobile.common.network.NetworkResult
import com.aldabex.mobile.common.network.requests.BaseNetworkRequest
import com.aldabex.mobile.common.network.requests.POSTBodyRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/**
 * Sends a GET with the params as query parameters and suspends until the helper reports the
 * final result (after its retries); a failed result is returned, not thrown.
 */
internal suspend fun NetworkHelper.suspendedNetworkGetRequest(
    url: String,
    params: Map<String, String> = emptyMap(),
    headers: HttpHeaders = HttpHeaders(emptyMap()),
): NetworkResult {
    val fullUrl = if (params.isEmpty()) {
        url
    } else {
        Uri.parse(url).buildUpon().apply {
            params.forEach { (name, value) -> appendQueryParameter(name, value) }
        }.build().toString()
    }
    return suspendCancellableCoroutine { continuation ->
        val request = BaseNetworkRequest<NetworkResult>(
            listOf(LazyEndpointOption.from { fullUrl }),
            HttpMethod2.GET,
            headers.value,
            ResumeWithResultIgnoringErrors(continuation),
        )
        if (!queueRequest(request)) {
            continuation.resume(NetworkResult(-1, "Error queuing request"), IgnoreThrowable)
        }
    }
}

/**
 * Sends the body as a JSON POST and suspends until the helper reports the final result; a failed
 * result is returned, not thrown.
 */
internal suspend fun NetworkHelper.suspendedNetworkPostRequest(
    url: String,
    body: JSONObject?,
    headers: HttpHeaders = HttpHeaders(emptyMap()),
): NetworkResult =
    suspendCancellableCoroutine { continuation ->
        val request = POSTBodyRequest<NetworkResult>(
            listOf(LazyEndpointOption.from { url }),
            body,
            headers.value,
            ResumeWithResultDiscardingErrors(continuation),
        )
        if (!queueRequest(request)) {
            continuation.resume(NetworkResult(-1, "Error queuing request"), DiscardThrowable)
        }
    }
