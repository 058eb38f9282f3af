/*
 * Supplies a Warning with severity HIGH whose ID and message are built at runtime by decryptString
 * rather than held as literals. getID and getMessage each pass a variant taken from a platform
 * call, read the String that decryptString leaves in slot 0 of a one-element array, and intern it.
 * The companion's init must run first: it installs the decode table, seeds the counters and sets
 * the 64-bit key through getSDKReferenceNumber, and only then creates the one shared instance. The
 * counters getDeviceData and getSDKReferenceNumber are shared by all three instance methods and
 * are rewritten modulo 128 on every call.
 */
package atd.ap

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.adyen.threeds2.Warning
import java.lang.reflect.Method
import atd.bc.ChallengeResultCompleted
import sdk.reflect.getSDKEphemeralPublicKey

/**
 * The private constructor leaves getSDKAppID, built in the companion's init, as the only instance.
 */
class BuildConfig private constructor() : Warning {

    override fun getID(): String {
        val i = 2 % 2
        // The counters move in steps taken modulo 128; after init getDeviceData is 1, so a first
        // getID sets getSDKReferenceNumber to 70 and then getDeviceData to (70 + 31) % 128 = 101.
        val i1 = getDeviceData + 69
        getSDKReferenceNumber = i1 % 128
        val i2 = i1 % 2
        // keyCodeFromString returns KEYCODE_UNKNOWN for a name it does not recognise, so the
        // variant comes from that constant.
        val keyCodeFromString = KeyEvent.keyCodeFromString("")
        val os = arrayOfNulls<Any>(1)
        decryptString("", keyCodeFromString, os)
        // The cast relies on decryptString having filled slot 0; it writes that slot as its last
        // step, and any failure before then propagates as a throw.
        val s = (os[0] as String).intern()
        val i3 = getSDKReferenceNumber + 31
        getDeviceData = i3 % 128
        val i4 = i3 % 2
        return s
    }

    override fun getMessage(): String {
        val i = 2 % 2
        val i1 = getSDKReferenceNumber + 97
        getDeviceData = i1 % 128
        val i2 = i1 % 2
        // For any repeat delay below 65536 ms the right shift by 16 yields 0, so the variant is
        // normally 0.
        val i3 = ViewConfiguration.getKeyRepeatDelay() shr 16
        val os = arrayOfNulls<Any>(1)
        decryptString("",
                i3, os)
        val s = (os[0] as String).intern()
        val i4 = getDeviceData + 81
        getSDKReferenceNumber = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return s
    }

    override fun getSeverity(): Warning.Severity {
        val i = 2 % 2
        val i1 = getDeviceData + 83
        getSDKReferenceNumber = i1 % 128
        if (i1 % 2 != 0) {
            val severity = Warning.Severity.HIGH
            throw NullPointerException()
        }
        // The severity is fixed at HIGH; the counter arithmetic around it does not feed the
        // result.
        val severity = Warning.Severity.HIGH
        val i2 = getSDKReferenceNumber + 31
        getDeviceData = i2 % 128
        val i3 = i2 % 2
        return severity
    }

    companion object {
        /**
         * Byte table consulted by decodeName for each byte after the first; initDecodeTable
         * installs it.
         */
        private var decodeBytes: ByteArray? = null
        private var decodeSeed = 0
        /**
         * 64-bit key set by getSDKReferenceNumber; decryptString passes it XORed with a constant
         * to the transform and unchanged to each per-character step.
         */
        private var AuthenticationRequestParameters = 0L
        private var decodeRound = 0
        private var decodeRoundMirror = 0
        private var getSDKTransactionID = 0
        private var getSDKEphemeralPublicKey_2 = 0
        private var getSDKReferenceNumber = 0
        private var getDeviceData = 0

        @JvmField
        val getSDKAppID: BuildConfig

        /**
         * The table and key are set before the instance exists, so the first getID or getMessage
         * call decodes with both in place.
         */
        init {
            initDecodeTable()
            decodeRound = 0
            decodeRoundMirror = 1
            getSDKTransactionID = 0
            getSDKEphemeralPublicKey_2 = 1
            getSDKReferenceNumber = 0
            getDeviceData = 1
            getSDKReferenceNumber()
            getSDKAppID = BuildConfig()
            val i = getSDKTransactionID + 35
            getSDKEphemeralPublicKey_2 = i % 128
            val i1 = i % 2
        }

        /**
         * Decodes an obfuscated string and stores the result in [longArray1] at index 0.
         */
        private fun decryptString(str: String?, variant: Int, longArray1: Array<Any?>) {
            val i1 = 2 % 2
            val chars: CharArray?
            if (str != null) {
                val i2 = decodeRound + 61
                decodeRoundMirror = i2 % 128
                if (i2 % 2 == 0) {
                    chars = str.toCharArray()
                    val i3 = 43 / 0
                } else {
                    chars = str.toCharArray()
                }
            } else {
                chars = null
            }
            val completed = ChallengeResultCompleted()
            // The transform receives the key XORed with a fixed constant, the input characters and
            // the variant, and returns the working CharArray that this loop edits in place.
            val sdkReferenceNumber = ChallengeResultCompleted.getSDKReferenceNumber(AuthenticationRequestParameters
                    xor 0x63cf462226a8c421L, chars, variant)
            // The first four characters only seed the transformation and are cut from the result.
            completed.getSDKAppID = 4
            // Each character from index 4 onward is XORed with the one at index % 4, so the first
            // four act as a repeating key: index 6 pairs with index 2, and the position field is
            // set to index - 4, giving 0 for index 4.
            while (completed.getSDKAppID < sdkReferenceNumber.size) {
                val i2 = decodeRoundMirror + 47
                decodeRound = i2 % 128
                val i3 = i2 % 2
                completed.AuthenticationRequestParameters = completed.getSDKAppID - 4
                // Nothing in this body increments getSDKAppID directly; the loop advances only
                // through the second reflective call, which receives the holder object, so the
                // current index is captured first.
                val index = completed.getSDKAppID
                val l = (sdkReferenceNumber[completed.getSDKAppID].code
                        xor sdkReferenceNumber[completed.getSDKAppID % 4].code).toLong()
                val l1 = completed.AuthenticationRequestParameters.toLong()
                val l2 = AuthenticationRequestParameters
                // The decoding steps are looked up reflectively and cached after first use.
                val charValue = try {
                    val os1 = arrayOfNulls<Any>(3)
                    os1[2] = l2
                    os1[1] = l1
                    os1[0] = l
                    var sdkTransactionID = getSDKEphemeralPublicKey.getSDKTransactionID(516199464)
                    if (sdkTransactionID == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val i4 = 21 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so adding 16804049 gives
                        // 26833, the same value the second lookup computes.
                        val c = (Color.rgb(0, 0, 0) + 16804049).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val i5 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2244
                        val b: Byte = 1
                        // b1 is 0, so decodeName gets a length of 1 and returns a single byte
                        // without indexing the table.
                        val b1 = (b - 1).toByte()
                        sdkTransactionID = getSDKEphemeralPublicKey.getSDKTransactionID(i4, c, i5, 298040335,
                                false, decodeName(b, b1.toShort(), b1.toInt()),
                                arrayOf(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType))
                    }
                    (sdkTransactionID as Method).invoke(null, *os1) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause surfaces the callee's own exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                sdkReferenceNumber[index] = charValue
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = completed
                    os1[0] = completed
                    var sdkTransactionID = getSDKEphemeralPublicKey.getSDKTransactionID(1955050239)
                    if (sdkTransactionID == null) {
                        val i4 = 20 - KeyEvent.getDeadChar(0, 0)
                        // For a cache size below 2^24 the shift yields 0, giving 26833 as in the
                        // first lookup.
                        val c = (26833 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val i5 = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 2244
                        val b: Byte = 0
                        val b1 = b
                        sdkTransactionID = getSDKEphemeralPublicKey.getSDKTransactionID(i4, c, i5, 2072025816,
                                false, decodeName(b, b1.toShort(), b1.toInt()),
                                arrayOf(Any::class.java, Any::class.java))
                    }
                    (sdkTransactionID as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val i4 = decodeRound + 11
                decodeRoundMirror = i4 % 128
                val i5 = i4 % 2
            }
            // The result starts after the four seed characters, so the working array needs at
            // least four of them for this constructor to accept the range.
            longArray1[0] = String(sdkReferenceNumber, 4, sdkReferenceNumber.size - 4)
        }

        @JvmStatic
        fun getSDKReferenceNumber() {
            // Sets the key read by decryptString; init calls it before any decoding can happen.
            AuthenticationRequestParameters = -5468301925743535291L
        }

        /**
         * Builds a Latin-1 name of 1 - short1 * 4 bytes: the first is 100 - byte * 3, and each
         * further byte subtracts a table entry, reading from index 4 - short2 * 4 onward. With no
         * table at all, the first byte becomes the length minus (3 - short2 * 4) instead.
         */
        private fun decodeName(byte: Byte, short1: Short, short2: Int): String {
            val table = decodeBytes
            var i1 = 3 - short2 * 4
            var i2 = 100 - byte * 3
            val i3 = 1 - short1 * 4
            val bs1 = ByteArray(i3)
            var i4: Int
            if (table == null) {
                i2 = i3 + -i1
                i4 = 0
            } else {
                i4 = 0
            }
            while (true) {
                i1++
                bs1[i4] = i2.toByte()
                if (++i4 == i3) {
                    return String(bs1, Charsets.ISO_8859_1)
                }
                i2 += -table!![i1]
            }
        }

        @JvmStatic
        fun initDecodeTable() {
            // Installs an empty table and sets decodeSeed to 80; init calls this before anything
            // else.
            decodeBytes = byteArrayOf()
            decodeSeed = 80
        }
    }
}
