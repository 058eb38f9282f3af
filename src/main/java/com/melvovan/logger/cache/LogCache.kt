/*
 * Buffers log bytes in a memory-mapped cache file and appends them to a log file named by
 * timestamp on flush. init must run first, since getCachePath throws until a cache path is set.
 * The mapping is created lazily on first write or flush and reused until a flush drops it. A write
 * that overflows the region flushes once and retries once. I/O and read-only errors go to
 * LoggerEvents instead of being thrown.
 */
package com.melvovan.logger.cache

import com.melvovan.logger.Constants
import com.melvovan.logger.LoggerEvents
import com.melvovan.logger.LoggerException
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.BufferOverflowException
import java.nio.MappedByteBuffer
import java.nio.ReadOnlyBufferException
import java.nio.channels.FileChannel
import java.util.Date
import kotlin.LazyThreadSafetyMode
import kotlin.io.appendBytes

class LogCache private constructor() {
    private var mappedByteBuffer: MappedByteBuffer? = null

    private var mCachePath: String? = null
    private var mLogPath: String? = null
    private var mCacheSize: Long? = null

    companion object {
        const val KB = 1024L
        /**
         * 10 * 1024 = 10240 bytes, the mapped size when init gets a null cacheSize.
         */
        const val DEFAULT_CACHE_SIZE = 10 * KB

        /**
         * One shared instance, created on first access under a lock.
         */
        val instance: LogCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LogCache()
        }
    }

    fun init(cachePath: String, logPath: String, cacheSize: Long?) {
        this.mCachePath = cachePath
        mLogPath = logPath
        mCacheSize = cacheSize?:DEFAULT_CACHE_SIZE
        // The paths are stored even when empty; an empty cache path only fails later, when
        // getCachePath throws.
        if (mCachePath.isNullOrEmpty() || mLogPath.isNullOrEmpty()) {
            LoggerEvents.sendException(LoggerException("failed to init cache"))
        }
    }

    fun flush() {
        // Epoch milliseconds name the log file, so each flush in a different millisecond gets a
        // new file.
        val date = Date().time.toString()
        flush(date)
    }

    private fun flush(date: String) {
        if (date.isEmpty()) {
            return
        }
        val cachePath = getCachePath()
        val filePath = mLogPath + File.separator + date + "." + Constants.FILE_EXTENSION

        val cacheFile = File(cachePath)
        // With no cache file there is nothing to copy.
        if (!cacheFile.exists()) {
            return
        }
        val file = File(filePath)
        if (!file.exists()) {
            file.parentFile.mkdirs()
            file.createNewFile()
        }
        // Copies from 0 to position, only the bytes written into the mapped region.
        getCacheMappedByteBuffer()?.let { buffer ->
            for (i in 0 until buffer.position()) {
                // Absolute get(i) leaves position unchanged, so the loop bound stays the byte
                // count written.
                file.appendBytes(
                    byteArrayOf(
                        buffer.get(i)
                    )
                )
            }
            // clear resets position to 0; it does not zero the mapped bytes.
            buffer.clear()

            // Opening FileWriter without append truncates the cache file to zero length.
            FileWriter(cacheFile).apply {
                write("")
                flush()
                close()
            }

            // Dropping the buffer makes the next access map the emptied file again at full size.
            this.mappedByteBuffer = null
            println("flush")
        }
    }

    fun write(log: ByteArray?) {
        if (log == null) {
            return
        }

        // true allows one flush-and-retry on overflow.
        writeBuffer(log, true)
    }

    /**
     * put writes nothing and throws when the log exceeds the remaining space. With 100 bytes left,
     * a 200-byte log flushes, then lands at position 0. A log larger than the whole region
     * overflows again and is dropped.
     */
    private fun writeBuffer(log: ByteArray, isFlushRequired: Boolean) {
        try {
            getCacheMappedByteBuffer()?.put(log)
        } catch (ex: BufferOverflowException) {
            println("BufferOverflow")
            if (isFlushRequired) {
                flush()
                writeBuffer(log, false)
            }
        } catch (ex: ReadOnlyBufferException) {
            ex.printStackTrace()
            LoggerEvents.sendException(LoggerException(ex))
        }
    }

    private fun getCacheMappedByteBuffer(): MappedByteBuffer? {
        mappedByteBuffer?. let {
            return it
        }

        try {
            val file = File(getCachePath())
            if (!file.exists()) {
                file.parentFile.mkdirs()
                file.createNewFile()
            }

            // The mapping stays valid after the file and channel close.
            RandomAccessFile(file, "rw").use { randomAccessFile ->
                val fileChannel = randomAccessFile.channel
                // Mapping cacheSize bytes from offset 0 extends a shorter file to that length.
                mappedByteBuffer = mCacheSize?.let {
                    fileChannel.map(FileChannel.MapMode.READ_WRITE, 0, it)
                }
            }
            return mappedByteBuffer
        } catch (ex: IOException) {
            ex.printStackTrace()
            LoggerEvents.sendException(LoggerException(ex))
        }
        // A null result makes write and flush skip their work.
        return null
    }

    private fun getCachePath(): String {
        if (mCachePath.isNullOrEmpty()) {
            throw RuntimeException("init method is not invoked")
        }

        // Resolves to cache.log inside the configured cache directory.
        return mCachePath + File.separator + "cache." + Constants.FILE_EXTENSION
    }
}
