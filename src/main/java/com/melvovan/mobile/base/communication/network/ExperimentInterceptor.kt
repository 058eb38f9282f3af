/*
 * Adds experiment headers to every request passed through it and turns any exception from this
 * step or later in the chain into a synthetic response. A stored experiment string replaces any
 * existing ih-experiment header. The user id from OptimizelyAgent is set as ih-exp-user-id when
 * present.
 */
package com.melvovan.mobile.base.communication.network

import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.optimizely.OptimizelyAgent
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ExperimentInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = try {
        val requestBuilder = chain.request().newBuilder()

        // add experiment info
        runCatching {
            // runCatching keeps a preference read failure from blocking the request, which is then
            // just sent without the experiment header.
            PreferenceManager.getInstance().getStringValue(
                "property_experiment_info_base64", ""
            )?.let { experimentInfo ->
                if (experimentInfo.isNotBlank()) {
                    // Removing first keeps exactly one ih-experiment header, since addHeader
                    // appends instead of replacing.
                    requestBuilder.removeHeader("ih-experiment")
                    requestBuilder.addHeader("ih-experiment", experimentInfo)
                }
            }
        }

        // add ih-exp-user-id header
        OptimizelyAgent.getUserId()?.let { userId ->
            requestBuilder.header("ih-exp-user-id", userId)
        }

        val builtRequest = requestBuilder.build()

        chain.proceed(builtRequest)
    } catch (e: Exception) {
        // Exceptions, including IOException from proceed, become a fake 999 response whose body is
        // the exception text, so callers get a Response instead of a throw.
        Response
            .Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .message("Error process response")
            .code(999)
            .body(e.toString().toResponseBody(null))
            .build()
    }
}
