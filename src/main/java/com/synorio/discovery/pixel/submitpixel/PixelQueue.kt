/*
 * A single shared queue of pixel query maps, where get reads the head and remove drops it.
 */
package com.synorio.discovery.pixel.submitpixel

import java.util.LinkedList

internal object PixelQueue {
    val pixels = ListenableQueue(LinkedList<Map<String, String>>())

    fun add(queryMap: Map<String, String>) {
        pixels.add(queryMap)
    }

    fun get(): Map<String, String>? {
        return pixels.peek()
    }

    fun remove() {
        pixels.poll()
    }
}
