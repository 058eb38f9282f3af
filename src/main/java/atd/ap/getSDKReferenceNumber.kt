/*
 * Supplies a single warning-style object whose getID and getMessage texts are built at run time by
 * decodeString, and whose getSeverity returns MEDIUM. decodeString asks
 * ChallengeResultCompleted.getSDKReferenceNumber for a char array seeded from sdkKey. It then
 * walks that array from index 4, mixing each char with one of the first four and passing it
 * through two reflectively loaded methods. Finally it returns everything after the first four
 * chars. Every call reads and advances the companion counters, so all callers share that state.
 * The init block must set table and sdkKey before any text is decoded.
 */
package atd.ap

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import atd.b.getSDKEphemeralPublicKey
import atd.bc.ChallengeResultCompleted

import com.adyen.threeds2.Warning

import java.lang.reflect.Method

/**
 * The private constructor leaves the companion's getSDKAppID as the only instance.
 */
class getSDKReferenceNumber private constructor() : getDeviceData {

    /**
     * Decodes with an empty source string and a count chosen by the parity of stateC + 71.
     * intern() makes repeated calls return one pooled String.
     */
    override fun getID(): String {
        val i = 2 % 2
        val i1 = stateC + 71
        // Each counter update takes % 128, which keeps these counters within 0..127 for the
        // non-negative values they start from.
        stateD = i1 % 128
        val intern: String
        if (i1 % 2 == 0) {
            val count = -ExpandableListView.getPackedPositionChild(1L)
            val args = arrayOfNulls<Any>(1)
            decodeString("", count, args)
            intern = (args[0] as String).intern()
        } else {
            val count = -ExpandableListView.getPackedPositionChild(0L)
            val args = arrayOfNulls<Any>(1)
            decodeString("", count, args)
            intern = (args[0] as String).intern()
        }
        val i2 = stateD + 75
        stateC = i2 % 128
        val i3 = i2 % 2
        return intern
    }

    /**
     * In the even branch the count is 26 / 53 = 0, because getMirror leaves '5' unchanged. In the
     * odd branch it is 48 - 47 = 1, because '0' has no mirror either.
     */
    override fun getMessage(): String {
        val i = 2 % 2
        val i1 = stateC + 25
        stateD = i1 % 128
        val intern: String
        if (i1 % 2 == 0) {
            val i2 = 26 / AndroidCharacter.getMirror('5').code
            val args = arrayOfNulls<Any>(1)
            decodeString("", i2, args)
            intern = (args[0] as String).intern()
        } else {
            val i2 = AndroidCharacter.getMirror('0').code - 47
            val args = arrayOfNulls<Any>(1)
            decodeString("", i2, args)
            intern = (args[0] as String).intern()
        }
        return intern
    }

    /**
     * Advances stateC from stateD and reports MEDIUM severity.
     */
    override fun getSeverity(): Warning.Severity {
        val i = 2 % 2
        val i1 = stateD + 39
        stateC = i1 % 128
        val i2 = i1 % 2
        val severity = Warning.Severity.MEDIUM
        if (i2 != 0) {
            throw NullPointerException()
        }
        return severity
    }

    companion object {
        /**
         * Bytes that decodeConstant steps through. initTable sets this to an empty, non-null
         * array.
         */
        private var table: ByteArray? = null
        private var seed: Int = 0
        /**
         * Set by initKey. decodeString XORs it with a fixed constant to seed the char array, and
         * passes it unchanged to every per-char call, so initKey must run before any decode.
         */
        private var sdkKey: Long = 0
        /**
         * Parity counters that decodeString updates on each pass.
         */
        private var counterA = 0
        private var counterB = 0
        private var stateA = 0
        private var stateB = 0
        /**
         * Shared by getID, getMessage and getSeverity, which each derive one of stateC and stateD
         * from the other.
         */
        private var stateC = 0
        private var stateD = 0

        @JvmField
        val getSDKAppID: getSDKReferenceNumber

        /**
         * Resets the table, counters and key before the singleton is published, so the first getID
         * or getMessage call already has a key.
         */
        init {
            initTable()
            counterA = 0
            counterB = 1
            stateA = 0
            stateB = 1
            stateC = 0
            stateD = 1
            initKey()
            getSDKAppID = getSDKReferenceNumber()
            val i = stateA + 43
            stateB = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Decodes the obfuscated string and stores the result in result[0]
        private fun decodeString(data: String?, count: Int, result: Array<Any?>) {
            // Builds a char array from the seed and count, rewrites every char from index 4 onward
            // in place, and returns the rewritten tail through result[0].
            val i10 = 2 % 2
            val chars: CharArray?
            if (data != null) {
                val i = counterB + 117
                counterA = i % 128
                if (i % 2 != 0) {
                    data.toCharArray()
                    throw NullPointerException()
                }
                chars = data.toCharArray()
            } else {
                chars = null
            }
            // cursor carries the current array index in getSDKAppID and the output offset in
            // AuthenticationRequestParameters.
            val cursor = ChallengeResultCompleted()
            val decoded = ChallengeResultCompleted.getSDKReferenceNumber(
                sdkKey xor 0x63cf462226a8c421L,
                chars,
                count
            )
            // Indexes 0 to 3 act as the mixing key; they are never rewritten and never returned.
            cursor.getSDKAppID = 4

            // Nothing in this loop body writes getSDKAppID directly, so the loop ends only through
            // the second reflective call, which receives cursor.
            while (cursor.getSDKAppID < decoded.size) {
                val i = counterA + 113
                counterB = i % 128
                val i2 = i % 2
                cursor.AuthenticationRequestParameters = (cursor.getSDKAppID - 4).toLong()

                val position = cursor.getSDKAppID
                // Each char is XORed with the key char at position % 4. For example, position 6
                // mixes with decoded[2] and position 9 with decoded[1].
                val value = (decoded[cursor.getSDKAppID].code xor decoded[cursor.getSDKAppID % 4].code).toLong()
                // The offset is position - 4, so the first output char uses 0.
                val index = cursor.AuthenticationRequestParameters
                val key = sdkKey

                val charValue: Char = try {
                    val args = arrayOf<Any?>(value, index, key)
                    // Look up the cached reflective method, creating it on first use
                    var method: Any? = getSDKEphemeralPublicKey.getSDKTransactionID(516199464)
                    if (method == null) {
                        val i4 = android.os.Process.getGidForName("") + 21
                        // getTrimmedLength("") is 0, so c is char 26833. argb(0, 0, 0, 0) is 0, so
                        // i5 is 2244.
                        val c = (TextUtils.getTrimmedLength("") + 26833).toChar()
                        val i5 = 2244 - Color.argb(0, 0, 0, 0)
                        val b: Byte = 0
                        val b1: Byte = b
                        // decodeConstant(0, 0, 1) returns a one-byte string whose byte is 100 - 3
                        // = 97.
                        method = getSDKEphemeralPublicKey.getSDKTransactionID(
                            i4,
                            c,
                            i5,
                            298040335,
                            false,
                            decodeConstant(b.toInt(), b1.toShort(), (b1 + 1).toByte().toShort()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the target throws, so the cause is rethrown
                    // when present and callers see the target's own exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The rewritten char replaces the original in place and becomes part of the
                // returned text.
                decoded[position] = charValue

                try {
                    // The same cursor is passed as both arguments.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = getSDKEphemeralPublicKey.getSDKTransactionID(1955050239)
                    if (method == null) {
                        val i4 = 19 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val c = (TextUtils.indexOf("", '0', 0, 0) + 26834).toChar()
                        // Shifting the timeout right by 16 gives 0 for any timeout under 65536 ms,
                        // so i5 is 2244, the same as in the first lookup.
                        val i5 = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2244
                        val b: Byte = 0
                        val b1: Byte = b
                        // decodeConstant(0, 0, 0) gives the single byte 100.
                        method = getSDKEphemeralPublicKey.getSDKTransactionID(
                            i4,
                            c,
                            i5,
                            2072025816,
                            false,
                            decodeConstant(b.toInt(), b1.toShort(), b1.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val i11 = counterB + 111
                counterA = i11 % 128
                val i12 = i11 % 2
            }

            // Drops the four key chars. A 10-char array yields 6 chars, and a 4-char array skips
            // the loop and yields an empty string.
            result[0] = String(decoded, 4, decoded.size - 4)
        }

        internal fun initKey() {
            // Must run before decodeString, which reads this value twice.
            sdkKey = 7031887544824117458L
        }

        /**
         * Starts at currentValue = 100 - 3 * initialValue and walks table from 4 - 3 * offset. It
         * emits length * 2 + 1 bytes, subtracting one table byte between each pair.
         */
        private fun decodeConstant(offset: Int, length: Short, initialValue: Short): String {
            var currentPosition = 4 - offset * 3
            val lastIndex = length * 2
            var currentValue = 100 - initialValue * 3
            val encodedData = table
            val resultBuffer = ByteArray(lastIndex + 1)
            var iterationCount = 0
            // initTable leaves table empty but non-null, so this adjustment is skipped after init.
            if (encodedData == null) {
                currentValue = currentPosition + -currentValue
                currentPosition++
            }
            while (true) {
                resultBuffer[iterationCount] = currentValue.toByte()
                // With length 0, lastIndex is 0 and the method returns after the first byte, so
                // the empty table is never indexed.
                if (iterationCount == lastIndex) {
                    // High byte 0 maps each byte b to the char (b & 0xff).
                    return java.lang.String(resultBuffer, 0).toString()
                }
                iterationCount++
                currentValue += -encodedData!![currentPosition]
                currentPosition++
            }
        }

        internal fun initTable() {
            // seed is set here along with table.
            table = byteArrayOf()
            seed = 145
        }
    }
}
