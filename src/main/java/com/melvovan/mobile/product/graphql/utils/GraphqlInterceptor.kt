/*
 * Wraps each GraphQL HTTP call to report its outcome to analytics. intercept reads the outgoing
 * JSON body and pulls out the query text. Apollo's parser then yields the first operation's name,
 * type, top-level fields and aliases, and the call is timed. A readable JSON reply produces a
 * success or error event, while an IOException produces a network error event and a locally built
 * response. Other failures return a locally built response with no event. The reply body is read
 * once into a string, so a new body built from that string is attached before returning.
 */
package com.melvovan.mobile.product.graphql.utils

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

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.Buffer

class GraphqlInterceptor: Interceptor {
    /**
     * Created on first use and reused for every call, including by parseResponse.
     */
    private val gson by lazy { Gson() }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val buffer = Buffer()
        // The body is written into a separate buffer, so the request object itself is left
        // unchanged and can still be sent.
        request.body?.writeTo(buffer)
        // The request body is copied into a buffer and read as JSON; a request with no body or no
        // "query" string is passed on unreported.
        val body = try { gson.fromJson(buffer.inputStream().reader(), JsonElement::class.java) } catch (e: Exception) { null }
        val query = body?.takeIf { it.isJsonObject }?.asJsonObject?.get("query")
            ?.takeIf { it.isJsonPrimitive }?.asString ?: return chain.proceed(request)
        val requestBuffer = Buffer()
        requestBuffer.writeString(query, Charsets.UTF_8)
        // If the query text does not parse, result.value is null and the field lists stay null.
        // The call still goes out, and its reply is returned without an event.
        val result = requestBuffer.parseAsGQLDocument()
        val definitions = result.value?.definitions.orEmpty().filterIsInstance<GQLOperationDefinition>()
        // Only direct field selections of the first operation count. For query { a: user { id }
        // shop { name } }, the joined fields are user/shop and the joined aliases are a/null.
        val selections = definitions.firstOrNull()?.selectionSet?.selections?.filterIsInstance<GQLField>()
        val fieldNames = selections?.map { it.name }
        val fieldAlias = selections?.map { it.alias }
        // Starts at -1 and is assigned before the call, so the IOException branch below can
        // compute a duration.
        var requestStart = -1L
        try {
            requestStart = System.currentTimeMillis()
            val response = chain.proceed(chain.request())
            val responseTime = System.currentTimeMillis() - requestStart
            if (result.value == null || response.body == null) {
                return response
            }
            val responseBody = response.body
            // string() consumes the body, so the original response cannot be returned after this
            // line. Every later return attaches a new body built from responseStr.
            val responseStr = responseBody!!.string()
            val jsonParsed = responseStr.parseResponse()
            // A reply that is not JSON skips analytics and is passed on with the rebuilt body.
            if (jsonParsed == null) {
                return response.newBuilder().body(responseStr.toResponseBody()).build()
            }
            // A payload the analytics cannot read is logged, and the response is still passed on.
            try {
            // asJsonObject throws for a top-level array or primitive, and the catch below turns
            // that into a log line.
            val error = jsonParsed.asJsonObject["error"]
            val errors = error?.asJsonObject?.get("errors")?.asJsonArray?.mapNotNull { it.asJsonObject["message"] }
            // Example: HTTP 200 with no "error" object holding "errors" gives
            // graphql_request_success. HTTP 200 with error.errors gives graphql_request_error,
            // with the messages joined by newlines. A 500 reply is an error even without messages.
            val name = when {
                errors == null && response.isSuccessful -> "graphql_request_success"
                else -> "graphql_request_error"
            }
            val bundle = Bundle().apply {
                putString("request_url", request.url.toString())
                putInt("status_code", response.code)
                putDouble("operation_time", responseTime.toDouble())
                putString("operation_name", definitions.firstOrNull()?.name)
                putString("operation_type", definitions.firstOrNull()?.operationType)
                putString("operation_field_alias", fieldAlias?.joinToString("/"))
                putString("operation_field", fieldNames?.joinToString("/"))
                if (errors != null) {
                    putString("error_type", "GraphQLError")
                    putString("errors", errors.joinToString("\n"))
                }
            }
            AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asName(name).withBundle(bundle).build())
            } catch (e: Exception) {
                Log.w("GraphqlInterceptor", "Could not report graphql response", e)
            }
            return response.newBuilder().body(responseStr.toResponseBody()).build()
        } catch (e: IOException) {
            val responseTime = System.currentTimeMillis() - requestStart
            val bundle = Bundle().apply {
                putString("request_url", request.url.toString())
                putDouble("operation_time", responseTime.toDouble())
                putString("operation_name", definitions.firstOrNull()?.name)
                putString("operation_type", definitions.firstOrNull()?.operationType)
                putString("operation_field_alias", fieldAlias?.joinToString("/"))
                putString("operation_field", fieldNames?.joinToString("/"))
                putString("error_type", "NetworkError")
                putString("errors", e.toString())
            }
            AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asName("graphql_request_error").withBundle(bundle).build())
            return  Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .message("Error reading response")
                .code(999)
                .body(e.toString().toResponseBody()).build()
        } catch (e: Exception) {
            // Any other exception, such as a runtime failure further down the chain, becomes a
            // locally built response with no analytics event.
            return  Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .message("Invalid response")
                .code(999)
                .body(e.toString().toResponseBody()).build()
        }
    }

    /**
     * Returns null instead of throwing when Gson cannot parse the text, so intercept treats
     * malformed JSON as a non-JSON reply.
     */
    private fun String.parseResponse(): JsonElement? {
        try {
            val jsonElement = this.let { responseStr ->
                gson.fromJson(responseStr, JsonElement::class.java)
            }
            return jsonElement
        } catch (e: Exception) {
            return null
        }
    }
}
