@file:JvmName("BinLookupConnectionKt")

package com.melvovan.mobile.prepay.payment.adyen.api

import com.melvovan.mobile.prepay.payment.adyen.util.LogUtil
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import timber.log.Timber

/**
 * The client key is appended straight after "clientKey=" to build the query.
 */
private const val ENDPOINT = "v2/bin/binLookup?clientKey="
private val TAG: String = LogUtil.getTag()

private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
private val httpClient: OkHttpClient by lazy { OkHttpClient() }

/**
 * One bin lookup call: posts [request] to the lookup endpoint of [environment] under [clientKey]
 * and returns the parsed answer. Runs on the calling thread; a failed call or an answer other than
 * HTTP 2xx throws IOException.
 */
internal class BinLookupConnection(
    private val environment: Environment,
    private val clientKey: String,
    private val request: JSONObject,
) {
    fun call(): JSONObject {
        Timber.tag(TAG).d("bin lookup - %s", environment.baseUrl)
        val httpRequest = Request.Builder()
            .url(environment.baseUrl + ENDPOINT + clientKey)
            .post(request.toString().toRequestBody(JSON_MEDIA_TYPE))
            .build()
        httpClient.newCall(httpRequest).execute().use { response ->
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                throw IOException("bin lookup failed: HTTP ${response.code}")
            }
            return JSONObject(body)
        }
    }
}
