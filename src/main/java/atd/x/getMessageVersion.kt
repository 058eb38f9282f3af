/*
 * Reads one device parameter for an authentication request and wraps it in a
 * DeviceParameterResult. getSDKReferenceNumber first builds a lookup name with decryptString, asks
 * the injected parameters object for a raw value under that name, and converts that value into a
 * BooleanValue success or a NULL_OR_BLANK failure. decryptString runs a character loop whose
 * per-step arithmetic is delegated to reflected helper methods, and its cursor lives in the object
 * returned by atd.bc.getAdditionalDetails(). All counters and key material sit in a companion
 * object that is shared by every instance, and its init block sets them before any decryption can
 * run.
 */
package atd.x

import android.app.Application
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import atd.b.getSDKEphemeralPublicKey
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import java.lang.reflect.Method

/**
 * The primary constructor is private, so instances come only through the Application constructor,
 * which supplies the parameters source.
 */
class getMessageVersion private constructor(
    application: Application,
    private val parameters: atd.s.AuthenticationRequestParameters
) : com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters() {

    /**
     * Passes the parameters object returned by atd.s.getSDKAppID(application) to the primary
     * constructor.
     */
    constructor(application: Application) : this(
        application,
        atd.s.getSDKAppID(application)
    )

    class CallCounter private constructor() {

        constructor(marker: Byte) : this()

        companion object {

            @JvmField
            var cached: Int = 0

            @JvmField
            var calls: Int = 0

            // Returns a cached maximum-heap figure and refreshes it only when the call count is a
            // multiple of 6030854. The first call has calls = 0 and tick = 0, so it reads
            // Runtime.maxMemory() and truncates it to Int. Calls 1 through 6030853 return that
            // cached value unchanged.
            @JvmStatic
            fun nextValue(): Int {
                val current = calls
                val tick = current % 6030854
                calls = current + 1
                return if (tick == 0) {
                    cached = Runtime.getRuntime().maxMemory().toInt()
                    cached
                } else {
                    cached
                }
            }
        }
    }

    /**
     * The counters read and written here live in the companion object, so their values carry over
     * between calls and between instances.
     */
    override fun getSDKReferenceNumber(): DeviceParameterResult {
        // Trace from the initial state: resultCancelled = 0 gives step = 27, so resultIndex
        // becomes 27.
        val step = resultCancelled + 27
        resultIndex = step % 128
        // intern() makes equal names share one String instance, so the lookup key is the same
        // object on every call.
        val name = decryptString(
            "",
            "",
            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
            594648771 - (android.os.Process.myPid() shr 22),
            "\u0000\u0000\u0000\u0000"
        ).intern()
        // Both this lookup and the conversion below can yield null, and either null leads to the
        // failure result at the end of the method.
        val raw = parameters.AuthenticationRequestParameters(name)
        if (raw != null) {
            val value = com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber.getSDKReferenceNumber(raw)
            if (value != null) {
                // Continuing the trace: 27 + 11 = 38, which is even, so the first call skips the
                // branch below and returns the success value. resultCancelled then becomes (27 +
                // 67) % 128 = 94.
                val next = resultIndex + 11
                resultCancelled = next % 128
                if (next % 2 != 0) {
                    DeviceParameterResult.Success.BooleanValue(value)
                    throw NullPointerException()
                }
                val result = DeviceParameterResult.Success.BooleanValue(value)
                resultCancelled = (resultIndex + 67) % 128
                return result
            }
        }
        // Reached when either the raw value or its converted form is null.
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }


    companion object {

        /**
         * Read only by decodeName. It is set to an empty array in initScramble, which makes it
         * non-null.
         */
        private var scrambleKey: ByteArray? = null
        private var scrambleBase: Int = 0
        /**
         * keyLong, keyInt and keyChar are set once in initKeys and are mixed into every output
         * character in decryptString.
         */
        private var keyLong: Long = 0
        private var keyInt: Int = 0
        private var keyChar: Char = '\u0000'
        private var stateCounterA: Int = 0
        private var stateCounterB: Int = 1
        private var sequenceOffset: Int = 0
        private var sequenceStep: Int = 1
        /**
         * This counter pair is advanced modulo 128 by getSDKReferenceNumber, and the init block
         * resets both.
         */
        private var resultCancelled: Int = 0
        private var resultIndex: Int = 1

        /**
         * The method dereferences ref0, ref1 and j with !!. The output has the length of ref1, and
         * each output character comes from one loop step that mutates working copies of ref0 (r1)
         * and j (v1).
         */
        private fun decryptString(ref0: String?, ref1: String?, pragma: Char, port: Int, j: String?): String {
            val key: CharArray? = j?.toCharArray()
            if (j != null) {
                stateCounterB = (stateCounterA + 43) % 128
            }

            val encrypted: CharArray? = ref1?.toCharArray()
            if (ref0 != null) {
                stateCounterB = (stateCounterA + 67) % 128
            }
            val roles: CharArray? = ref0?.toCharArray()

            // The loop index is stored in this object's getSDKAppID field, and the reflected
            // helpers take this object as an argument, so they can read that index and set
            // getDeviceData.
            val additionalDetails = atd.bc.getAdditionalDetails()

            // Working copies let the loop overwrite entries without touching the arrays built from
            // the arguments.
            val r1 = CharArray(roles!!.size)
            val v1 = CharArray(key!!.size)

            System.arraycopy(roles, 0, r1, 0, r1.size)
            System.arraycopy(key, 0, v1, 0, v1.size)

            r1[0] = (r1[0].code xor pragma.code).toChar()
            v1[0x2] = ((v1[0x2].code) + port).toChar()

            val chars = CharArray(encrypted!!.size)
            // Resetting the cursor here matters because the object may be reused, and a stale
            // value would skip characters or run past the end of chars.
            additionalDetails.getSDKAppID = 0

            while (additionalDetails.getSDKAppID < chars.size) {
                // Helper methods are looked up by id and created on first use.
                val ref2: Int
                val ref3: Int
                try {
                    var lookup = getSDKEphemeralPublicKey.getSDKTransactionID(1399087287)
                    if (lookup == null) {
                        lookup = getSDKEphemeralPublicKey.getSDKTransactionID(
                            View.getDefaultSize(0, 0) + 33,
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 558,
                            1550010512,
                            false,
                            "",
                            arrayOf<Class<*>?>(Any::class.java)
                        )
                    }
                    // This helper's result is used as an index into v1, and the next helper's
                    // result as an index into both r1 and v1.
                    ref2 = (lookup as Method).invoke(null, additionalDetails) as Int
                    var lookup1 = getSDKEphemeralPublicKey.getSDKTransactionID(-2012229314)
                    if (lookup1 == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val first = 36 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                        val fraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val second = (20848 - (if (fraction1 > 0.0f) 1 else if (fraction1 == 0.0f) 0 else -1)).toChar()
                        val third = 1962 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        lookup1 = getSDKEphemeralPublicKey.getSDKTransactionID(
                            first,
                            second,
                            third,
                            -2029455079,
                            false,
                            decodeName(0, 1, 0),
                            arrayOf<Class<*>?>(Any::class.java)
                        )
                    }
                    ref3 = (lookup1 as Method).invoke(null, additionalDetails) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown inside the helper in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception, and the exception itself is rethrown when there is no cause.
                    throw e.cause ?: e
                }

                // Cycles through the first four entries of r1 as the cursor advances, for example
                // at cursor 5 it reads r1[1].
                val val1 = r1[additionalDetails.getSDKAppID % 4].code * 32718
                val s = v1[ref2]

                try {
                    var lookup = getSDKEphemeralPublicKey.getSDKTransactionID(795377040)
                    if (lookup == null) {
                        lookup = getSDKEphemeralPublicKey.getSDKTransactionID(
                            View.MeasureSpec.getMode(0) + 28,
                            (2469 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 918,
                            544167351,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (lookup as Method).invoke(null, additionalDetails, val1, s.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val v2 = r1[ref3].code * 32718
                val char1 = v1[ref2]

                val value: Char
                try {
                    var lookup = getSDKEphemeralPublicKey.getSDKTransactionID(1587322507)
                    if (lookup == null) {
                        lookup = getSDKEphemeralPublicKey.getSDKTransactionID(
                            (ViewConfiguration.getScrollBarSize() shr 8) + 37,
                            TextUtils.indexOf("", "").toChar(),
                            TextUtils.lastIndexOf("", '0') + 394,
                            1369159340,
                            false,
                            "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    // Combines the scaled r1 entry with the v1 entry into the replacement
                    // character written back to v1 at ref3.
                    value = (lookup as Method).invoke(null, v2, char1.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                v1[ref3] = value
                // The r1 entry at ref3 is replaced with the getDeviceData value, which then feeds
                // the XOR below.
                r1[ref3] = additionalDetails.getDeviceData

                val index = additionalDetails.getSDKAppID
                val value1 = encrypted[additionalDetails.getSDKAppID]

                // Because initKeys sets keyLong to this same constant, the keyLong term cancels to
                // zero. The keyInt and keyChar terms are truncated to Int and Char before they are
                // combined.
                val xorLong = 0x16bf97d81b13f957L
                val xor = (r1[ref3].code xor value1.code).toLong() xor
                    (keyLong xor xorLong) xor
                    (keyInt.toLong() xor xorLong).toInt().toLong() xor
                    (keyChar.code.toLong() xor xorLong).toInt().toChar().code.toLong()
                // Only the low 16 bits of the combined Long survive the conversion to Char.
                chars[index] = xor.toInt().toChar()

                additionalDetails.getSDKAppID = additionalDetails.getSDKAppID + 1
            }

            return String(chars)
        }

        /**
         * Produces ref0 * 2 + 1 bytes. The first byte is 103 - ref1, plus ref3 when scrambleKey is
         * null. Each later byte adds the next scrambleKey entry, starting at index 4 - pad * 2.
         * With ref0 = 0, as in both call sites, the loop stops after the first byte, so the key is
         * never read.
         */
        private fun decodeName(ref0: Byte, ref1: Int, pad: Byte): String {
            var idx = 3 - pad * 2
            val ref2: Int = 103 - ref1
            val ref3: Int = ref0 * 2 + 1

            val k = scrambleKey

            val v = ByteArray(ref3)
            var count = 0

            var acc = ref2

            if (k == null) {
                acc += ref3
            }

            while (true) {
                idx++
                v[count] = acc.toByte()
                count++
                if (count == ref3) break
                val piece = k!![idx].toInt()
                acc += piece
            }

            // ISO-8859-1 maps each byte to exactly one character, so the result length equals
            // ref3.
            return String(v, Charsets.ISO_8859_1)
        }

        private fun initKeys() {
            keyLong = 0x16bf97d81b13f957L
            keyInt = 454293847
            keyChar = 0x19ca.toChar()
        }

        private fun initScramble() {
            scrambleKey = byteArrayOf(*ByteArray(0))
            scrambleBase = 0x80
        }

        /**
         * Runs once, when the companion object is initialised, and seeds the scramble key, the
         * counters and the key fields before decryptString or decodeName can run.
         */
        init {
            initScramble()
            stateCounterA = 0
            stateCounterB = 1
            sequenceOffset = 0
            sequenceStep = 1
            resultCancelled = 0
            resultIndex = 1
            initKeys()
            // The return values of these framework calls and of the CallCounter construction are
            // discarded.
            android.view.View.resolveSizeAndState(0x0, 0x0, 0x0)
            KeyEvent.getModifierMetaStateMask()
            CallCounter(0.toByte())
            // sequenceOffset is 0 here, so step = 99 and sequenceStep = 99. Since 99 is odd, the
            // throw is not reached.
            val step = sequenceOffset + 99
            sequenceStep = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
