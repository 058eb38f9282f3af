/*
 * An OkHttp interceptor that, once EvreRen is initialised, stamps each outgoing request with the
 * SDK's headers and inspects 403 replies. The body of a 403 is read in full and handed to
 * PXManager to classify. For SDK blocks it goes on to PXManager's captcha handling, and the caller
 * still receives the 403 with the same body text.
 */
package com.melvovan.mobile.base.communication.network

import android.util.Log
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.commons.utils.EvreRenUtil
import com.evreren.msdk.CaptchaResultCallback
import com.evreren.msdk.PXManager
import com.evreren.msdk.PXResponse
import okhttp3.Interceptor
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.Response
import java.io.IOException

class PXIntercepter : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Without EvreRen set up, the request goes through unchanged and no 403 handling is
        // done.
        return if (MelvoVanApplication.isEvreRenInitialised()) {
            val pxHeaders = EvreRenUtil.httpHeaders()
            val request = chain.request()
            val requestBuilder = request.newBuilder()
            // Removing before adding replaces any value the caller set for that key, so each SDK
            // header is sent once rather than duplicated.
            for ((key, value) in pxHeaders) {
                requestBuilder.removeHeader(key)
                requestBuilder.addHeader(key, value)
            }
            var response = chain.proceed(requestBuilder.build())
            if (response.code == 403) {
                // string() reads the whole body into memory and consumes it; json is null when the
                // response has no body.
                val json = response.body?.string()
                val pxResponse = PXManager.checkError(json)
                // Only EvreRen blocks start the captcha flow; any other 403 is passed on with
                // its body intact.
                if (pxResponse.enforcement() != PXResponse.EnforcementType.NOT_PX_BLOCK) {
                    // Only SUCCESS and CANCELED results are logged; other results are ignored, and
                    // the interceptor itself never retries the request.
                    PXManager.handleResponse(
                            pxResponse
                    ) { result, reason ->
                        when (result) {
                            CaptchaResultCallback.Result.SUCCESS -> Log.i("PXManager", "SUCCESS")
                            CaptchaResultCallback.Result.CANCELED -> Log.i("PXManager", "captcha canceled due to: $reason")
                            else -> {
                            }
                        }
                    }
                }
                // the body was consumed above, so it is rebuilt from the read content
                val mediaType = response.body?.contentType()
                // A missing body stays missing; otherwise the text keeps the original media type.
                val body = if (json != null) json.toResponseBody(mediaType) else null
                response = response.newBuilder()
                        .body(body)
                        .build()
            }
            response
        } else {
            chain.proceed(chain.request())
        }
    }
}
