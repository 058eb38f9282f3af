/*
 * Produces the device name parameter as the manufacturer, then decoded text, then the model,
 * joined into one string result. The text comes from decodeString, which indexes a character table
 * with an input sequence read in reverse, shifts each index by an offset and subtracts a
 * seed-derived value. MethodCache supplies the methods that map the table, transform the seed and
 * step the cursor. The companion init must run initKeys and initDecoder first, because they set
 * the key bytes, the table, the seed and the flags that choose which input decodeString reads.
 */
package atd.device

import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import atd.codec.DecodeCursor
import atd.reflect.MethodCache
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import java.lang.reflect.Method

class DeviceModelParameter : DeviceParameter() {
    class ElapsedTimeSampler private constructor() {
        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var idCounter = 0
            @JvmField
            var cachedId = 0

            @JvmStatic
            fun nextId(): Int {
                val interval = 5877374
                // idCounter starts at 0, so the first call and then every 5877374th call resample
                // elapsedRealtime, truncated to Int; all other calls return cachedId unchanged.
                if (idCounter % interval == 0) {
                    cachedId = SystemClock.elapsedRealtime().toInt()
                    idCounter++
                } else {
                    idCounter++
                }
                return cachedId
            }
        }
    }

    override fun getResult(): DeviceParameterResult {
        val zero = 2 % 2
        // From the init value stateFlag 0, step is 95, which is odd; buildDeviceName then sets
        // stateFlag to (95+65)%128 = 32. Across calls stateFlag cycles through 0, 32, 64 and 96,
        // so step stays odd and reaches the return below.
        val step = stateFlag + 95
        stateFlagB = step % 128
        val parity = step % 2
        // Runs after stateFlagB is written because buildDeviceName reads it to advance stateFlag.
        val deviceName = buildDeviceName()
        if (parity == 0) {
            val boxed: DeviceParameterResult = deviceName
            null.hashCode()
            throw NullPointerException()
        }
        return deviceName
    }

    private fun buildDeviceName(): DeviceParameterResult.Success.StringValue {
        val zero = 2 % 2
        val builder = StringBuilder()
        builder.append(Build.MANUFACTURER)
        // Any duration below 65536 shifts to 0, which gives offset 127.
        val offset = (ViewConfiguration.getPressedStateDuration() shr 16) + 127
        val decoded = arrayOfNulls<Any>(1)
        // Only the bytes argument is passed, so with useByteKey set the byte branch decodes it and
        // writes the text to decoded[0].
        decodeString(offset, null, null, "\u0081\u0081", decoded)

        // The cast assumes decodeString filled slot 0; intern returns the pooled instance of that
        // text.
        builder.append((decoded[0] as String).intern())
        builder.append(Build.MODEL)
        val result = DeviceParameterResult.Success.StringValue(builder.toString())

        // Writes stateFlag back for the next getResult; for example, stateFlagB 95 gives 160 and
        // stateFlag 32, which is even.
        val step = stateFlagB + 65
        stateFlag = step % 128
        if (step % 2 != 0) {
            val trap = 21 / 0
        }
        return result
    }

    companion object {
        private var counterA = 0
        private var cancelledState = 0

        private var keyBytes: ByteArray? = null
        private var keyOffset = 0

        private var stringChars: CharArray? = null
        private var useByteKey = false
        private var useStringKey = false
        private var seedValue = 0

        private var counterB = 0
        private var secondaryState = 0

        private var stateFlag = 0
        private var stateFlagB = 0

        // Builds a short string by walking keyBytes with running sums.
        private fun decodeConstant(base: Int, count: Short, start: Byte): String {
            // count sets the length: the buffer holds 1 - 4*count bytes and last is its final
            // index, so count 0 gives one byte and count -1 gives five.
            val scaled = count * 4
            var sourceIndex = 4 - start * 3
            val source = keyBytes
            // The first byte is 104 - 2*base. Each later byte adds the next keyBytes entry,
            // starting at index 4 - 3*start, so the output is a running sum truncated to bytes.
            var value = 104 - base * 2
            val buffer = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (source == null) {
                val previous = sourceIndex
                position = 0
                sourceIndex++
                value = previous + last
            } else {
                position = 0
            }
            // With count 0 the first pass writes one byte and returns before keyBytes is read,
            // which is the case for the all-zero call in decodeString.
            while (true) {
                buffer[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned code, so one
                    // byte yields one char.
                    return String(buffer, Charsets.ISO_8859_1)
                }
                position++
                val delta = source!![sourceIndex]
                sourceIndex++
                value += delta
            }
        }

        // Maps the given codes through the character table, read back to front, and stores the text in out[0].
        private fun decodeString(offset: Int, codes: IntArray?, chars: String?, bytes: String?, out: Array<Any?>) {
            val zero = 2 % 2
            // ISO-8859-1 turns each char up to U+00FF into one byte; Kotlin bytes are signed, so
            // codes above 0x7F become negative and rely on offset to reach a valid table index.
            val byteCodes = bytes?.toByteArray(Charsets.ISO_8859_1)
            val charCodes = chars?.toCharArray()
            val cursor = DecodeCursor()
            var table = stringChars
            // stringChars itself is never reassigned here, so every call rebuilds the mapped copy
            // by passing each table char's code through the cached method.
            if (table != null) {
                val step = counterB + 53
                counterA = step % 128
                val length = table.size
                val mapped = CharArray(length)
                var index = 0
                while (index < length) {
                    val original = table[index]
                    val charValue: Char = try {
                        // find returns null when nothing is cached under the id; load is then
                        // called with values built from platform calls and a string from
                        // decodeConstant.
                        var method = MethodCache.find(998033387)
                        if (method == null) {
                            val first = 32 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val key = ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 39616).toChar()
                            val third = (KeyEvent.getMaxKeyCode() shr 16) + 1720
                            val none: Byte = 0
                            method = MethodCache.load(
                                first, key, third, 880537548, false,
                                decodeConstant(none.toInt(), none.toShort(), none),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, original.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException; rethrowing its cause surfaces the original,
                        // and any other failure is rethrown as is.
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                    index++
                    val next = counterA + 3
                    counterB = next % 128
                    val parity = next % 2
                }
                // The decoding branches below read this transformed copy, not stringChars.
                table = mapped
            }

            val seed = seedValue
            // This value is subtracted from every char looked up in all three branches, so
            // changing seedValue shifts every output char.
            val intValue: Int = try {
                val cached = MethodCache.find(33944208)
                ((if (cached == null) MethodCache.load(
                    23 - View.combineMeasuredStates(0, 0),
                    (25856 - MotionEvent.axisFromString("")).toChar(),
                    View.resolveSize(0, 0) + 218, 218290871, false, "",
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                ) else cached) as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // useByteKey is checked first, and initDecoder sets both flags, so this branch is
            // taken and bytes must be non-null or the !! throws.
            if (useByteKey) {
                val step = counterA + 39
                counterB = step % 128
                val parity = step % 2
                cursor.length = byteCodes!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                // The loop body never changes cursor.position itself, so ending the loop depends
                // on the invoked method, which gets the cursor twice, updating it.
                while (cursor.position < cursor.length) {
                    // Output index i reads input index length-1-i, which reverses the sequence;
                    // the byte is added to offset, so byte -5 with offset 127 reads table[122].
                    result[cursor.position] =
                        table!![byteCodes[cursor.length - 1 - cursor.position] + offset] - intValue
                    try {
                        var method = MethodCache.find(2042883922)
                        if (method == null) {
                            method = MethodCache.load(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 23,
                                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 25857).toChar(),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 218, 1992607605, false, "",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            // Reached only when useByteKey is false. Here the index is each char's code minus
            // offset, the opposite sign from the byte branch.
            if (useStringKey) {
                cursor.length = charCodes!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    result[cursor.position] =
                        table!![charCodes[cursor.length - 1 - cursor.position].code - offset] - intValue
                    try {
                        var method = MethodCache.find(2042883922)
                        if (method == null) {
                            val first = 23 - ExpandableListView.getPackedPositionGroup(0L)
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = MethodCache.load(
                                first,
                                (25858 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                218 - ExpandableListView.getPackedPositionType(0L), 1992607605, false, "",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            // This is the fallback for the codes array, which must be non-null. Unlike the other
            // branches, this loop advances the cursor itself through nextPosition.
            var nextPosition = 0
            cursor.length = codes!!.size
            val result = CharArray(cursor.length)
            while (true) {
                cursor.position = nextPosition
                if (cursor.position >= cursor.length) {
                    break
                }
                val step = counterB + 65
                counterA = step % 128
                val parity = step % 2
                // Int codes are reduced by offset, as in the char branch, and reversed the same
                // way.
                result[cursor.position] = table!![codes[cursor.length - 1 - cursor.position] - offset] - intValue
                nextPosition = cursor.position + 1
            }
            out[0] = String(result)
        }

        /**
         * Sets keyBytes, which decodeConstant reads after its first output byte.
         */
        fun initKeys() {
            keyBytes = kotlin.ByteArray(0)
            keyOffset = 169
        }

        /**
         * Supplies the table, the seed and the branch flags that decodeString reads; with both
         * flags true, the byte branch is used.
         */
        fun initDecoder() {
            stringChars = kotlin.CharArray(0)
            seedValue = 21383272
            useStringKey = true
            useByteKey = true
        }

        /**
         * Runs once when the class loads, so the keys, table and flags exist before the first
         * getResult.
         */
        init {
            initKeys()
            counterA = 0
            counterB = 1
            cancelledState = 0
            secondaryState = 1
            stateFlag = 0
            stateFlagB = 1
            initDecoder()
            android.view.ViewConfiguration.getWindowTouchSlop()
            ElapsedTimeSampler(0)
            // cancelledState 0 gives 119, which is stored as secondaryState.
            val step = cancelledState + 119
            secondaryState = step % 128
            val parity = step % 2
        }

    }
}
