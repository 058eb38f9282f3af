/*
 * Supplies a single warning-style object whose getID and getMessage texts come from decodeString,
 * and whose getSeverity reports MEDIUM. decodeString obtains a seeded char array from
 * ChallengeResultCompleted.getSDKReferenceNumber. It treats the first four chars as a key,
 * rewrites each later char through one reflective call, and advances a shared cursor through a
 * second. It then hands back the text after the key. Companion counters are read and advanced by
 * every call, so instances and threads share them. The init block fixes table and sdkKey first,
 * because decodeConstant and decodeString depend on them.
 */
package atd.ap

import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import android.graphics.Color

import atd.b.getSDKEphemeralPublicKey
import atd.bc.ChallengeResultCompleted

import com.adyen.threeds2.Warning

import java.lang.reflect.Method

/**
 * The private constructor leaves AuthenticationRequestParameters in the companion as the single
 * instance.
 */
class getSDKTransactionID private constructor() : Warning {

    /**
     * The parity of stateC + 59 picks the count. The even branch decodes with count 0. The odd
     * branch uses (timeout shr 16) + 1, which is 1 for any key repeat timeout under 65536 ms.
     */
    override fun getID(): String {
        val i = 2 % 2
        val i1 = stateC + 59
        stateD = i1 % 128
        val intern: String
        if (i1 % 2 == 0) {
            ViewConfiguration.getKeyRepeatTimeout()
            val args = arrayOfNulls<Any>(1)
            decodeString("", 0, args)
            // intern() lets every call hand back the same pooled String for equal text.
            intern = (args[0] as String).intern()
        } else {
            val i2 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1
            val args = arrayOfNulls<Any>(1)
            decodeString("", i2, args)
            intern = (args[0] as String).intern()
        }
        val i3 = stateD + 63
        stateC = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 47 / 0
        }
        return intern
    }

    /**
     * The even branch decodes with count 0. The odd branch computes 1 - (tid shr 22), which is 1
     * for any thread id below 4194304.
     */
    override fun getMessage(): String {
        val i = 2 % 2
        val i2 = stateC + 61
        stateD = i2 % 128
        val intern: String
        if (i2 % 2 == 0) {
            val i3 = android.os.Process.myTid() % 6
            val args = arrayOfNulls<Any>(1)
            decodeString("", 0, args)
            intern = (args[0] as String).intern()
        } else {
            val i1 = 1 - (android.os.Process.myTid() shr 22)
            val args = arrayOfNulls<Any>(1)
            decodeString("", i1, args)
            intern = (args[0] as String).intern()
        }
        return intern
    }

    /**
     * Advances stateD and then stateC, always returning MEDIUM.
     */
    override fun getSeverity(): Warning.Severity {
        val i = 2 % 2
        val i1 = stateC + 31
        stateD = i1 % 128
        val i2 = i1 % 2
        val mEDIUM = Warning.Severity.MEDIUM
        val i4 = stateD + 61
        stateC = i4 % 128
        val i5 = i4 % 2
        return mEDIUM
    }

    companion object {
        /**
         * Bytes that decodeConstant walks. They are empty but non-null after initTable.
         */
        private var table: ByteArray? = null
        private var seed: Int = 0
        /**
         * Assigned in initKey. decodeString uses it twice: XORed with a fixed constant as the
         * array seed, and raw as the third argument of each per-char call.
         */
        private var sdkKey: Long = 0
        /**
         * Updated on each pass of decodeString.
         */
        private var counterA = 0
        private var counterB = 0
        private var stateA = 0
        private var stateB = 0
        /**
         * stateC and stateD feed each other across getID, getMessage and getSeverity, always
         * reduced % 128.
         */
        private var stateC = 0
        private var stateD = 0

        @JvmField
        val AuthenticationRequestParameters: getSDKTransactionID

        /**
         * initTable and initKey run before the instance is created, so any later getID or
         * getMessage call decodes with the final key.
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
            AuthenticationRequestParameters = getSDKTransactionID()
            val i = stateB + 101
            stateA = i % 128
            val i1 = i % 2
        }

        // Decodes the obfuscated string and stores the result in result[0]
        private fun decodeString(data: String?, count: Int, result: Array<Any?>) {
            // Produces the text by rewriting a seeded char array in place from index 4 to its end
            // and returning that tail in result[0].
            val i10 = 2 % 2
            val chars: CharArray?
            if (data != null) {
                val i = counterB + 27
                counterA = i % 128
                if (i % 2 != 0) {
                    chars = data.toCharArray()
                    val i3 = 34 / 0
                } else {
                    chars = data.toCharArray()
                }
            } else {
                chars = null
            }
            // cursor.getSDKAppID is the array index and cursor.AuthenticationRequestParameters the
            // output offset.
            val cursor = ChallengeResultCompleted()
            val decoded = ChallengeResultCompleted.getSDKReferenceNumber(
                sdkKey xor 0x63cf462226a8c421L,
                chars,
                count
            )
            // Positions 0 to 3 form the key and stay untouched.
            cursor.getSDKAppID = 4

            // The loop body never assigns getSDKAppID itself, so termination depends on the second
            // reflective call, which receives cursor.
            while (cursor.getSDKAppID < decoded.size) {
                cursor.AuthenticationRequestParameters = (cursor.getSDKAppID - 4).toLong()

                val position = cursor.getSDKAppID
                // The XOR partner cycles through the key by position % 4. For example, position 7
                // uses decoded[3] and position 8 uses decoded[0].
                val value = (decoded[cursor.getSDKAppID].code xor decoded[cursor.getSDKAppID % 4].code).toLong()
                // This is position - 4, so output char n gets offset n.
                val index = cursor.AuthenticationRequestParameters
                val key = sdkKey

                val charValue: Char = try {
                    val args = arrayOf<Any?>(value, index, key)
                    // Look up the cached reflective method, creating it on first use
                    var method: Any? = getSDKEphemeralPublicKey.getSDKTransactionID(516199464)
                    if (method == null) {
                        // elapsedRealtimeNanos is positive, so i2 is 1 + 19 = 20. getMode(0) is 0,
                        // so c is char 26833. A double-tap timeout under 65536 ms gives i3 = 2244.
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val i2 = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 19
                        val c = (26833 - View.MeasureSpec.getMode(0)).toChar()
                        val i3 = 2244 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val b: Byte = 0
                        val b1: Byte = b
                        // decodeConstant(0, 0, 0) yields the one byte 97.
                        method = getSDKEphemeralPublicKey.getSDKTransactionID(
                            i2,
                            c,
                            i3,
                            298040335,
                            false,
                            decodeConstant(b.toShort(), b1.toShort(), b1.toShort()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps target exceptions, so the cause is unwrapped to rethrow
                    // what the target threw.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The new char overwrites the old one in place, so it appears in the final string.
                decoded[position] = charValue

                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = getSDKEphemeralPublicKey.getSDKTransactionID(1955050239)
                    if (method == null) {
                        // For thread ids below 4194304, i2 is 20. Color.blue(0) is 0, making c
                        // 26833. currentThreadTimeMillis is never below -1, so i3 is 2244. These
                        // are the same three values the first lookup passes.
                        val i2 = (android.os.Process.myTid() shr 22) + 20
                        val c = (26833 - Color.blue(0)).toChar()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val i3 = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 2243
                        val b: Byte = 0
                        val b1: Byte = b
                        // decodeConstant(0, 0, 1) yields the one byte 100.
                        method = getSDKEphemeralPublicKey.getSDKTransactionID(
                            i2,
                            c,
                            i3,
                            2072025816,
                            false,
                            decodeConstant(b.toShort(), b1.toShort(), (b1 + 1).toByte().toShort()),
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
                val i11: Int = counterA + 111
                counterB = i11 % 128
                if (i11 % 2 == 0) {
                    val i = 2 % 4
                }
            }

            // Returns chars from index 4 on. An array of 12 chars gives 8, and one of exactly 4
            // gives an empty string.
            result[0] = String(decoded, 4, decoded.size - 4)
        }

        internal fun initKey() {
            // decodeString reads this on every call, so it must be set before first use.
            sdkKey = 3608852756237937872L
        }

        /**
         * Emits length * 2 + 1 bytes, starting from initialValue * 3 + 97 and adding one table
         * byte read from offset * 3 + 4 before each later byte.
         */
        private fun decodeConstant(
            length: Short,
            offset: Short,
            initialValue: Short
        ): String {
            var currentPosition = offset * 3 + 4
            val bufferSize = length * 2 + 1
            val encodedData = table
            var currentValue = initialValue * 3 + 97
            val resultBuffer = ByteArray(bufferSize)
            var iterationCount = 0
            // Not taken after initTable, since table is an empty array rather than null.
            if (encodedData == null) {
                currentPosition++
                currentValue = bufferSize + currentValue
            }
            while (true) {
                resultBuffer[iterationCount] = currentValue.toByte()
                // With length 0, bufferSize is 1 and the loop returns after writing one byte,
                // before table is read.
                if (++iterationCount == bufferSize) {
                    // High byte 0 turns each byte b into the char (b & 0xff).
                    return java.lang.String(resultBuffer, 0).toString()
                }
                val step = encodedData!![currentPosition]
                currentPosition++
                currentValue += step
            }
        }

        internal fun initTable() {
            // Sets table to an empty, non-null array, and sets seed at the same time.
            table = byteArrayOf()
            seed = 245
        }
    }
}
