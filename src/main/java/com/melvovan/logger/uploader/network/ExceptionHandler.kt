/*
 * Maps a Throwable from a network call to an ApiException that keeps it as the cause, with an
 * ErrorType and a message. Branches are checked top to bottom and the first match wins, and every
 * branch sets errorCode to an empty string.
 */
package com.melvovan.logger.uploader.network

import android.net.ParseException
import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

object ExceptionHandler {
    fun handle(e: Throwable): ApiException {
        var ex: ApiException
        when {
            // Every HTTP error status from Retrofit becomes NETWORK_ERROR, and the status code is
            // not copied into errorCode.
            e is HttpException -> {
                ex = ApiException(e)
                ex.errorCode = ""
                ex.errorMsg = ErrorType.NETWORK_ERROR.msg
                ex.errorType = ErrorType.NETWORK_ERROR
            }
            // Groups Gson, org.json and Android parse failures under PARSE_ERROR.
            e is JsonParseException || e is JSONException || e is ParseException -> {
                ex = ApiException(e)
                ex.errorCode = ""
                ex.errorMsg = ErrorType.PARSE_ERROR.msg
                ex.errorType = ErrorType.PARSE_ERROR
            }
            e is ConnectException -> {
                ex = ApiException(e)
                ex.errorCode = ""
                ex.errorMsg = ErrorType.CONNECTION_ERROR.msg
                ex.errorType = ErrorType.CONNECTION_ERROR
            }
            // Covers both concurrent and socket timeouts.
            e is TimeoutException || e is SocketTimeoutException -> {
                ex = ApiException(e)
                ex.errorCode = ""
                ex.errorMsg = ErrorType.TIMEOUT_ERROR.msg
                ex.errorType = ErrorType.TIMEOUT_ERROR
            }
            else -> run {
                ex = ApiException(e)
                ex.errorCode = ""
                // Unlike the other branches, the message comes from the original throwable and may
                // be null.
                ex.errorMsg = e.message
                ex.errorType = ErrorType.UNKNOWN_ERROR
            }
        }
        return ex
    }
}
