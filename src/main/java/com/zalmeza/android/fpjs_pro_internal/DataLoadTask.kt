/*
 * Loads a Config from SecureStorage under keyProvider.storageKey(), falling back to defaultValue,
 * and keeps that stored copy current through refresh. Before returning, load passes a callback
 * that runs refresh to a reflectively resolved method. refresh stores new bytes from source only
 * when they parse with status ConfigStatus.Valid. The companion counters are shared by every
 * instance without locking, and register stores a long built from its two arguments through
 * ValueRegistry.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * source yields fresh bytes through a reflectively resolved no-argument method, copy holds the
 * last accepted bytes, and defaultValue is passed to every parse and returned when loading fails.
 */
class DataLoadTask(
    val source: Any,
    val copy: SecureStorage,
    val parser: ConfigParser,
    val defaultValue: Config,
    val keyProvider: AttributeKeys
) : SignalProvider {

    companion object {
        private var encodedBytes: ByteArray? = byteArrayOf()
        private val encodedOffset = 35
        private var counterA = 0
        private var counterB = 1
        private var stateA = 0
        private var stateB = 1
        /**
         * Used xored with a fixed constant as the permutation seed in decrypt, and unchanged as
         * the third argument of its per-character method.
         */
        private var seedValue = -3146634995635898145L

        /**
         * Converts the combined long through a static java.lang.Long method whose name decrypt
         * yields, then passes a decrypted key and that value to a two-argument Map method on the
         * map that ValueRegistry returns.
         */
        @JvmStatic
        fun register(l: Long, l1: Long) {
            val zero = 2 % 2
            // The high word is l1's low word xored with l's high word; for l = 5 and l1 = 1 this
            // gives 4294967301.
            val l2 = l xor (l1 shl 32)
            // Reading a static field forces RegistryLoader to be initialized; the value is
            // discarded.
            RegistryLoader::class.java.getField("component5").get(null)
            val next = stateB + 69
            stateA = next % 128
            val check = next % 2
            val next2 = stateA + 107
            stateB = next2 % 128
            val check2 = next2 % 2
            val numericValue = try {
                val args = arrayOf<Any?>(l2)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // Maps scroll friction to 1, 0 or -1 by sign; this becomes decrypt's int argument.
                val sign = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
                val nameOut = arrayOfNulls<Any?>(1)
                decrypt("", sign, nameOut)
                val decryptedString = nameOut[0] as String
                val method = Long::class.javaObjectType.getMethod(decryptedString, Long::class.java)
                method.isAccessible = true
                method.invoke(null, *args)
            } catch (throwable: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so its cause is
                // rethrown to give callers the original exception.
                throw (throwable.cause ?: throwable)
            }
            val mapInstance = ValueRegistry::class.java.getField("INSTANCE").get(null)
            val stateValue = try {
                val method = ValueRegistry::class.java.getMethod("")
                method.isAccessible = true
                method.invoke(mapInstance)
            } catch (throwable: Throwable) {
                throw (throwable.cause ?: throwable)
            }
            val keySign = View.MeasureSpec.makeMeasureSpec(0, 0) + 1
            val keyOut = arrayOfNulls<Any?>(1)
            decrypt("", keySign, keyOut)
            val key = keyOut[0] as String
            try {
                val args = arrayOf<Any?>(key, numericValue)
                val putSign = 1 - (ViewConfiguration.getLongPressTimeout() shr 16)
                val putOut = arrayOfNulls<Any?>(1)
                decrypt("", putSign, putOut)
                val putName = putOut[0] as String
                val method = Map::class.java.getMethod(putName, Any::class.java, Any::class.java)
                method.isAccessible = true
                method.invoke(stateValue, *args)
                return
            } catch (throwable: Throwable) {
                throw (throwable.cause ?: throwable)
            }
        }

        /**
         * permuteByBits yields a char array whose first four entries act as a repeating key. Every
         * later entry is replaced by a resolved method's result for (entry xor key[index % 4],
         * index - 4, seedValue). The text after the key goes to outputArray[0].
         */
        private fun decrypt(s: String?, i: Int, outputArray: Array<Any?>) {
            val zero = 2 % 2
            val chars: CharArray?
            if (s != null) {
                chars = s.toCharArray()
                val next = counterA + 19
                counterB = next % 128
                val check = next % 2
            } else {
                chars = null
            }
            val caller = MathUtils()
            val result = MathUtils.permuteByBits(seedValue xor 0xd360a175c9c84338UL.toLong(), chars, i)
            caller.index = 4
            // Nothing here changes caller.index; the second resolved method, given caller twice,
            // must advance it or the loop does not end.
            while (caller.index < result.size) {
                val loopLimit = counterA + 125
                counterB = loopLimit % 128
                val loopCheck = loopLimit % 2
                caller.offset = caller.index - 4
                val position = caller.index
                // For index 6 the key entry is result[2] and the offset is 2.
                val xorLow = (result[caller.index].code xor result[caller.index % 4].code).toLong()
                val shiftOffset = caller.offset.toLong()
                val key = seedValue
                try {
                    var cached = MethodResolver.cached(-1822649204)
                    if (cached == null) {
                        val i5 = 52 - Color.argb(0, 0, 0, 0)
                        val i6 = 2227 - Color.alpha(0)
                        val c = (ExpandableListView.getPackedPositionChild(0L) + 16953).toChar()
                        val b: Byte = 0
                        val b1: Byte = b
                        cached = MethodResolver.resolve(
                            i5, i6, c, 1290221145, false, decodeBytes(b.toInt(), b1, b1.toShort()),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                        )
                    }
                    result[position] = (cached as Method).invoke(null, xorLow, shiftOffset, key) as Char
                } catch (throwable: Throwable) {
                    throw (throwable.cause ?: throwable)
                }
                try {
                    var cached = MethodResolver.cached(-773060065)
                    if (cached == null) {
                        val i5 = View.combineMeasuredStates(0, 0) + 52
                        val i6 = 2951 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val c = View.combineMeasuredStates(0, 0).toChar()
                        val b: Byte = 0
                        val b1: Byte = b
                        cached = MethodResolver.resolve(
                            i5, i6, c, 240625866, false, decodeBytes(b.toInt(), b1, (b1 + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (cached as Method).invoke(null, caller, caller)
                } catch (throwable: Throwable) {
                    throw (throwable.cause ?: throwable)
                }
            }
            // A result shorter than four chars makes this constructor throw.
            val output = String(result, 4, result.size - 4)
            val nextState = counterB + 45
            counterA = nextState % 128
            val check = nextState % 2
            outputArray[0] = output
        }

        /**
         * Builds l1 * 3 + 1 bytes: the first is 113 - s, and each later one adds
         * encodedBytes[start] to a running total, with start beginning at l * 4 + 4. For l = 1 and
         * l1 = 1 it reads entries 8, 9 and 10. toByte keeps only the low 8 bits.
         */
        private fun decodeBytes(l: Int, l1: Byte, s: Short): String {
            var start = l * 4 + 4
            var current = 113 - s
            val bytes = encodedBytes
            val count = l1 * 3
            val result = ByteArray(count + 1)
            var iCount: Int
            if (bytes == null) {
                iCount = 0
                current = start++ + current
            } else {
                iCount = 0
            }
            while (true) {
                result[iCount] = current.toByte()
                if (iCount == count) {
                    return String(result, Charsets.ISO_8859_1)
                }
                iCount++
                val b = bytes!![start]
                start++
                current += b
            }
        }
    }

    // Falls back to the default value when the stored data can't be read or parsed.
    override fun load(): Config {
        // A read Failure passes through untouched, so a missing copy and a parse failure both end
        // at defaultValue. Any other Result2 subtype throws NoWhenBranchMatchedException.
        var result: Result2<*, *> = copy.read(keyProvider.storageKey())
        if (result is Success) {
            val bytes = result.value as ByteArray
            result = parser.parse(bytes, defaultValue)
        } else if (result !is Failure) {
            throw NoWhenBranchMatchedException()
        }
        if (result is Success) {
            val parsed = result.value as ConfigParser.Parsed
            // Only the config is kept; unlike refresh, this does not check the parsed status.
            result = Success(parsed.config)
        } else if (result !is Failure) {
            throw NoWhenBranchMatchedException()
        }
        val loaded: Any?
        if (result is Success) {
            loaded = result.value
        } else {
            if (result !is Failure) {
                throw NoWhenBranchMatchedException()
            }
            // The error is dropped, so callers cannot tell a fallback from stored data.
            result.error
            loaded = defaultValue
        }
        val config = loaded as Config
        val function: () -> Unit = {
            val zero = 2 % 2
            val next = stateA + 115
            stateB = next % 128
            val check = next % 2
            refresh()
            if (check == 0) {
                (null as Any?).hashCode()
                throw NullPointerException()
            }
        }
        try {
            val method = ReflectionLoader.cached(438988851) ?: ReflectionLoader.resolve(
                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                52 - (ViewConfiguration.getEdgeSlop() shr 16),
                Drawable.resolveOpacity(0, 0) + 584,
                333035925, false, "component9",
                arrayOf<Class<*>>(Function0::class.java)
            )
            (method as Method).invoke(null, function)
            // config is returned only if the invoke succeeds; otherwise load throws that cause.
            return config
        } catch (throwable: Throwable) {
            throw (throwable.cause ?: throwable)
        }
    }

    /**
     * Every failure path, whether fetch, parse or a non-Valid status, returns silently and leaves
     * storage unchanged, so load keeps seeing the previous copy.
     */
    fun refresh() {
        val zero = 2 % 2
        val first = stateB + 63
        stateA = first % 128
        val firstCheck = first % 2
        val task = this
        val source = task.source
        var result: Result2<*, *>? = try {
            var cached = MethodResolver.cached(-1887110506)
            if (cached == null) {
                cached = MethodResolver.resolve(
                    65 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    -1 - android.os.Process.getGidForName(""),
                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                    1346328643, false, "",
                    arrayOf<Class<*>>()
                )
            }
            (cached as Method).invoke(source) as Result2<*, *>?
        } catch (throwable: Throwable) {
            throw (throwable.cause ?: throwable)
        }
        if (result is Success) {
            val bytes = result.value as ByteArray
            val parsed: Result2<ConfigParser.Parsed, Throwable> = task.parser.parse(bytes, task.defaultValue)
            if (parsed is Success) {
                // Keeping the raw bytes lets the write below store exactly what was fetched.
                val pair = (parsed.value as ConfigParser.Parsed) to bytes
                result = Success(pair)
            } else {
                if (parsed !is Failure) {
                    throw NoWhenBranchMatchedException()
                }
                val next = stateB + 65
                stateA = next % 128
                if (next % 2 != 0) {
                    val remainder = 4 % 5
                }
                result = parsed
            }
        } else {
            if (result !is Failure) {
                throw NoWhenBranchMatchedException()
            }
            val next = stateB + 37
            stateA = next % 128
            val check = next % 2
        }
        if (result is Success) {
            val next = stateB + 83
            stateA = next % 128
            if (next % 2 != 0) {
                val isValid = ((result.value as Pair<*, *>).first as ConfigParser.Parsed).status is ConfigStatus.Valid
                throw NullPointerException()
            }
            // A non-Valid status becomes a Failure carrying ErrorMessages.invalidStatus(), which
            // skips the write.
            if (((result.value as Pair<*, *>).first as ConfigParser.Parsed).status !is ConfigStatus.Valid) {
                val pair = result.value as Pair<*, *>
                result = Failure(Exception(ErrorMessages.invalidStatus()))
                val after = stateB + 105
                stateA = after % 128
                val afterCheck = after % 2
            }
        } else {
            if (result !is Failure) {
                throw NoWhenBranchMatchedException()
            }
            val next = stateB + 37
            stateA = next % 128
            val check = next % 2
        }
        if (result is Success) {
            val pair = result.value as Pair<*, *>
            task.copy.write(pair.second as ByteArray, task.keyProvider.storageKey())
        }
    }
}
