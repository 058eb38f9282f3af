/*
 * Times GraphQL requests and logs each one as an analytics event. The request body's "query"
 * string is parsed with Apollo's AST parser, and the first operation gives the name, type,
 * top-level field names and aliases. After the call, the response body is read into a string and
 * checked for an error.errors node. The result is logged as a success or error event, and the
 * string is put back as a new body because reading used up the original. Non-GraphQL traffic
 * passes through untouched, and failures become synthetic 999 responses.
 */
package com.melvovan.mobile.base.communication.network

import android.os.Bundle
import com.apollographql.apollo3.ast.GQLField
import com.apollographql.apollo3.ast.GQLOperationDefinition
import com.apollographql.apollo3.ast.parseAsGQLDocument
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import java.io.IOException
import java.io.InputStreamReader

class GraphqlInterceptor : Interceptor {

    /**
     * Created on first use and shared by all calls on this instance.
     */
    val gson: Gson by lazy {
        Gson()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        println("legacy GraphqlInterceptor")
        // The body is copied into a buffer and parsed as JSON with a "query" string; a missing
        // body, non-JSON body or absent query is passed on unreported.
        val requestBuffer = Buffer().also { buffer ->
            chain.request().body?.writeTo(buffer)
        }

        val requestJsonResult: JsonElement? = try {
            gson.fromJson(InputStreamReader(requestBuffer.inputStream()), JsonElement::class.java)
        } catch (e: Exception) {
            null
        }
        val queryText = requestJsonResult?.takeIf { it.isJsonObject }?.asJsonObject?.get("query")
            ?.takeIf { it.isJsonPrimitive }?.asString ?: return chain.proceed(chain.request())

        // The query text goes back into a buffer because parseAsGQLDocument reads from a
        // BufferedSource.
        val parsedDocument = Buffer().also {
            it.writeString(queryText, Charsets.UTF_8)
        }.let {
            it.parseAsGQLDocument()
        }

        // Query text that does not parse as a GraphQL document is passed on unreported.
        val gqlDocument = parsedDocument.value ?: return chain.proceed(chain.request())

        // Only the first operation definition and only its top-level GQLField selections count, so
        // fragment spreads are dropped. For example, "query Q { c: cart { id } user }" gives names
        // [cart, user] and aliases [c, null].
        val fieldNames: List<String?>? = gqlDocument.definitions.filterIsInstance<GQLOperationDefinition>().firstOrNull()
            ?.selectionSet
            ?.selections
            ?.filterIsInstance<GQLField>()
            ?.map { it.name }

        // Null for an anonymous operation, and Bundle accepts null.
        val operationName = gqlDocument.definitions.filterIsInstance<GQLOperationDefinition>().firstOrNull()?.name
        val operationType = gqlDocument.definitions.filterIsInstance<GQLOperationDefinition>().firstOrNull()?.operationType
        val fieldAliases: List<String?>? = gqlDocument.definitions.filterIsInstance<GQLOperationDefinition>().firstOrNull()
            ?.selectionSet
            ?.selections
            ?.filterIsInstance<GQLField>()
            ?.map { it.alias }

        // Wall-clock time around proceed, so it covers every later interceptor as well as the
        // network.
        val startTime = System.currentTimeMillis()
        return try {
            // The returns inside this inline also return from intercept itself. A response with a
            // body is always replaced by a rebuilt copy, and one with a null body is returned
            // unchanged.
            chain.proceed(chain.request()).also { response ->
                val requestTime = System.currentTimeMillis() - startTime
                response.body?.let {
                    if (parsedDocument.value != null) {
                        // string() reads and closes the body, so every exit below must return
                        // withBody instead of the original response.
                        val responseStr = it.string()
                        try {
                        // A body that is not JSON is returned as is, with no event logged.
                        val responseResult = parseResponse(responseStr) ?: return response.withBody(responseStr)
                        // Errors are read from error.errors, not a top-level errors field; a
                        // non-object "error" value throws, skips analytics and the body is returned as is.
                        val errorNode = responseResult.asJsonObject["error"]?.asJsonObject?.get("errors")
                        // Entries without "message" are skipped, and the messages stay
                        // JsonElements. When joined, string messages keep their JSON quotes, so
                        // {"message":"x"} gives "x" with the quotes included.
                        val errors = errorNode?.asJsonArray?.mapNotNull { it.asJsonObject["message"] }
                        val eventName = when {
                            // Success needs both no error.errors node and a 2xx status, so an HTTP
                            // 500 with no errors node is logged as an error.
                            errorNode == null && response.isSuccessful -> "graphql_request_success"
                            else -> "graphql_request_error"
                        }

                        AnalyticsEvent.Builder().also { eventBuilder ->
                            val bundle = Bundle()
                            bundle.putString("request_url", chain.request().url.toString())
                            bundle.putInt("status_code", response.code)
                            bundle.putDouble("operation_time", requestTime.toDouble())
                            bundle.putString("operation_name", operationName)
                            bundle.putString("operation_type", operationType)
                            // A null alias joins as the text "null", so aliases [c, null] give
                            // "c/null".
                            bundle.putString("operation_field_alias", fieldAliases?.joinToString(separator = "/"))
                            bundle.putString("operation_field", fieldNames?.joinToString(separator = "/"))
                            // error_type is set only when an errors node exists. An error event
                            // caused only by the HTTP status carries none.
                            errorNode?.let {
                                bundle.putString("error_type", "GraphQLError")
                                bundle.putString("errors", errors?.joinToString(separator = "\n"))
                            }
                            eventBuilder.asName(eventName).withBundle(bundle)
                        }.build().also { event ->
                            AnalyticsUtil.getInstance().logNewRelicEvent(event)
                        }
                        } catch (e: Exception) {
                            // Analytics problems never replace the server response.
                        }
                        return response.withBody(responseStr)
                    }
                }
            }
        } catch (ioException: IOException) {
                // Reached when proceed fails, or when reading the body with string() throws.
                val requestTime = System.currentTimeMillis() - startTime
                AnalyticsEvent.Builder().also { eventBuilder ->
                    val bundle = Bundle()
                    bundle.putString("request_url", chain.request().url.toString())
                    bundle.putDouble("operation_time", requestTime.toDouble())
                    bundle.putString("operation_name", operationName)
                    bundle.putString("operation_type", operationType)
                    bundle.putString("operation_field_alias", fieldAliases?.joinToString(separator = "/"))
                    bundle.putString("operation_field", fieldNames?.joinToString(separator = "/"))
                    bundle.putString("error_type", "NetworkError")
                    bundle.putString("errors", ioException.toString())
                    eventBuilder.asName("graphql_request_error").withBundle(bundle)
                }.build().also { event ->
                    AnalyticsUtil.getInstance().logNewRelicEvent(event)
                }
            // A 999 response stands in for the exception, so callers never see this IOException.
            errorResponse(chain, "Error reading response", ioException.toString())
    } catch (e: Exception) {
        // Any other exception from proceed or from reading the body becomes a 999 response without
        // an analytics event.
        errorResponse(chain, "Invalid response", e.toString())
    }
    }

    /**
     * 999 lies outside the standard HTTP status range, which marks the response as produced
     * locally, and the body has no media type.
     */
    private fun errorResponse(chain: Interceptor.Chain, message: String, error: String) =
        Response
            .Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .message(message)
            .code(999)
            .body(error.toResponseBody(null))
            .build()

    /**
     * Rebuilds the response around a new body built from the string, with a null media type.
     */
    private fun Response.withBody(responseStr: String) =
        newBuilder()
            .body(responseStr.toResponseBody(null))
            .build()

    /**
     * Malformed JSON gives null, which the caller uses to return the body unreported.
     */
    private fun parseResponse(responseStr: String): JsonElement? {
        return try {
            gson.fromJson(responseStr, JsonElement::class.java)
        } catch (e: Exception) {
            return null
        }
    }
}
