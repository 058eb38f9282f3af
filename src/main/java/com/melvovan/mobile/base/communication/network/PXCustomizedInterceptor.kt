/*
 * Wraps every request with the EvreRen SDK. The SDK's current HTTP headers are added to the
 * outgoing request, and the URL is registered when account defender is enabled. Failed responses
 * are passed to the SDK so it can detect and handle a block. Any exception in this flow is turned
 * into a synthetic response carrying the exception text instead of being thrown.
 */
package com.melvovan.mobile.base.communication.network

import com.melvovan.mobile.commons.evreren.EvreRenUtil
import com.melvovan.mobile.commons.utils.legacy.isEnablePXAccountDefender
import com.evreren.mobile_sdk.EvreRen
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import timber.log.Timber

class PXCustomizedInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            val pxHeaders = EvreRenUtil.httpHeaders().orEmpty()

            val originalRequest = chain.request()
            val requestBuilder = originalRequest.newBuilder()

            // Removing first makes each SDK header replace, rather than duplicate, a header the
            // request already carries.
            for ((key, value) in pxHeaders) {
                requestBuilder.removeHeader(key)
                requestBuilder.addHeader(key, value)
            }
            if (isEnablePXAccountDefender())
                EvreRenUtil.registerOutgoingUrlRequest(originalRequest.url.toString())

            val newRequest = requestBuilder.build()
            val originalResponse = chain.proceed(newRequest)

            if (!originalResponse.isSuccessful) {
                // string() consumes the body, so each branch below rebuilds the response with a
                // new body made from the read text.
                val responseString = originalResponse.body?.string()
                if (responseString != null) {
                    if (EvreRen.isRequestBlockedError(responseString)) {
                        Timber.tag("PXIntercepter").i("request was blocked by PX")
                    }

                    val blockedErrorResponseWasHandledByEvreRen =
                        EvreRen.handleResponse(responseString, null) { result ->
                            Timber.tag("PXIntercepter").i("challenge result = $result")
                        }

                    return if (blockedErrorResponseWasHandledByEvreRen) {
                        Timber.tag("PXIntercepter").i("block response was handled by PX")
                        // When the block was handled, the caller receives the EvreRen
                        // blocked-error body instead of the server's body.
                        originalResponse.newBuilder().body(EvreRen.blockedErrorBody().toResponseBody())
                            .build()
                    } else
                        originalResponse.newBuilder().body(responseString.toResponseBody()).build()
                }
            }
            // Successful responses, and failed ones without a body, pass through untouched.
            originalResponse
        } catch (e: Exception) {
            // Built on the original request, so callers see a failure response rather than an
            // exception.
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .message("Error chain process")
                .code(999)
                .body(e.toString().toResponseBody())
                .build()
        }
    }
}
