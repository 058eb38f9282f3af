/*
 * Lets each OkHttp call through and, when logging is enabled, logs its method, encoded path, full
 * URL and response code as JSON through MelvoVanLog.i.
 */
package com.melvovan.logger

import com.melvovan.logger.exts.gson
import com.melvovan.logger.uploader.network.ResponseStatus
import okhttp3.Interceptor
import okhttp3.Response

class MelvoVanLogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        if (!GlobalConfig.isEnable) {
            return chain.proceed(request)
        }

        val method = request.method
        val fullUrl = request.url.toString()

        // The code exists only after proceeding, so the status is built afterwards; the response
        // is returned unchanged with its body unread.
        val response = chain.proceed(request)

        val code = response.code
        val responseStatus = ResponseStatus(
            method = method,
            path = request.url.encodedPath,
            url = fullUrl,
            code = code
        )

        val json = gson.toJson(responseStatus)
        MelvoVanLog.i(json)

        return response
    }

}
