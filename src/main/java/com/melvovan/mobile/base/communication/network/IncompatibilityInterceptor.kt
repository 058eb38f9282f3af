/*
 * Inspects each OkHttp response for status 426. When its JSON body names a known client action and
 * a non-blank incompatible id, it passes the parsed notice and the request URL to a callback,
 * which by default logs the notice and handles it through the update utilities. The response
 * always goes back to the caller unchanged, whether or not parsing succeeds.
 */
package com.melvovan.mobile.base.communication.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.melvovan.mobile.commons.tools.updater.UpdateUtils
import com.melvovan.mobile.core.models.legacy.ClientAction
import com.melvovan.mobile.core.models.legacy.IncompatibilityNotice
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Watches for HTTP 426 responses with a valid Incompatibility Notice body and
 * forwards [IncompatibilityNotice] to [onValidNotice].
 *
 * Invalid 426 bodies are ignored: parsing failures are swallowed and the
 * original response is always returned.
 */
class IncompatibilityInterceptor(
    private val onValidNotice: (IncompatibilityNotice, String) -> Unit = { notice, requestUrl ->
        UpdateUtils.logIncompatibilityNotice(notice, requestUrl)
        UpdateUtils.handleIncompatibilityNotice(notice)
    },
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.code != HTTP_UPGRADE_REQUIRED) {
            return response
        }

        // Any exception from parsing becomes null here, so a malformed body is dropped silently;
        // an exception thrown by the callback is outside this guard and propagates.
        runCatching { parseNotice(response) }
            .getOrNull()
            ?.let { notice -> onValidNotice(notice, request.url.toString()) }
        return response
    }

    private fun parseNotice(response: Response): IncompatibilityNotice? {
        // peekBody copies at most 8 KiB without consuming the stream, so the caller can still read
        // the full body; a longer body is cut off and, if it then fails to parse, is ignored.
        val body = response.peekBody(MAX_PEEK_BYTES).string()
        val raw = gson.fromJson(body, RawIncompatibilityBody::class.java) ?: return null

        val clientAction = ClientAction.entries.firstOrNull { it.name == raw.clientAction }
            ?: return null
        val incompatibleId = raw.incompatibleId?.takeIf { it.isNotBlank() } ?: return null

        return IncompatibilityNotice(
            clientAction = clientAction,
            incompatibleId = incompatibleId,
            message = raw.message,
        )
    }

    private data class RawIncompatibilityBody(
        @SerializedName("clientAction") val clientAction: String? = null,
        @SerializedName("incompatibleId") val incompatibleId: String? = null,
        @SerializedName("message") val message: String? = null,
    )

    companion object {
        const val HTTP_UPGRADE_REQUIRED = 426
        private const val MAX_PEEK_BYTES = 8 * 1024L
        private val gson: Gson = GsonBuilder().create()
    }
}
