/*
 * Performs one HTTP request per call and maps its outcome to a typed response object or a
 * BrApiError, returned as Any so callers must check the type. Both overloads follow the same
 * steps: open an instrumented connection, set headers, read the status, parse a 2xx body according
 * to ApiType, otherwise parse the error body, and fall back to a generic BrApiError. Only PATHWAYS
 * calls carry the auth_key header, and only their error bodies are read as RpError; other types
 * expect the error body to already be BrApiError JSON. Exceptions are caught and logged, never
 * thrown to the caller.
 */
package com.synorio.discovery.api.network

import com.synorio.discovery.api.BrApi
import com.synorio.discovery.api.model.BrApiError
import com.synorio.discovery.api.model.core.CoreResponse
import com.synorio.discovery.api.model.rp.RecsAndPathwaysResponse
import com.synorio.discovery.api.model.rp.RpError
import com.synorio.discovery.api.model.suggest.SuggestResponse
import com.fasterxml.jackson.databind.ObjectMapper
import com.fullstory.FS
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

internal class RestClientApi {

    /**
     * Sends a GET. On success the body is parsed by type: CORE gives CoreResponse, SUGGEST gives
     * SuggestResponse and any other type RecsAndPathwaysResponse. A non-2xx status with no error
     * stream yields the generic message with that status, and an exception anywhere yields status
     * 0.
     */
    fun doApiCall(url: URL, type: ApiType): Any {
        try {
            LogInstrumentation.i("${type}${" API CALL:"}", url.toString())

            val httpConn = URLConnectionInstrumentation.openConnection(FS.urlconnection_wrapInstance(url.openConnection())) as HttpURLConnection
            httpConn.apply {
                requestMethod = "GET"
                setRequestProperty("Cache-Control", "no-cache")
                setRequestProperty("User-Agent", "Synorio/1.0.19 ".plus(System.getProperty("http.agent")))
                // Only PATHWAYS sends auth_key, read from the shared BrApi request settings.
                if (type == ApiType.PATHWAYS) setRequestProperty("auth_key", BrApi.brApiRequest.authKey)
                defaultUseCaches = false
                useCaches = false
            }
            httpConn.connect()
            val responseCode = httpConn.responseCode

            LogInstrumentation.i("${type}${" API CALL:"}", "responseCode: $responseCode")

            if (responseCode in 200..299) {
                val inputStream = httpConn.inputStream
                val result = inputStream.bufferedReader().use { it.readText() }
                inputStream.close()
                println("result: $result")
                return when (type) {
                    ApiType.CORE -> ObjectMapper().readValue(result, CoreResponse::class.java)
                    ApiType.SUGGEST -> ObjectMapper().readValue(result, SuggestResponse::class.java)
                    else -> ObjectMapper().readValue(result, RecsAndPathwaysResponse::class.java)
                }
            } else {
                if (httpConn.errorStream == null) return BrApiError("Something went wrong", responseCode)
                val error = httpConn.errorStream.bufferedReader(charset = Charsets.UTF_8).use { it.readText() }
                httpConn.errorStream.close()
                print("error: $error")
                // For PATHWAYS a 404 body with a detail field becomes BrApiError(detail, 404); for
                // other types the JSON is mapped straight onto BrApiError, so its status comes
                // from the body rather than from responseCode. Any parse failure falls back to the
                // generic message with responseCode.
                return try {
                    if (type == ApiType.PATHWAYS)
                        BrApiError(ObjectMapper().readValue(error, RpError::class.java).detail
                                ?: "Something went wrong", responseCode)
                    else ObjectMapper().readValue(error, BrApiError::class.java)
                } catch (e: Exception) {
                    LogInstrumentation.e("${type}${" API CALL:"}", "Error: ${e.localizedMessage}")
                    BrApiError("Something went wrong", responseCode)
                }
            }
        } catch (e: Exception) {
            LogInstrumentation.e("${type}${" API CALL:"}", "Error: ${e.localizedMessage}")
        }

        return BrApiError("Something went wrong", 0)
    }

    /**
     * POST variant with the same headers, status handling, type-based parsing and error mapping as
     * the GET overload.
     */
    fun doApiCall(url: URL, type: ApiType, filePath: String): Any {
        try {
            val file = File(filePath)
            // Opening the stream throws if filePath cannot be opened, which reaches the outer
            // catch and returns the status-0 error before any connection is made.
            val fileInputStream: InputStream = FileInputStream(file)
            fileInputStream.close()

            LogInstrumentation.i("${type}${" API CALL:"}", url.toString())

            val httpConn = URLConnectionInstrumentation.openConnection(FS.urlconnection_wrapInstance(url.openConnection())) as HttpURLConnection
            httpConn.apply {
                requestMethod = "POST"
                doInput = true
                doOutput = true
                setRequestProperty("Cache-Control", "no-cache")
                setRequestProperty("User-Agent", "Synorio/1.0.19 ".plus(System.getProperty("http.agent")))
                if (type == ApiType.PATHWAYS) setRequestProperty("auth_key", BrApi.brApiRequest.authKey)
                defaultUseCaches = false
                useCaches = false
            }
            httpConn.connect()
            val responseCode = httpConn.responseCode

            LogInstrumentation.i("${type}${" API CALL:"}", "responseCode: $responseCode")

            if (responseCode in 200..299) {
                val inputStream = httpConn.inputStream
                val result = inputStream.bufferedReader().use { it.readText() }
                inputStream.close()
                return when (type) {
                    ApiType.CORE -> ObjectMapper().readValue(result, CoreResponse::class.java)
                    ApiType.SUGGEST -> ObjectMapper().readValue(result, SuggestResponse::class.java)
                    else -> ObjectMapper().readValue(result, RecsAndPathwaysResponse::class.java)
                }
            } else {
                if (httpConn.errorStream == null) return BrApiError("Something went wrong", responseCode)
                val error = httpConn.errorStream.bufferedReader(charset = Charsets.UTF_8).use { it.readText() }
                httpConn.errorStream.close()
                print("error: $error")
                // Same error mapping as the GET overload: RpError detail for PATHWAYS, direct
                // BrApiError parsing otherwise, generic message with responseCode if parsing
                // fails.
                return try {
                    if (type == ApiType.PATHWAYS)
                        BrApiError(ObjectMapper().readValue(error, RpError::class.java).detail
                                ?: "Something went wrong", responseCode)
                    else
                        ObjectMapper().readValue(error, BrApiError::class.java)
                } catch (e: Exception) {
                    LogInstrumentation.e("${type}${" API CALL:"}", "Error: ${e.localizedMessage}")
                    BrApiError("Something went wrong", responseCode)
                }
            }
        } catch (e: Exception) {
            LogInstrumentation.e("${type}${" API CALL:"}", "Error: ${e.localizedMessage}")
        }

        // Only exceptions reach here, so 0 marks a failure with no HTTP status.
        return BrApiError("Something went wrong", 0)
    }
}
