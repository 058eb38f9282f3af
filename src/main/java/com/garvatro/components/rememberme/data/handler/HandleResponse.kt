/*
 * Runs a suspending Retrofit call and wraps its outcome in a Result. A successful response with a
 * non-null body becomes the headers paired with that body. Otherwise the failure holds the status
 * code and error body text, or the exception that was thrown.
 */
package com.garvatro.components.rememberme.data.handler

import com.garvatro.components.rememberme.model.HttpErrorException
import java.util.concurrent.CancellationException
import okhttp3.Headers
import retrofit2.Response

suspend fun <T> handleResponse(
    apiCall: suspend () -> Response<T>
): Result<Pair<Headers, T>> = try {
    apiCall().let { response: Response<T> ->
        val body = response.body()
        if (response.isSuccessful && body != null) {
            Result.success(response.headers() to body)
        } else {
            Result.failure(
                HttpErrorException(
                    code = response.code(),
                    message = response.errorBody()?.use { it.string() }
                )
            )
        }
    }
} catch (
    @Suppress("SwallowedException")
    e: CancellationException
) {
    // Rethrown so coroutine cancellation still propagates instead of turning into a failed Result.
    throw e
} catch (e: Exception) {
    Result.failure(e)
}
