/*
 * Supplies a device identifier as an authentication request parameter. getSDKReferenceNumber reads
 * a value from a ValueSource under a key that decode builds at runtime, keeps it only if
 * isValidValue accepts it, and wraps the outcome in a DeviceParameterResult. Both the lookup key
 * and the validation pattern come from decode, which builds each output character from a
 * CipherState and from step methods that MethodRegistry finds or loads. The companion's init block
 * runs initNameTable and initKeys, which fill nameBytes and the three mask fields that decodeName
 * and decode read. Pairs of counters in the companion are advanced on each call, and their parity
 * selects between code paths.
 */
package atd.device

import android.app.Application
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import atd.cipher.CipherState
import atd.reflection.MethodRegistry
import atd.source.ApplicationValueSource
import atd.source.ValueSource
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import kotlin.text.Regex
import java.lang.reflect.Method

/**
 * The private constructor takes any ValueSource; the public one always reads from an
 * ApplicationValueSource built on the given application, which is not otherwise stored.
 */
class DeviceIdParameter private constructor(
    application: Application,
    private val valueSource: ValueSource
) : AuthenticationRequestParameters() {

    constructor(application: Application) : this(application, ApplicationValueSource(application))

    /**
     * Returns Success.StringValue only when the source yields a non-null value that passes
     * isValidValue; a missing value and a rejected value both give Failure with reason
     * NULL_OR_BLANK.
     */
    override fun getSDKReferenceNumber(): DeviceParameterResult {
        val zero = 2 % 2
        // stateA plus 101, reduced mod 128, becomes stateB; for example, stateA 0 gives probe 101
        // and stateB 101.
        val probe = stateA + 101
        stateB = probe % 128
        val parity = probe % 2
        val source = valueSource
        // mask and offset come from framework calls and are handed to decode, which XORs mask into
        // the first seed character and adds offset to the third key character.
        val mask = (AndroidCharacter.getMirror('0').code - 48).toChar()
        val offset = -1 - TextUtils.indexOf("", '0', 0, 0)
        val decoded = arrayOfNulls<Any>(1)
        decode("", "", mask, offset, "\u0000\u0000\u0000\u0000", decoded)
        // The decoded text is interned and used as the key for the value source lookup.
        var value: String? = source.getValue((decoded[0] as String).intern())
        if (value != null) {
            // A value that fails validation is handled exactly like a missing one.
            if (!isValidValue(value)) {
                value = null
            }
            if (value != null) {
                val check = stateB + 67
                stateA = check % 128
                if (check % 2 != 0) {
                    DeviceParameterResult.Success.StringValue(value)
                    throw NullPointerException()
                }
                return DeviceParameterResult.Success.StringValue(value)
            }
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    /**
     * Caches the JVM's free heap memory as an Int and refreshes it only on some calls.
     */
    class FreeMemorySampler private constructor() {

        /**
         * The marker byte is ignored; the companion init creates one instance this way.
         */
        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var cachedValue: Int = 0

            @JvmField
            var callCount: Int = 0

            // Refreshes the cached free memory value only once every 7227889 calls.
            @JvmStatic
            fun sample(): Int {
                // callCount 0 gives remainder 0, so the first call reads fresh memory, and calls 1
                // through 7227888 return the cached value.
                val count = callCount
                val remainder = count % 7227889
                callCount = count + 1
                if (remainder != 0) {
                    return cachedValue
                }
                // freeMemory is a Long, and toInt keeps only its low 32 bits.
                cachedValue = Runtime.getRuntime().freeMemory().toInt()
                return cachedValue
            }
        }
    }

    companion object {
        /**
         * nameBytes is the step table that decodeName walks, and the three mask fields are folded
         * into every character decode produces.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed: Int = 0
        private var maskChar: Char = '\u0000'
        private var maskInt: Int = 0
        private var maskLong: Long = 0L

        // Counters behind the parity checks that guard the code paths.
        private var decodeStateA: Int = 0
        private var decodeStateB: Int = 0
        private var initStateA: Int = 0
        private var initStateB: Int = 0
        private var stateA: Int = 0
        private var stateB: Int = 0

        /**
         * Each A counter starts at 0 and each B counter at 1, and initKeys runs after they are
         * reset.
         */
        init {
            initNameTable()
            decodeStateA = 0
            decodeStateB = 1
            initStateA = 0
            initStateB = 1
            stateA = 0
            stateB = 1
            initKeys()
            TextUtils.lastIndexOf("", '0')
            Color.rgb(0, 0, 0)
            FreeMemorySampler(0.toByte())
            // initStateB is 1 at this point, so probe is 10 and initStateA becomes 10.
            val probe = initStateB + 9
            initStateA = probe % 128
            if (probe % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Accepts value only if it fully matches the decoded regular expression and is also
         * exactly 16 characters long.
         */
        private fun isValidValue(value: String): Boolean {
            val zero = 2 % 2
            val mask = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
            val cpuTime = Process.getElapsedCpuTime()
            // offset is 1 minus the sign of the elapsed CPU time, so it is 0 for a positive time,
            // 1 for zero and 2 for a negative one.
            val offset = 1 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
            val decoded = arrayOfNulls<Any>(1)
            decode("", "", mask, offset, "\u0000\u0000\u0000\u0000", decoded)
            val pattern = (decoded[0] as String).intern()
            // Regex.matches requires the whole string to match, not just a substring.
            if (Regex(pattern).matches(value) && value.length == 16) {
                val current = stateB
                val probe = current + 21
                stateA = probe % 128
                val parity = probe % 2
                val check = current + 19
                stateA = check % 128
                if (check % 2 != 0) {
                    throw NullPointerException()
                }
                return true
            }
            return false
        }

        // Decodes an obfuscated string into out[0]; the per-character steps are resolved by reflection.
        private fun decode(seedText: String?, dataText: String?, seedMask: Char, keyOffset: Int, keyText: String?, out: Array<Any?>) {
            val zero = 2 % 2
            // keyText, seedText and dataText are all required, because the non-null assertions
            // below throw NullPointerException if any of them is null.
            val key = keyText?.toCharArray()
            val data: CharArray?
            if (dataText != null) {
                val probe = decodeStateA + 81
                decodeStateB = probe % 128
                if (probe % 2 == 0) {
                    data = dataText.toCharArray()
                    // Always fails with an ArithmeticException.
                    @Suppress("DIVISION_BY_ZERO")
                    val failure = 55 / 0
                } else {
                    data = dataText.toCharArray()
                }
            } else {
                data = null
            }
            val seed = seedText?.toCharArray()
            val state = CipherState()
            val seedLength = seed!!.size
            // The loop mutates these working copies, so the seed and key arrays built above are
            // left unchanged.
            val seedCopy = CharArray(seedLength)
            val keyLength = key!!.size
            val keyCopy = CharArray(keyLength)
            System.arraycopy(seed, 0, seedCopy, 0, seedLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            // seed needs at least one character and key at least three; once data has four or more
            // characters, seedCopy is also indexed up to 3.
            seedCopy[0] = (seedCopy[0].code xor seedMask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + keyOffset).toChar()
            val dataLength = data!!.size
            // The output has exactly one character per data character, and each loop pass fills
            // the slot at state.index.
            val result = CharArray(dataLength)
            state.index = 0
            while (state.index < dataLength) {
                val probe = decodeStateB + 109
                decodeStateA = probe % 128
                val parity = probe % 2
                var first = 0
                var second = 0
                try {
                    // Each step method is first looked up in MethodRegistry by id and loaded only
                    // when the lookup returns null; first and second both come from the current
                    // state.
                    var firstMethod = MethodRegistry.find(1399087287)
                    if (firstMethod == null) {
                        firstMethod = MethodRegistry.load(
                            33 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                            558 - ExpandableListView.getPackedPositionGroup(0L), 1550010512, false, "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = MethodRegistry.find(-2012229314)
                    if (secondMethod == null) {
                        val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val methodIndex = (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1) + 36
                        val methodChar = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 20848).toChar()
                        val methodOffset = ExpandableListView.getPackedPositionChild(0L) + 1963
                        val zeroByte: Byte = 0
                        val sameByte: Byte = zeroByte
                        secondMethod = MethodRegistry.load(
                            methodIndex, methodChar, methodOffset,
                            -2029455079, false, decodeName(zeroByte.toInt(), sameByte.toShort(), sameByte),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the invoked method's exception in an
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // exception.
                    throw e.cause ?: e
                }
                // The seed character at index mod 4 is multiplied by 32718; for example, index 5
                // uses seedCopy[1].
                val mixedSeed = seedCopy[state.index % 4].code * 32718
                val keyChar = keyCopy[first]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = keyChar.code
                    args[1] = mixedSeed
                    args[0] = state
                    // This step receives state, the mixed seed and a key character, and is called
                    // only for its effect on state; its return value is ignored.
                    var stepMethod = MethodRegistry.find(795377040)
                    if (stepMethod == null) {
                        val methodIndex = ImageFormat.getBitsPerPixel(0) + 29
                        val methodChar = (MotionEvent.axisFromString("") + 2470).toChar()
                        val uptime = SystemClock.uptimeMillis()
                        val methodOffset = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 916
                        val zeroByte: Byte = 0
                        val sameByte: Byte = zeroByte
                        stepMethod = MethodRegistry.load(
                            methodIndex, methodChar, methodOffset, 544167351,
                            false, decodeName(zeroByte.toInt(), sameByte.toShort(), (sameByte + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (stepMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = seedCopy[second].code * 32718
                val secondKeyChar = keyCopy[first]
                val nextKey: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = secondKeyChar.code
                    args[0] = mixedSecond
                    // This step maps the mixed seed and key character to the next key character.
                    var keyMethod = MethodRegistry.find(1587322507)
                    if (keyMethod == null) {
                        keyMethod = MethodRegistry.load(
                            37 - ExpandableListView.getPackedPositionGroup(0L),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            441 - AndroidCharacter.getMirror('0').code, 1369159340, false, "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (keyMethod as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing the new key character and state.value back at position second means
                // later passes see the updated key and seed.
                keyCopy[second] = nextKey
                seedCopy[second] = state.value
                val position = state.index
                val dataChar = data[state.index]
                // Each output character is seedCopy[second] XOR the data character, further XORed
                // with each mask XOR the same constant; the maskInt and maskChar terms are cut to
                // 32 and 16 bits before widening, and the final result keeps only 16 bits.
                result[position] = ((seedCopy[second].code xor dataChar.code).toLong() xor
                        (maskLong xor 0x16bf97d81b13f957L) xor
                        (maskInt.toLong() xor 0x16bf97d81b13f957L).toInt().toLong() xor
                        (maskChar.code.toLong() xor 0x16bf97d81b13f957L).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            val decodedText = String(result)
            val probe = decodeStateB + 83
            decodeStateA = probe % 128
            if (probe % 2 != 0) {
                throw NullPointerException()
            }
            // The result reaches out[0] only after the closing counter check.
            out[0] = decodedText
        }

        /**
         * Sets the three masks that decode folds into every output character, so it has to run
         * before decode.
         */
        internal fun initKeys() {
            maskLong = 1639195743809173847L
            maskInt = 454293847
            maskChar = '\ucc66'
        }

        // Builds a short name from the byte table; each byte becomes one char.
        private fun decodeName(offset: Int, count: Short, base: Byte): String {
            // Callers pass count 0, which makes length and last 0, so bytes holds one slot and the
            // loop writes base + 102 and returns before reading the table; bases 0 and 1 give
            // single characters one code apart.
            var position = 3 - offset * 2
            val length = count * 3
            val table = nameBytes
            var current = base + 102
            val bytes = ByteArray(1 - length)
            val last = 0 - length
            var index: Int
            // When the table is null, current is shifted by last; with count 0, last is 0, so both
            // branches start from the same value.
            if (table == null) {
                index = 0
                current = last + current
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = current.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each later byte adds the next table entry to the running value, starting from
                // index 4 when offset is 0.
                val step = table!![position]
                index++
                current += step
            }
        }

        internal fun initNameTable() {
            nameBytes = byteArrayOf()
            nameSeed = 240
        }
    }
}
