/*
 * Sends queued pixels one at a time. The head of PixelQueue is turned into a URI builder and
 * submitted on an IO coroutine. After each send, pushPixels runs again if the queue still has a
 * head.
 */
package com.synorio.discovery.pixel.submitpixel

import android.net.Uri
import com.synorio.discovery.pixel.network.RestClient
import com.synorio.discovery.pixel.processpixel.FormatterUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PixelJob {
    private val restClient = RestClient()
    /**
     * Set while a send chain runs. It is cleared only when PixelQueue.get() returns null, either
     * before a send or after one.
     */
    var isInProgress = false
    fun pushPixels() {
        when(val pixel = PixelQueue.get()) {
            null -> isInProgress = false
            else -> {
                isInProgress = true
                val uriBuilder = FormatterUtils.mapToUriBuilder(pixel)
                CoroutineScope(Dispatchers.IO).launch {
                    restClient.submitPixel(uriBuilder)
                    // Keep sending while pixels remain in the queue
                    when (PixelQueue.get()) {
                        // The flag clears once the queue is found empty.
                        null -> isInProgress = false
                        else -> pushPixels()
                    }
                }
            }
        }
    }
}
