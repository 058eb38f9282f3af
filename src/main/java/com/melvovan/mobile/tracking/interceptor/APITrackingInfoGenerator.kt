/*
 * Builds the JSONObject of properties recorded for one network call: elapsed time, request URL,
 * host, path, method, timeout flag and, when known, response code and success flag. The OkHttp,
 * Retrofit and request-only public overloads all reduce to one private builder by unwrapping code
 * and isSuccessful first. A separate overload works from a raw URL string and adds a webview flag.
 * ApiTrackerInterceptor uses the OkHttp overload.
 */
package com.melvovan.mobile.tracking.interceptor

import com.melvovan.aop.plugin.HandleExceptionUtils
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import timber.log.Timber
import java.net.MalformedURLException
import java.net.URL

class APITrackingInfoGenerator {

    companion object {
        private const val REQUEST_URL = "req_url"

        private const val REQUEST_PATH = "req_path"

        private const val REQUEST_HOST = "req_host"

        private const val REQUEST_METHOD = "req_method"

        private const val REQUEST_TIMEOUT = "req_timeout"

        private const val REQUEST_WEBVIEW = "req_webview"

        private const val RESPONSE_CODE = "res_code"

        private const val RESPONSE_IS_SUCCESS = "res_is_success"

        /**
         * The dollar sign is escaped, so the key is literally $duration.
         */
        private const val DURATION = "\$duration"

        fun generateTrackAPIPropertyJSON(
            duration: Double,
            request: Request?,
            response: Response?,
            isTimeout: Boolean
        ): JSONObject =
            generateTrackAPIPropertyJSON(
                duration,
                request,
                response?.code,
                response?.isSuccessful,
                isTimeout
            )

        /**
         * Retrofit variant: code() and isSuccessful are read from the retrofit2.Response, and a
         * null response leaves both keys out.
         */
        fun <T> generateTrackAPIPropertyJSON(
            duration: Double,
            request: Request?,
            response: retrofit2.Response<T>?,
            isTimeout: Boolean
        ): JSONObject =
            generateTrackAPIPropertyJSON(
                duration,
                request,
                response?.code(),
                response?.isSuccessful,
                isTimeout
            )

        fun generateTrackAPIPropertyJSON(
            duration: Double,
            request: Request,
            isTimeout: Boolean
        ): JSONObject =
            generateTrackAPIPropertyJSON(duration, request, null, null, isTimeout)

        private fun generateTrackAPIPropertyJSON(
            duration: Double,
            request: Request?,
            code: Int?,
            isSuccessful: Boolean?,
            isTimeout: Boolean
        ): JSONObject {
            val trackAPIPropertyJSON = JSONObject()
            // org.json's put removes a key whose value is null, so with a null request the URL,
            // host, path and method keys are simply absent.
            trackAPIPropertyJSON.put(DURATION, duration)
            trackAPIPropertyJSON.put(REQUEST_URL, request?.url)
            trackAPIPropertyJSON.put(REQUEST_HOST, request?.url?.host)
            trackAPIPropertyJSON.put(
                REQUEST_PATH,
                request?.url?.pathSegments?.joinToString("/")
            )
            trackAPIPropertyJSON.put(REQUEST_METHOD, request?.method)
            trackAPIPropertyJSON.put(REQUEST_TIMEOUT, isTimeout)
            // Response keys are written only when a value is known, so timeouts and request-only
            // calls carry neither.
            code?.let { trackAPIPropertyJSON.put(RESPONSE_CODE, it) }
            isSuccessful?.let { trackAPIPropertyJSON.put(RESPONSE_IS_SUCCESS, it) }
            return trackAPIPropertyJSON
        }

        fun generateTrackAPIPropertyJSON(
            duration: Double,
            url: String?,
            isTimeout: Boolean,
            isWebview: Boolean
        ): JSONObject {
            val event = JSONObject()
            event.put(DURATION, duration)
            event.put(REQUEST_URL, url)
            event.put(REQUEST_HOST, extractHost(url))
            event.put(REQUEST_TIMEOUT, isTimeout)
            event.put(REQUEST_WEBVIEW, isWebview)
            return event
        }

        /**
         * Returns the host of a parseable URL, an empty string for a null or malformed URL (the
         * malformed case is also logged), and null if anything else throws, which makes put drop
         * the host key.
         */
        private fun extractHost(url: String?): String? {
            return try {
                if (url != null) {
                    try {
                        val mURL = URL(url)
                        return mURL.host
                    } catch (e: MalformedURLException) {
                        Timber.e(e, "MalformedURLException")
                        return ""
                    }
                }
                ""
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("extractHost", e, "Tracking")
                null
            }
        }
    }
}
