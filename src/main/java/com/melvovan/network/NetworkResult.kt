package com.melvovan.network

/**
 * Discriminated union representing the outcome of a network call.
 *
 * [T] is the deserialized response body type on success.
 *
 * ```kotlin
 * when (result) {
 *     is NetworkResult.Success -> handle(result.data)
 *     is NetworkResult.TimeoutError -> retry()
 *     is NetworkResult.HttpServerError -> showServerError()
 *     else -> showFallback()
 * }
 * ```
 */
sealed interface NetworkResult<out T> {
    /** Successful response — parsed body of type [T]. */
    data class Success<T>(val data: T) : NetworkResult<T>

    /** Server-side HTTP error with its status [code]. */
    data class HttpServerError(val code: Int) : NetworkResult<Nothing>

    /** Client-side HTTP error with its status [code]. */
    data class HttpClientError(val code: Int) : NetworkResult<Nothing>

    /** Any other non-success HTTP status [code]. */
    data class OtherHttpError(val code: Int) : NetworkResult<Nothing>

    /** Transport failure — no response received. */
    data object ConnectivityError : NetworkResult<Nothing>

    /** Deserialization of response body failed. */
    data object ParseError : NetworkResult<Nothing>

    /** Request timed out. */
    data object TimeoutError : NetworkResult<Nothing>
}
