/*
 * Turns Ktorfit calls declared as returning NetworkResult<T> into NetworkResult values rather than
 * thrown errors. The factory returns null for any other return type, so those are left to other
 * converters. For a match it captures T's TypeInfo and returns a converter that takes one of two
 * paths. A received response is classified by status range and, on 2xx, its body is deserialized
 * as T. A failure is classified by exception type, and cancellation is rethrown on both paths.
 */
package com.melvovan.network

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.Converter
import de.jensklingenberg.ktorfit.converter.KtorfitResult
import de.jensklingenberg.ktorfit.converter.TypeData
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.TypeInfo
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.serialization.SerializationException

/**
 * Ktorfit converter: maps [NetworkResult]<T> return types. On 2xx, parses the body to a wrapped
 * [NetworkResult.Success] (or [NetworkResult.ParseError]); otherwise maps the status code /
 * exception to the matching [NetworkResult] error variant.
 */
internal class NetworkResultConverterFactory : Converter.Factory {

    override fun suspendResponseConverter(
        typeData: TypeData,
        ktorfit: Ktorfit,
    ): Converter.SuspendResponseConverter<HttpResponse, *>? {
        if (typeData.typeInfo.type != NetworkResult::class) return null
        // A raw NetworkResult with no type argument gives no body type to parse into, so it is
        // declined too.
        if (typeData.typeArgs.isEmpty()) return null
        // Only the first type argument is used, as the target type when the body is deserialized.
        val dataType = typeData.typeArgs.first().typeInfo
        return object : Converter.SuspendResponseConverter<HttpResponse, Any?> {
            override suspend fun convert(result: KtorfitResult): Any? = when (result) {
                is KtorfitResult.Success -> successResult(result, dataType)
                is KtorfitResult.Failure -> {
                    // Cancellation must propagate instead of being mapped to an error result
                    if (result.throwable is CancellationException) throw result.throwable
                    failureResult(result.throwable)
                }
            }
        }
    }

    /**
     * For example, 204 goes to parseBody, 404 gives HttpClientError(404), 503 gives
     * HttpServerError(503), and 101 or 302 fall through to OtherHttpError.
     */
    private suspend fun successResult(
        result: KtorfitResult.Success,
        dataType: TypeInfo,
    ): NetworkResult<*> = when (val code = result.response.status.value) {
        in HTTP_2XX_START..HTTP_2XX_END -> parseBody(result.response, dataType)
        in HTTP_4XX_START..HTTP_4XX_END -> NetworkResult.HttpClientError(code)
        in HTTP_5XX_START..Int.MAX_VALUE -> NetworkResult.HttpServerError(code)
        else -> NetworkResult.OtherHttpError(code)
    }

    private suspend fun parseBody(response: HttpResponse, dataType: TypeInfo): NetworkResult<*> =
        try {
            // A null body fails the non-null cast, and the catch below turns that into ParseError.
            NetworkResult.Success(response.body<Any?>(dataType) as Any)
        } catch (e: CancellationException) {
            // This is rethrown before the generic catch so that cancelling the coroutine is not
            // reported as ParseError.
            throw e
        } catch (_: Exception) {
            NetworkResult.ParseError
        }

    /**
     * Timeouts are checked first, and any throwable not listed here, such as a plain IOException,
     * becomes ConnectivityError.
     */
    private fun failureResult(throwable: Throwable): NetworkResult<*> = when (throwable) {
        is HttpRequestTimeoutException,
        is ConnectTimeoutException,
        is SocketTimeoutException -> NetworkResult.TimeoutError
        is ClientRequestException ->
            NetworkResult.HttpClientError(throwable.response.status.value)
        is ServerResponseException ->
            NetworkResult.HttpServerError(throwable.response.status.value)
        is SerializationException -> NetworkResult.ParseError
        else -> NetworkResult.ConnectivityError
    }

    /**
     * No upper bound is defined for 5xx, so any code of 500 or more counts as a server error.
     */
    private companion object {
        const val HTTP_2XX_START = 200
        const val HTTP_2XX_END = 299
        const val HTTP_4XX_START = 400
        const val HTTP_4XX_END = 499
        const val HTTP_5XX_START = 500
    }
}
