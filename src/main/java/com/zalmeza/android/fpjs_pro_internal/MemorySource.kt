/*
 * Inflates a fixed array of raw deflate data, with no zlib header, on each call; the companion
 * keeps a shared counter and seed that nextSeed refreshes periodically.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.ByteArrayInputStream
import java.util.Random
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream

internal class MemorySource(private val bytes: ByteArray) : () -> ByteArray {
    override fun invoke(): ByteArray {
        return inflate()
    }

    fun inflate(): ByteArray {
        val inflater = Inflater(true)
        try {
            return InflaterInputStream(ByteArrayInputStream(bytes), inflater).use {
                it.readBytes()
            }
        } finally {
            inflater.end()
        }
    }

    companion object{

        @JvmField
        var seedCounter = 0

        @JvmField
        var seed = 0

        // Draws a new random seed once every 5269945 calls
        @JvmStatic
        fun nextSeed(): Int {
            // The check runs before the increment, so the first call (counter 0) draws a seed,
            // then calls 5269946, 10539891 and so on.
            val shouldUpdate = (seedCounter % 5269945) == 0
            seedCounter++

            if(shouldUpdate){
                seed = Random().nextInt()
            }

            return seed
        }
    }
}
