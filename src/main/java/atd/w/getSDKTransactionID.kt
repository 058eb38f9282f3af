/*
 * Supplies one Boolean device parameter for an authentication request. The parameter name is
 * decoded at call time by decryptString, looked up through a delegate built from the Application,
 * converted to a Boolean and wrapped in a DeviceParameterResult. decryptString gets its helpers by
 * reflection, maps the input characters two at a time, then XORs every output character with
 * 0x359a. The private companion's init must run first, because it fills encodedData, keyChars and
 * keyChar, which decryptString and decodeKeyString read. The seq and tempIndex counters are shared
 * static fields that each call moves forward modulo 128.
 */
package atd.w

import android.app.Application
import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import java.lang.reflect.Method

/**
 * Its only override, getSDKReferenceNumber, turns one looked-up string into a Boolean result.
 */
class getSDKTransactionID private constructor(
    application: Application,
    private val delegate: atd.s.AuthenticationRequestParameters
) : com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters() {

    /**
     * Callers pass only the Application, and the delegate is built from it here, so each instance
     * has its own lookup object.
     */
    constructor(application: Application) : this(application, atd.s.getSDKTransactionID(application))

    /**
     * Returns Success.BooleanValue only when both the delegate lookup and the Boolean conversion
     * give non-null values. Otherwise it returns Failure with reason NULL_OR_BLANK.
     */
    override fun getSDKReferenceNumber(): DeviceParameterResult {
        val i = 2 % 2
        // seqD + 65 is reduced modulo 128, so seqC stays within 0..127. For example, seqD = 70
        // gives 135, and 135 % 128 = 7.
        val i1 = seqD + 65
        seqC = i1 % 128
        val i2 = i1 % 2
        val delegate = this.delegate
        // b becomes the per-character offset and i3 the output length for decryptString.
        // decryptString returns its text through os[0], not as a return value.
        val b = (65 - Color.red(0)).toByte()
        val i3 = 21 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val os = arrayOfNulls<Any>(1)
        decryptString("", b, i3, os)
        // The decoded name is interned before the lookup, and a null answer skips straight to the
        // failure result.
        val s = delegate.AuthenticationRequestParameters((os[0] as String).intern())
        if (s != null) {
            val i4 = seqC + 91
            seqD = i4 % 128
            val i5 = i4 % 2
            // The external helper returns null when the string does not convert to a Boolean. That
            // case also ends in the failure below.
            val sdkReferenceNumber: Boolean? =
                com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber.getSDKReferenceNumber(s)
            if (sdkReferenceNumber != null) {
                return DeviceParameterResult.Success.BooleanValue(sdkReferenceNumber)
            }
        }
        // Both null cases end here: a missing string from the delegate, or a string the helper
        // could not convert.
        val result = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        val i4 = seqD + 45
        seqC = i4 % 128
        val i5 = i4 % 2
        return result
    }

    /** Caches the current thread id, refreshing it only every 7554926 calls. */
    class ThreadIdCache private constructor() {

        /**
         * The Byte argument is ignored. It lets the outer companion's init create an instance
         * through a public constructor.
         */
        constructor(b: Byte) : this()

        companion object {
            @JvmField
            var cachedThreadId = 0

            @JvmField
            var callCount = 0

            @JvmStatic
            fun currentThreadId(): Int {
                // Refreshes only when the count before the increment is a multiple of 7554926.
                // Call 0 reads the thread, calls 1 to 7554925 return the cached value, and call
                // 7554926 reads it again. Once callCount overflows to negative values, the
                // remainder is zero only at exact multiples, so the same rule still holds.
                val callCount1 = callCount
                val i = callCount1 % 7554926
                callCount = callCount1 + 1
                if (i != 0) {
                    return cachedThreadId
                }
                // Thread ids are Long values; toInt keeps only the low 32 bits.
                cachedThreadId = Thread.currentThread().id.toInt()
                return cachedThreadId
            }
        }
    }

    private companion object {
        private var encodedData: ByteArray? = null
        private var encodedOffset: Int = 0
        private var keyChar: Char = '\u0000'
        private var keyChars: CharArray? = null
        private var tempIndexA: Int = 0
        private var tempIndexB: Int = 0
        private var seqA: Int = 0
        private var seqB: Int = 0
        private var seqC: Int = 0
        private var seqD: Int = 0

        /**
         * The order matters: initTables must fill encodedData and initKeyChars must set keyChars
         * and keyChar before any decryptString call reads them. Creating a ThreadIdCache also
         * loads that nested class, which sets up its companion.
         */
        init {
            initTables()
            tempIndexA = 0
            tempIndexB = 1
            seqA = 0
            seqB = 1
            seqC = 0
            seqD = 1
            initKeyChars()
            ViewConfiguration.getJumpTapTimeout()
            TextUtils.getOffsetAfter("", 0)
            ThreadIdCache(0.toByte())
            val i = seqA + 53
            seqB = i % 128
            val i1 = i % 2
        }

        /** Decodes the obfuscated string [s] of length [i] and stores the result in os[0]. */
        private fun decryptString(s: String?, b: Byte, i: Int, os: Array<Any?>) {
            // The steps are: rebuild the character table, derive charValue from keyChar, map the
            // input in pairs, then XOR every output character.
            val i1 = 2 % 2
            val i2 = tempIndexA + 15
            tempIndexB = i2 % 128
            val i3 = i2 % 2
            // A null s leaves cs null. Any later cs!! access then throws, unless i is 0 or 1; i =
            // 1 still reads cs and throws.
            val cs = s?.toCharArray()
            val handler = atd.bc.ChallengeStatusHandler()
            var table = keyChars
            // Each table entry goes through the reflected Int-to-Char method. The mapped copy
            // replaces table only inside this call; keyChars itself is never changed.
            if (table != null) {
                val length = table.size
                val cs1 = CharArray(length)
                for (i4 in 0 until length) {
                    val c = table[i4]
                    val charValue = try {
                        val os1 = arrayOf<Any?>(c.code)
                        // The method is first fetched by a numeric id. A null result means it must
                        // be resolved with the longer call, which also passes a name from
                        // decodeKeyString and the parameter types.
                        var method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(-1841418173)
                        if (method == null) {
                            val i5 = 27 - MotionEvent.axisFromString("")
                            val c1 = ((ViewConfiguration.getPressedStateDuration() shr 16) + 28266).toChar()
                            val i6 = View.resolveSizeAndState(0, 0, 0) + 2106
                            val b1: Byte = 0
                            val b2 = (b1 - 1).toByte()
                            method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(
                                i5, c1, i6, -1657202588, false,
                                decodeKeyString(b1.toInt(), b2.toInt(), (b2 + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception instead.
                        throw e.cause ?: e
                    }
                    cs1[i4] = charValue
                }
                val i4 = tempIndexA + 123
                tempIndexB = i4 % 128
                val i5 = i4 % 2
                table = cs1
            }
            // charValue comes from keyChar through the same reflected method. It is used below as
            // the row width when indexing table.
            val c = keyChar
            val charValue = try {
                val os1 = arrayOf<Any?>(c.code)
                var method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(-1841418173)
                if (method == null) {
                    val i4 = 27 - ExpandableListView.getPackedPositionChild(0L)
                    val c1 = (TextUtils.getCapsMode("", 0, 0) + 28266).toChar()
                    val i5 = 2106 - View.resolveSize(0, 0)
                    val b1: Byte = 0
                    val b2 = (b1 - 1).toByte()
                    method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(
                        i4, c1, i5, -1657202588, false,
                        decodeKeyString(b1.toInt(), b2.toInt(), (b2 + 1).toByte().toInt()),
                        arrayOf<Class<*>>(Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, *os1) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // An odd length handles the last character on its own by subtracting b. For example, i
            // = 5 sets cs1[4] from cs[4], then the loop handles pairs (0,1) and (2,3). With i = 4,
            // all four characters go through the pair loop.
            val cs1 = CharArray(i)
            val i4: Int
            if (i % 2 != 0) {
                i4 = i - 1
                cs1[i4] = (cs!![i4].code - b).toChar()
            } else {
                i4 = i
            }
            if (i4 > 1) {
                handler.AuthenticationRequestParameters = 0
                // The handler carries the pair position and the intermediate values between
                // reflected calls. Its position field moves forward by 2 at the end of each pass.
                while (handler.AuthenticationRequestParameters < i4) {
                    val i5 = tempIndexA + 53
                    tempIndexB = i5 % 128
                    val i6 = i5 % 2
                    handler.getSDKTransactionID = cs!![handler.AuthenticationRequestParameters]
                    handler.getSDKAppID = cs!![handler.AuthenticationRequestParameters + 1]
                    // A pair of identical characters skips the table: each character just has b
                    // subtracted.
                    if (handler.getSDKTransactionID == handler.getSDKAppID) {
                        cs1[handler.AuthenticationRequestParameters] = (handler.getSDKTransactionID.code - b).toChar()
                        cs1[handler.AuthenticationRequestParameters + 1] = (handler.getSDKAppID.code - b).toChar()
                    } else {
                        // The 13 arguments alternate between the shared handler and charValue, in
                        // the order required by the parameter-type array. The returned Int decides
                        // which of the three index rules applies.
                        val intValue = try {
                            val os1 = arrayOfNulls<Any>(13)
                            os1[12] = handler
                            os1[11] = charValue.code
                            os1[10] = handler
                            os1[9] = handler
                            os1[8] = charValue.code
                            os1[7] = handler
                            os1[6] = handler
                            os1[5] = charValue.code
                            os1[4] = handler
                            os1[3] = handler
                            os1[2] = charValue.code
                            os1[1] = handler
                            os1[0] = handler
                            var method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(-903131477)
                            if (method == null) {
                                val i7 = 36 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                val c1 = (62928 - View.getDefaultSize(0, 0)).toChar()
                                val i8 = 945 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                val b1: Byte = 0
                                method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(
                                    i7, c1, i8, -986945908, false,
                                    decodeKeyString(
                                        b1.toInt(),
                                        (b1 - 1).toByte().toInt(),
                                        encodedData!!.size.toByte().toInt()
                                    ),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Integer.TYPE, Any::class.java,
                                        Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE,
                                        Any::class.java, Any::class.java, Integer.TYPE, Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *os1) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the result equals handler.ChallengeResultCancelled, a second
                        // reflected call gives the first table index directly. The second index
                        // uses the row-major rule with width charValue.
                        if (intValue == handler.ChallengeResultCancelled) {
                            val intValue1 = try {
                                val os1 = arrayOfNulls<Any>(11)
                                os1[10] = handler
                                os1[9] = charValue.code
                                os1[8] = handler
                                os1[7] = charValue.code
                                os1[6] = charValue.code
                                os1[5] = handler
                                os1[4] = handler
                                os1[3] = charValue.code
                                os1[2] = charValue.code
                                os1[1] = handler
                                os1[0] = handler
                                var method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(1719803062)
                                if (method == null) {
                                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                    val i7 = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 19
                                    val c1 = KeyEvent.normalizeMetaState(0).toChar()
                                    val i8 = TextUtils.indexOf("", '0', 0) + 1878
                                    val b1: Byte = 0
                                    val b2 = (b1 - 1).toByte()
                                    method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(
                                        i7, c1, i8, 1770337425, false,
                                        decodeKeyString(b1.toInt(), b2.toInt(), (b2.toInt() and 7).toByte().toInt()),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                            Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java,
                                            Integer.TYPE, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *os1) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The index is row * width + column. For example,
                            // getSDKReferenceNumber = 2, charValue = 5 and
                            // ChallengeResultCancelled = 3 give 2 * 5 + 3 = 13.
                            val i7 = handler.getSDKReferenceNumber * charValue.code + handler.ChallengeResultCancelled
                            cs1[handler.AuthenticationRequestParameters] = table!![intValue1]
                            cs1[handler.AuthenticationRequestParameters + 1] = table!![i7]
                        } else if (handler.getDeviceData == handler.getSDKReferenceNumber) {
                            // When both characters share getDeviceData == getSDKReferenceNumber,
                            // each column moves one step left and wraps around. With charValue =
                            // 5, column 0 becomes (0 + 4) % 5 = 4 and column 3 becomes 2.
                            handler.BuildConfig = (handler.BuildConfig + charValue.code - 1) % charValue.code
                            handler.ChallengeResultCancelled =
                                (handler.ChallengeResultCancelled + charValue.code - 1) % charValue.code
                            val i7 = handler.getDeviceData * charValue.code + handler.BuildConfig
                            val i8 = handler.getSDKReferenceNumber * charValue.code + handler.ChallengeResultCancelled
                            cs1[handler.AuthenticationRequestParameters] = table!![i7]
                            cs1[handler.AuthenticationRequestParameters + 1] = table!![i8]
                        } else {
                            // In the remaining case the two columns are swapped between the rows:
                            // the first index uses ChallengeResultCancelled and the second uses
                            // BuildConfig.
                            val i7 = handler.getDeviceData * charValue.code + handler.ChallengeResultCancelled
                            val i8 = handler.getSDKReferenceNumber * charValue.code + handler.BuildConfig
                            cs1[handler.AuthenticationRequestParameters] = table!![i7]
                            cs1[handler.AuthenticationRequestParameters + 1] = table!![i8]
                        }
                    }
                    handler.AuthenticationRequestParameters += 2
                }
            }
            // Every output character is XORed, including the odd last one. This runs after the
            // table mapping, so the table gives the XORed form.
            for (i5 in 0 until i) {
                cs1[i5] = (cs1[i5].code xor 0x359a).toChar()
            }
            val s1 = String(cs1)
            val i5 = tempIndexB + 59
            tempIndexA = i5 % 128
            // The text is stored only when tempIndexB + 59 is even. When it is odd,
            // NullPointerException is thrown and os[0] stays unset.
            if (i5 % 2 != 0) {
                throw NullPointerException()
            }
            os[0] = s1
        }

        /**
         * keyChars and keyChar must be set before the first decryptString call, which is why init
         * calls this function.
         */
        private fun initKeyChars() {
            keyChars = charArrayOf()
            keyChar = '\u523a'
        }

        /**
         * Builds i * 3 + 1 bytes. The first byte is i2 + 113, and each later byte adds
         * encodedData[++i3] to the running value, with reads starting at index i1 + 5. For
         * example, i = 1 gives 4 bytes: the start value and three running sums. With i = 0, a
         * single byte is written and encodedData is never read.
         */
        private fun decodeKeyString(i: Int, i1: Int, i2: Int): String {
            var i3 = i1 + 4
            var i4 = i2 + 113
            val i5 = i * 3 + 1
            val bs = encodedData
            val bs1 = ByteArray(i5)
            var i7: Int
            var i8: Int
            // When encodedData is null, the start value grows by the length. Any byte after the
            // first then needs bs!! and throws.
            if (bs == null) {
                i4 += i5
                i7 = 0
            } else {
                i7 = 0
            }
            while (true) {
                i8 = i7 + 1
                bs1[i7] = i4.toByte()
                if (i8 == i5) {
                    break
                }
                i3++
                i4 += bs!![i3]
                i7 = i8
            }
            // ISO-8859-1 maps each byte to exactly one character, so the string length equals i *
            // 3 + 1.
            return String(bs1, Charsets.ISO_8859_1)
        }

        /**
         * encodedData is the source that decodeKeyString reads for all three of its callers in
         * decryptString.
         */
        private fun initTables() {
            encodedData = byteArrayOf()
            encodedOffset = 220
        }
    }
}
