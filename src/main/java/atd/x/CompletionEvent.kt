/*
 * Supplies one boolean device parameter by rebuilding a key string from encoded tables at runtime,
 * looking that key up through an injected reader, and wrapping the outcome as a boolean success or
 * a null-or-blank failure. getSDKReferenceNumber drives this by calling the companion's decode,
 * which writes its string into a one-slot array that is then handed to the reader. The companion's
 * static initializer must run first, because it sets the name table, the keys and the counters
 * that decode and methodName read. Helper methods used by decode are fetched from a cache by
 * numeric id, created reflectively on first use, and invoked statically. PidCache is an
 * independent, counter-driven cache of the process id.
 */
package atd.x

import android.app.Application
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import java.lang.reflect.Method

class CompletionEvent private constructor(
    application: Application,
    private val valueReader: atd.s.AuthenticationRequestParameters
) : com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters() {

    /**
     * Public entry point: it derives the value reader from the application through
     * atd.s.getSDKAppID, so callers only need an Application.
     */
    constructor(application: Application) : this(application, atd.s.getSDKAppID(application))

    override fun getSDKReferenceNumber(): DeviceParameterResult {
        // decode writes its result into out[0] instead of returning it, so a one-element array is
        // passed in and read back after the call.
        val out = arrayOfNulls<Any>(1)
        // Each platform value is shifted right by 8 or 16 bits before being combined with a
        // constant, so only its high bits can move an argument away from its constant part.
        decode(
            2 - ExpandableListView.getPackedPositionType(0L),
            -337664346 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            (2 - (ViewConfiguration.getTouchSlop() shr 8)).toShort(),
            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) - 34).toByte(),
            1290206034 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            out
        )
        // out[0] is cast to String, so decode must have stored a non-null String. Interning
        // returns the canonical instance of that key. The reader may return null.
        val value = valueReader.AuthenticationRequestParameters((out[0] as String).intern())
        // The conversion runs only on a non-null reader value. A null value, or a null conversion
        // result, leaves flag null and selects the failure branch.
        val flag = value?.let {
            com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber.getSDKReferenceNumber(it)
        }
        val result: DeviceParameterResult
        if (flag != null) {
            result = DeviceParameterResult.Success.BooleanValue(flag)
            // These counters are only advanced modulo 128 here and in the else branch. They have
            // no effect on the returned result.
            successCounter = (failureCounter + 101) % 128
        } else {
            result = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
            failureCounter = (successCounter + 27) % 128
        }
        return result
    }

    /** Caches the process id and refreshes it once every 6384403 calls. */
    class PidCache private constructor() {
        /**
         * The Byte argument only selects this constructor and is ignored.
         */
        constructor(@Suppress("UNUSED_PARAMETER") marker: Byte) : this()

        companion object {
            @JvmField
            var callCount: Int = 0

            @JvmField
            var cachedPid: Int = 0

            @JvmStatic
            fun getPid(): Int {
                // The count is read before it is incremented, so the process id is refreshed on
                // calls 0, 6384403, 12768806 and so on. Every call in between returns cachedPid.
                // After callCount wraps negative, a multiple of 6384403 still gives a zero
                // remainder.
                val count = callCount
                callCount = count + 1
                if (count % 6384403 != 0) {
                    return cachedPid
                }
                cachedPid = Process.myPid()
                return cachedPid
            }
        }
    }

    companion object {
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        /**
         * tableOffsetKey and lengthKey are always XORed with 0x778960e98c7829b5 and truncated to
         * Int before use, so only the low 32 bits of that constant matter.
         */
        private var tableOffsetKey = 0
        private var encodedBytes: ByteArray? = null
        private var encodedShorts: ShortArray? = null
        private var charKey = 0
        private var lengthKey = 0
        private var decodeSeed = 0
        private var decodeCounter = 0
        private var initSeed = 0
        private var initCounter = 0
        private var successCounter = 0
        private var failureCounter = 0

        /**
         * Order matters: initNameTable fills nameBytes before any methodName call, and initKeys
         * must set the keys and tables before decode runs. The platform calls that follow have
         * their results discarded.
         */
        init {
            initNameTable()
            decodeSeed = 0
            decodeCounter = 1
            initSeed = 0
            initCounter = 1
            successCounter = 0
            failureCounter = 1
            initKeys()
            ViewConfiguration.getPressedStateDuration()
            TextUtils.lastIndexOf("", '0', 0, 0)
            ViewConfiguration.getScrollBarFadeDuration()
            ViewConfiguration.getTouchSlop()
            KeyEvent.normalizeMetaState(0)
            PidCache(0.toByte())
            initCounter = (initSeed + 39) % 128
        }

        /**
         * Rebuilds an encoded string from the key tables and stores it in out[0].
         * The helper methods are looked up reflectively and created on first use.
         */
        private fun decode(lengthSeed: Int, offset: Int, shift: Short, mask: Byte, charSeed: Int, out: Array<Any?>) {
            // The state object carries the read position, the loop index, and the current and
            // previous characters between this method and its reflective helpers.
            val state = atd.bc.onCompletion()
            val builder = StringBuilder()
            val key = lengthKey
            // The first helper maps (lengthSeed, lengthKey) to the string length. A result of -1
            // makes the code below compute the length from the tables instead.
            var length: Int = try {
                var method: Any? = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(-978326600)
                if (method == null) {
                    method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(
                        30 - Drawable.resolveOpacity(0, 0),
                        ((ViewConfiguration.getTouchSlop() shr 8) + 38567).toChar(),
                        1473 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        -894909537,
                        false,
                        methodName(0, 0, 0),
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, lengthSeed, key) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is rethrown to surface the helper's own error.
                throw e.cause ?: e
            }
            // missing becomes 1 only when the helper returned -1, and it is later added to the
            // starting read position.
            val missing = if (length == -1) 1 else 0
            if (missing != 0) {
                val step = decodeSeed + 79
                decodeCounter = step % 128
                // decodeSeed is 0 after initialization, so step is 79, which is odd, and this
                // throw is skipped.
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                // Each byte is passed through a second helper into a new array. The encodedBytes
                // field itself is left unchanged.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decodeCounter = (decodeSeed + 9) % 128
                        val source = bytes[index]
                        val value: Byte = try {
                            var method: Any? = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(-1532899889)
                            if (method == null) {
                                method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 24,
                                    (61839 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                    2510 - AndroidCharacter.getMirror('0').code,
                                    -1415125528,
                                    false,
                                    methodName(1, 0, 0),
                                    arrayOf<Class<*>>(Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, source.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = encodedBytes
                    val offsetKey = tableOffsetKey
                    val tableIndex: Int = try {
                        var method: Any? = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(-978326600)
                        if (method == null) {
                            method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(
                                SystemClock.currentThreadTimeMillis().compareTo(-1L) + 29,
                                (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 38566).toChar(),
                                1473 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                -894909537,
                                false,
                                methodName(0, 0, 0),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, offset, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Both operands are reduced to the low byte of their value XORed with the
                    // constant, and the final sum is also truncated to a signed byte.
                    length = ((table!![tableIndex].toLong() xor 0x778960e98c7829b5L).toInt().toByte() +
                            (lengthKey.toLong() xor 0x778960e98c7829b5L).toInt()).toByte().toInt()
                } else {
                    // This short-table path applies the same scheme at 16-bit width, with the
                    // table index shifted by the decoded offset key.
                    length = ((encodedShorts!![offset + (tableOffsetKey.toLong() xor 0x778960e98c7829b5L).toInt()]
                        .toLong() xor 0x778960e98c7829b5L).toInt().toShort() +
                            (lengthKey.toLong() xor 0x778960e98c7829b5L).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips all decoding, so out[0] receives an empty string.
            if (length > 0) {
                // This is the index of the first encoded element. Later reads walk backwards from
                // it through post-decrement.
                state.getSDKReferenceNumber =
                    offset + length - 2 + (tableOffsetKey.toLong() xor 0x778960e98c7829b5L).toInt() + missing
                val currentCharKey = charKey
                val appended: Any? = try {
                    // The third helper receives the state, charSeed, charKey and the builder. Its
                    // return value is used as the builder that gets the first character.
                    var method: Any? = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(1421326159)
                    if (method == null) {
                        val nameLength = nameBytes!!.size.toByte()
                        val nameOffset = (nameLength - 4).toByte()
                        method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 45,
                            (SystemClock.elapsedRealtime().compareTo(0L) + 31791).toChar(),
                            639 - KeyEvent.getModifierMetaStateMask().toByte(),
                            1538301800,
                            false,
                            methodName(nameLength, nameOffset.toInt(), nameOffset.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, charSeed, currentCharKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.getSDKAppID)
                state.AuthenticationRequestParameters = state.getSDKAppID
                // This decoded copy only decides between the byte path and the short path. The
                // loop reads encodedBytes directly.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (bytes[index].toLong() xor 0x778960e98c7829b5L).toInt().toByte()
                    }
                    decodeCounter = (decodeSeed + 79) % 128
                    bytes = decoded
                }
                val useBytes: Int
                if (bytes != null) {
                    decodeCounter = (decodeSeed + 63) % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                // Positions run from 1 to length-1, adding length-1 characters after the first.
                // For example, a length of 4 gives positions 1, 2 and 3.
                var position = 1
                while (true) {
                    state.getDeviceData = position
                    if (state.getDeviceData >= length) {
                        break
                    }
                    if (useBytes != 0) {
                        val step = decodeSeed + 51
                        decodeCounter = step % 128
                        val next: Int
                        // With decodeSeed 0, step is 51, which is odd, so the else branch runs.
                        // Each character equals the previous character's code plus ((encoded +
                        // shift) as a byte) XOR mask.
                        if (step % 2 == 0) {
                            val encoded = (encodedBytes!![state.getSDKReferenceNumber--].toLong()
                                    or 0x778960e98c7829b5L).toInt().toByte()
                            next = state.AuthenticationRequestParameters.code -
                                    ((encoded + shift).toByte().toInt() xor mask.toInt())
                        } else {
                            val encoded = (encodedBytes!![state.getSDKReferenceNumber--].toLong()
                                    xor 0x778960e98c7829b5L).toInt().toByte()
                            next = state.AuthenticationRequestParameters.code +
                                    ((encoded + shift).toByte().toInt() xor mask.toInt())
                        }
                        state.getSDKAppID = next.toChar()
                    } else {
                        // The short path uses the same recurrence, but truncates encoded + shift
                        // to 16 bits instead of 8.
                        val encoded = (encodedShorts!![state.getSDKReferenceNumber--].toLong()
                                xor 0x778960e98c7829b5L).toInt().toShort()
                        state.getSDKAppID = (state.AuthenticationRequestParameters.code +
                                ((encoded + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.getSDKAppID)
                    state.AuthenticationRequestParameters = state.getSDKAppID
                    position = state.getDeviceData + 1
                }
            }
            out[0] = builder.toString()
        }

        /**
         * encodedBytes is set to a non-null array, so the byte paths in decode are the ones
         * selected. encodedShorts is never assigned in this code.
         */
        private fun initKeys() {
            tableOffsetKey = -1739034385
            lengthKey = -1938282051
            charKey = 1063333009
            encodedBytes = byteArrayOf()
        }

        /** Builds the name of a reflectively created helper method from the name table. */
        private fun methodName(seed: Byte, offset: Int, count: Int): String {
            // The result holds count*3+1 bytes. The first byte is seed+111, and each later byte is
            // the previous value minus the next entry of nameBytes. ISO-8859-1 maps each byte to
            // exactly one character. For example, when count is 0, last is 0, so the loop stores
            // one byte and returns a one-character string without reading the table.
            var index = 3 - offset * 4
            val table = nameBytes
            val last = count * 3
            var value = seed + 111
            val result = ByteArray(last + 1)
            var position = 0
            // With no table, the starting value becomes index minus (seed+111).
            if (table == null) {
                value = -value + index
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value = -table!![index] + value
            }
        }

        /**
         * This must run before any methodName call, because methodName reads nameBytes.
         */
        private fun initNameTable() {
            nameBytes = byteArrayOf()
            nameSeed = 44
        }
    }
}
