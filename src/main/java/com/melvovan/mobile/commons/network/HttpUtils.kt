package com.melvovan.mobile.commons.network

import android.util.Base64
import kotlin.jvm.JvmStatic
import okhttp3.Request

object HttpUtils {

    @JvmStatic
    fun encodeHeaderWithBase64(headerValue: String): String {
        val charset = Charsets.UTF_8
        // Wraps the value as Base64 of its UTF-8 bytes without line breaks, e.g. "é" becomes
        // "?=UTF-8?B?=w6k=".
        return "?=${charset.name()}?B?=${
            Base64.encodeToString(
                headerValue.toByteArray(charset),
                Base64.NO_WRAP
            )
        }"
    }

    @JvmStatic
    fun Request.Builder.addHeaderSafely(name: String, value: String): Request.Builder {
       // OkHttp rejects header values with characters it does not allow; those are retried
       // Base64-encoded, which is plain ASCII.
       return try {
            addHeader(name, value)
        } catch (ex: IllegalArgumentException) {
            addHeader(name, encodeHeaderWithBase64(value))
        }
    }

}
