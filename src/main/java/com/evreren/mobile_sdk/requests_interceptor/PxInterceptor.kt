/*
 * Sends an OkHttp request on through the chain after adding the headers of the session matched to
 * its URL, and rewrites unsuccessful responses. For a non-2xx response it reads the body, lets the
 * matched session's ResponseBlockParser decide whether it is a block, and if so has a session
 * handle the block synchronously, replacing the body with a JSON object whose "px_error" states
 * the outcome. The returned pair holds the response and that JSON text, or null when none was
 * built. The two companion managers are only null-checked; lookups go through static
 * PXSessionsManager functions.
 */
package com.evreren.mobile_sdk.requests_interceptor

import com.evreren.mobile_sdk.business_logic.ChannelType
import com.evreren.mobile_sdk.business_logic.ResponseBlockParser
import com.evreren.mobile_sdk.session.PXSessionsManager
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

class PxInterceptor {

    companion object {
        /**
         * sessionsManager gates header injection and block parsing; fallbackSessionsManager gates
         * block handling.
         */
        var fallbackSessionsManager: PXSessionsManager? = null
        var sessionsManager: PXSessionsManager? = null

        fun intercept(request: Request, chain: Interceptor.Chain): Pair<Response, String?> {

            val originalRequestBuilder = request.newBuilder()

            // Without sessionsManager headers is null and nothing is added; with it but no
            // matching session, the empty map adds nothing.
            val headers = if (sessionsManager != null) {
                val absoluteUrl = request.url.toUrl()

                PXSessionsManager.findSession(
                    absoluteUrl, ChannelType.NATIVE
                )?.getHeaders() ?: hashMapOf()

            } else null

            headers?.forEach {
              // header() replaces any existing value with the same name rather than appending.
              originalRequestBuilder.header(it.key, it.value)
            }

            val newRequest = originalRequestBuilder.build()

            val response = chain.proceed(newRequest)

            val requestUrl = request.url

            // isSuccessful covers codes 200 to 299; those responses are returned untouched with a
            // null second element.
            if(response.isSuccessful) {
                return Pair(response, null)
            }

            // A body can be read only once, so this string is reused for the rewritten body; a
            // read failure leaves it null.
            val responseString = try {
                response.body?.string()
            } catch (e: Exception) {
                null
            }
            // Parser exceptions and a failed cast to ResponseBlockParser both count as no block.
            val blockInfo = try {
                if (sessionsManager != null)
                    responseString?.let {
                        val absoluteUrl = requestUrl.toUrl()
                        PXSessionsManager.findSession(
                            absoluteUrl, ChannelType.NATIVE
                        )
                        ?.let { session -> (session.responseParser as ResponseBlockParser).parse(it) }
                    }
                else null
            } catch (e: Exception) {
                null
            }




            val jsonString = try {
                blockInfo?.let {
                    // runBlocking holds the calling thread until the block handling inside
                    // completes.
                    val isDone = runBlocking {
                        if (fallbackSessionsManager != null) {
                            val absoluteUrl = requestUrl.toUrl()
                            // A session id in the block info takes priority; if absent or not
                            // found, the session matched by URL is used.
                            val session = (it.sessionId?.let { id ->
                                PXSessionsManager.findSessionById(
                                    id
                                )
                            }
                                ?: PXSessionsManager.findSession(
                                    absoluteUrl, ChannelType.NATIVE
                                ))
                            // With no session the result is false, reported as a cancelled
                            // challenge.
                            return@runBlocking if (session != null) session.handleBlock(it, absoluteUrl.toString()) else false
                        }

                        // null means no fallback manager, reported as a plain block message.
                        return@runBlocking null
                    }

                    val log = when (isDone) {
                        null -> {
                            "the request was blocked by evreren service"
                        }

                        true -> {
                            "the request was blocked by evreren service; user has solved the challenge successfully"
                        }

                        else -> {
                            "the request was blocked by evreren service; challenge was cancelled by the user"
                        }
                    }

                    JSONObject().apply {
                        putOpt("px_error", log)
                    }
                }
            } catch (e: Exception) {
                null
            }
            // The original body was consumed, so the new one is the block JSON, else the read
            // text, else an empty string.
            val customBody = when {
                jsonString != null -> jsonString.toString()
                responseString != null -> responseString
                else -> ""
            }.toResponseBody()

            val finalResponse = response.newBuilder()
                .body(customBody)
                .build()

            return Pair(finalResponse, jsonString?.toString())

        }
    }

}
