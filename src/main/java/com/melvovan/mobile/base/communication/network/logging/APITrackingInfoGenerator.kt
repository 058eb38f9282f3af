package com.melvovan.mobile.base.communication.network.logging

import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.net.MalformedURLException
import java.net.URL

class APITrackingInfoGenerator {
    companion object {
        fun generateTrackAPIPropertyJSON(duration: Double, request: Request?, response: Response?, timeout: Boolean): JSONObject {
            // This adapts an OkHttp response; code and success are null when there is no response.
            return generateTrackAPIPropertyJSON(duration, request, response?.code, response?.isSuccessful, timeout)
        }

        fun <T> generateTrackAPIPropertyJSON(duration: Double, request: Request?, response: retrofit2.Response<T>?, timeout: Boolean): JSONObject {
            // This is the Retrofit form of the same adapter.
            return generateTrackAPIPropertyJSON(duration, request, response?.code(), response?.isSuccessful, timeout)
        }

        /**
         * generate JSON to be sent as API tracking properties
         * @param duration : response duration by seconds
         * @param request
         * @param timeout : is api call timeout or not
         */
        fun generateTrackAPIPropertyJSON(duration: Double, request: Request, timeout: Boolean): JSONObject {
            return generateTrackAPIPropertyJSON(duration, request, null, null, timeout)
        }

        /**
         * generate JSON to be sent as API tracking properties
         * @param duration : response duration by seconds
         * @param request
         * @param resCode: response code
         * @param resIsSuccess : response is success or fail
         * @param timeout : is api call timeout or not
         */
        private fun generateTrackAPIPropertyJSON(duration: Double, request: Request?, resCode: Int?, resIsSuccess: Boolean?, timeout: Boolean): JSONObject {
            val properties = JSONObject()
            // The dollar sign is escaped, so the key is the literal text "$duration".
            properties.put("\$duration", duration)
            // With org.json, putting a null value removes the key, so a null request leaves the
            // req_ fields out.
            properties.put("req_url", request?.url)
            properties.put("req_host", request?.url?.host)
            // Segments are joined without a leading slash, e.g. "/a/b" gives "a/b".
            properties.put("req_path", request?.url?.pathSegments?.joinToString(separator = "/"))
            properties.put("req_method", request?.method)
            properties.put("req_timeout", timeout)
            // The response fields are left out when there is no response, as on a timeout.
            if (resCode != null) {
                properties.put("res_code", resCode)
            }
            if(resIsSuccess != null) {
                properties.put("res_is_success", resIsSuccess)
            }
            return properties
        }

        /**
         * generate JSON to be sent as API tracking properties
         *
         * @param duration : response duration by seconds
         * @param url : api url
         * @param timeout : is api call timeout or not
         * @param isFromWebView: is the API from a web view or not
         */
        @Throws(JSONException::class)
        fun generateTrackAPIPropertyJSON(duration: Double, url: String, timeout: Boolean, isFromWebView:Boolean): JSONObject {
            val properties = JSONObject()
            properties.put("\$duration", duration)
            properties.put("req_url", url)
            properties.put("req_host", extractHost(url))
            properties.put("req_timeout", timeout)
            properties.put("req_webview", isFromWebView)
            return properties
        }

        private fun extractHost(url: String?): String {
            if (url != null) {
                try {
                    return URL(url).host
                } catch (ex: MalformedURLException) {
                    //ignore this error
                }
            }
            // A null or malformed URL gives an empty host instead of throwing.
            return ""
        }
    }
}
