/*
 * Supplies a boolean device parameter read from an application string lookup: the value getter
 * asks decryptInto for a lookup key, fetches the stored string for that key, and parses it into a
 * success or a failure result. The companion object keeps mutable counters that each step moves by
 * adding a constant and reducing modulo 128, and the parity of the sum picks between branches.
 * decryptInto maps characters from charSource through static methods obtained from MethodCache,
 * then slices, optionally chains, rotates, reverses and shifts them. buildKeyString derives from
 * keyBytes the name strings passed to MethodCache.resolve. The static initializer must run first,
 * because it fills keyBytes and charSource and resets every counter.
 */
package atd.deviceinfo

import android.app.Application
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import atd.cipher.CipherState
import atd.lookup.ApplicationStringLookup
import atd.lookup.StringLookup
import atd.reflection.MethodCache
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.parseBooleanOrNull
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * This class provides the device parameter
 */
class SdkReferenceNumberProvider private constructor(
    application: Application,
    private val parameters: StringLookup,
) : DeviceParameter() {

    /**
     * Creates a new instance with default internal dependencies.
     *
     * @param application Application context
     */
    constructor(application: Application) : this(
        application = application,
        parameters = ApplicationStringLookup(application),
    )

    /**
     * @return the stored value as a boolean, or a failure if it is missing, blank or unsupported
     */
    override val value: DeviceParameterResult
        get() {
            val x = 2 % 2
            // With stateC at 0 after initialization, step is 33, which is odd, so stateD becomes
            // 33 and the early failure below is skipped.
            val step = stateC + 33
            stateD = step % 128
            // Both conditions must hold for the early return, an even step and an SDK level below
            // 45; otherwise the lookup goes ahead.
            if (step % 2 == 0 && Build.VERSION.SDK_INT < 45) {
                return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
            }
            // One-slot holder that decryptInto fills with the key string in out[0].
            val out = arrayOfNulls<Any>(1)
            decryptInto(intArrayOf(), false, "", out)
            // The decoded key is interned before the lookup, and the lookup may return null when
            // nothing is stored under it.
            val stored = parameters.lookup((out[0] as String).intern())
            // flag ends up null either when nothing is stored or when parseBooleanOrNull returns
            // null for the stored text; both cases lead to the NULL_OR_BLANK failure.
            val flag = if (stored != null) parseBooleanOrNull(stored) else null

            val result: DeviceParameterResult
            val counterStep: Int
            if (flag != null) {
                val branchStep = stateC + 59
                stateD = branchStep % 128
                // Parity test on the shared counter: from stateC 0 the sum is 59, which is odd, so
                // the throwing path is not taken.
                if (branchStep % 2 == 0) {
                    DeviceParameterResult.Success.BooleanValue(flag)
                    throw NullPointerException()
                }
                result = DeviceParameterResult.Success.BooleanValue(flag)
                // Success moves stateD from stateC, while the failure branch below moves stateC
                // from stateD, so each outcome advances a different counter.
                counterStep = stateC + 29
                stateD = counterStep % 128
            } else {
                // A missing or unparsable stored value is reported as NULL_OR_BLANK instead of
                // being thrown.
                result = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
                counterStep = stateD + 69
                stateC = counterStep % 128
            }
            val parity = counterStep % 2

            return result
        }

    companion object {

        /**
         * Byte source read by buildKeyString when it builds names of more than one byte; initKeys
         * sets it to an empty array.
         */
        private var keyBytes: ByteArray? = null
        private var keyMask: Int = 0
        private var sequenceA: Int = 0
        /**
         * sequenceA and sequenceB are advanced only by decryptInto, stateA to stateD by the getter
         * and the initializer; every update keeps them in the range 0 to 127.
         */
        private var sequenceB: Int = 1
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var stateC: Int = 0
        private var stateD: Int = 1

        /**
         * Characters that decryptInto slices from, readable only inside this class because the
         * setter is private.
         */
        private var charSource: CharArray? = null
            private set

        /**
         * Order matters: keys and counters are set before charSource, and SequenceCounter is built
         * before the final parity check, where 0 + 97 = 97 is odd, so no exception is thrown.
         */
        init {
            initKeys()
            sequenceA = 0
            sequenceB = 1
            stateA = 0
            stateB = 1
            stateC = 0
            stateD = 1
            initCharSource()
            // Creates a SequenceCounter through its byte-taking constructor; the instance itself
            // is discarded.
            SequenceCounter(0.toByte())
            val step = stateA + 97
            stateB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun initKeys() {
            keyBytes = ByteArray(0)
            keyMask = 0xf6
        }

        private fun initCharSource() {
            charSource = CharArray(0)
        }

        /**
         * Decodes the characters of [charSource] selected by [dest] and stores the resulting string in `out[0]`.
         */
        private fun decryptInto(
            dest: IntArray,
            shouldReverse: Boolean,
            keyId: String?,
            out: Array<Any?>,
        ) {
            val x = 2 % 2
            val decryptedBytes: ByteArray? = keyId?.toByteArray(Charsets.ISO_8859_1)
            val state = CipherState()
            // dest holds four values: start index into the source, slice length, an amount
            // subtracted from every character when positive, and a rotation count; it therefore
            // needs at least four entries.
            val temp = dest[0]
            val len = dest[1]
            val threshold = dest[2]
            val segment = dest[3]

            // When charSource is set, each of its characters is first mapped one by one through a
            // reflected static method taking a single int, and the mapped copy replaces the local
            // reference.
            var localCharSource = charSource
            if (localCharSource != null) {
                val step = sequenceB + 37
                sequenceA = step % 128
                val parity = step % 2
                val length = localCharSource.size
                val scrambled = CharArray(length)
                for (i in 0 until length) {
                    val dc = localCharSource[i]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(dc.code)
                        // The method is taken from MethodCache by numeric id, and only on a miss
                        // is it resolved with the given arguments and a name from buildKeyString.
                        var method = MethodCache.getCached(-979172518)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = MethodCache.resolve(
                                elapsedCpuTime.sign + 39,
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                (android.os.Process.myTid() shr 22) + 1600,
                                -895210627,
                                false,
                                buildKeyString(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java),
                            )
                        }
                        // The method is static, so it is invoked with a null receiver and its
                        // return value is cast to Char.
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target, so the cause is
                        // rethrown to surface the original error; errors with no cause are
                        // rethrown as they are.
                        throw e.cause ?: e
                    }
                    scrambled[i] = charValue
                }
                localCharSource = scrambled
            }

            // Copies len characters starting at dest[0]; for example a start of 2 and length 3
            // takes source indices 2, 3 and 4. The range must fit the source or copyInto throws,
            // and the source must be non-null at this point.
            val sliced = CharArray(len)
            localCharSource!!.copyInto(
                destination = sliced,
                destinationOffset = 0,
                startIndex = temp,
                endIndex = temp + len,
            )

            var targetArray = sliced
            // Each byte of keyId selects how the character at the same index is transformed, so
            // keyId must supply at least len bytes.
            if (decryptedBytes != null) {
                val step = sequenceA + 117
                sequenceB = step % 128
                val parity = step % 2
                val mid = CharArray(len)
                state.index = 0
                var previous = '\u0000'
                while (state.index < len) {
                    // A byte equal to 1 selects the method cached under 1775467724; any other byte
                    // selects the one under -991190332. Both receive the current character and the
                    // previous output character, so each result depends on the one before it.
                    if (decryptedBytes[state.index].toInt() == 1) {
                        val flagStep = sequenceA + 61
                        sequenceB = flagStep % 128
                        // When the shared counter gives an even sum, the character is written and
                        // an exception is thrown instead of continuing the loop.
                        if (flagStep % 2 == 0) {
                            val index = state.index
                            val current = sliced[state.index]
                            val charValue: Char
                            try {
                                val args = arrayOf<Any?>(current.code, previous.code)
                                var method = MethodCache.getCached(1775467724)
                                if (method == null) {
                                    method = MethodCache.resolve(
                                        40 - KeyEvent.getDeadChar(0, 0),
                                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                        1599 - KeyEvent.getModifierMetaStateMask().toByte(),
                                        1725191403,
                                        false,
                                        buildKeyString(1, 0, 0),
                                        arrayOf<Class<*>>(Int::class.java, Int::class.java),
                                    )
                                }
                                charValue = (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mid[index] = charValue
                            throw NullPointerException()
                        }
                        val index = state.index
                        val current = sliced[state.index]
                        val charValue: Char
                        try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = MethodCache.getCached(1775467724)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    40 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1600,
                                    1725191403,
                                    false,
                                    buildKeyString(1, 0, 0),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java),
                                )
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mid[index] = charValue
                    } else {
                        val index = state.index
                        val current = sliced[state.index]
                        val charValue: Char
                        try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = MethodCache.getCached(-991190332)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    26 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (-1 - MotionEvent.axisFromString("")).toChar(),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 2045,
                                    -873690397,
                                    false,
                                    buildKeyString(3, 0, 0),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java),
                                )
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mid[index] = charValue
                    }
                    // The character just produced becomes the second argument for the next
                    // position, chaining the outputs together.
                    previous = mid[state.index]
                    // Advances state.index
                    try {
                        // The loop has no other increment, so it ends only because this reflected
                        // call moves state.index forward.
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.getCached(1364979164)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = MethodCache.resolve(
                                elapsedRealtimeNanos.sign + 36,
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                KeyEvent.getDeadChar(0, 0) + 393,
                                1583138299,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // From here on the chained result replaces the plain slice.
                targetArray = mid
            }

            // A positive dest[3] rotates the characters, and the parity of the sequence counter
            // chooses which copy pattern is used.
            if (segment > 0) {
                val step = sequenceB + 121
                sequenceA = step % 128
                if (step % 2 != 0) {
                    val tmp = CharArray(len)
                    targetArray.copyInto(
                        destination = tmp,
                        destinationOffset = 1,
                        startIndex = 1,
                        endIndex = 1 + len,
                    )
                    tmp.copyInto(
                        destination = targetArray,
                        destinationOffset = len - segment,
                        startIndex = 0,
                        endIndex = segment,
                    )

                    tmp.copyInto(
                        destination = targetArray,
                        destinationOffset = 0,
                        startIndex = segment,
                        endIndex = segment + len * segment,
                    )
                } else {
                    // Rotates left by segment through a full copy: with len 5, segment 2 and
                    // "abcde", tmp's first two characters go to the end and the rest to the front,
                    // giving "cdeab".
                    val tmp = CharArray(len)

                    targetArray.copyInto(
                        destination = tmp,
                        destinationOffset = 0,
                        startIndex = 0,
                        endIndex = len,
                    )

                    tmp.copyInto(
                        destination = targetArray,
                        destinationOffset = len - segment,
                        startIndex = 0,
                        endIndex = segment,
                    )
                    tmp.copyInto(
                        destination = targetArray,
                        destinationOffset = 0,
                        startIndex = segment,
                        endIndex = segment + (len - segment),
                    )
                }
            }

            // Writes the characters in reverse order into a new array, so "abc" becomes "cba".
            if (shouldReverse) {
                val tmp2 = CharArray(len)
                state.index = 0
                while (state.index < len) {
                    tmp2[state.index] = targetArray[len - state.index - 1]
                    state.index++
                }
                targetArray = tmp2
            }

            // Subtracts dest[2] from every character code; with dest[2] equal to 3, 'd' (100)
            // becomes 'a' (97).
            if (threshold > 0) {
                state.index = 0
                while (state.index < len) {
                    targetArray[state.index] = (targetArray[state.index].code - dest[2]).toChar()
                    state.index++
                }
            }
            // The result is returned through out[0] rather than as a return value.
            out[0] = String(targetArray)
        }

        /**
         * Builds a short name from [keyBytes], starting at [keyStart] and adding bytes from the given offset.
         */
        private fun buildKeyString(
            keyStart: Byte,
            keyLen: Short,
            keyOffset: Short,
        ): String {
            // With keyLen 0 the result is a single byte equal to keyStart + 118, and the loop
            // returns before it reads keyBytes; each step of keyLen changes the size by 4.
            val resultSize = 1 - keyLen * 4
            var runningKey = keyStart + 118
            var runningIndex = 3 - keyOffset * 4
            val keyBytesLocal = keyBytes

            val outArr = ByteArray(resultSize)
            // A null keyBytes replaces the starting value with runningIndex + resultSize, so the
            // first byte is computed without any key data.
            if (keyBytesLocal == null) {
                runningKey = runningIndex + resultSize
            }
            var i = 0
            while (true) {
                val next = i + 1
                // Only the low eight bits of the running sum are kept, so sums past 127 wrap to
                // negative byte values.
                outArr[i] = runningKey.toByte()
                runningIndex++
                if (next == resultSize) {
                    return String(outArr, Charsets.ISO_8859_1)
                }
                // Each further byte adds the next keyBytes entry to the running sum, starting at
                // index 4 - keyOffset * 4, so that array must be non-null and long enough for
                // names of two or more bytes.
                runningKey += keyBytesLocal!![runningIndex]
                i = next
            }
        }

    }

    /**
     * Returns a cached CPU time value that is refreshed every 9045171 calls.
     */
    class SequenceCounter private constructor() {
        /**
         * The byte argument is ignored; this constructor only delegates to the private one so that
         * the companion initializer can create an instance.
         */
        constructor(b: Byte) : this()

        companion object {
            // Most recent CPU-time sample handed out by nextValue.
            @JvmField
            var lastValue: Int = 0

            // Call count that decides when nextValue takes a fresh sample.
            @JvmField
            var counter: Int = 0

            @JvmStatic
            fun nextValue(): Int {
                // The remainder is taken before the increment, so the very first call, with
                // counter 0, refreshes the value, and after that one call in every 9045171 does.
                val current = counter
                val remainder = current % 9045171
                counter = current + 1

                return if (remainder != 0) {
                    lastValue
                } else {
                    // The process CPU time in milliseconds is narrowed to Int, so values beyond
                    // the Int range lose their high bits.
                    lastValue = android.os.Process.getElapsedCpuTime().toInt()
                    lastValue
                }
            }
        }
    }
}
