/*
 * Reports a boolean device parameter to the 3DS2 device-info layer, on every Android version.
 * getSDKReferenceNumber decodes a string with decryptString, passes it to the store's
 * AuthenticationRequestParameters lookup, and returns a Success when the result is non-null, or
 * NULL_OR_BLANK otherwise. decryptString takes a char array from
 * atd.bc.ChallengeResultCompleted.getSDKReferenceNumber and treats its first four chars as a
 * repeating key. Each later char is mixed with that key and rewritten by a reflected helper, and
 * the text after the first four chars is returned. The companion init runs initNameTable and
 * loadKey before any decode.
 */
package atd.x

import android.app.Application
import android.graphics.PointF
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber
import java.lang.reflect.Method

internal class completed private constructor(
    application: Application,
    private val store: atd.s.AuthenticationRequestParameters,
    ) : com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters() {

    /**
     * Builds the store from the application with atd.s.getSDKAppID and passes it to the private
     * constructor, which keeps only the store.
     */
    constructor(application: Application) : this(application, atd.s.getSDKAppID(application))

    override fun getSDKReferenceNumber(): DeviceParameterResult {
        val entry = callCounterMirror + 39
        callCounter = entry % 128
        val decrypted = arrayOfNulls<Any>(1)
        // The seed comes from a platform key-code lookup, so it is fixed for a given platform
        // build.
        decryptString("", KeyEvent.keyCodeFromString(""), decrypted)
        // The cast holds whenever decryptString returns, because its last step stores a String in
        // out[0].
        val value = store.AuthenticationRequestParameters((decrypted[0] as String).intern())
        if (entry % 2 != 0) {
            val divisor = 0
            43 / divisor
        }
        // A missing entry and an entry with a null reading both fall through to NULL_OR_BLANK.
        if (value != null) {
            val deviceTrustedValue = value.getSDKReferenceNumber()
            if (deviceTrustedValue != null) {
                return DeviceParameterResult.Success.BooleanValue(deviceTrustedValue)
            }
        }
        val result = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        // This counter update changes only companion state and is made after the result is built.
        val exit = callCounterMirror + 59
        callCounter = exit % 128
        return result
    }

    // Caches the process CPU time, refreshing it every 6648683 calls.
    class Counter private constructor() {
        constructor(@Suppress("UNUSED_PARAMETER") marker: Byte) : this()

        companion object {
            @JvmField
            var counter = 0

            @JvmField
            var cachedId = 0

            @JvmStatic
            fun nextId(): Int {
                // The first call (counter 0) reads the process CPU time in milliseconds, cut to an
                // Int. Each later call returns the cached value until counter reaches a multiple
                // of 6648683.
                val c = counter
                val remainder = c % 6648683
                counter = c + 1
                if (remainder != 0) {
                    return cachedId
                }
                cachedId = android.os.Process.getElapsedCpuTime().toInt()
                return cachedId
            }
        }
    }

    companion object {
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        private var obfuscationKey = 0L

        private var decryptCounter = 0
        private var decryptCounterMirror = 0
        private var initCounter = 0
        private var initCounterMirror = 0
        private var callCounter = 0
        private var callCounterMirror = 0

        init {
            initNameTable()
            decryptCounter = 0
            decryptCounterMirror = 1
            initCounter = 0
            initCounterMirror = 1
            callCounter = 0
            callCounterMirror = 1
            loadKey()
            ViewConfiguration.getZoomControlsTimeout()
            Counter(0)
            val step = initCounterMirror + 115
            initCounter = step % 128
        }

        // Decodes an obfuscated string with helpers resolved through reflection.
        private fun decryptString(encrypted: String, seed: Int, out: Array<Any?>) {
            val entry = decryptCounterMirror + 3
            decryptCounter = entry % 128
            val chars = encrypted.toCharArray()
            val state = atd.bc.ChallengeResultCompleted()
            // The helper gets the stored key XOR a fixed constant along with the chars and seed;
            // decoding below depends on the first four chars of its result.
            val decoded = atd.bc.ChallengeResultCompleted.getSDKReferenceNumber(
                obfuscationKey xor 0x63cf462226a8c421L, chars, seed
            )
            // Positions 0 to 3 hold the key and are never rewritten, because the loop starts at 4
            // and writes only at index.
            state.getSDKAppID = 4
            while (state.getSDKAppID < decoded.size) {
                val tick = decryptCounter + 61
                decryptCounterMirror = tick % 128
                // Offset of the current char within the text. Example: at index 6, offset is 2 and
                // mixed is decoded[6] XOR decoded[2], since 6 % 4 is 2.
                state.AuthenticationRequestParameters = state.getSDKAppID - 4
                val index = state.getSDKAppID
                val mixed = (decoded[state.getSDKAppID].code xor decoded[state.getSDKAppID % 4].code).toLong()
                val offset = state.AuthenticationRequestParameters.toLong()
                val key = obfuscationKey
                val decodedChar = try {
                    var method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(516199464)
                    if (method == null) {
                        val nameLength = 20 - (ViewConfiguration.getTouchSlop() shr 8)
                        val nameChar = (TextUtils.getCapsMode("", 0, 0) + 26833).toChar()
                        val nameOffset = View.resolveSize(0, 0) + 2244
                        // Reading entry 0 requires initNameTable to have left a non-null table
                        // with at least one entry.
                        val tableByte = nameBytes!![0]
                        method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(
                            nameLength,
                            nameChar,
                            nameOffset,
                            298040335,
                            false,
                            buildName(tableByte, tableByte.toShort(), (tableByte + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                        )
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The rewritten char replaces the original in place, and the final String is built
                // from this same array.
                decoded[index] = decodedChar
                // This method never increments getSDKAppID, so the loop ends only because this
                // helper advances it.
                try {
                    var method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(1955050239)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val nameLength = 20 - (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1)
                        val pointLength = PointF.length(0.0F, 0.0F)
                        val nameChar = (26833 - (if (pointLength > 0.0F) 1 else if (pointLength == 0.0F) 0 else -1)).toChar()
                        val nameOffset = 2244 - TextUtils.getOffsetAfter("", 0)
                        val tableByte = nameBytes!![0]
                        method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(
                            nameLength,
                            nameChar,
                            nameOffset,
                            2072025816,
                            false,
                            buildName(tableByte, tableByte.toShort(), tableByte.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars; a decoded array shorter than four makes the length
            // negative, and the String constructor throws.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        @JvmStatic
        internal fun loadKey() {
            // Fixed value read at each character and mixed into the helper's input in
            // decryptString.
            obfuscationKey = 4271838640354991725L
        }

        // Builds a reflective member name from the byte table; bytes map to chars with a zero high byte.
        private fun buildName(indexSeed: Byte, lengthSeed: Short, valueSeed: Int): String {
            // Trace for buildName(0, 0, 0) with a non-null table: value 100, index 5, last 0. One
            // byte with code 100 is written and returned at once, without reading the table.
            var value = 100 - valueSeed * 3
            var index = 5 - indexSeed * 3
            val last = lengthSeed * 2
            val table = nameBytes
            // The output holds lengthSeed * 2 + 1 chars, so a negative lengthSeed makes the array
            // size invalid.
            val bytes = ByteArray(last + 1)
            var position = 0
            // With no table the start value drops by the current index and indexing moves on by
            // one.
            if (table == null) {
                val previous = index
                index++
                value += -previous
            }
            while (true) {
                // Each byte keeps only the low 8 bits of value, and the 0xff mask at return turns
                // it back into a char from 0 to 255.
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                val step = table!![index]
                index++
                value += -step
            }
        }

        @JvmStatic
        internal fun initNameTable() {
            // Installs the table that buildName and the name construction in decryptString read.
            nameBytes = byteArrayOf()
            nameSeed = 221
        }
    }
}
