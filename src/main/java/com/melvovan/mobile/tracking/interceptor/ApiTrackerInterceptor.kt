/*
 * OkHttp interceptor that times each call, sends its properties to AnalyticsUtil as a
 * com_track_api event and hands back the response unchanged. A SocketTimeoutException is reported
 * with the timeout flag set and no response keys, then rethrown; other exceptions propagate
 * without an event.
 */
package com.melvovan.mobile.tracking.interceptor

import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject
import java.net.SocketTimeoutException

class ApiTrackerInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestTimeStamp = System.currentTimeMillis()
        val request = chain.request()

        try {
            val chainProceedResult = chain.proceed(request)
            // Milliseconds to seconds as a double, e.g. 1250 ms becomes 1.25.
            val elapsedTimeInSec = (System.currentTimeMillis() - requestTimeStamp).toDouble() / 1000.0
            val eventParam: JSONObject = APITrackingInfoGenerator.generateTrackAPIPropertyJSON(
                elapsedTimeInSec,
                request,
                chainProceedResult,
                false
            )
            AnalyticsUtil.getInstance().trackAPIPerformance("com_track_api", eventParam)
            return chainProceedResult
        } catch (e: SocketTimeoutException) {
            val elapsedTimeInSec = (System.currentTimeMillis() - requestTimeStamp).toDouble() / 1000.0
            // The cast picks the OkHttp overload; a bare null would be ambiguous with the Retrofit
            // one.
            val trackAPIPropertyJSON: JSONObject = APITrackingInfoGenerator.generateTrackAPIPropertyJSON(
                elapsedTimeInSec,
                request,
                null as Response?,
                true
            )
            AnalyticsUtil.getInstance().trackAPIPerformance("com_track_api", trackAPIPropertyJSON)
            throw e
        }
    }
}
