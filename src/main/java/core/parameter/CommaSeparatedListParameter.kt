/*
 * Supplies a device parameter as a list of strings: getSDKReferenceNumber builds a key with
 * decodeString, reads that key from the StringValueSource and keeps the non-blank comma-separated
 * pieces. decodeString shifts each encoded char, maps it through a static Method that MethodCache
 * resolves by an int key, lets a second reflected method advance the shared DecoderState, then can
 * rotate and reverse the result. decodeName builds the method names from encodedNames. The
 * companion's init must run initEncodedNames and initDecodeKey before any decoding, since
 * decodeName reads encodedNames and every mapping call passes decodeKey. The companion counters
 * are shared by all instances and change on every call.
 */
package core.parameter

import android.app.Application
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import core.decoding.DecoderState
import core.reflection.MethodCache
import core.source.ApplicationValueSource
import core.source.StringValueSource
import java.lang.reflect.Method

class CommaSeparatedListParameter private constructor(
    application: Application,
    private val parameters: StringValueSource
) : AuthenticationRequestParameters() {

    /**
     * The public constructor puts an ApplicationValueSource over the same Application, so each
     * lookup reads through that source.
     */
    constructor(application: Application) : this(
        application,
        ApplicationValueSource(application)
    )

    // Reads a comma separated value and returns its non-blank entries.
    override fun getSDKReferenceNumber(): DeviceParameterResult {
        // The parity of seed picks one of two ways to build the key. For example, readCounter 0
        // gives seed 83, which is odd, so the else branch runs and readCounterMod becomes 83.
        val seed = readCounter + 83
        readCounterMod = seed % 128
        val value: String?
        if (seed % 2 == 0) {
            val source = parameters
            // Offset, length and rotation come from platform calls and go to decodeString
            // unchanged; the boolean passed with them turns reversal on or off.
            val offset = 1803 % ImageFormat.getBitsPerPixel(0)
            val length = 67 shl Color.green(0)
            val rotation = Color.alpha(1) * 54
            val out = arrayOfNulls<Any>(1)
            decodeString(offset, "", length, rotation, true, out)
            // decodeString returns its result through out[0], so the cast reads what it stored
            // there.
            value = source.getValue((out[0] as String).intern())
        } else {
            val source = parameters
            val offset = ImageFormat.getBitsPerPixel(0) + 173
            val length = 30 - Color.green(0)
            val rotation = Color.alpha(0) + 28
            val out = arrayOfNulls<Any>(1)
            decodeString(offset, "", length, rotation, false, out)
            value = source.getValue((out[0] as String).intern())
        }
        // Only a missing value fails. An empty or all-blank value still returns Success with an
        // empty list, because "".split(',') yields one blank entry and it is dropped.
        if (value == null) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        }
        val filtered = ArrayList<String>()
        // Pieces are not trimmed. For example, "a, ,b" splits into "a", " " and "b"; the blank " "
        // is dropped and the list is ["a", "b"].
        for (item in value.split(',')) {
            if (!item.isBlank()) {
                // The counters move once for each non-blank item, and readCounter ends as
                // (firstMod + 39) % 128. For example, readCounter 0 gives first 41 and third 80;
                // 80 is even, so the item is added on the normal path.
                val first = readCounter + 41
                val firstMod = first % 128
                readCounterMod = firstMod
                val second = firstMod + 47
                readCounter = second % 128
                val third = firstMod + 39
                readCounter = third % 128
                if (third % 2 != 0) {
                    filtered.add(item)
                    throw NullPointerException()
                }
                filtered.add(item)
            }
        }
        return DeviceParameterResult.Success.StringsListValue(filtered)
    }

    class ThreadCountCache private constructor() {

        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var callCount: Int = 0

            @JvmField
            var cachedThreadCount: Int = 0

            // Refreshes the cached thread count only once every 9967417 calls.
            @JvmStatic
            fun getThreadCount(): Int {
                // The first call ever has remainder 0 and so reads Thread.activeCount(). Calls 1
                // through 9967416 return the cached value. If callCount wraps past Int.MAX_VALUE,
                // remainders turn negative and nonzero until the count comes back to a multiple.
                val count = callCount
                val remainder = count % 9967417
                callCount = count + 1
                if (remainder != 0) {
                    return cachedThreadCount
                }
                cachedThreadCount = Thread.activeCount()
                return cachedThreadCount
            }
        }
    }

    companion object {
        /**
         * decodeName adds these bytes, one per step, into a running sum.
         */
        private var encodedNames: ByteArray? = null
        private var encodedNamesBase = 0
        /**
         * decodeKey is passed as the second int argument to every char-mapping call in
         * decodeString.
         */
        private var decodeKey = 0
        private var decodeCounter = 0
        private var decodeCounterMod = 0
        private var staticCounterMod = 0
        private var staticCounter = 0
        private var readCounter = 0
        private var readCounterMod = 0

        /**
         * initEncodedNames runs first so that decodeName has data, and the counters are reset
         * before any method can read them.
         */
        init {
            initEncodedNames()
            decodeCounter = 0
            decodeCounterMod = 1
            staticCounterMod = 0
            staticCounter = 1
            readCounter = 0
            readCounterMod = 1
            initDecodeKey()
            ViewConfiguration.getTouchSlop()
            View.resolveSize(0, 0)
            ViewConfiguration.getLongPressTimeout()
            ThreadCountCache(0)
            val seed = staticCounter + 103
            staticCounterMod = seed % 128
            if (seed % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Shifts each char by the offset, maps it through a reflected method,
        // then optionally rotates and reverses the result.
        private fun decodeString(
            offset: Int,
            encoded: String?,
            length: Int,
            rotation: Int,
            reverse: Boolean,
            out: Array<Any?>
        ) {
            // A null encoded string only works when length is 0. Otherwise source!! throws on the
            // first pass.
            val source = encoded?.toCharArray()
            val state = DecoderState()
            var decoded = CharArray(length)
            state.index = 0
            // Nothing in this loop increments state.index, so the loop ends only if the second
            // reflected call advances it.
            while (state.index < length) {
                val step = decodeCounter + 17
                decodeCounterMod = step % 128
                state.currentChar = source!![state.index]
                // For example, offset 3 and char code 97 give 100 before the reflected mapping
                // replaces it.
                decoded[state.index] = (offset + state.currentChar.code).toChar()
                val position = state.index
                val current = decoded[position]
                val key = decodeKey
                val mapped = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    // On a cache miss, the method is loaded with a name from decodeName and two
                    // int parameters, then invoked statically with a null receiver.
                    var method: Any? = MethodCache.findCached(1313603687)
                    if (method == null) {
                        val start = AndroidCharacter.getMirror('0').code - 17
                        val marker = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                        val size = 1998 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val zero: Byte = 0
                        method = MethodCache.load(
                            start, marker, size, 1095444544,
                            false, decodeName(zero.toInt(), zero, zero.toInt()),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // This unwraps the wrapper that reflection puts around a thrown exception, so
                    // callers see the callee's own exception.
                    throw e.cause ?: e
                }
                decoded[position] = mapped
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = MethodCache.findCached(1058870238)
                    if (method == null) {
                        val start = 32 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val marker = (39616 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                        val size = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1720
                        val zero: Byte = 0
                        method = MethodCache.load(
                            start, marker, size, 807025657,
                            false, decodeName(zero.toInt(), zero, zero + 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This is a left rotation. For example, "abcde" with rotation 2 moves "ab" to the end
            // and gives "cdeab". A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = decodeCounter + 21
                    decodeCounterMod = step % 128
                    // This writes the chars back to front, so "cdeab" becomes "baedc". As in the
                    // first loop, state.index advances only through the reflected call.
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method: Any? = MethodCache.findCached(1058870238)
                        if (method == null) {
                            val start = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 32
                            val maxVolume = AudioTrack.getMaxVolume()
                            val marker = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 39616).toChar()
                            val size = 1720 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val zero: Byte = 0
                            method = MethodCache.load(
                                start, marker, size,
                                807025657, false, decodeName(zero.toInt(), zero, zero + 1),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val step = decodeCounter + 77
                decodeCounterMod = step % 128
                decoded = reversed
            }
            out[0] = String(decoded)
        }

        @JvmStatic
        internal fun initDecodeKey() {
            decodeKey = 1035605659
        }

        // Builds a name from the running sum of the encoded bytes.
        private fun decodeName(index: Int, size: Byte, offset: Int): String {
            // With size 0, length is 1: the loop writes one byte, 109 minus offset, and returns
            // before reading data. A larger size adds one data byte per further output byte.
            val length = size * 3 + 1
            var position = 3 - index * 4
            val data = encodedNames
            var current = 109 - offset
            val bytes = ByteArray(length)
            var written: Int
            // The length is added to the start value only when no table is set.
            if (data == null) {
                current = length + current
                written = 0
            } else {
                written = 0
            }
            while (true) {
                position++
                val next = written + 1
                bytes[written] = current.toByte()
                if (next == length) {
                    // Each byte becomes the char with the same low byte and a zero high byte.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // position starts at 3 - index * 4 and is incremented before each use, so the
                // first read is data[4 - index * 4].
                current += data!![position]
                written = next
            }
        }

        @JvmStatic
        internal fun initEncodedNames() {
            // With this array empty, decodeName can return only for size 0, because then no byte
            // is read.
            encodedNames = byteArrayOf()
            encodedNamesBase = 142
        }
    }
}
