/*
 * Compresses a fixed byte array into raw deflate data, with no zlib header or checksum, each time
 * the instance is called.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.ByteArrayInputStream
import java.util.zip.Deflater
import java.util.zip.DeflaterInputStream

internal class DeflateSource(private val bytes: ByteArray): () -> ByteArray {
    override fun invoke(): ByteArray {
        return deflate()
    }

    fun deflate(): ByteArray {
        val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
        try {
            return DeflaterInputStream(ByteArrayInputStream(bytes), deflater).use {
                it.readBytes()
            }
        } finally {
            // Frees the deflater's native memory even if reading the stream throws.
            deflater.end()
        }
    }
}
