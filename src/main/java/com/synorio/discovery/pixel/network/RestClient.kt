/*
 * Sends one pixel as a plain GET to the URL built from the given builder and logs the call and its
 * response code. It then removes the head of PixelQueue in every case, so a failed send is dropped
 * and not retried.
 */
package com.synorio.discovery.pixel.network

import android.net.Uri
import com.synorio.discovery.pixel.submitpixel.PixelQueue
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.net.HttpURLConnection
import java.net.URL

internal class RestClient {

    /**
     * Sends the pixel at the head of the queue and then drops it, whether or not the server
     * took it (a pixel is not retried).
     */
    fun submitPixel(uriBuilder: Uri.Builder) {
        try {
            val url = URL(uriBuilder.build().toString())
            LogInstrumentation.i("PIXEL CALL:", url.toString())
            val httpConn = url.openConnection() as HttpURLConnection
            httpConn.apply {
                requestMethod = "GET"
                setRequestProperty("Cache-Control", "no-cache")
                setRequestProperty("User-Agent", "Synorio/1.0.19 ".plus(System.getProperty("http.agent")))
                connectTimeout = 10_000
                readTimeout = 10_000
                // Both cache flags are off and Cache-Control is no-cache, so each pixel goes to
                // the network rather than being answered from a cache.
                defaultUseCaches = false
                useCaches = false
            }
            try {
                httpConn.connect()
                // Reading responseCode waits for the reply, bounded by the 10-second read timeout;
                // the body is never read.
                LogInstrumentation.i("PIXEL CALL:", "responseCode: ${httpConn.responseCode}")
            } finally {
                httpConn.disconnect()
            }
        } catch (e: Exception) {
            LogInstrumentation.e("PIXEL CALL:", "Error: ${e.localizedMessage}")
        } finally {
            PixelQueue.remove()
        }
    }
}
