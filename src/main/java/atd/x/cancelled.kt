package atd.x

import android.app.Application
import android.graphics.Color
import android.os.Build
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber
import java.lang.reflect.Method

/**
 * The application argument is only used by the public constructor to obtain the store; the
 * instance keeps just the store.
 */
internal class cancelled private constructor(
    application: Application,
    private val store: atd.s.AuthenticationRequestParameters,
    ) : com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters() {

    /**
     * Public entry point: builds the store from the application with atd.s.getSDKAppID, then
     * delegates to the private constructor.
     */
    constructor(application: Application) : this(application, atd.s.getSDKAppID(application))

    override fun getSDKReferenceNumber(): DeviceParameterResult {
        // The callCounter/callCounterMirror updates here and further down only move the companion
        // counters modulo 128; the returned result never depends on them.
        val entry = callCounterMirror + 57
        callCounter = entry % 128
        // On API 33 and above the store is never read, so no decoding or reflection happens on
        // those devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val result = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
            val exit = callCounter + 31
            callCounterMirror = exit % 128
            return result
        }
        // The seed comes from a platform constant truncated to a byte plus 23958, so it is the
        // same on every call on a given platform build.
        val seed = KeyEvent.getModifierMetaStateMask().toByte() + 23958
        // decryptString returns its text through slot 0 of this one-element array rather than as a
        // return value.
        val decrypted = arrayOfNulls<Any>(1)
        decryptString("", seed, decrypted)
        // The cast succeeds whenever decryptString returns normally, because its last step stores
        // a String in out[0]; intern() hands the lookup the canonical instance of that text.
        val value = store.AuthenticationRequestParameters((decrypted[0] as String).intern())
        // Two separate null checks follow: one for a missing store entry, and one for an entry
        // whose boolean reading is null.
        if (value != null) {
            val found = callCounter + 67
            callCounterMirror = found % 128
            val deviceTrustedValue = value.getSDKReferenceNumber()
            if (deviceTrustedValue != null) {
                val parsed = callCounterMirror + 111
                callCounter = parsed % 128
                return DeviceParameterResult.Success.BooleanValue(deviceTrustedValue)
            }
        }
        // Either null case leads here, so callers cannot tell a missing entry from an empty one.
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    // Caches the current thread id, refreshing it every 7906446 calls.
    class ThreadCounter private constructor() {
        /**
         * The byte argument is ignored; this overload only lets the companion init block create an
         * instance, and that does not touch counter or cachedId.
         */
        constructor(@Suppress("UNUSED_PARAMETER") marker: Byte) : this()

        companion object {
            @JvmField
            var counter = 0

            @JvmField
            var cachedId = 0

            @JvmStatic
            fun nextId(): Int {
                val c = counter
                val remainder = c % 7906446
                counter = c + 1
                if (remainder != 0) {
                    return cachedId
                }
                cachedId = Thread.currentThread().id.toInt()
                return cachedId
            }
        }
    }

    companion object {
        /**
         * Stays null until initNameTable runs; buildName falls back to a different start value
         * when it is null.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        /**
         * Set only by loadKey; decryptString XORs it with a fixed constant for every character.
         */
        private var obfuscationKey = 0L

        private var decryptCounter = 0
        private var decryptCounterMirror = 0
        private var initCounter = 0
        private var initCounterMirror = 0
        private var callCounter = 0
        private var callCounterMirror = 0

        /**
         * initNameTable and loadKey must run before any call to buildName or decryptString, and
         * this block makes both run when the companion is first used.
         */
        init {
            initNameTable()
            decryptCounter = 0
            decryptCounterMirror = 1
            initCounter = 0
            initCounterMirror = 1
            callCounter = 0
            callCounterMirror = 1
            loadKey()
            View.resolveSize(0, 0)
            ThreadCounter(0)
            val step = initCounter + 77
            initCounterMirror = step % 128
        }

        // Decodes an obfuscated string with helpers resolved through reflection.
        private fun decryptString(encrypted: String, seed: Int, out: Array<Any?>) {
            val entry = decryptCounter + 31
            decryptCounterMirror = entry % 128
            if (entry % 2 == 0) {
                throw NullPointerException()
            }
            // state carries the seed in AuthenticationRequestParameters and the loop position in
            // getSDKAppID; both reflected helpers receive it.
            val chars = encrypted.toCharArray()
            val state = atd.bc.ChallengeResultError()
            state.AuthenticationRequestParameters = seed
            val length = chars.size
            val mixed = LongArray(length)
            state.getSDKAppID = 0
            // This method never increments getSDKAppID, so the loop ends only because the second
            // reflected helper advances it on each pass.
            while (state.getSDKAppID < chars.size) {
                val tick = decryptCounter + 115
                decryptCounterMirror = tick % 128
                val index = state.getSDKAppID
                val current = chars[state.getSDKAppID]
                val decoded = try {
                    // Looks the helper up by numeric id first and builds it from the long overload
                    // only when that returns null; the Method is then invoked statically (null
                    // receiver).
                    var method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(-1752921175)
                    if (method == null) {
                        method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(
                            ExpandableListView.getPackedPositionGroup(0L) + 26,
                            (View.combineMeasuredStates(0, 0) + 48902).toChar(),
                            MotionEvent.axisFromString("") + 2391,
                            -1736203378,
                            false,
                            buildName(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the helper, so the underlying cause is
                    // rethrown, or the wrapper itself if it has none.
                    throw e.cause ?: e
                }
                // With loadKey having run, the mask is the same for every character: the stored
                // key XOR a fixed constant.
                mixed[index] = decoded xor (obfuscationKey xor 0xdb81d76512260578uL.toLong())
                try {
                    var method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(-1809509814)
                    if (method == null) {
                        method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(
                            25 - Color.green(0),
                            (44630 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                            java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 1832,
                            -1692255635,
                            false,
                            buildName(1, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: each long is cut to an Int and then to a Char, so only its low 16 bits
            // survive; for example 0x10041L gives char code 0x0041.
            val result = CharArray(length)
            // getSDKAppID is reset to 0, and the helper again has to advance it for this loop to
            // end.
            state.getSDKAppID = 0
            while (state.getSDKAppID < chars.size) {
                val tick = decryptCounterMirror + 123
                decryptCounter = tick % 128
                result[state.getSDKAppID] = mixed[state.getSDKAppID].toInt().toChar()
                try {
                    var method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(-1809509814)
                    if (method == null) {
                        method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 25,
                            ((android.os.Process.myTid() shr 22) + 44630).toChar(),
                            1831 - View.resolveSizeAndState(0, 0, 0),
                            -1692255635,
                            false,
                            buildName(1, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        @JvmStatic
        internal fun loadKey() {
            // Fixed value; decryptString and the mask at each character depend on this having run
            // first.
            obfuscationKey = -8852517212033290799L
        }

        // Builds a reflective member name from the byte table; bytes map to chars with a zero high byte.
        private fun buildName(valueSeed: Short, indexSeed: Int, lengthSeed: Int): String {
            // Trace for buildName(0, 0, 0) with a non-null table: value 116, index 4, length 1.
            // One byte is written, next equals length, and a one-char string with code 116 is
            // returned without reading the table.
            var value = 116 - valueSeed * 2
            var index = 4 - indexSeed * 3
            val table = nameBytes
            // lengthSeed must be 0 or negative; any positive value makes length negative and
            // ByteArray throws.
            val length = 1 - lengthSeed * 2
            val bytes = ByteArray(length)
            if (table == null) {
                // With no table the first value becomes length minus the seed value, and indexing
                // starts one entry later.
                value = -value + length
                index++
            }
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // Masking with 0xff maps negative bytes to chars 128 to 255 instead of
                    // sign-extending them.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the previous value minus the next table entry, cut to a byte
                // when stored; this needs a non-null table with enough entries past index.
                value = -table!![index] + value
                index++
                position = next
            }
        }

        @JvmStatic
        internal fun initNameTable() {
            // Installs the table that buildName reads.
            nameBytes = byteArrayOf()
            nameSeed = 250
        }
    }
}
