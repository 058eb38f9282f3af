/*
 * Supplies one authentication-request parameter. getSDKReferenceNumber decodes a key string, asks
 * the ValueSource for the value stored under it, converts that value with getSDKTransactionID, and
 * reports it as an integer result only when it is at most 15. Key strings and member names are
 * rebuilt at run time by decode and by the nested MarkerBinding helpers. Those helpers pass
 * characters through methods that MethodCache supplies and that are called by reflection. The
 * static initializers set the key arrays and seeds before any decoding runs. The counters in both
 * companions are used only in parity checks that choose between branches.
 */
package sdk.parameters

import android.app.Application
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID
import java.lang.reflect.Method
import sdk.codec.DecodeCursor
import sdk.codec.DecodeState
import sdk.integrity.IntegrityMarker
import sdk.reflection.MethodCache
import sdk.sources.ApplicationValueSource
import sdk.sources.ValueSource

/**
 * Reports an integer read from a [ValueSource] under a decoded key, as long as it is at most 15.
 *
 * @property deviceData Contains device data.
 */
class BoundedIntParameter private constructor(
    application: Application,
    private val deviceData: ValueSource
    ) : AuthenticationRequestParameters() {
    /**
     * Default wiring: values are read through an ApplicationValueSource built over the same
     * Application, and the private constructor does not keep the application argument.
     */
    constructor(application: Application) :  this(
        application,
        ApplicationValueSource(application)
    )

    /**
     * Always returns a result rather than throwing on missing data. A missing value, a failed
     * conversion and a value above 15 all end in the same Failure at the bottom.
     */
    override fun getSDKReferenceNumber(): DeviceParameterResult {
        // callCounterA is written only by the static initializer, which sets it to 0, so entry is
        // 67 and the odd branch below is the one that runs.
        val entry = callCounterA + 67
        callCounterB = entry % 128
        // A one-slot out array: decode writes the decoded key string into key[0].
        val key = arrayOfNulls<Any>(1)
        if (entry % 2 == 0) {
            decode("", 0 / Gravity.getAbsoluteGravity(1, 1), key)
        } else {
            decode("", 1 - Gravity.getAbsoluteGravity(0, 0), key)
        }
        // decode assigns out[0] on every normal return, so key[0] holds a String here. Interning
        // gives the canonical instance of the key before the lookup.
        val applicationId = deviceData.getValue((key[0] as String).intern())

        if (applicationId != null) {
            // getSDKTransactionID is the imported extension that converts the raw value, and it
            // yields null when that is not possible.
            var sdkRefNumberLong = applicationId.getSDKTransactionID()
            if (sdkRefNumberLong != null) {
                // Only an upper bound is checked, so 7 becomes IntValue(7), 16 is turned into null
                // and fails, and a negative value passes.
                if (sdkRefNumberLong <= 15) {
                    callCounterB = (callCounterA + 69) % 128
                } else {
                    // Setting the value to null sends control past the success return to the
                    // shared Failure.
                    sdkRefNumberLong = null
                }
                if (sdkRefNumberLong != null) {
                    val result = DeviceParameterResult.Success.IntValue(sdkRefNumberLong)
                    // With callCounterA at 0, exit is 125, which is odd, so the branch below is
                    // skipped and the result is returned.
                    val exit = callCounterA + 125
                    callCounterB = exit % 128
                    if (exit % 2 == 0) {
                        47 / 0
                    }
                    return result
                }
            }
        }
        // NULL_OR_BLANK is reported for all three failure cases, including a present value that is
        // larger than 15.
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    companion object {

        /**
         * Key bytes that methodName reads. They are set to an empty array, so methodName must not
         * reach a key read, and it does not while count is 0.
         */
        private var decodeKey: ByteArray? = null
        private var decodeSeed: Int = 0
        /**
         * XORed with a constant to unpack the encoded input, and also passed as the third argument
         * to the reflected per-character method in decode.
         */
        private var sdkReferenceSeed = 0L
        // Counters that only steer opaque branch conditions
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 0
        private var staticCounterA: Int = 0
        private var staticCounterB: Int = 0
        private var callCounterA: Int = 0
        private var callCounterB: Int = 0

        /**
         * The key and the seed are set here, before getSDKReferenceNumber can run decode. The
         * counters start as 0 and 1.
         */
        init {
            initDecodeKey()
            decodeCounterA = 0
            decodeCounterB = 1
            staticCounterA = 0
            staticCounterB = 1
            callCounterA = 0
            callCounterB = 1
            initReferenceSeed()
            ViewConfiguration.getScrollBarSize()
            // Constructing a MarkerBinding forces its companion's static initializer to run. bind
            // is not called here.
            MarkerBinding(0.toByte())
            // staticCounterA is 0 at this point, so entry is 67, which is odd, and no exception is
            // thrown.
            val entry = staticCounterA + 67
            staticCounterB = entry % 128
            if (entry % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Decodes an obfuscated string into out[0]
        private fun decode(encoded: String?, offset: Int, out: Array<Any?>) {
            val entry = decodeCounterB + 15
            var next = entry % 128
            decodeCounterA = next
            val chars: CharArray? = if (encoded != null) {
                next += 101
                decodeCounterB = next % 128
                encoded.toCharArray()
            } else {
                null
            }
            // state carries the loop position (index) and the zero-based payload position (offset)
            // across the reflected calls.
            val state = DecodeState()
            // unpack returns a character buffer. Its first four characters act as a repeating
            // mask, and the characters from index 4 onward are the payload that gets rewritten.
            val buffer = DecodeState.unpack(sdkReferenceSeed xor 0x63cf462226a8c421L, chars, offset)
            state.index = 4
            // Nothing in this loop body changes state.index itself. The loop depends on the second
            // reflected call, which receives state, to move it forward.
            while (state.index < buffer.size) {
                decodeCounterB = (decodeCounterA + 103) % 128
                // offset is the position within the payload. For example, index 6 gives position 2
                // and is masked with buffer[6 % 4] = buffer[2].
                state.offset = state.index - 4
                val index = state.index
                // The loop starts at 4 and only writes at index, so the four mask characters are
                // never overwritten and every payload character is masked against the original
                // mask.
                val mixed = (buffer[index].code xor buffer[index % 4].code).toLong()
                val position = state.offset.toLong()
                val seed = sdkReferenceSeed
                val value: Char = try {
                    // The method is looked up by a numeric id. When the lookup yields null, it is
                    // loaded from MethodCache.load with a name built by methodName and a signature
                    // of three longs.
                    var method = MethodCache.lookup(516199464)
                    if (method == null) {
                        val nameSeed: Byte = 1
                        val nameOffset = (nameSeed - 1).toByte()
                        method = MethodCache.load(
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 20,
                            (26833 - TextUtils.getTrimmedLength("")).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2244,
                            298040335,
                            false,
                            methodName(nameSeed.toShort(), nameOffset.toInt(), nameOffset),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                        )
                    }
                    (method as Method).invoke(null, mixed, position, seed) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target method. Rethrowing the
                    // cause lets callers see the original exception.
                    throw e.cause ?: e
                }
                // The decoded character replaces the masked one in place.
                buffer[index] = value
                try {
                    // The second reflected call takes state twice and is what advances the loop.
                    var method = MethodCache.lookup(1955050239)
                    if (method == null) {
                        val nameSeed: Byte = 0
                        method = MethodCache.load(
                            TextUtils.lastIndexOf("", '0', 0) + 21,
                            (android.os.Process.getGidForName("") + 26834).toChar(),
                            2244 - TextUtils.getTrimmedLength(""),
                            2072025816,
                            false,
                            methodName(nameSeed.toShort(), nameSeed.toInt(), nameSeed),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four mask characters are left out of the result. A buffer of exactly four
            // characters yields an empty string.
            out[0] = String(buffer, 4, buffer.size - 4)
        }

        // init
        private fun initReferenceSeed() {
            sdkReferenceSeed = -6610993223525693328L
        }

        /**
         * Builds a name of 1 - 2*count bytes. The first byte is 100 - 3*base, and each later byte
         * adds key[index] to the previous one. Both callers pass count 0, so the size is 1 and the
         * loop returns after writing one byte without reading the key.
         */
        private fun methodName(base: Short, count: Int, start: Byte): String {
            var value = 100 - base * 3
            val key = decodeKey
            val size = 1 - count * 2
            var index = 4 - start * 2
            val bytes = ByteArray(size)
            var position: Int
            // The key-null path folds the starting index into the first byte and moves index one
            // step. The current key is a non-null empty array, so the else path is taken.
            if (key == null) {
                value += index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (++position == size) {
                    // ISO_8859_1 maps each byte to the character with the same code from 0 to 255,
                    // so the name length equals size.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value = key!![index] + value
                index++
            }
        }

        // init
        private fun initDecodeKey() {
            decodeKey = ByteArray(0)
            decodeSeed = 110
        }
    }

    /**
     * Passes the marker of [IntegrityMarker] to a decoded [Set] method, called on the set returned
     * by a decoded class.
     */
    class MarkerBinding private constructor() {

        /**
         * The marker argument is not stored. This constructor is what the outer static initializer
         * calls to load MarkerBinding.
         */
        constructor(marker: Byte) : this()

        companion object {

            // Key bytes for decodeName. bind also reads index 48 of this array to form the third
            // decodeName argument.
            private var nameKey: ByteArray? = null
            private var nameSeed: Int = 0
            // Key bytes read by decodeMethodKey once it writes more than one byte.
            private var methodKey: ByteArray? = null
            private var methodSeed: Int = 0
            // Counters that only steer opaque branch conditions
            private var roundA: Int = 0
            private var roundB: Int = 0
            private var bindCounterA: Int = 0
            private var bindCounterB: Int = 0
            // Source table for decodeTableString. It is set to an empty array, so that method's
            // mapping loop runs zero times.
            private var charTable: CharArray? = null

            // nameSeed is first set to 0 and then overwritten to 111 by initNameKey, so bind reads
            // 111 and its low bit is 1.
            init {
                nameSeed = 0
                methodKey = null
                initMethodKey()
                roundA = 0
                roundB = 1
                initNameKey()
                bindCounterA = 0
                bindCounterB = 1
                charTable = charArrayOf()
            }

            // JvmStatic makes bind a true static method, so it can be called, including by
            // reflection, without the companion instance.
            @JvmStatic
            fun bind(first: Long, second: Long) {
                val entry = bindCounterA + 71
                bindCounterB = entry % 128
                val seed = nameSeed
                // With nameSeed 111, low is 1. The same value is used for both seeds of the
                // owner-class name.
                val low = (seed and 1).toByte()
                val key = nameKey
                val keyByte = key!![48]
                val ownerName = arrayOfNulls<Any>(1)
                decodeName(low.toInt(), low.toInt(), keyByte, ownerName)
                // The static field value is read and discarded. The one-argument Class.forName
                // also runs the named class's static initializer.
                Class.forName(ownerName[0] as String).getField("AuthenticationRequestParameters").get(null)
                val counter = bindCounterA
                bindCounterB = (counter + 97) % 128
                bindCounterB = (counter + 11) % 128
                val lowAgain = (seed and 1).toByte()
                // target is whatever a decoded static, no-argument getter on a decoded holder
                // class returns. A Set method is later invoked on it.
                val target: Any? = try {
                    val holderName = arrayOfNulls<Any>(1)
                    decodeName(lowAgain.toInt(), lowAgain.toInt(), key[48], holderName)
                    val holder = Class.forName(holderName[0] as String)
                    val nameByte = key[48]
                    val getterName = arrayOfNulls<Any>(1)
                    decodeName(nameByte.toInt(), nameByte.toInt(), (nameByte + 1).toByte(), getterName)
                    // The getter name uses key[48] for two seeds and key[48] + 1 for the length
                    // seed, so its length depends on the key content.
                    val method = holder.getMethod(getterName[0] as String)
                    method.isAccessible = true
                    method.invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The marker value comes from a static field on IntegrityMarker. It is the single
                // argument passed to the Set method.
                val marker = IntegrityMarker::class.java.getField("getSDKReferenceNumber").get(null)
                try {
                    val args = arrayOf<Any?>(marker)
                    val parts = intArrayOf()
                    val setMethodName = arrayOfNulls<Any>(1)
                    // decodeTableString is called with reverse set to true and an empty source
                    // string. It writes the Set method name into setMethodName[0].
                    decodeTableString(parts, true, "", setMethodName)
                    val name = (setMethodName[0] as String).intern()
                    // The Set method is looked up with one Object parameter, and its Boolean
                    // result is discarded after the call.
                    val method = Set::class.java.getMethod(name, Any::class.java)
                    method.isAccessible = true
                    method.invoke(target, *args) as Boolean?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Decodes an obfuscated string from the character table into out[0]
            private fun decodeTableString(parts: IntArray, reverse: Boolean, source: String?, out: Array<Any?>) {
                // Each source character becomes one byte. This byte array later chooses, position
                // by position, which mixing method is applied.
                val bytes: ByteArray? = if (source != null) {
                    val entry = roundA + 25
                    roundB = entry % 128
                    if (entry % 2 == 0) {
                        val encoded = source.toByteArray(Charsets.ISO_8859_1)
                        16 / 0
                        encoded
                    } else {
                        source.toByteArray(Charsets.ISO_8859_1)
                    }
                } else {
                    null
                }
                val cursor = DecodeCursor()
                // parts is read as four ints: start and length of the slice taken from the table,
                // a shift subtracted from every character, and a left rotation count.
                val start = parts[0]
                val length = parts[1]
                val shift = parts[2]
                val rotation = parts[3]
                var table = charTable
                // When a table exists, every table character is first mapped through a reflected
                // int-to-char method before the slice is taken.
                if (table != null) {
                    val size = table.size
                    val mapped = CharArray(size)
                    var index = 0
                    while (index < size) {
                        val entry = roundB + 57
                        roundA = entry % 128
                        if (entry % 2 != 0) {
                            val c = table[index]
                            val value: Char = try {
                                var method = MethodCache.lookup(-979172518)
                                if (method == null) {
                                    val nameSeed: Byte = 0
                                    method = MethodCache.load(
                                        SystemClock.currentThreadTimeMillis().compareTo(-1L) + 39,
                                        (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                        1599 - TextUtils.indexOf("", '0', 0, 0),
                                        -895210627,
                                        false,
                                        decodeMethodKey(nameSeed, nameSeed, (nameSeed + 3).toByte()),
                                        arrayOf<Class<*>>(Int::class.java)
                                    )
                                }
                                (method as Method).invoke(null, c.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mapped[index] = value
                            index = index shl 1
                        } else {
                            val c = table[index]
                            val value: Char = try {
                                var method = MethodCache.lookup(-979172518)
                                if (method == null) {
                                    val nameSeed: Byte = 0
                                    method = MethodCache.load(
                                        40 - KeyEvent.keyCodeFromString(""),
                                        Color.argb(0, 0, 0, 0).toChar(),
                                        TextUtils.indexOf("", "") + 1600,
                                        -895210627,
                                        false,
                                        decodeMethodKey(nameSeed, nameSeed, (nameSeed + 3).toByte()),
                                        arrayOf<Class<*>>(Int::class.java)
                                    )
                                }
                                (method as Method).invoke(null, c.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mapped[index] = value
                            index++
                        }
                    }
                    roundB = (roundA + 45) % 128
                    table = mapped
                }
                var chars = CharArray(length)
                // Takes length characters starting at start from the mapped table. The rest of the
                // method works only on this slice.
                System.arraycopy(table, start, chars, 0, length)
                if (bytes != null) {
                    val mixed = CharArray(length)
                    cursor.position = 0
                    var previous = '\u0000'
                    while (cursor.position < length) {
                        if (bytes[cursor.position].toInt() == 1) {
                            val entry = roundB + 125
                            roundA = entry % 128
                            if (entry % 2 != 0) {
                                val index = cursor.position
                                val c = chars[cursor.position]
                                val value: Char = try {
                                    var method = MethodCache.lookup(1775467724)
                                    if (method == null) {
                                        val nameSeed: Byte = 0
                                        method = MethodCache.load(
                                            KeyEvent.normalizeMetaState(0) + 40,
                                            TextUtils.getTrimmedLength("").toChar(),
                                            android.os.Process.getElapsedCpuTime().compareTo(0L) + 1599,
                                            1725191403,
                                            false,
                                            decodeMethodKey(nameSeed, nameSeed, (nameSeed + 2).toByte()),
                                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                        )
                                    }
                                    (method as Method).invoke(null, c.code, previous.code) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                mixed[index] = value
                                throw NullPointerException()
                            }
                            val index = cursor.position
                            val c = chars[cursor.position]
                            val value: Char = try {
                                var method = MethodCache.lookup(1775467724)
                                if (method == null) {
                                    val nameSeed: Byte = 0
                                    method = MethodCache.load(
                                        TextUtils.indexOf("", "") + 40,
                                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                        1600 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                        1725191403,
                                        false,
                                        decodeMethodKey(nameSeed, nameSeed, (nameSeed + 2).toByte()),
                                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                    )
                                }
                                (method as Method).invoke(null, c.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mixed[index] = value
                        } else {
                            val index = cursor.position
                            val c = chars[cursor.position]
                            val value: Char = try {
                                var method = MethodCache.lookup(-991190332)
                                if (method == null) {
                                    val nameSeed: Byte = 0
                                    method = MethodCache.load(
                                        KeyEvent.getDeadChar(0, 0) + 26,
                                        (1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
                                        2045 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                        -873690397,
                                        false,
                                        decodeMethodKey(nameSeed, nameSeed, nameSeed),
                                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                    )
                                }
                                (method as Method).invoke(null, c.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mixed[index] = value
                        }
                        // The character just produced becomes the previous value for the next
                        // position, which is what chains the outputs.
                        previous = mixed[cursor.position]
                        // As in decode, the cursor is advanced only by this reflected call, which
                        // receives it twice.
                        try {
                            var method = MethodCache.lookup(1364979164)
                            if (method == null) {
                                method = MethodCache.load(
                                    Gravity.getAbsoluteGravity(0, 0) + 37,
                                    Gravity.getAbsoluteGravity(0, 0).toChar(),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 393,
                                    1583138299,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    roundB = (roundA + 85) % 128
                    chars = mixed
                }
                // Rotates left by rotation. For example, with length 5 and rotation 2, "abcde"
                // becomes "cdeab": the first two characters move to the end.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                // Builds the reversed slice in a new array, so that chars is not overwritten while
                // it is still being read.
                if (reverse) {
                    val entry = roundB + 95
                    roundA = entry % 128
                    val reversed: CharArray
                    if (entry % 2 != 0) {
                        reversed = CharArray(length)
                        cursor.position = 1
                    } else {
                        reversed = CharArray(length)
                        cursor.position = 0
                    }
                    while (cursor.position < length) {
                        reversed[cursor.position] = chars[length - cursor.position - 1]
                        cursor.position++
                    }
                    chars = reversed
                }
                // Subtracts the shift from each character code. For example, shift 3 turns 'd'
                // into 'a'.
                if (shift > 0) {
                    roundA = (roundB + 21) % 128
                    cursor.position = 0
                    while (cursor.position < length) {
                        chars[cursor.position] = chars[cursor.position] - parts[2]
                        cursor.position++
                    }
                }
                // The result is written to out[0], in the same out-array style used by decode and
                // decodeName.
                out[0] = String(chars)
            }

            // Builds a name of 1 - 3*second bytes. The first byte is 121 - third, and each later
            // byte adds the next key byte. Every caller passes second 0, so the result is one byte
            // (121, 119 or 118 for third 0, 2 or 3) and methodKey is never read.
            private fun decodeMethodKey(first: Byte, second: Byte, third: Byte): String {
                val key = methodKey
                var value = 121 - third
                val scaled = second * 3
                var index = first * 2 + 4
                val bytes = ByteArray(1 - scaled)
                val last = 0 - scaled
                var position = -1
                // The key-null path restarts the value from the index, but methodKey is set to a
                // non-null array before any call.
                if (key == null) {
                    val next = index + 1
                    value = index + last
                    index = next
                    position = -1
                }
                while (true) {
                    position++
                    bytes[position] = value.toByte()
                    if (position == last) {
                        return String(bytes, Charsets.ISO_8859_1)
                    }
                    val step = key!![index]
                    index++
                    value = step + value
                }
            }

            // Writes a name of 28 - 9*lengthSeed bytes to out[0]. The first byte is 103 -
            // 6*valueSeed. index starts at 30 - 27*indexSeed and is moved forward before each key
            // read, and each later byte adds key[index] - 5 to the previous one. For example,
            // lengthSeed 3 gives a length of 1 and no key read.
            private fun decodeName(indexSeed: Int, valueSeed: Int, lengthSeed: Byte, out: Array<Any?>) {
                var index = 30 - indexSeed * 27
                var value = 103 - valueSeed * 6
                val span = lengthSeed * 9
                val key = nameKey
                val bytes = ByteArray(28 - span)
                val last = 27 - span
                var position = -1
                // Without a key, the starting index is folded into the first byte.
                if (key == null) {
                    value = index + value - 5
                }
                while (true) {
                    index++
                    position++
                    bytes[position] = value.toByte()
                    if (position == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    value = value + key!![index] - 5
                }
            }

            // init
            private fun initNameKey() {
                // Sets nameKey to an empty array and nameSeed to 111. bind's low bit comes from
                // that seed.
                nameKey = ByteArray(0)
                nameSeed = 111
            }

            // init
            private fun initMethodKey() {
                // Sets methodKey to a non-null empty array, so decodeMethodKey takes its
                // key-present path.
                methodKey = ByteArray(0)
                methodSeed = 104
            }
        }
    }
}
