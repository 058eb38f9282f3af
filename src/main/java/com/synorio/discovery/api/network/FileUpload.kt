/*
 * Builds a multipart/form-data POST body over an HttpURLConnection and turns the server's reply
 * into either an ImageUploadResponse or a BrApiError. The constructor opens the connection, sets
 * headers and only then takes the output stream, so each instance serves one request. Callers add
 * image parts with addFilePart and then call upload once; upload writes the closing boundary,
 * closes the writer and reads the response, so it must come last. Header text goes through a
 * PrintWriter while file bytes go straight to the underlying output stream, and both write into
 * that same stream.
 */
package com.synorio.discovery.api.network

import com.synorio.discovery.api.BrApi
import com.synorio.discovery.api.model.BrApiError
import com.synorio.discovery.api.model.rp.RpError
import com.synorio.discovery.api.model.visualsearch.ImageUploadResponse
import com.fasterxml.jackson.databind.ObjectMapper
import com.fullstory.FS
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.net.HttpURLConnection
import java.net.URL

internal class FileUpload @Throws(IOException::class) constructor(url: URL) {

    companion object {
        private const val LINE_FEED = "\r\n"
        private const val maxBufferSize = 1048576
        private const val charset = "UTF-8"
    }

    /**
     * Built from the clock, so a time of 123 ms gives ===123===; the same value goes into the
     * Content-Type header and into every part delimiter, and it must not occur inside the uploaded
     * bytes.
     */
    private val boundary: String = "===" + System.currentTimeMillis() + "==="
    /**
     * The cast assumes an http or https URL; the connection is passed through both instrumentation
     * wrappers before use.
     */
    private val httpConnection: HttpURLConnection = URLConnectionInstrumentation.openConnection(FS.urlconnection_wrapInstance(url.openConnection())) as HttpURLConnection

    /**
     * Runs after httpConnection and before outputStream because properties initialise in
     * declaration order; headers and streaming mode must be set before getOutputStream connects.
     */
    init {
        //setting headers
        httpConnection.apply {
            setRequestProperty("Accept-Charset", charset)
            setRequestProperty("Connection", "Keep-Alive")
            setRequestProperty("Cache-Control", "no-cache")
            setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
            setRequestProperty("auth_key", BrApi.brApiRequest.authKey)
            setRequestProperty("User-Agent", "Synorio/1.0.19 ".plus(System.getProperty("http.agent")))
            // Chunked mode lets the body stream out without its total length being known up front.
            setChunkedStreamingMode(maxBufferSize)
            doInput = true
            doOutput = true
            useCaches = false
        }
    }

    private val outputStream: OutputStream = httpConnection.outputStream
    /**
     * Autoflush only covers println-style calls, so the append chains below flush by hand.
     */
    private val writer: PrintWriter = PrintWriter(OutputStreamWriter(outputStream, charset), true)

    /**
     * Adds a file part to the request
     * */
    @Throws(IOException::class)
    fun addFilePart(inputStream: InputStream, fileName: String) {
        writer.append("--").append(boundary).append(LINE_FEED)
        writer.append("Content-Disposition: form-data; name=\"").append("image")
                .append("\"; filename=\"").append(fileName).append("\"")
                .append(LINE_FEED)
        writer.append("Content-Type: ").append("image/jpeg").append(LINE_FEED)
        writer.append(LINE_FEED)
        // The header text is still buffered in the writer; flushing here puts it on the stream
        // ahead of the raw file bytes written next.
        writer.flush()

        inputStream.copyTo(outputStream, maxBufferSize)
        outputStream.flush()
        // The caller's stream is closed here, so it must not be reused after this call.
        inputStream.close()

        writer.append(LINE_FEED)
        writer.flush()
    }

    @Throws(IOException::class)
    fun upload(): Any {
        //ending
        writer.append(LINE_FEED).flush()
        writer.append("--").append(boundary).append("--")
                .append(LINE_FEED)
        // Closing the writer also closes the connection's output stream, which ends the request
        // body before the status is read.
        writer.close()

        try {
            val responseCode = httpConnection.responseCode
            LogInstrumentation.i("Visual Search upload API CALL:", "responseCode: $responseCode")
            // Any status outside 200..299, such as 400, takes the error path; the body's detail
            // field becomes the message, with the generic text used when the error stream is
            // missing, the JSON is unparsable or detail is null.
            if (responseCode !in 200..299) {

                if (httpConnection.errorStream == null) return BrApiError("Something went wrong", responseCode)
                //error
                val errorJson = httpConnection.errorStream.bufferedReader(charset = Charsets.UTF_8).use { it.readText() }
                httpConnection.errorStream.close()
                val detail = try {
                    ObjectMapper().readValue(errorJson, RpError::class.java).detail
                } catch (e: Exception) {
                    LogInstrumentation.e("Visual Search upload API CALL:", "Error: ${e.localizedMessage}")
                    null
                }
                return BrApiError(detail ?: "Something went wrong", responseCode)
            }

            //response
            val inputStream = httpConnection.inputStream
            val response = BufferedReader(InputStreamReader(inputStream)).use { it.readText() }
            httpConnection.disconnect()
            return ObjectMapper().readValue(response, ImageUploadResponse::class.java)
        } catch (e: Exception) {
            LogInstrumentation.e("Visual Search upload API CALL:", "Error: ${e.localizedMessage}")
        }

        // Every path inside the try returns, so this is reached only after an exception, and
        // status 0 marks that no usable HTTP result exists.
        return BrApiError("Something went wrong", 0)
    }
}
