/*
 * Keeps two shared helpers. loadBridgeResult passes a file-reading lambda to a reflectively
 * resolved method and returns its Result2. currentTick serves a cached uptime value.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.SystemClock
import android.view.ViewConfiguration
import java.io.File
import java.lang.reflect.Method

object ReflectiveInvoker {
    @JvmField
    var callCounter = 0
    private var baseOffset = 0
    @JvmField
    var tickValue = 0
    private var stateIndex = 1

    @JvmStatic
    fun loadBridgeResult(): Result2<String, Throwable> {
        val zero = 2 % 2
        RuntimeGuard.check()
        RuntimeGuard.check()
        // The file is not read here; the resolved method decides when to run the lambda. The
        // lambda yields the file's UTF-8 text trimmed of surrounding whitespace.
        val reader: () -> String = { File(AttributeKeys.FileSource.path()).readBytes().toString(Charsets.UTF_8).trim() }
        val result = try {
            val method = ReflectionLoader.cached(853678683) ?: ReflectionLoader.resolve(
                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 40619).toChar(),
                (ViewConfiguration.getTapTimeout() shr 16) + 52,
                222 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                991024125, false, "component5",
                arrayOf<Class<*>>(
                    Long::class.java,
                    Function0::class.java,
                    Int::class.java,
                    Any::class.java
                )
            )
            (method as Method).invoke(null, 0L, reader, 1, null) as Result2<String, Throwable>
        } catch (throwable: Throwable) {
            throw (throwable.cause ?: throwable)
        }
        val next = baseOffset + 23
        stateIndex = next % 128
        if (next % 2 == 0) {
            (null as Any?).hashCode()
            throw NullPointerException()
        }
        return result
    }

    // Refreshes the cached uptime on the first call and once every 8260338 calls after that.
    @JvmStatic
    fun currentTick(): Int {
        val prev = callCounter
        val remainder = prev % 8260338
        callCounter = prev + 1
        if (remainder == 0) {
            // toInt keeps the low 32 bits, so uptimes beyond Int.MAX_VALUE milliseconds wrap to
            // negative values.
            tickValue = SystemClock.uptimeMillis().toInt()
        }
        return tickValue
    }
}
