/*
 * Helpers for writing request headers and for running suspend requests with retries, delivering
 * each result or final failure to callbacks.
 */
package com.melvovan.mobile.commons.network

import android.util.Base64
import java.io.IOException
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import okhttp3.Request
import retrofit2.HttpException
import timber.log.Timber

object HttpUtils {

    @JvmStatic
    fun encodeHeaderWithBase64(headerValue: String): String {
        val charset = Charsets.UTF_8
        // Produces "?=<charset>?B?=<base64>" on one line; for example "é" is bytes C3 A9 in UTF-8
        // and becomes "?=UTF-8?B?=w6k=".
        return "?=${charset.name()}?B?=${
            Base64.encodeToString(
                headerValue.toByteArray(charset),
                Base64.NO_WRAP
            )
        }"
    }

    @JvmStatic
    fun Request.Builder.addHeaderSafely(name: String, value: String): Request.Builder {
       // OkHttp's addHeader throws IllegalArgumentException for characters it rejects; only the
       // value is encoded on the second try, so an invalid name still throws.
       return try {
            addHeader(name, value)
        } catch (ex: IllegalArgumentException) {
            addHeader(name, encodeHeaderWithBase64(value))
        }
    }

}

fun <T> launchRequest(
    scope: CoroutineScope,
    request: suspend CoroutineScope.() -> T,
    response: (T) -> Unit,
    error: (Throwable) -> Unit
) {
    scope.launch {
        flow {
            emit(request.invoke(this@launch))
        }.flowOn(Dispatchers.IO)
            .retryWithDelay() // custom extension function operator
            .catch {
                error(it)
            }
            .collect {
                response(it)
            }
    }
}


private fun <T> Flow<T>.retryWithDelay(
    maxRetries: Int = 2,
    initialDelay: Long = 1000L,
    predicate: (Throwable) -> Boolean = {
        it is IOException || it is HttpException && it.code() in 500..599
    }
): Flow<T> =
    retryWhen { cause, attempt ->
        Timber.d("Impact---${" maxRetries:$maxRetries attemptCount:$attempt"}")
        // attempt starts at 0. With the defaults, attempts 0 and 1 wait 1 s and re-run the
        // request, and the third failure is rethrown, so the request runs at most three times.
        if (attempt < maxRetries && predicate(cause)) {
            delay(initialDelay)
            return@retryWhen true
        }
        throw cause // will be caught by the catch in launchRequest
    }
