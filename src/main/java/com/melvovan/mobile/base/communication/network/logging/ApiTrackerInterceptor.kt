/*
 * An OkHttp interceptor that times each call and reports the duration in seconds with request
 * details under the event com_track_api.
 */
package com.melvovan.mobile.base.communication.network.logging

import com.melvovan.mobile.base.communication.network.logging.APITrackingInfoGenerator.Companion.generateTrackAPIPropertyJSON
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.SocketTimeoutException

class ApiTrackerInterceptor: Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Holds the start time until it is overwritten with the elapsed milliseconds.
        var duration = System.currentTimeMillis()

        var request = chain.request()

        var isTimeout = false
        var response : Response? = null
        try {
            response = chain.proceed(request)
        } catch (e: SocketTimeoutException) {
            isTimeout = true
            duration = System.currentTimeMillis() - duration
            val tracking = generateTrackAPIPropertyJSON((duration / 1000.0), request, response, timeout = isTimeout)
            AnalyticsUtil.getInstance().trackAPIPerformance("com_track_api", tracking)
            throw e
        }
        // Example: a start at 10000 ms and an end at 10250 ms give 250, sent as 0.25 seconds.
        duration = System.currentTimeMillis() - duration
        val tracking = generateTrackAPIPropertyJSON((duration / 1000.0), request, response, timeout = isTimeout)
        AnalyticsUtil.getInstance().trackAPIPerformance("com_track_api", tracking)

        return response
    }
}
