package com.melvovan.mobile.base.communication.network

import android.util.Log
import com.melvovan.app.application.MelvoVanApplication
import com.evreren.msdk.CaptchaResultCallback
import com.evreren.msdk.PXManager
import com.evreren.msdk.PXResponse

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class PX403Intercepter : Interceptor{

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The EvreRen checks run only once the SDK is initialised; before that, requests pass
        // straight through.
        if (MelvoVanApplication.isEvreRenInitialised()) {
            val request = chain.request()
            val response = chain.proceed(request)
            val statusCode = response.code
            // Only 403 responses are inspected; all other status codes are returned untouched.
            if (statusCode == 403) {
                // Reading the body as a string consumes the one-shot stream, so the body must be
                // rebuilt below before the response goes on.
                val contentType = response.body?.string()
                val pxResponse = PXManager.checkError(contentType)

                // A 403 that EvreRen does not recognise as its own block is still passed on
                // unchanged, with its body restored.
                if (pxResponse.enforcement() != PXResponse.EnforcementType.NOT_PX_BLOCK) {
                    // The callback only logs, so the 403 response reaches the caller whatever the
                    // captcha result.
                    PXManager.handleResponse(pxResponse) { result, reason ->
                        when (result) {
                            CaptchaResultCallback.Result.SUCCESS -> Log.i("PXManager", "SUCCESS")
                            CaptchaResultCallback.Result.CANCELED -> Log.i("PXManager", "captcha canceled due to: " + reason)
                            else -> {
                            }
                        }
                    }
                }

                // The body was consumed above, so rebuild it from the read string
                val body = ResponseBody.create(response.body?.contentType(), contentType.orEmpty())
                return response.newBuilder()
                    .body(body).build()
            }

            return response
        } else {
            return chain.proceed(chain.request())
        }
    }
}
