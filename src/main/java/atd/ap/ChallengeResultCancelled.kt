/*
 * Supplies a second HIGH-severity Warning whose ID and message come from a character-by-character
 * decoder. getID and getMessage derive the decoder's offset, length and rotation from platform
 * calls, read the String left in slot 0 of a one-element array, and intern it. Each position is
 * shifted by the offset and replaced through a reflective keyed step, and the finished array is
 * then optionally rotated and reversed. Init must run first: it installs the decode table and the
 * seed that decodeName's arguments come from, sets the int key, and only then creates the shared
 * instance getDeviceData.
 */
package atd.ap

import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.adyen.threeds2.Warning
import java.lang.reflect.Method
import sdk.cipher.ChallengeResult
import sdk.reflect.getSDKEphemeralPublicKey

class ChallengeResultCancelled private constructor() : Warning {

    override fun getID(): String {
        val i = 2 % 2
        val i1 = getSDKAppID + 79
        getSDKTransactionID = i1 % 128
        val i2 = i1 % 2
        // For any pid below 2^22 the shift yields 0, so the offset is 155.
        val i3 = 155 - (android.os.Process.myPid() shr 22)
        // A scroll bar size below 256 pixels gives a length of 4.
        val i4 = 4 - (ViewConfiguration.getScrollBarSize() shr 8)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // A positive zoom timeout gives rotation 4 - 1 = 3.
        val i5 = 4 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
        val os = arrayOfNulls<Any>(1)
        decryptString(i3, "", i4, i5, true, os)
        val s = (os[0] as String).intern()
        val i6 = getSDKAppID + 85
        getSDKTransactionID = i6 % 128
        val i7 = i6 % 2
        return s
    }

    override fun getMessage(): String {
        val i = 2 % 2
        val i1 = getSDKAppID + 93
        getSDKTransactionID = i1 % 128
        val i2 = i1 % 2
        // A cache size below 2^24 makes the offset 178; a positive CPU time gives length 42, and
        // axisFromString returns -1 for an unknown name, giving rotation 22.
        val i3 = 178 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val i4 = 43 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        val i5 = MotionEvent.axisFromString("") + 23
        val os = arrayOfNulls<Any>(1)
        decryptString(i3, "",
                i4, i5, true, os)
        val s = (os[0] as String).intern()
        val i6 = getSDKTransactionID + 47
        getSDKAppID = i6 % 128
        val i7 = i6 % 2
        return s
    }

    override fun getSeverity(): Warning.Severity {
        val i = 2 % 2
        val i1 = getSDKAppID + 107
        getSDKTransactionID = i1 % 128
        val i2 = i1 % 2
        val severity = Warning.Severity.HIGH
        val i3 = getSDKTransactionID + 37
        getSDKAppID = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 40 / 0
        }
        // Severity is fixed at HIGH; the counter updates around it do not feed the result.
        return severity
    }

    companion object {
        private var decodeBytes: ByteArray? = null
        private var decodeSeed = 0
        /**
         * Int key passed to every per-character step; set by getSDKReferenceNumber.
         */
        private var getSDKReferenceNumber = 0
        private var decodeRound = 0
        private var decodeRoundMirror = 0
        /**
         * In this class AuthenticationRequestParameters and ChallengeResultCancelled are plain
         * counters, seeded to 0 and 1 in init, while getSDKAppID and getSDKTransactionID are the
         * counters the instance methods rewrite modulo 128.
         */
        private var AuthenticationRequestParameters = 0
        private var ChallengeResultCancelled = 0
        private var getSDKTransactionID = 0
        private var getSDKAppID = 0

        @JvmField
        val getDeviceData: ChallengeResultCancelled

        /**
         * decodeSeed is zeroed here, but initDecodeTable then sets it to 1, the value the
         * reflective fallbacks feed to decodeName.
         */
        init {
            decodeSeed = 0
            initDecodeTable()
            decodeRound = 0
            decodeRoundMirror = 1
            AuthenticationRequestParameters = 0
            ChallengeResultCancelled = 1
            getSDKTransactionID = 0
            getSDKAppID = 1
            getSDKReferenceNumber()
            getDeviceData = ChallengeResultCancelled()
            val i = ChallengeResultCancelled + 27
            AuthenticationRequestParameters = i % 128
            val i1 = i % 2
        }

        /**
         * Decodes an obfuscated string of length [int1] and stores the result in [longArray1] at index 0.
         * A positive [int2] rotates the decoded characters; [ishDOuble] reverses them.
         */
        private fun decryptString(mode: Int, str: String?, int1: Int, int2: Int, ishDOuble: Boolean,
                                  longArray1: Array<Any?>) {
            val i2 = 2 % 2
            // A null str leaves chars null; the loop dereferences it only while the position is
            // below int1, so int1 = 0 returns an empty string.
            val chars = str?.toCharArray()
            val result = ChallengeResult()
            // decoded is filled in position order; the holder's AuthenticationRequestParameters
            // field is the position and its getDeviceData field the current input char.
            var decoded = CharArray(int1)
            result.AuthenticationRequestParameters = 0
            while (true) {
                if (result.AuthenticationRequestParameters >= int1) {
                    // Rotation needs 0 < int2 <= int1 for the copies below to stay in range.
                    if (int2 > 0) {
                        val i3 = decodeRound + 1
                        decodeRoundMirror = i3 % 128
                        val i4 = i3 % 2
                        result.getSDKReferenceNumber = int2
                        val copy = CharArray(int1)
                        // Moves the first int2 chars to the end: with length 4 and rotation 3, [a,
                        // b, c, d] becomes [d, a, b, c].
                        System.arraycopy(decoded, 0, copy, 0, int1)
                        System.arraycopy(copy, 0, decoded, int1 - result.getSDKReferenceNumber,
                                result.getSDKReferenceNumber)
                        System.arraycopy(copy, result.getSDKReferenceNumber, decoded, 0,
                                int1 - result.getSDKReferenceNumber)
                    }
                    if (ishDOuble) {
                        val i3 = decodeRoundMirror + 29
                        decodeRound = i3 % 128
                        val i4 = i3 % 2
                        // Reversal mirrors positions, so [d, a, b, c] becomes [c, b, a, d].
                        val reversed = CharArray(int1)
                        result.AuthenticationRequestParameters = 0
                        // The reflective step advances the position counter.
                        while (result.AuthenticationRequestParameters < int1) {
                            reversed[result.AuthenticationRequestParameters] = decoded[int1
                                    - result.AuthenticationRequestParameters - 1]
                            try {
                                val os1 = arrayOfNulls<Any>(2)
                                os1[1] = result
                                os1[0] = result
                                var sdkTransactionID = getSDKEphemeralPublicKey.getSDKTransactionID(1058870238)
                                if (sdkTransactionID == null) {
                                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                    // A thread time at or above 0 gives 32, the zero cell location
                                    // gives char 39617 and packed position 0 gives 1720, the same
                                    // arguments the main loop's fallback builds for id 1058870238.
                                    val i5 = (if (currentThreadTimeMillis < -1L) -1
                                            else if (currentThreadTimeMillis == -1L) 0 else 1) + 31
                                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val c = (39617 - (if (convertQuartSecToDecDegrees > 0.0) 1
                                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toChar()
                                    val i6 = ExpandableListView.getPackedPositionChild(0L) + 1721
                                    // decodeSeed is 1 after init, so decodeName receives (1, 0, 0)
                                    // and returns one byte without reading the table.
                                    val b = decodeSeed.toByte()
                                    val b1 = (b - 1).toByte()
                                    sdkTransactionID = getSDKEphemeralPublicKey.getSDKTransactionID(i5, c, i6,
                                            807025657, false, decodeName(b, b1.toShort(), b1.toShort()),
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
                        }
                        decoded = reversed
                    }
                    longArray1[0] = String(decoded)
                    return
                }
                // The offset sum is truncated to 16 bits by toChar; with offset 155, an input code
                // of 10 becomes 165 before the keyed step.
                result.getDeviceData = chars!![result.AuthenticationRequestParameters]
                decoded[result.AuthenticationRequestParameters] = (mode + result.getDeviceData.code).toChar()
                val index = result.AuthenticationRequestParameters
                val c = decoded[index]
                val key = getSDKReferenceNumber
                // The keyed step takes the shifted code and the int key and returns the
                // replacement char.
                val charValue = try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = key
                    os1[0] = c.code
                    var sdkTransactionID = getSDKEphemeralPublicKey.getSDKTransactionID(1313603687)
                    if (sdkTransactionID == null) {
                        val i4 = 31 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val c1 = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
                        val i5 = 1998 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        // decodeSeed - 1 is 0 here, so decodeName gets (0, 0, 0) and returns a
                        // single byte without touching the table.
                        val b = (decodeSeed - 1).toByte()
                        val b1 = b
                        sdkTransactionID = getSDKEphemeralPublicKey.getSDKTransactionID(i4, c1, i5, 1095444544,
                                false, decodeName(b, b1.toShort(), b1.toShort()),
                                arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                    }
                    (sdkTransactionID as Method).invoke(null, *os1) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[index] = charValue
                // This call receives the holder, and the main loop has no direct increment of the
                // position either, so the outer loop ends only once this step has moved the
                // position to int1.
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = result
                    os1[0] = result
                    var sdkTransactionID = getSDKEphemeralPublicKey.getSDKTransactionID(1058870238)
                    if (sdkTransactionID == null) {
                        // lastIndexOf on an empty string returns -1, giving 32; a zero minimum
                        // volume gives 39617, and combineMeasuredStates(0, 0) gives 1720.
                        val i4 = 31 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val minVolume = AudioTrack.getMinVolume()
                        val c1 = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 39617).toChar()
                        val i5 = 1720 - View.combineMeasuredStates(0, 0)
                        val b = decodeSeed.toByte()
                        val b1 = (b - 1).toByte()
                        sdkTransactionID = getSDKEphemeralPublicKey.getSDKTransactionID(i4, c1, i5, 807025657,
                                false, decodeName(b, b1.toShort(), b1.toShort()),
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
            }
        }

        @JvmStatic
        fun getSDKReferenceNumber() {
            // Sets the int key; init calls it before creating the instance.
            getSDKReferenceNumber = 1035605632
        }

        /**
         * Builds a Latin-1 name of 1 - short1 * 3 bytes starting from 109 - byte1, adding one
         * table entry per further byte from index short2 * 4 + 4 onward. With no table, the first
         * byte becomes the last index plus that starting index, and reading starts one entry
         * later.
         */
        private fun decodeName(byte1: Byte, short1: Short, short2: Short): String {
            var i = 109 - byte1
            val i1 = short1 * 3
            var i2 = short2 * 4 + 4
            val table = decodeBytes
            val bs1 = ByteArray(1 - i1)
            val i3 = 0 - i1
            var i4: Int
            if (table == null) {
                i = i3 + i2
                i2++
                i4 = 0
            } else {
                i4 = 0
            }
            while (true) {
                bs1[i4] = i.toByte()
                if (i4 == i3) {
                    return String(bs1, Charsets.ISO_8859_1)
                }
                i4++
                i += table!![i2]
                i2++
            }
        }

        @JvmStatic
        fun initDecodeTable() {
            // Installs an empty table and sets decodeSeed to 1; the reflective fallbacks derive
            // decodeName's arguments from that seed.
            decodeBytes = byteArrayOf()
            decodeSeed = 1
        }
    }
}
