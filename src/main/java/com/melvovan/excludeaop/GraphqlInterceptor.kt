/*
 * Reports each GraphQL call made through OkHttp as an analytics event. The request body is read as
 * JSON, and its "query" string is parsed with Apollo's AST parser to find the first operation and
 * its top-level fields. The call is then timed as it proceeds down the chain. If the query parsed,
 * a success or error event is built from the response's status and any error list in its body, and
 * the response is rebuilt around a fresh copy of that body. A network IOException instead yields
 * an error event and a synthetic response with code 999.
 */
package com.melvovan.excludeaop

import android.os.Bundle
import android.util.Log

import com.apollographql.apollo3.ast.GQLField
import com.apollographql.apollo3.ast.GQLOperationDefinition
import com.apollographql.apollo3.ast.parseAsGQLDocument
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

import java.io.IOException
import java.io.InputStreamReader

import kotlin.text.Charsets

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.Buffer

class GraphqlInterceptor : Interceptor {

    /**
     * One Gson instance parses both the request body here and the response body in parseResponse.
     */
    val gson = Gson()

    override fun intercept(chain: Interceptor.Chain): Response {

        // Query needs to be parsed out of the request in order to report on it
        val requestBody: RequestBody? = chain.request().body
        val requestBodyBuffer = Buffer()
        // Copying the body into a buffer lets it be read while the request itself goes on
        // unchanged to chain.proceed. A request with no body leaves the buffer empty.
        requestBody?.writeTo(requestBodyBuffer)
        val jsonRequestBody = try {
            gson.fromJson<JsonElement>(
                InputStreamReader(requestBodyBuffer.inputStream()),
                JsonElement::class.java
            )
        } catch (e: Exception) {
            null
        }
        // Only a JSON object whose "query" member is a primitive gets past here. Any other body,
        // including a failed parse that gives null, skips reporting.
        val queryText = jsonRequestBody?.takeIf { it.isJsonObject }?.asJsonObject?.get("query")
            ?.takeIf { it.isJsonPrimitive }?.asString ?: return chain.proceed(chain.request())

        // Parse the query string to extract fields/names/ect
        val queryBuffer = Buffer()
        queryBuffer.writeString(
            queryText,
            Charsets.UTF_8
        )
        // Parse problems do not throw here: they come back in the result, and its value stays
        // null.
        val document = queryBuffer.parseAsGQLDocument()
        val operation =
            document.value?.definitions?.filterIsInstance<GQLOperationDefinition>()?.firstOrNull()
        // Only plain fields at the top level are kept, so fragment spreads and inline fragments
        // are dropped. For { a: user { id } me }, the names join to "user/me" and the aliases to
        // "a/null", since an unaliased field has a null alias.
        var topFields = operation?.selectionSet?.selections?.filterIsInstance<GQLField>()
        val topFieldNames = topFields?.map { it.name }
        val topFieldAlias = topFields?.map { it.alias }

        // Get a timed response from next steps in the chain
        var startTime = -1L
        // Parsing above sits outside this try, so a body without a "query" string, or one that is
        // not JSON, is passed on unreported instead of becoming a 999 response.
        try {
            startTime = System.currentTimeMillis()
            val response = chain.proceed(chain.request())
            val elapsedTime = System.currentTimeMillis() - startTime

            // value is null only when the query failed to parse; its response is then passed on
            // unreported.
            if (document.value != null) {
                response.body?.apply {
                    // string() reads the whole body and closes it, so the response must be rebuilt
                    // below. An IOException while reading falls to the NetworkError branch.
                    val responseString = string()
                    val jsonResponse = parseResponse(responseString)

                    try { jsonResponse?.let {
                        // Errors are looked up under "error" and then "errors". A body that is not
                        // a JSON object makes asJsonObject throw; that is caught below and only
                        // logged, and no event is sent.
                        val errorsElement = it.asJsonObject.get("error")?.asJsonObject?.get("errors")

                        // Each message is kept as a JsonElement, so a string message is joined
                        // later with its JSON quotes.
                        val errors = errorsElement?.asJsonArray?.mapNotNull { error ->
                            error.asJsonObject.get("message")
                        }

                        val eventName = when {
                            // Success needs both no errors element and a 2xx code. A 200 carrying
                            // errors, or a 500 without them, is reported as an error.
                            errorsElement == null && response.isSuccessful -> "graphql_request_success"
                            else -> "graphql_request_error"
                        }

                        val bundle = Bundle().apply {
                            putString("request_url", chain.request().url.toString())
                            putInt("status_code", response.code)
                            putDouble("operation_time", elapsedTime.toDouble())
                            putString("operation_name", operation?.name)
                            putString("operation_type", operation?.operationType)
                            putString(
                                "operation_field_alias",
                                topFieldAlias?.joinToString("/")
                            )
                            putString("operation_field", topFieldNames?.joinToString("/"))

                            // The error keys are added only when the errors element was found.
                            errorsElement?.also {
                                putString("error_type", "GraphQLError")
                                putString("errors", errors?.joinToString("\n"))
                            }
                        }
                        AnalyticsUtil.getInstance()
                            .logNewRelicEvent(
                                AnalyticsEvent.Builder().asName(eventName)
                                    .withBundle(bundle)
                                    .build()
                            )
                    } } catch (e: Exception) {
                        Log.w("GraphqlInterceptor", "Could not report graphql response", e)
                    }

                    // The body was consumed above, so hand on a fresh copy of it
                    return response.newBuilder().body(responseString.toResponseBody()).build()
                }
            }

            return response
        } catch (e: IOException) {
            // Catch errors related to networking of graphql call
            val elapsedTime = System.currentTimeMillis() - startTime
            // These are the same fields as the success event, minus status_code, because no
            // response is available.
            var eventsBundle = Bundle().apply {
                putString("request_url", chain.request().url.toString())
                putDouble("operation_time", elapsedTime.toDouble())
                putString("operation_name", operation?.name)
                putString("operation_type", operation?.operationType)
                putString("operation_field_alias", topFieldAlias?.joinToString("/"))
                putString("operation_field", topFieldNames?.joinToString("/"))
                putString("error_type", "NetworkError")
                putString("errors", e.toString())
            }

            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asName("graphql_request_error")
                    .withBundle(eventsBundle).build()
            )

            // The failed call is replaced by a response with status 999 and the exception text as
            // its body, so callers receive a response rather than an exception. Other exceptions
            // get the same kind of response below, but without an event.
            return Response.Builder().request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .message("Error reading response")
                .code(999)
                .body(e.toString().toResponseBody())
                .build()
        } catch (e: Exception) {
            // Catches remaining errors
            return Response.Builder().request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .message("Invalid response")
                .code(999)
                .body(e.toString().toResponseBody())
                .build()
        }
    }

    /**
     * Malformed JSON yields null rather than an exception, so an unparsable response body only
     * skips reporting.
     */
    private fun parseResponse(responseStr: String): JsonElement? {
        try {
            return gson.fromJson<JsonElement>(responseStr, JsonElement::class.java)
        } catch (exception: Exception) {
            return null
        }
    }
}
